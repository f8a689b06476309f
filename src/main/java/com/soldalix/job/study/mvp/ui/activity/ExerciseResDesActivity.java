/*
 * Shows an exercise result. The score comes from the "correctRate" extra and sets the font size,
 * and the score band picks two encouragement lines. Finish and back close the screen. "Again"
 * reopens the level list with the same position data and prompts, and this screen closes only
 * after that navigation arrives.
 */
package com.soldalix.job.study.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.study.R;
import com.soldalix.job.study.R2;

import java.util.ArrayList;

public class ExerciseResDesActivity extends BaseActivity {

    @BindView(R2.id.tvExcitation)
    AppCompatTextView tvExcitation;
    @BindView(R2.id.tvSubExcitation)
    AppCompatTextView tvSubExcitation;
    @BindView(R2.id.tvScore)
    AppCompatTextView tvScore;

    /**
     * This field and the two below are kept only so they can be handed to the level list on retry;
     * they stay null when there is no intent.
     */
    private String poiId;
    private String positionName;
    private ArrayList<String> promptList;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exercise_result_des_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Draw behind a transparent status bar
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        Intent intent = getIntent();
        // Returning here skips the score and texts, so the layout's default content stays on
        // screen.
        if (intent == null){
            return;
        }
        // A missing extra gives 0, which falls into the lowest band.
        int score = intent.getIntExtra("correctRate", 0);
        poiId = intent.getStringExtra("poiId");
        positionName = intent.getStringExtra("positionName");
        promptList = intent.getStringArrayListExtra("prompt_list");

        tvScore.setText(String.valueOf(score));
        // A three-digit score gets a smaller font so it still fits
        tvScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, score == 100 ? 48 : 60);
        initExcitationContent(score);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Chooses the texts by band: up to 60, 61–70, 71–80, 81–90, and above 90. The checks run in
     * order, so 75 lands in the third band, 95 in the last one, and a negative score in the first.
     */
    private void initExcitationContent(int score) {
        if (score <= 60) {
            tvExcitation.setText("继续努力！");
            tvSubExcitation.setText("坚持的你才是最优秀的");
        } else if (score > 60 && score <= 70) {
            tvExcitation.setText("继续努力！");
            tvSubExcitation.setText("从来没有一种坚持会被辜负");
        } else if (score > 70 && score <= 80) {
            tvExcitation.setText("做得不错！");
            tvSubExcitation.setText("你离大神只差一套练习题～");
        } else if (score > 80 && score <= 90) {
            tvExcitation.setText("做得不错！");
            tvSubExcitation.setText("成绩不错哦！继续保持~");
        } else {
            tvExcitation.setText("太棒啦！");
            tvSubExcitation.setText("你就是夜空中最闪亮的的星~");
        }
    }

    @OnClick({R2.id.imgBack, R2.id.btnExerciseFinish, R2.id.btnExerciseAgain})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btnExerciseFinish || id == R.id.imgBack) {
            finish();
        } else if (id == R.id.btnExerciseAgain) {
            ARouter.getInstance()
                    .build("/study/ExerciseLevelActivity")
                    .withStringArrayList("prompt_list",promptList)
                    .withString("poiId",poiId)
                    .withString("positionName",positionName)
                    .navigation(this, new NavCallback() {
                        // Finishing only on arrival keeps this result screen open if routing to
                        // the level list fails.
                        @Override
                        public void onArrival(Postcard postcard) {
                            finish();
                        }
                    });

        }
    }
}
