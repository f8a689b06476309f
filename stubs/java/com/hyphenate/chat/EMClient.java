// Stands in for the Hyphenate chat SDK's com.hyphenate.chat.EMClient (the SDK is native code and cannot run here):
// the IM client. It talks JSON over HTTP to the IM part of the stand-in server at System.getProperty("stub.server")
// + "im/...": logs in with the user's name and password, keeps the login for the next start (auto-login), fetches
// the user's messages and, while logged in, asks for new ones every 300 ms. Callbacks and listeners run on the main
// thread. Without a server every call fails through its callback.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private static final long POLL_MS = 300;

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private EMOptions options;
    private boolean debug;
    private volatile String currentUser;
    private volatile String token;
    /** Raised by every init, login and logout: work started for an older session stops. */
    private volatile int session;

    interface Task {
        void run() throws HyphenateException;
    }

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** Starts the client for an application; a user logged in before (and not logged out) is logged in again. */
    public void init(Context context, EMOptions options) {
        int s;
        synchronized (this) {
            s = ++session;
            currentUser = null;
            token = null;
        }
        chatManager.clear();
        this.context = context.getApplicationContext();
        this.options = options;
        main = new Handler(Looper.getMainLooper());
        SharedPreferences p = prefs();
        String user = p.getString("user", null);
        String password = p.getString("password", null);
        if (user != null) {
            currentUser = user;
            background(() -> connect(user, password, s));
        }
    }

    public void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public void login(String username, String password, EMCallBack callback) {
        if (currentUser != null) {
            onMain(() -> callback.onError(EMError.USER_ALREADY_LOGIN, "User is already login"));
            return;
        }
        int s;
        synchronized (this) {
            s = ++session;
        }
        new Thread(() -> {
            try {
                connect(username, password, s);
                prefs().edit().putString("user", username).putString("password", password).apply();
                onMain(callback::onSuccess);
            } catch (HyphenateException e) {
                onMain(() -> callback.onError(e.getErrorCode(), e.getDescription()));
            }
        }, "im-login").start();
    }

    /** Logs out here at once and on the server in the background; the login is not kept for the next start. */
    public int logout(boolean unbindToken) {
        String t;
        synchronized (this) {
            session++;
            t = token;
            token = null;
            currentUser = null;
        }
        chatManager.clear();
        prefs().edit().clear().apply();
        if (t != null) background(() -> request(t, "POST", "im/logout", null));
        return EMError.EM_NO_ERROR;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    private void connect(String user, String password, int s) throws HyphenateException {
        JsonObject body = new JsonObject();
        body.addProperty("username", user);
        body.addProperty("password", password);
        JsonObject r = request(null, "POST", "im/token", body);
        synchronized (this) {
            if (s != session) throw new HyphenateException(EMError.GENERAL_ERROR, "login was cancelled");
            token = r.get("access_token").getAsString();
            currentUser = user;
        }
        chatManager.fetch(user);
        Thread poller = new Thread(() -> {
            while (s == session) {
                try {
                    Thread.sleep(POLL_MS);
                    if (s == session) chatManager.fetch(user);
                } catch (InterruptedException e) {
                    return;
                } catch (HyphenateException e) {
                    log("poll failed: " + e.getMessage());
                }
            }
        }, "im-poll");
        poller.setDaemon(true);
        poller.start();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("hyphenate_im", Context.MODE_PRIVATE);
    }

    void background(Task task) {
        Thread t = new Thread(() -> {
            try {
                task.run();
            } catch (HyphenateException e) {
                log(e.getMessage());
            }
        }, "im-call");
        t.setDaemon(true);
        t.start();
    }

    void onMain(Runnable r) {
        main.post(r);
    }

    void log(String msg) {
        if (debug) Log.d("EMClient", msg);
    }

    JsonObject request(String method, String path, JsonObject body) throws HyphenateException {
        return request(token, method, path, body);
    }

    /** One call to the IM server; an error answer ({error, error_description}) or a failed connection throws. */
    private JsonObject request(String auth, String method, String path, JsonObject body) throws HyphenateException {
        String base = System.getProperty("stub.server");
        if (base == null) throw new HyphenateException(EMError.NETWORK_ERROR, "no IM server");
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
            c.setRequestMethod(method);
            c.setConnectTimeout(5000);
            c.setReadTimeout(10000);
            if (auth != null) c.setRequestProperty("Authorization", "Bearer " + auth);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = c.getResponseCode();
            JsonObject o = JsonParser.parseString(read(status < 400 ? c.getInputStream() : c.getErrorStream())).getAsJsonObject();
            log(method + " " + path + " -> " + status);
            if (status >= 400) throw new HyphenateException(o.get("error").getAsInt(), o.get("error_description").getAsString());
            return o;
        } catch (IOException | RuntimeException e) {
            throw new HyphenateException(EMError.NETWORK_ERROR, String.valueOf(e));
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toString("UTF-8");
    }
}
