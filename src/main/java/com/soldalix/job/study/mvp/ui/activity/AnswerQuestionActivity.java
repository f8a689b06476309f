/*
 * Runs one exam or practice session. The type, level and position arrive in the launching Intent,
 * the presenter loads the questions, and a banner shows one question per page. The adapter drives
 * the session through the QuestionCompleteListener callbacks: it asks to move on, to confirm an
 * exam submission, or to report a finished test or exercise. The activity turns those requests
 * into progress updates and submit requests. Score totals or the correct rate are saved before
 * each submit, because the success callbacks read them when routing to the result screen. A
 * process-wide lifecycle observer records whether the app is in the background, which changes how
 * an exam advances.
 */
package com.soldalix.job.study.mvp.ui.activity;

import android.text.TextUtils;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.DoubleClick;
import com.soldalix.job.study.R;
import com.soldalix.job.study.di.component.DaggerAnswerQuestionComponent;
import com.soldalix.job.study.mvp.contract.AnswerQuestionContract;
import com.soldalix.job.study.mvp.model.entity.AnswerQuestionEntity;
import com.soldalix.job.study.mvp.model.entity.ExamResEntity;
import com.soldalix.job.study.mvp.model.entity.request.SubmitExamReq;
import com.soldalix.job.study.mvp.model.entity.request.SubmitExerciseReq;
import com.soldalix.job.study.mvp.presenter.AnswerQuestionPresenter;
import com.soldalix.job.study.mvp.ui.adapter.AnswerQuestionAdapter;
import com.soldalix.job.study.mvp.widget.ExitDialog;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * @description: 开始答题
 */
public class AnswerQuestionActivity extends BaseActivity<AnswerQuestionPresenter>
        implements AnswerQuestionContract.View, AnswerQuestionAdapter.QuestionCompleteListener {
    @BindView(R.id.bannerQuestion)
    Banner mBannerQuestion;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;

    /**
     * Starts empty so the adapter can be built before the questions arrive; getExamTopicSuc
     * replaces the reference with the loaded list, which setProgressBar then counts.
     */
    private List<AnswerQuestionEntity> mAnswerQuestionEntities = new ArrayList<>();
    private AnswerQuestionAdapter mAnswerQuestionAdapter;
    /**
     * 控制答题流程：1 考试，2 练习
     */
    private int skillTestType;
    /**
     * 套题等级
     */
    private int level;
    /**
     * 职位
     */
    private String poiId;
    private String positionName;
    /**
     * 练习正确率
     */
    private int correctRate;
    /**
     * 提示文本
     */
    private ArrayList<String> promptList;
    /**
     * 应用是否处于后台
     */
    private boolean onBackground;
    /**
     * 考试各题型的总分
     */
    private int singleTotal;
    private int multiTotal;
    private int shortTotal;
    /**
     * Only the latest dialog is kept; showExitDialog closes a showing one before replacing it.
     */
    private ExitDialog exitDialog;
    /**
     * Added to the process lifecycle in initView and removed in onDestroy.
     */
    private ApplicationObserver mApplicationObserver;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAnswerQuestionComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mApplicationObserver = new ApplicationObserver();
        // This observer watches the whole app process, not just this activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(mApplicationObserver);
        return R.layout.activity_answer_question_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null){
            // Defaults are level 1 and type 0. With type 0, back shows the practice wording, exams
            // never pause on background, and quitting just finishes.
            level = intent.getIntExtra("level", 1);
            skillTestType= intent.getIntExtra("skillTestType", 0);
            poiId = intent.getStringExtra("poiId");
            positionName = intent.getStringExtra("positionName");
            promptList = intent.getStringArrayListExtra("prompt_list");
        }
        // Swiping is turned off, so the user cannot move between questions by hand; nextToQuestion
        // moves the banner instead.
        mBannerQuestion.setUserInputEnabled(false);
        mAnswerQuestionAdapter = new AnswerQuestionAdapter(this, skillTestType, mAnswerQuestionEntities);
        mAnswerQuestionAdapter.setQuestionCompleteListener(this);
        mBannerQuestion.setAdapter(mAnswerQuestionAdapter).addBannerLifecycleObserver(this);
        // Loading starts after the adapter exists, since the success callback feeds the list into
        // it.
        mPresenter.getQuestionsByType(skillTestType, level, poiId);
    }


    @Override
    public void getDataFail(@org.checkerframework.checker.nullness.qual.NonNull Throwable throwable) {
        if (!TextUtils.isEmpty(throwable.getMessage())) ToastHelper.show(this, throwable.getMessage());
    }

    @Override
    public void getExamTopicSuc(List<AnswerQuestionEntity> answerQuestionEntities) {
        // A null list leaves the earlier list and the banner untouched. An empty list is stored,
        // but nothing is shown and the progress bar is not set.
        if (answerQuestionEntities == null) {
            return;
        }
        mAnswerQuestionEntities = answerQuestionEntities;
        if (mAnswerQuestionEntities != null && mAnswerQuestionEntities.size() > 0) {
            setProgressBar(0);
            mAnswerQuestionAdapter.setQuestionList(mAnswerQuestionEntities);
        }
    }

    private void setProgressBar(int position) {
        // getExamTopicSuc calls this only with a non-empty list. The arithmetic is integer: with 3
        // questions, 100 / 3 is 33, so positions 0, 1 and 2 give 33, 66 and 99. The animated
        // overload exists from API 24.
        int total = mAnswerQuestionEntities.size();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress(100 / total * (position + 1), true);
        }else{
            progressBar.setProgress(100 / total * (position + 1));
        }
    }

    /**
     * 考试提交成功，跳转到考试结果页
     */
    @Override
    public void submitExamSuc(ExamResEntity examResEntity) {

        // The totals were saved by completeTest just before the submit. The activity finishes only
        // once the result screen is reached.
        ARouter.getInstance().build("/study/ExamResultDesActivity")
                .withInt("single_total", singleTotal)
                .withInt("multi_total", multiTotal)
                .withInt("short_total", shortTotal)
                .withInt("exam_sign",examResEntity.getSign())
                .withParcelableArrayList("exam_ad_list",examResEntity.getAdvertViewList())
                .navigation(this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }
                });
    }

    @Override
    public void submitExerciseSuc(DataResponse dataResponse) {
        // Sends the correct rate saved by completeExercise, along with the position data and
        // prompts from the Intent, and finishes on arrival.
        ARouter.getInstance().build("/study/ExerciseResDesActivity")
                .withInt("correctRate", correctRate)
                .withString("poiId",poiId)
                .withString("positionName",positionName)
                .withStringArrayList("prompt_list", promptList)
                .navigation(this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }
                });
    }

    @Override
    public void getExerciseTopicSuc(List<AnswerQuestionEntity> answerQuestionEntities) {

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The process lifecycle outlives this activity, so the observer must be removed here or it
        // would keep writing to this destroyed instance.
        if (mApplicationObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(mApplicationObserver);
        }
        //结束后将初始化标记还原
        AnswerQuestionAdapter.isInit = false;
        if (mAnswerQuestionAdapter != null) {
            mAnswerQuestionAdapter.destroy();
        }
        if (mBannerQuestion != null){
            mBannerQuestion.destroy();
        }
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * 下一题
     */
    @Override
    public void nextToQuestion(int currentItem) {
        if (mBannerQuestion == null){
            return;
        }
        // Only in exam mode, and only while the app is in the background, does moving on wait for
        // the dialog. The negative button quits and the positive one advances; otherwise the move
        // is immediate.
        if (skillTestType == 1 && onBackground){
            showExitDialog(getString(R.string.study_exam_timeout_content),getString(R.string.study_exam_next_question),getString(R.string.study_exam_quit),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v.getId() == R.id.dialog_negative){
                                quitActivity();
                            }else if (v.getId() == R.id.dialog_positive){
                                setProgressBar(currentItem);
                                // Passing false switches pages without the scroll animation.
                                mBannerQuestion.setCurrentItem(currentItem,false);
                            }
                        }
                    });
        }else{
            setProgressBar(currentItem);
            mBannerQuestion.setCurrentItem(currentItem,false);
        }
    }

    /**
     * 考试完成，同时提交考试
     */
    @Override
    public void completeTest(List<AnswerQuestionEntity> list, int singleTotal, int multiTotal, int shortTotal) {
        // Totals are saved first because submitExamSuc reads them when the server answers.
        this.singleTotal = singleTotal;
        this.multiTotal = multiTotal;
        this.shortTotal = shortTotal;
        SubmitExamReq submitExamReq = new SubmitExamReq();
        submitExamReq.setPositionId(poiId);
        submitExamReq.setPositionName(positionName);
        submitExamReq.setTopicRecordLsit(list);
        if (mPresenter != null){
            mPresenter.submitExam(submitExamReq);
        }
    }

    /**
     * 完成练习题
     */
    @Override
    public void completeExercise(int correctRate) {
        // Kept for submitExerciseSuc, which passes it to the result screen.
        this.correctRate = correctRate;
        SubmitExerciseReq submitExerciseReq = new SubmitExerciseReq();
        submitExerciseReq.setCorrectRate(correctRate);
        submitExerciseReq.setLevel(level);
        submitExerciseReq.setPoiId(poiId);
        mPresenter.submitExercise(submitExerciseReq);
    }

    @Override
    public void showExamSubmitDialog(final List<AnswerQuestionEntity> list,final int singleTotal, final int multiTotal, final int shortTotal) {
        // The negative button quits without submitting; the positive one submits through
        // completeTest with the totals captured here.
        showExitDialog(getString(R.string.study_exam_submit_content), getString(R.string.study_exam_submit_confirm), getString(R.string.study_exam_submit_cancel), view -> {
            if (view.getId() == R.id.dialog_negative){
                quitActivity();
            }else if (view.getId() == R.id.dialog_positive){
                completeTest(list,singleTotal,multiTotal,shortTotal);
            }
        });
    }


    @OnClick(R.id.ivBack)
    public void onViewClicked(View view) {
        // A click that DoubleClick.isFastClick flags as a rapid repeat is ignored.
        if (DoubleClick.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // The superclass is never called, so back does not close the screen directly; it asks
        // first, and the negative button leaves through quitActivity. Type 1 gets the exam wording
        // and every other type the practice wording.
        showExitDialog(skillTestType == 1 ? getString(R.string.study_exam_dialog_content) : getString(R.string.study_exercise_dialog_content),
                skillTestType == 1 ? getString(R.string.study_exam_continue) : getString(R.string.study_exercise_continue), getString(R.string.study_exam_cancel), view -> {
                    if (view.getId() == R.id.dialog_negative) {
                        quitActivity();
                    }
                });
    }

    /**
     * 确认退出
     */
    private void quitActivity(){
        // Releases the adapter before leaving. Type 2 reopens the level screen with the same
        // prompts and position and finishes on arrival; other types just finish.
        mAnswerQuestionAdapter.destroy();
        if (skillTestType == 2){
            ARouter.getInstance().build("/study/ExerciseLevelActivity")
                    .withStringArrayList("prompt_list", promptList)
                    .withString("poiId",poiId)
                    .withString("positionName",positionName)
                    .navigation(this, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            finish();
                        }
                    });
        }else{
            finish();
        }
    }


    private void showExitDialog(String content, String positive, String negative, View.OnClickListener onClickListener) {
        // A showing dialog is closed first so two never stack; the new one is cancellable and
        // sends both buttons to the given listener.
        dismissExitDialog();
        exitDialog = new ExitDialog(this, content, positive, negative);
        exitDialog.setCancel(true);
        exitDialog.setOnClickListener(onClickListener);
        if (!exitDialog.isShowing()) {
            exitDialog.show();
        }
    }

    private void dismissExitDialog() {
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
            exitDialog = null;
        }
    }

    /**
     * An inner class, so it can write the activity's onBackground flag; ON_START and ON_STOP come
     * from the app process, so the flag follows the whole app entering or leaving the foreground.
     */
    class ApplicationObserver implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        void onForeground() {
            Timber.d("onForeground!");
            onBackground = false;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        void onBackground() {
            Timber.d("onBackground!");
            onBackground = true;
        }
    }
}
