package com.soldalix.job;

import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.common.util.UserManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Test support for the chat jobs: switching the app between two logged-in users, and the other side's IM client. */
final class Im {
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    /** Starts a screen; closeAll() ends it, so its event and message subscriptions end with the test. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPEN.add(controller);
        return controller.get();
    }

    static void closeAll() {
        for (ActivityController<?> controller : OPEN) controller.pause().stop().destroy();
        OPEN.clear();
    }

    /** Makes the user the app's user (token and record, as after login) and logs the app's IM client in as it. */
    static void use(UserEntity user, String token) {
        Application app = RuntimeEnvironment.getApplication();
        UserManager.getInstance().setToken(app, token);
        UserManager.getInstance().setUserInfo(app, user);
        com.hyphenate.easeui.model.UserEntity chatUser = new com.hyphenate.easeui.model.UserEntity();
        chatUser.setId(user.getId());
        chatUser.setType(user.getType());
        com.hyphenate.easeui.UserManager.getInstance().setUserInfo(chatUser);
        EMClient.getInstance().logout(true);
        String[] result = new String[1];
        EMClient.getInstance().login(user.getId(), password(user), new EMCallBack() {
            @Override
            public void onSuccess() {
                result[0] = "";
            }

            @Override
            public void onError(int code, String error) {
                result[0] = error;
            }
        });
        Harness.until(() -> result[0] != null);
        assertNull("IM login", result[0].isEmpty() ? null : result[0]);
    }

    /** The other user sends a text straight to the IM server (its own client, not this app). */
    static void sendAs(UserEntity from, String to, String text) {
        JsonObject login = new JsonObject();
        login.addProperty("username", from.getId());
        login.addProperty("password", password(from));
        String token = post("im/token", null, login).get("access_token").getAsString();
        JsonObject message = new JsonObject();
        message.addProperty("to", to);
        message.addProperty("type", "TXT");
        message.addProperty("text", text);
        post("im/messages", token, message);
    }

    /** The newest message of the app user's chat with another user. */
    static EMMessage last(String other) {
        return EMClient.getInstance().chatManager().getConversation(other, EMConversation.EMConversationType.Chat, true).getLastMessage();
    }

    static String token() {
        return UserManager.getInstance().getToken(RuntimeEnvironment.getApplication());
    }

    private static String password(UserEntity user) {
        return EncryptUtils.encryptMD5ToString(user.getId()).toLowerCase();
    }

    private static JsonObject post(String path, String token, JsonObject body) {
        Request.Builder request = new Request.Builder().url(Harness.server() + path)
                .post(RequestBody.create(MediaType.get("application/json"), body.toString()));
        if (token != null) request.header("Authorization", "Bearer " + token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
