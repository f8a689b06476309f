/*
 * Shows the questions of one past exam in a vertical list beneath a collapsing app bar. initData
 * first has ARouter inject historyExamEntity from the intent, then colors the status bar and
 * attaches the app bar, list and toolbar listeners, and only then fills the header and the list
 * from the entity. When the app bar collapses, the toolbar title appears and the status bar
 * changes color. When a scroll stops with the first item fully visible, the bar expands again.
 */
package com.soldalix.job.study.mvp.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.study.R;
import com.soldalix.job.study.mvp.model.entity.AnswerQuestionEntity;
import com.soldalix.job.study.mvp.model.entity.HistoryExamEntity;
import com.soldalix.job.study.mvp.ui.adapter.HistoryAnalyzeAdapter;
import com.soldalix.job.study.mvp.widget.AppBarStateChangeListener;

import java.util.List;

@Route(path = "/study/HistoryAnalyticalActivity")
public class HistoryAnalyticalActivity extends BaseActivity {

    @BindView(R.id.alAnalyzeLayout)
    AppBarLayout alAnalyzeLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.tvPositionName)
    AppCompatTextView tvPositionName;
    @BindView(R.id.tvToolbar)
    AppCompatTextView tvToolbar;

    private HistoryAnalyzeAdapter historyAnalyzeAdapter;
    private List<AnswerQuestionEntity> answerQuestionEntityList;
    /**
     * Set by ARouter.inject from the "answer_question_list" intent extra; stays null when that
     * extra is missing.
     */
    @Autowired(name = "answer_question_list")
    HistoryExamEntity historyExamEntity;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_test_history_analytical_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before historyExamEntity is read below, otherwise the field is still null.
        ARouter.getInstance().inject(this);

        // setStatusBarColor needs API 21. The flags lay the content out behind the status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(getResources().getColor(R.color.color_3948F9));
        }
        // Listeners are attached before the null check, so collapsing and back navigation still
        // work when no exam was passed.
        initAppbarLayout();
        if (historyExamEntity == null) return;

        // Header is the name, "-A", then the level; for example, positionName "Cashier" with level
        // 2 gives "Cashier-A2".
        tvPositionName.setText(String.format("%s-A%d", historyExamEntity.getPositionName(), historyExamEntity.getLevel()));


        answerQuestionEntityList = this.historyExamEntity.getTopicArr();
        historyAnalyzeAdapter = new HistoryAnalyzeAdapter(this, answerQuestionEntityList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(historyAnalyzeAdapter);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    private void initAppbarLayout() {
        alAnalyzeLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Any state other than COLLAPSED hides the toolbar title and restores the status
                // bar color set in initData.
                if (state == State.COLLAPSED) {
                    tvToolbar.setVisibility(View.VISIBLE);
                    getWindow().setStatusBarColor(getResources().getColor(R.color.color_346DF9));
                } else {
                    tvToolbar.setVisibility(View.GONE);
                    getWindow().setStatusBarColor(getResources().getColor(R.color.color_3948F9));
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Expands the bar with animation once the list comes to rest at its top.
                if (scrollIdle(recyclerView, newState)) {
                    alAnalyzeLayout.setExpanded(true, true);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Returns true only when scrolling has stopped (state 0, SCROLL_STATE_IDLE) and item 0 is
     * completely visible. A partly visible first item gives another position or -1, so the bar is
     * left as it is.
     */
    private boolean scrollIdle(RecyclerView recyclerView, int newState) {
        boolean isScroll = false;
        // This cast depends on initData having installed a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (newState == 0) {//滚动停止
            int first = layoutManager.findFirstCompletelyVisibleItemPosition();
            if (first == 0) {
                isScroll = true;
            }
        }
        return isScroll;
    }
}
