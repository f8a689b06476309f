package com.soldalix.job.study;

import static com.soldalix.job.Harness.text;
import static com.soldalix.job.study.StudyJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.soldalix.job.Harness;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.study.mvp.ui.activity.AnswerQuestionActivity;
import com.soldalix.job.study.mvp.ui.activity.ExamResultDesActivity;
import com.soldalix.job.study.mvp.ui.adapter.AnswerQuestionAdapter;
import com.soldalix.job.study.mvp.ui.fragment.StudyFragment;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import stub.server.Store;

/** The rules the study jobs rest on: grading per question type, the practice rate, one exam a day, sign to popup. */
@RunWith(RobolectricTestRunner.class)
public class StudyRulesTest {

    @Before
    public void setUp() {
        Harness.login("2");
        AnswerQuestionAdapter.isInit = false; // the answer screen's onDestroy resets it; earlier tests' screens stay
    }

    /** Exam of Java level 1: single right 3, single wrong 1, multi missing a pick 2, short answer 4 (10 characters needed). */
    @Test
    public void examGradesEachQuestionType() {
        Activity exam = start(1);
        Banner banner = exam.findViewById(R.id.bannerQuestion);
        AnswerQuestionAdapter adapter = (AnswerQuestionAdapter) banner.getAdapter();
        pick(banner, 0, 0);                              // q1 answer A
        pick(banner, 1, 0);                              // q2 answer C
        pick(banner, 2, 0);                              // q3 answer A;B;C
        View multi = page(banner, 2);
        click(multi.findViewById(R.id.btnNextQuestions));
        View page = await(banner, 3);
        EditText input = option(page, 0).findViewById(R.id.etAnswerInput);
        input.setText("比较引用和内容");
        Harness.idle();
        assertFalse(page.findViewById(R.id.btnNextQuestions).isEnabled());
        input.setText("== 比较引用，equals 比较内容");
        Harness.idle();
        assertTrue(page.findViewById(R.id.btnNextQuestions).isEnabled());
        click(page.findViewById(R.id.btnNextQuestions));
        assertEquals(ExamResultDesActivity.class, Harness.next().getClass());
        int[] results = new int[4];
        for (int i = 0; i < 4; i++) results[i] = adapter.getRealData(i).getResult();
        assertEquals("[3, 1, 2, 4]", java.util.Arrays.toString(results));
        assertEquals("A", adapter.getRealData(2).getUserAnswer());
    }

    /** Exam: a multiple choice with every right option plus a wrong one is wrong (1), without the "correct" popup. */
    @Test
    public void examMultipleChoiceWithAWrongPickIsWrong() {
        Activity exam = start(1);
        Banner banner = exam.findViewById(R.id.bannerQuestion);
        pick(banner, 0, 0);                              // q1 answer A
        pick(banner, 1, 0);                              // q2 answer C
        for (int o = 0; o < 4; o++) pick(banner, 2, o);  // q3 answer A;B;C, D picked too
        click(page(banner, 2).findViewById(R.id.btnNextQuestions));
        assertEquals(1, ((AnswerQuestionAdapter) banner.getAdapter()).getRealData(2).getResult());
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        exam.onBackPressed(); // leaves the exam, so its pending steps don't run into the next test's answer screen
        Harness.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative));
    }

    /** Exam: quitting through the exit dialog while the "correct" popup is up does not move on to the next question. */
    @Test
    public void quittingAnExamDuringTheCorrectPopupStaysPut() throws InterruptedException {
        Activity exam = start(1);
        Banner banner = exam.findViewById(R.id.bannerQuestion);
        pick(banner, 0, 0);                              // q1 answer A: popup, then next question after 1.3 s
        exam.onBackPressed();
        Harness.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative));
        assertTrue(exam.isFinishing());
        for (long end = System.currentTimeMillis() + 2200; System.currentTimeMillis() < end; Thread.sleep(20)) Harness.idle();
        assertEquals(0, banner.getCurrentItem());
    }

    /** Practice: a right pick after the one retry counts, two wrong picks do not; rate = right single and multiple choices / all. */
    @Test
    public void practiceRateCountsRightChoicesOverAllQuestions() {
        Activity practice = start(2);
        Banner banner = practice.findViewById(R.id.bannerQuestion);
        pick(banner, 0, 1);
        Harness.until(() -> option(page(banner, 0), 0).findViewById(R.id.tvOptions).isEnabled());
        pick(banner, 0, 0);
        nextAfterExplanation(banner, 0);
        pick(banner, 1, 0);
        Harness.until(() -> option(page(banner, 1), 1).findViewById(R.id.tvOptions).isEnabled());
        pick(banner, 1, 1);
        nextAfterExplanation(banner, 1);
        answerFrom(practice, 2, true);
        Activity result = Harness.next();
        assertEquals("50", text(result.getWindow().getDecorView(), R.id.tvScore));
        assertEquals("继续努力！", text(result.getWindow().getDecorView(), R.id.tvExcitation));
    }

    /** An exam today disables the start button and explains why; one dated yesterday does not. */
    @Test
    public void oneLevelExamPerCalendarDay() {
        takeExam("exam1");
        StudyFragment tab = studyTab();
        View button = tab.getView().findViewById(R.id.btnStartSkillTest);
        Harness.until(() -> !button.isEnabled());
        assertEquals(tab.getString(R.string.study_skill_level_test_btn_tomorrow), text(tab.getView(), R.id.btnStartSkillTest));
        click(button);
        assertTrue(Harness.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(tab.getString(R.string.study_skill_level_test_dialog_content)));
        String me = UserManager.getInstance().getUserInfo(RuntimeEnvironment.getApplication()).getId();
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
        for (JsonObject level : Store.table("levels").values()) {
            if (me.equals(level.get("userId").getAsString())) level.addProperty("examTime", yesterday);
        }
        tab.onResume();
        Harness.until(button::isEnabled);
    }

    @Test
    public void signOneShowsTheUpgradePopupOthersTheDecreasePopup() {
        assertTrue(resultPopup(1).findViewById(R.id.btnExamResUpgrade) != null);
        assertTrue(resultPopup(3).findViewById(R.id.btnExamResDecrease) != null);
    }

    private static View resultPopup(int sign) {
        Robolectric.buildActivity(ExamResultDesActivity.class, new Intent().putExtra("exam_sign", sign)).setup();
        Harness.idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The answer screen for Java level 1, as TestDescriptionActivity (1) or ExerciseLevelActivity (2) starts it. */
    private static Activity start(int type) {
        Intent intent = new Intent().putExtra("level", 1).putExtra("poiId", "exam1")
                .putExtra("positionName", "Java开发").putExtra("skillTestType", type);
        return Robolectric.buildActivity(AnswerQuestionActivity.class, intent).setup().get();
    }

    private static View await(Banner banner, int index) {
        Harness.until(() -> banner.getCurrentItem() == index && page(banner, index) != null
                && ((androidx.recyclerview.widget.RecyclerView) page(banner, index).findViewById(R.id.rlQuestionOptions)).getChildCount() > 0);
        return page(banner, index);
    }

    private static void pick(Banner banner, int question, int option) {
        Harness.tap(option(await(banner, question), option).findViewById(R.id.tvOptions));
        Harness.idle();
    }

    private static void nextAfterExplanation(Banner banner, int question) {
        View next = page(banner, question).findViewById(R.id.btnNextQuestions);
        Harness.until(() -> next.getVisibility() == View.VISIBLE && next.isEnabled());
        click(next);
    }
}
