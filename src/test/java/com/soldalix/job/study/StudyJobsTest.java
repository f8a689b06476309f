/*
 * Walks the study module's screens against StubServer: the study tab's banners, a level exam,
 * practice by level, exam history and the exam result visibility switch. Each test logs in and
 * resets AnswerQuestionAdapter.isInit in setUp, opens the main screen's study tab, taps through
 * screens taken from Harness.next, and checks the texts shown or the values returned by
 * StudyService. The helpers at the end answer a whole question banner page by page, take an exam
 * through the service without the UI, and wait out DoubleClick's interval before clicks that need
 * it.
 */
package com.soldalix.job.study;

import static com.soldalix.job.Harness.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseApplication;
import com.soldalix.job.Harness;
import com.soldalix.job.study.mvp.model.api.service.StudyService;
import com.soldalix.job.study.mvp.model.entity.AnswerQuestionEntity;
import com.soldalix.job.study.mvp.model.entity.request.ExaminationReq;
import com.soldalix.job.study.mvp.model.entity.request.SubmitExamReq;
import com.soldalix.job.study.mvp.ui.activity.*;
import com.soldalix.job.study.mvp.ui.adapter.AnswerQuestionAdapter;
import com.soldalix.job.study.mvp.ui.fragment.StudyFragment;
import com.soldalix.job.ui.activity.MainActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The jobs of the study module, each from its first screen to its result, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StudyJobsTest {

    @Before
    public void setUp() {
        // Every test starts from this login, so service calls and screens run as the same user.
        Harness.login("2");
        AnswerQuestionAdapter.isInit = false; // the answer screen's onDestroy resets it; earlier tests' screens stay
    }

    @Test
    public void studyTabShowsLevelHintPracticeGalleryAndAdvert() {
        // The tab the test checks is the one studyTab returns from a newly built main screen.
        StudyFragment tab = studyTab();
        View root = tab.getView();
        Banner gallery = root.findViewById(R.id.bannerExamination);
        Banner adverts = root.findViewById(R.id.bannerBottom);
        // Both banners load from the server; the test waits for three gallery pages and for the
        // advert banner to have an adapter.
        Harness.until(() -> gallery.getRealCount() == 3 && adverts.getAdapter() != null);
        // With no level yet, the hint shows the no-level text and the test button stays enabled.
        assertEquals(tab.getString(R.string.study_start_skill_none_level_test), text(root, R.id.tvStartLevelTest));
        assertTrue(root.findViewById(R.id.btnStartSkillTest).isEnabled());
        // Lets the banner finish laying out so the current page's holder exists before it is
        // tapped.
        Harness.idle();
        Harness.tap(page(adverts, adverts.getCurrentItem()));
        Activity web = Harness.next();
        assertEquals(BannerAdvertActivity.class, web.getClass());
        assertEquals("Java 工程师就业训练营", text(web.getWindow().getDecorView(), R.id.toolbar_title));
        // The advert screen loads a page whose URL carries the advert's id.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/web/advert.html?advertId=ad1"));
    }

    @Test
    public void levelExamIsGradedAndMovesTheLevelUp() {
        StudyFragment tab = studyTab();
        // Waits for the gallery first, so the tab has finished loading before its button is
        // clicked.
        Harness.until(() -> ((Banner) tab.getView().findViewById(R.id.bannerExamination)).getRealCount() > 0);
        click(tab.getView().findViewById(R.id.btnStartSkillTest));
        Activity select = Harness.next();
        RecyclerView children = select.findViewById(R.id.rv_test_type_classify);
        // The category list is expected to show two entries; the first opens the exam description.
        Harness.until(() -> children.getChildCount() == 2);
        Harness.tap(children.getChildAt(0));
        Activity desc = Harness.next();
        Harness.until(() -> "Java开发-A0".equals(text(desc.getWindow().getDecorView(), R.id.tvTitle)));
        Harness.tap(desc.findViewById(R.id.btnStartSkillTest));
        Activity exam = Harness.next();
        // Answering every question right should end on the exam result screen.
        answerAll(exam, true);
        Activity result = Harness.next();
        assertEquals(ExamResultDesActivity.class, result.getClass());
        // The result counts two single-choice and one multiple-choice questions.
        assertEquals("2", text(result.getWindow().getDecorView(), R.id.tvSingleTotal));
        assertEquals("1", text(result.getWindow().getDecorView(), R.id.tvMultiTotal));
        Harness.idle();
        // A passed level exam is expected to offer the upgrade button in a popup.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btnExamResUpgrade) != null);
        // Asks the server directly for the level of position exam1, which should now be 1.
        assertEquals(1, service().getUserLevelByPoiId("exam1").blockingFirst().data.getLevel());
    }

    @Test
    public void practiceByLevelEndsWithTheCodesRate() {
        StudyFragment tab = studyTab();
        Banner gallery = tab.getView().findViewById(R.id.bannerExamination);
        Harness.until(() -> gallery.getRealCount() == 3);
        // Keeps the current gallery card's title, to find its row in the full exam list later.
        View card = page(gallery, gallery.getCurrentItem());
        String title = text(card, R.id.tvExaminationTitle);
        Harness.tap(card);
        Activity levels = Harness.next();
        RecyclerView rows = levels.findViewById(R.id.rlLevelView);
        // The level list shows three rows; the first row's container opens practice.
        Harness.until(() -> rows.getChildCount() == 3);
        Harness.tap(rows.getChildAt(0).findViewById(R.id.container));
        Activity practice = Harness.next();
        answerAll(practice, true);
        Activity result = Harness.next();
        assertEquals(ExerciseResDesActivity.class, result.getClass());
        // The practice result screen is expected to show a score of 75.
        assertEquals("75", text(result.getWindow().getDecorView(), R.id.tvScore));
        // Builds the full exam list screen directly instead of tapping through to it.
        Activity all = Robolectric.buildActivity(AllExaminationActivity.class).setup().get();
        RecyclerView list = all.findViewById(R.id.rv_list);
        Harness.until(() -> Harness.texts(list).contains(title));
        List<String> row = null;
        // Scans the list's rows until one holds the card's title; the wait above ensures such a
        // row exists.
        for (int i = 0; row == null; i++) if (Harness.texts(list.getChildAt(i)).contains(title)) row = Harness.texts(list.getChildAt(i));
        // That row must show the correct-rate text formatted with 75.
        assertTrue(row.toString(), row.contains(tab.getString(R.string.study_skill_examination_correct_rate, 75)));
    }

    @Test
    public void examHistoryShowsEachQuestionWithItsAnswers() {
        // Takes an exam through the service first, so the history has an entry to show.
        takeExam("exam2");
        StudyFragment tab = studyTab();
        click(tab.getView().findViewById(R.id.tvHistoryTest));
        Activity categories = Harness.next();
        RecyclerView rows = categories.findViewById(R.id.rlCategoryView);
        Harness.until(() -> Harness.texts(rows).contains("Android开发"));
        Harness.tap(rows.getChildAt(0));
        Activity history = Harness.next();
        RecyclerView exams = history.findViewById(R.id.rv_list);
        Harness.until(() -> Harness.texts(exams).contains("Android开发"));
        // Opening the history list is expected to leave a popup showing.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        Harness.tap(exams.getChildAt(0));
        Activity analysis = Harness.next();
        RecyclerView questions = analysis.findViewById(R.id.recycleView);
        Harness.idle();
        assertEquals("Android开发-A0", text(analysis.getWindow().getDecorView(), R.id.tvPositionName));
        List<String> texts = Harness.texts(questions.getChildAt(0));
        // The first question of the analysis must show both the user's answer and the explanation.
        assertTrue(texts.toString(), texts.contains("你的答案") && texts.contains("解析"));
    }

    @Test
    public void examResultVisibilityIsKeptByTheServer() {
        // The switch belongs to a taken exam, so one is taken through the service first.
        takeExam("exam3");
        ExamResSettingActivity setting = Robolectric.buildActivity(ExamResSettingActivity.class,
                new android.content.Intent().putExtra("poiId", "exam3").putExtra("positionName", "会计")).setup().get();
        View toggle = setting.findViewById(R.id.examSetting);
        Harness.idle();
        // The switch starts off, and each tap is expected to flip it and store the new value on
        // the server.
        assertFalse(toggle.isSelected());
        Harness.tap(toggle);
        Harness.until(toggle::isSelected);
        // After switching on, the server reports 1 for this position; after switching off, it
        // reports 0.
        assertEquals(Integer.valueOf(1), service().showSignSkill("exam3").blockingFirst().data);
        Harness.tap(toggle);
        Harness.until(() -> !toggle.isSelected());
        assertEquals(Integer.valueOf(0), service().showSignSkill("exam3").blockingFirst().data);
    }

    // ---- helpers shared with StudyRulesTest ----

    static StudyFragment studyTab() {
        // Builds the main screen and taps tab index 1 of the tab bar to show the study tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Harness.tap(((ViewGroup) main.findViewById(R.id.ll_tab_bar)).getChildAt(1));
        Harness.idle();
        return Harness.fragment(main, StudyFragment.class);
    }

    static StudyService service() {
        // Taken from the app's own repository manager, so calls go through the app's Retrofit
        // service rather than a separate client.
        return ((BaseApplication) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager()
                .obtainRetrofitService(StudyService.class);
    }

    /** Takes an exam of a position through the app's service, answering nothing right. */
    static void takeExam(String poiId) {
        ExaminationReq req = new ExaminationReq();
        req.setPoiId(poiId);
        // Fetches the paper and submits it back unchanged, with no answers filled in.
        List<AnswerQuestionEntity> paper = service().getExamTopic(req).blockingFirst().data;
        SubmitExamReq submit = new SubmitExamReq();
        submit.setPositionId(poiId);
        submit.setTopicRecordLsit(paper);
        service().submitExam(submit).blockingFirst();
    }

    /** Waits past DoubleClick's 500 ms, then clicks. */
    static void click(View v) {
        try {
            // Sleeps past the 500 ms window. MineUi.click instead resets DoubleClick's time
            // through reflection.
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        Harness.tap(v);
        Harness.idle();
    }

    static View page(Banner banner, int position) {
        // A ViewPager2's first child is its internal RecyclerView, which holds the page views.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        RecyclerView.ViewHolder h = pages.findViewHolderForAdapterPosition(position);
        // Null when the page at that position is not bound yet, so callers wait until it is.
        return h == null ? null : h.itemView;
    }

    /** The options row of a question page, its i-th option view. */
    static View option(View page, int i) {
        // The options list of a question page; for a short answer its first child holds the input
        // field.
        return ((RecyclerView) page.findViewById(R.id.rlQuestionOptions)).getChildAt(i);
    }

    /**
     * Answers every question of the answer screen: single choice by tapping the bank's answer (or another
     * option), multiple choice by picking every right option, a short answer by typing a sentence holding its
     * key points; then waits for the next screen.
     */
    static void answerAll(Activity screen, boolean right) {
        // Starts at the first question.
        answerFrom(screen, 0, right);
    }

    static void answerFrom(Activity screen, int from, boolean right) {
        Banner banner = screen.findViewById(R.id.bannerQuestion);
        AnswerQuestionAdapter adapter = (AnswerQuestionAdapter) banner.getAdapter();
        // The banner fills in asynchronously, so the count is read only once it is positive.
        Harness.until(() -> adapter.getRealCount() > 0);
        int count = adapter.getRealCount();
        for (int i = from; i < count; i++) {
            int index = i;
            // Waits until the banner shows this question and its options are laid out, since the
            // previous answer moves the banner on.
            Harness.until(() -> banner.getCurrentItem() == index && page(banner, index) != null
                    && ((RecyclerView) page(banner, index).findViewById(R.id.rlQuestionOptions)).getChildCount() > 0);
            View page = page(banner, index);
            AnswerQuestionEntity q = adapter.getRealData(index);
            Button next = page.findViewById(R.id.btnNextQuestions);
            // Type 3 is answered by typing the bank's answer into the input field and pressing
            // next.
            if (q.getType() == 3) {
                ((EditText) option(page, 0).findViewById(R.id.etAnswerInput)).setText(q.getAnswer());
                click(next);
            } else {
                for (int o = 0; o < q.getOptObj().size(); o++) {
                    // An option counts as right when the answer text contains its name: with
                    // answer AC and options A, B, C, a right pass taps A and C and a wrong pass
                    // taps B.
                    boolean isAnswer = q.getAnswer().contains(q.getOptObj().get(o).getOptName());
                    if (isAnswer == right) {
                        Harness.tap(option(page, o).findViewById(R.id.tvOptions));
                        // A single-choice question takes one tap, so the loop stops after the
                        // first option that matches.
                        if (q.getType() == 1) break;
                    }
                }
                Harness.idle();
                // Multiple choice needs the next button to confirm the picks.
                if (q.getType() == 2) click(next);
                else if (screen.getIntent().getIntExtra("skillTestType", 0) == 2) {
                    // Only for a skillTestType of 2 does a single-choice question wait for an
                    // enabled next button and press it; otherwise nothing is pressed, and the wait
                    // at the top expects the banner to move on by itself.
                    Harness.until(() -> next.getVisibility() == View.VISIBLE && next.isEnabled());
                    click(next);
                }
            }
        }
    }
}
