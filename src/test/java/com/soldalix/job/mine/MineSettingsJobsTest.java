/*
 * Drives the settings and feedback screens end to end against StubServer, after a fresh login in
 * setUp, and checks the results both on screen and in the server's Store tables. Each test opens a
 * screen with MineUi.open, moves between screens with go (which takes the next started activity),
 * and waits on asynchronous replies with until. The helpers at the end build version records, log
 * in by password or to EMClient directly, and fill the code entry view. The version tests share
 * the "versions" table, so each one clears it when done.
 */
package com.soldalix.job.mine;

import static com.soldalix.job.Harness.until;
import static com.soldalix.job.mine.MineUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ViewAnimator;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.soldalix.job.Harness;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.login.mvp.ui.activity.InputCodeActivity;
import com.soldalix.job.login.mvp.ui.activity.LoginActivity;
import com.soldalix.job.mine.mvp.ui.activity.*;
import com.soldalix.job.mine.mvp.widget.UpdateDialog;
import com.soldalix.job.ui.activity.SplashActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Store;
import stub.server.StubServer;

/** Settings and feedback (issue 11), for a job seeker and a company user, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsJobsTest {
    /**
     * The logged-in user from setUp, used for the original phone number and the user id compared
     * against server data.
     */
    private UserEntity user;

    @Before
    public void setUp() {
        // Runs before every test, so each test starts logged in and leaves earlier login state
        // behind.
        user = Harness.login("2");
    }

    @Test
    public void theBoundPhoneNumberIsChanged() {
        // The original number is kept because the binding screen shows a masked form of it and the
        // old SMS code is looked up by it.
        String oldTel = user.getTel();
        String newTel = Harness.newPhone();
        UserBindingActivity b = go(open(SettingActivity.class), R.id.tv_user_binding, UserBindingActivity.class);
        // The binding screen masks digits four to seven: for 13812345678 this expects 138****5678,
        // the first three digits, four stars, then the digits from index 7 on.
        until(() -> text(b, R.id.tv_phone).equals(oldTel.substring(0, 3) + "****" + oldTel.substring(7)));
        // The code sent at login is recorded so the wait below can tell when the code button has
        // sent a new one.
        String loginCode = StubServer.lastSmsCode(oldTel);
        AmendPhoneNumberActivity a = go(b, R.id.fl_amend_phone_number, AmendPhoneNumberActivity.class);
        InputCodeActivity old = go(a, R.id.btn_code, InputCodeActivity.class);
        // Waits for a code that differs from the login code, which shows that tapping the code
        // button reached the server.
        until(() -> StubServer.lastSmsCode(oldTel) != null && !StubServer.lastSmsCode(oldTel).equals(loginCode));
        enterCode(old, StubServer.lastSmsCode(oldTel));
        // Entering the old number's code should lead to the new number screen, which is then taken
        // from the queue.
        until(() -> started(InputPhoneNumberActivity.class));
        InputPhoneNumberActivity in = (InputPhoneNumberActivity) Harness.next();
        type(in, R.id.et_tel, newTel);
        InputCodeActivity fresh = go(in, R.id.btn_code, InputCodeActivity.class);
        // This code goes to the new number, and entering it completes the change.
        enterCode(fresh, StubServer.lastSmsCode(newTel));
        // The change is checked on the server, which is polled until it reports the new number for
        // this user id.
        until(() -> newTel.equals(call("user/getTel/" + user.getId(), null).getAsString()));
        // Asks for a fresh code for the new number so it can log in.
        Harness.call("login/sendCode/" + newTel, null, null);
        JsonObject login = Harness.call("login/loginbyCode", null,
                json("tel", newTel, "code", StubServer.lastSmsCode(newTel))).getAsJsonObject();
        // Logging in by the new number must return the same user id, so the number moved to the
        // existing account.
        assertEquals(user.getId(), login.getAsJsonObject("user").get("id").getAsString());
        // After the change the app is expected to go back to the login screen.
        until(() -> started(LoginActivity.class));
    }

    @Test
    public void aPasswordIsSetThenChanged() {
        SettingPasswordActivity set = open(SettingPasswordActivity.class);
        // On first open the screen shows the set-password form, so the test waits for its field
        // before typing.
        until(() -> set.findViewById(R.id.et_pwd).isShown());
        type(set, R.id.et_pwd, "abc123");
        click(set, R.id.btn_confirm);
        // Setting the password is expected to send the user to the login screen.
        until(() -> started(LoginActivity.class));
        // passwordLogin also stores the new token, so the next open of the screen runs as a
        // logged-in user who now has a password.
        assertTrue(passwordLogin("abc123"));
        SettingPasswordActivity change = open(SettingPasswordActivity.class);
        // With a password already set, the animator is expected to show child 1, the change form
        // with old, new and repeat fields.
        until(() -> ((ViewAnimator) change.findViewById(R.id.view_animator)).getDisplayedChild() == 1);
        type(change, R.id.et_former_password, "abc123");
        type(change, R.id.et_new_password, "xyz789");
        type(change, R.id.et_affirm_new_password, "xyz789");
        click(change, R.id.tv_submit);
        until(() -> "修改成功".equals(toast()));
        assertTrue(passwordLogin("xyz789"));
        // After the change only the new password logs in; the old one must be refused.
        assertTrue(!passwordLogin("abc123"));
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndInstalled() throws Exception {
        // Adds a 1.2.0 record to the versions table before the screen asks for it.
        publish("1.2.0");
        try {
            VersionUpdatesActivity v = go(open(SettingActivity.class), R.id.tv_versions_update, VersionUpdatesActivity.class);
            // The app itself reports version 1.1.1, which is lower than the published 1.2.0.
            assertEquals("当前版本 V1.1.1", text(v, R.id.tv_versions_number));
            // The update marker becomes visible only once the server's answer arrives.
            until(() -> v.findViewById(R.id.view).getVisibility() == View.VISIBLE);
            assertEquals("1.2.0", text(v, R.id.tv_versions_code));
            click(v, R.id.fl);
            // Tapping the row with a newer version on offer opens UpdateDialog.
            assertTrue(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            dialog(R.id.tv_update, null);
            // The download runs asynchronously, so the test waits until the install screen has
            // been started.
            until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            // The install intent must carry the package archive MIME type so the system installer
            // handles it.
            assertEquals("application/vnd.android.package-archive", install.getType());
            byte[] served;
            // Reads the file as served, to compare with what the app downloaded.
            try (InputStream s = new URL(Harness.server() + "files/seekjob-1.2.0.apk").openStream()) {
                served = s.readAllBytes();
            }
            // The cached update.apk must match the served file byte for byte, so the download was
            // complete.
            assertTrue(java.util.Arrays.equals(served, Files.readAllBytes(new File(v.getCacheDir(), "update.apk").toPath())));
        } finally {
            // Runs even when an assertion fails, so the published version does not leak into other
            // tests.
            Store.table("versions").clear();
        }
    }

    @Test
    public void agreementsLoadTheirPages() {
        SettingActivity s = open(SettingActivity.class);
        // The same screen opens twice from one settings screen; the title and loaded URL tell
        // which agreement each one shows.
        ProtocolActivity service = go(s, R.id.tv_service_protocol, ProtocolActivity.class);
        assertEquals("用户服务协议", text(service, R.id.toolbar_title));
        assertEquals("http://www.jobsite.example/agreement/seekjob-agree/treaty.html",
                shadowOf((WebView) service.findViewById(R.id.web_view)).getLastLoadedUrl());
        ProtocolActivity privacy = go(s, R.id.tv_privacy_policy, ProtocolActivity.class);
        assertEquals("隐私政策", text(privacy, R.id.toolbar_title));
        // Only the end of the privacy URL is checked.
        assertTrue(shadowOf((WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("conceal.html"));
    }

    @Test
    public void logOutClearsTheLoginAndTheNextStartAsksForIt() {
        // Logs in to EMClient first, so the check below proves that logging out ends that session.
        loginIm();
        SettingActivity s = open(SettingActivity.class);
        click(s, R.id.tv_exit_login);
        // Logging out asks for confirmation in a dialog, and the positive button is tapped.
        dialog(R.id.dialog_positive, null);
        // An empty token means the app keeps no login.
        assertTrue(TextUtils.isEmpty(UserManager.getInstance().getToken(s)));
        assertTrue(!EMClient.getInstance().isLoggedInBefore());
        assertEquals(LoginActivity.class, Harness.next().getClass());
        // A restart from the splash screen with no token is expected to go to the login screen as
        // well.
        open(SplashActivity.class);
        assertEquals(LoginActivity.class, Harness.next().getClass());
    }

    @Test
    public void feedbackIsSentWithItsPictures() throws Exception {
        FeedbackActivity f = open(FeedbackActivity.class);
        type(f, R.id.et_content, "希望增加夜间模式");
        // Each pick uses a different colour, so the two saved files differ. The second pick taps
        // position 1 of the list.
        pickImage(f, () -> item(f, R.id.rv_img, 0), 0xFFCC3322);
        pickImage(f, () -> item(f, R.id.rv_img, 1), 0xFF22CC33);
        // After two picks the list is expected to hold three entries.
        assertEquals(3, count(f, R.id.rv_img));
        click(f, R.id.tv_submit);
        // Submitting is expected to finish the screen once the server accepts the feedback.
        until(f::isFinishing);
        // Finds this user's feedback row; get() fails the test if none was saved.
        JsonObject saved = Store.table("feedback").values().stream()
                .filter(o -> user.getId().equals(o.get("userId").getAsString())).findFirst().get();
        assertEquals("希望增加夜间模式", saved.get("note").getAsString());
        JsonArray keys = saved.getAsJsonArray("imgList");
        assertEquals(2, keys.size());
        // Two different keys show that each picture was uploaded on its own.
        assertNotEquals(keys.get(0), keys.get(1));
        for (int i = 0; i < 2; i++) {
            // Each stored key must resolve to a non-empty file on the server.
            try (InputStream s = new URL(Harness.server() + "files/" + keys.get(i).getAsString()).openStream()) {
                assertTrue(s.readAllBytes().length > 0);
            }
        }
    }

    // ---- helpers ----

    static void publish(String version) {
        // Builds a version record keyed by its version string. The download path always names the
        // 1.2.0 file whatever version is published.
        JsonObject v = json("type", "1", "version", version, "dowloadUrl", "files/seekjob-1.2.0.apk", "note", "新版本");
        // Set here because json() adds every value as a string, and focus is added as the number
        // 0.
        v.addProperty("focus", 0);
        Store.table("versions").put(version, v);
    }

    /** Logs in with the password as the login screen does (the app keeps the new token). */
    private boolean passwordLogin(String pwd) {
        // Calls the server directly with the same request the login screen would send.
        try {
            // The password goes as its lower-case MD5 hex under the key "code".
            String token = Harness.call("login/loginbyPwd", null, json("tel", user.getTel(), "code",
                    EncryptUtils.encryptMD5ToString(pwd).toLowerCase())).getAsJsonObject().get("token").getAsString();
            // Storing the token keeps later app calls running as this user after a new login.
            UserManager.getInstance().setToken(RuntimeEnvironment.getApplication(), token);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /**
     * Logs this user in to EMClient with the user id as name and its lower-case MD5 as password.
     */
    private static void loginIm() {
        String id = UserManager.getInstance().getUserInfo(RuntimeEnvironment.getApplication()).getId();
        // Logs out first, so the wait below only ends after this login.
        EMClient.getInstance().logout(true);
        EMClient.getInstance().login(id, EncryptUtils.encryptMD5ToString(id).toLowerCase(), new com.hyphenate.EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
                // A failed login throws at once instead of leaving the wait below to time out.
                throw new AssertionError(error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        // The callback gives no result back, so the test polls EMClient until it reports a login.
        until(() -> EMClient.getInstance().isLoggedInBefore());
    }

    /**
     * The code view's first child is the text field, so setting its text enters the whole code at
     * once; idle lets the screen act on it.
     */
    static void enterCode(Activity a, String code) {
        ((EditText) ((ViewGroup) a.findViewById(R.id.codeView)).getChildAt(0)).setText(code);
        Harness.idle();
    }
}
