/*
 * Describes a skill test for one position before the user starts it. initData reads "poiId" from
 * the intent and, if it is non-empty, asks the presenter for the user's level there. The success
 * callback stores the level, position id and name, sets the title to "name-A<level>", and shows
 * how many users finished the test, with that count's digits coloured. The start button passes
 * level, poiId, positionName and skillTestType 1 to the answer screen. Back paths return to
 * test-type selection, and each navigation finishes this activity only after the target screen is
 * reached.
 */
package com.soldalix.job.study.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.study.R;
import com.soldalix.job.study.R2;
import com.soldalix.job.study.di.component.DaggerTestDescriptionComponent;
import com.soldalix.job.study.mvp.contract.TestDescriptionContract;
import com.soldalix.job.study.mvp.model.entity.TestDescriptionEntity;
import com.soldalix.job.study.mvp.presenter.TestDescriptionPresenter;

public class TestDescriptionActivity extends BaseActivity<TestDescriptionPresenter> implements TestDescriptionContract.View {
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.btnStartSkillTest)
    AppCompatButton mBtnStartSkillTest;
    @BindView(R2.id.tvTotalUserCount)
    AppCompatTextView tvTotalUserCount;

    /**
     * Starts as the intent extra and is replaced by the id from a successful lookup; the start
     * button sends the replacement.
     */
    private String poiId;
    /**
     * Stays 0 unless a lookup succeeds.
     */
    private int level;
    private String positionName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTestDescriptionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_test_description_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            poiId = intent.getStringExtra("poiId");
        }

        if (TextUtils.isEmpty(poiId)) {
            // With no poiId no request is made, so the title and count stay unset.
            return;
        }

        mPresenter.getUserLevelByPoiId(poiId);
    }

    @Override
    public void getUserLevelByPoiIdSuc(TestDescriptionEntity entity) {
        level = entity.getLevel();
        poiId = entity.getPositionId();
        positionName = entity.getPositionName();
        // For example, position name "Java" with level 2 gives the title "Java-A2".
        mTvTitle.setText(entity.getPositionName() + "-A" + level);

        int examNum = entity.getExamNum();
        SpannableString spannableString = new SpannableString(String.format("%d人已完成测试", entity.getExamNum()));
        // The span covers the leading digits of the formatted count: for 123 users LengthNum
        // returns 3, so "123" is coloured and the following text is not.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_5579FF)), 0, LengthNum(examNum), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTotalUserCount.setText(spannableString);
    }

    /**
     * Failures show the error message, if any. The start button then sends level 0 and a null
     * positionName, as for a new user.
     */
    @Override
    public void getUserLevelByPoiIdFail(Throwable t) {
        if (!TextUtils.isEmpty(t.getMessage())) {
            ToastHelper.show(this, t.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        // finish runs in onArrival, so if the route cannot be reached this activity stays open.
        ARouter.getInstance().build("/study/SelectTestTypeActivity").navigation(this, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                finish();
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R2.id.imgBack, R2.id.btnStartSkillTest})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imgBack) {
            ARouter.getInstance().build("/study/SelectTestTypeActivity").navigation(this, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    finish();
                }
            });
        } else if (id == R.id.btnStartSkillTest) {
            // level and positionName hold values from the last successful lookup; skillTestType is
            // fixed at 1 for this screen.
            ARouter.getInstance().build("/study/AnswerQuestionActivity")
                    .withInt("level", level)
                    .withString("poiId", poiId)
                    .withString("positionName", positionName)
                    .withInt("skillTestType", 1)
                    .navigation(this, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            finish();
                        }
                    });
        }
    }

    /**
     * Counts decimal digits by dividing by 10 until the value drops below 1: 123 becomes 12, then
     * 1, then 0, which gives 3. It returns 0 for 0 and for any negative number.
     */
    public static int LengthNum(int num) {
        int len = 0;
        while (num >= 1) {
            num /= 10;
            len++;
        }
        return len;
    }
}
