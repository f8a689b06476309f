/*
 * Each test drives one screen and checks a shared rule from outside. The first points Retrofit at
 * a port with no listener, waits for a loading dialog to appear and close, and checks that the
 * list stayed empty. It restores the server address in finally. The second submits an exam so the
 * study tab's start button shows the tomorrow text and is disabled. The third turns every picker
 * wheel to its maximum and expects the confirmed birthday to be today.
 */
package com.soldalix.job.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.soldalix.job.Harness;
import com.soldalix.job.R;
import com.soldalix.job.common.util.DateTimeUtils;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.login.mvp.ui.activity.candidates.CandidatesMessageInputActivity;
import com.soldalix.job.study.mvp.ui.activity.SelectTestTypeActivity;
import com.soldalix.job.ui.activity.MainActivity;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Rules of the shared pieces that jobs rest on: RxUtil's error path, the day comparison, the date picker's range. */
@RunWith(RobolectricTestRunner.class)
public class CommonRulesTest {

    @Test
    public void failedRequestClosesTheLoadingDialogAndLeavesTheListEmpty() throws Exception {
        Harness.login("2");
        int port;
        // Port 0 lets the OS choose a free port, and closing the socket at once leaves nothing
        // listening there, so requests to it fail.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        RetrofitUrlManager.getInstance().setGlobalDomain("http://localhost:" + port + "/");
        try {
            Activity screen = Robolectric.buildActivity(SelectTestTypeActivity.class).setup().get();
            // The non-null check keeps this from passing before the loading dialog has been shown
            // at all; only a dialog shown and then closed ends the wait.
            Harness.until(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
            RecyclerView types = screen.findViewById(R.id.rv_test_type_list);
            assertEquals(0, types.getAdapter().getItemCount());
        } finally {
            // Harness.server() points the global domain back at the server, so later tests are not
            // left on the dead port even if this one fails.
            Harness.server();
        }
    }

    @Test
    public void examTakenTodayBlocksAnotherTestUntilTomorrow() {
        Harness.login("2");
        String token = UserManager.getInstance().getToken(RuntimeEnvironment.getApplication());
        JsonArray tree = Harness.call("exam/findExamPositionTree", token, null).getAsJsonArray();
        JsonObject exam = new JsonObject();
        exam.addProperty("positionId", tree.get(0).getAsJsonObject().getAsJsonArray("children").get(0).getAsJsonObject().get("id").getAsString());
        // The answer list is empty; the test only needs an exam recorded today.
        exam.add("topicRecordLsit", new JsonArray());
        Harness.call("exam/submitExam", token, exam);

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView start = main.findViewById(R.id.btnStartSkillTest);
        // The exam state arrives asynchronously, so the button's text is polled until it becomes
        // the tomorrow string.
        Harness.until(() -> start.getText().toString().equals(main.getString(R.string.study_skill_level_test_btn_tomorrow)));
        assertFalse(start.isEnabled());
    }

    @Test
    public void birthDatePickerOffersNoDayAfterToday() {
        Harness.login("1");
        Activity screen = Robolectric.buildActivity(CandidatesMessageInputActivity.class).setup().get();
        Harness.tap(screen.findViewById(R.id.view_birthday));
        Dialog picker = ShadowDialog.getLatestDialog();
        for (NumberPicker wheel : wheels(picker.getWindow().getDecorView(), new ArrayList<>())) {
            // turn each wheel (year, then month, then day) to its last entry, as a user scrolling down would
            ReflectionHelpers.callInstanceMethod(NumberPicker.class, wheel, "setValueInternal",
                    ClassParameter.from(int.class, wheel.getMaxValue()), ClassParameter.from(boolean.class, true));
        }
        // The picker's confirm button is found by its text and tapped.
        click(picker.getWindow().getDecorView(), "确定");
        TextView birthday = screen.findViewById(R.id.et_birthday);
        // Every wheel sits at its maximum, so any upper bound past today would give a later date.
        // Equality with today's yyyy-MM-dd shows the range ends today.
        assertEquals(DateTimeUtils.dateToString(new Date(), "yyyy-MM-dd"), birthday.getText().toString());
    }

    /**
     * Collects pickers depth-first into out without descending into a picker's own children. It
     * returns out so the caller can loop over it directly.
     */
    private static List<NumberPicker> wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /**
     * Returns the tap's result, so a true click ends the depth-first search and a false one lets
     * later matches be tried; Harness.tap fails the test if the match is hidden or has no size.
     */
    private static boolean click(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return Harness.tap(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (click(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
