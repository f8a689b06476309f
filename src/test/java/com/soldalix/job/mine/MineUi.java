package com.soldalix.job.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.soldalix.job.Harness;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.mine.mvp.ui.activity.SelectPostActivity;
import com.soldalix.job.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Screen steps shared by the mine module's tests. */
final class MineUi {
    private MineUi() {
    }

    /** Starts a screen with extras given as name, value pairs. */
    static <T extends Activity> T open(Class<T> c, Object... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        for (int k = 0; k < extras.length; k += 2) {
            Object v = extras[k + 1];
            if (v instanceof Boolean) i.putExtra((String) extras[k], (Boolean) v);
            else if (v instanceof Integer) i.putExtra((String) extras[k], (Integer) v);
            else if (v instanceof java.io.Serializable && !(v instanceof String)) i.putExtra((String) extras[k], (java.io.Serializable) v);
            else i.putExtra((String) extras[k], (String) v);
        }
        T a = Robolectric.buildActivity(c, i).setup().get();
        Harness.idle();
        return a;
    }

    /** Opens the main screen on its last tab (the seeker's 我的 or the company's 公司) and returns that fragment's view. */
    static View meTab() {
        MainActivity main = open(MainActivity.class);
        Harness.tap(((ViewGroup) main.findViewById(R.id.ll_tab_bar)).getChildAt(3));
        Harness.idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().matches("MineFragment|CompanyFragment")) return f.getView();
        }
        throw new AssertionError("no me tab");
    }

    /** Clicks a view and returns the screen it opens. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T go(Object screen, int id, Class<T> c) {
        click(screen, id);
        Activity a = Harness.next();
        assertEquals(c, a.getClass());
        return (T) a;
    }

    /** On a job intention form: picks the first post, then opens the salary sheet. */
    static void firstPostThenSalary(Activity form) {
        SelectPostActivity post = go(form, R.id.ll_expect_post, SelectPostActivity.class);
        Harness.until(() -> count(post, R.id.rv_post_classify) > 0);
        item(post, R.id.rv_post_classify, 0);
        click(form, R.id.ll_expect_salary);
    }

    /** Whether the app has started this screen (without taking it from the queue). */
    static boolean started(Class<? extends Activity> c) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return i != null && i.getComponent() != null && c.getName().equals(i.getComponent().getClassName());
    }

    static View root(Object o) {
        return o instanceof Activity ? ((Activity) o).getWindow().getDecorView() : (View) o;
    }

    /** Clicks as a user would, not within DoubleClick's half second of the last click. */
    static void click(Object screen, int id) {
        try {
            java.lang.reflect.Field f = com.soldalix.job.common.util.DoubleClick.class.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            f.set(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Harness.tap(root(screen).findViewById(id));
        Harness.idle();
    }

    static void type(Object screen, int id, String s) {
        ((TextView) root(screen).findViewById(id)).setText(s);
        Harness.idle();
    }

    static String text(Object screen, int id) {
        View v = root(screen).findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : String.join("", Harness.texts(v));
    }

    static int count(Object screen, int id) {
        RecyclerView.Adapter<?> a = ((RecyclerView) root(screen).findViewById(id)).getAdapter();
        if (a instanceof com.chad.library.adapter.base.BaseQuickAdapter) {
            return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) a).getData().size();
        }
        return a == null ? 0 : a.getItemCount();
    }

    /** Clicks the item at the position of a list (its adapter's item click). */
    static void item(Object screen, int id, int position) {
        Harness.tapRow(root(screen).findViewById(id), position);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks the view with this id in the popup window shown last. */
    static void closePopup() {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        Harness.idle();
    }

    static void popup(int id) {
        Harness.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id));
        Harness.idle();
    }

    static View popupView() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Clicks the view with this id (or, for id 0, this text) in the dialog shown last. */
    static void dialog(int id, String text) {
        View v = dialogView(id, text);
        Harness.tap(v);
        Harness.idle();
    }

    /** The view with this id (or, for id 0, this text) in the newest showing dialog that has one. */
    static View dialogView(int id, String text) {
        return inShownDialog(d -> id != 0 ? d.findViewById(id) : find(d.getWindow().getDecorView(), text),
                "no dialog with " + (id != 0 ? "that view" : text));
    }

    /** The first thing found in the showing dialogs, newest first. */
    static <V> V inShownDialog(java.util.function.Function<Dialog, V> lookup, String missing) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            V v = shown.get(i).isShowing() ? lookup.apply(shown.get(i)) : null;
            if (v != null) return v;
        }
        throw new AssertionError(missing);
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The first wheel of the picker dialog shown last (the year of a date). */
    static WheelView pickerWheel() {
        return inShownDialog(d -> firstWheel(d.getWindow().getDecorView()), "no picker");
    }

    static WheelView firstWheel(View v) {
        if (v instanceof WheelView) return (WheelView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WheelView w = firstWheel(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** Picks a picture from the album for the view that opens it. */
    static void pickImage(Activity a, int id, int color) throws Exception {
        pickImage(a, () -> click(a, id), color);
    }

    /** Picks a picture of one colour from the album that the step opens. */
    static void pickImage(Activity a, Runnable open, int color) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        open.run();
        File f = new File(a.getCacheDir(), "pick" + color + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            b.eraseColor(color);
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        Harness.idle();
    }

    /** Calls a server route as the logged-in user. */
    static JsonElement call(String path, JsonObject body) {
        return Harness.call(path, UserManager.getInstance().getToken(RuntimeEnvironment.getApplication()), body);
    }

    static JsonObject json(String... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) o.addProperty(keyValues[i], keyValues[i + 1]);
        return o;
    }
}
