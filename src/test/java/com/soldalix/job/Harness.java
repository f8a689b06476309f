package com.soldalix.job;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.common.util.UserManager;

import butterknife.internal.DebouncingOnClickListener;
import io.reactivex.plugins.RxJavaPlugins;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import org.simple.eventbus.EventBus;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import stub.server.StubServer;

/** Test support: the stand-in server, the activities the app starts, and the main looper until answers arrive. */
public final class Harness {

    private static Object lastApplication;
    private static WindowManagerGlobal windows;

    /** An error that would kill the app on a device: it reached RxJava's global error handler. */
    private static Throwable crash;

    /** Starts the stand-in server (once) and points the app's requests at it. */
    public static String server() {
        // ARouter initialises once per JVM and keeps the first test's Application: hand it this test's
        try {
            ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // Screens of earlier tests are never destroyed: their subscriptions must not take this test's events, nor their errors fail it
        if (lastApplication != RuntimeEnvironment.getApplication()) {
            lastApplication = RuntimeEnvironment.getApplication();
            ((java.util.List<?>) ReflectionHelpers.getField(EventBus.getDefault(), "mSubscriptions")).clear();
            crash = null;
            RxJavaPlugins.setErrorHandler(e -> crash = crash == null ? e : crash);
            // nor their windows take layout passes with this test's state
            if (windows != null) {
                for (View v : ReflectionHelpers.<List<View>>getField(windows, "mViews")) ReflectionHelpers.setField(v, "mParent", null);
            }
            windows = WindowManagerGlobal.getInstance();
        }
        // ButterKnife re-enables clicks through a main-looper post that a test ending right after a click never runs
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        String url = StubServer.start();
        RetrofitUrlManager.getInstance().setGlobalDomain(url);
        return url;
    }

    private static int phones;

    /** A new phone number for a new account. */
    public static synchronized String newPhone() {
        return String.valueOf(13900000000L + System.nanoTime() / 1000 % 90000000L + ++phones);
    }

    /**
     * Makes an account of the given type on the server ("1" new, "2" job seeker, "3" approved company) through its
     * routes, and stores its token and user in the app as the login screen does.
     */
    public static UserEntity login(String type) {
        server();
        String tel = newPhone();
        call("login/sendCode/" + tel, null, null);
        JsonObject body = new JsonObject();
        body.addProperty("tel", tel);
        body.addProperty("code", StubServer.lastSmsCode(tel));
        JsonObject login = call("login/loginbyCode", null, body).getAsJsonObject();
        String token = login.get("token").getAsString();
        JsonElement user = login.get("user");
        String id = user.getAsJsonObject().get("id").getAsString();
        if ("2".equals(type)) {
            JsonObject base = new JsonObject();
            base.addProperty("name", "张三");
            base.addProperty("sex", 1);
            base.addProperty("birth", "1995-06");
            JsonObject req = new JsonObject();
            req.add("seekerBaseAddVo", base);
            user = call("seeker/addSeekerDetail", token, req);
        } else if ("3".equals(type)) {
            JsonObject com = new JsonObject();
            com.addProperty("fullName", "测试科技有限公司" + tel);
            com.addProperty("abbrName", "测试科技");
            com.addProperty("license", "license.png");
            com.add("tradeObj", item("trade1", "互联网/IT"));
            com.add("financeObj", item("fin1", "未融资"));
            com.add("scaleObj", item("scale1", "0-20人"));
            call("company/perfectComDetail", token, com);
            StubServer.reviewCompany(id, true, "");
            user = call("company/queryComLoginInfo/" + id, token, null);
        }
        call("user/registerIm", token, null);
        UserEntity entity = new Gson().fromJson(user, UserEntity.class);
        UserManager.getInstance().setToken(RuntimeEnvironment.getApplication(), token);
        UserManager.getInstance().setUserInfo(RuntimeEnvironment.getApplication(), entity);
        return entity;
    }

    private static JsonObject item(String id, String name) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("name", name);
        return item;
    }

    /** Calls a server route (POST with a body, else GET) and returns the envelope's data; fails on an error code. */
    public static JsonElement call(String path, String token, JsonObject body) {
        Request.Builder request = new Request.Builder().url(server() + "seekjob-app/" + path);
        if (token != null) request.header("token", token);
        if (body != null) request.post(RequestBody.create(MediaType.get("application/json"), body.toString()));
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (envelope.get("code").getAsInt() != 200) throw new AssertionError(path + ": " + envelope);
            return envelope.get("data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Launches the activity the app started last (through ARouter or startActivity). */
    public static Activity next() {
        // ARouter hands a navigation through its interceptors on another thread, then posts it to the main thread
        long end = System.currentTimeMillis() + 3000;
        while (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            idle();
            sleep();
        }
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity started");
        try {
            Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (the server's answers arrive on other threads). */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper's due tasks; fails the running test on an error that would kill the app. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        Throwable e = crash;
        crash = null;
        if (e != null) throw new AssertionError("the app crashes", e);
    }

    /**
     * Taps a view as a finger would, the one way the tests click: it must be shown with a width and a height and, once
     * its scrolling parents have brought it into view, lie within its window.
     */
    public static boolean tap(View v) {
        idle();
        if (v == null) throw new AssertionError("no view to tap");
        if (!v.isShown() || v.getWidth() <= 0 || v.getHeight() <= 0) throw new AssertionError("not shown with a size: " + v);
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        idle();
        if (!v.getGlobalVisibleRect(new Rect())) throw new AssertionError("outside its window: " + v);
        return v.performClick();
    }

    /** Turns a wheel as a finger would: its item changes and its listener hears of it. */
    public static void spin(WheelView wheel, int item) {
        wheel.setCurrentItem(item);
        OnItemSelectedListener listener = ReflectionHelpers.getField(wheel, "onItemSelectedListener");
        if (listener != null) listener.onItemSelected(item);
        idle();
    }

    /** Taps the row at an adapter position of a list, scrolled to as a finger would. */
    public static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        tap(list.findViewHolderForAdapterPosition(position).itemView);
        idle();
    }

    /** The fragment of a class that a screen holds (the main screen's tabs). */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(FragmentActivity a, Class<T> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return (T) f;
        throw new AssertionError("no " + c.getSimpleName());
    }

    /** The text of a text view below a view. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of the visible text views below a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
            CharSequence h = ((TextView) v).getHint();
            if (t != null && t.length() == 0 && h != null && h.length() > 0) out.add(h.toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
