/*
 * Lists exercise levels in a vertical RecyclerView built from the "prompt_list" strings. Picking a
 * row opens the answer screen for that level, with skillTestType 2 and the same position id, name
 * and prompts. This screen finishes only after the navigation arrives. The back image finishes it
 * directly.
 */
package com.soldalix.job.study.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.study.R;
import com.soldalix.job.study.R2;
import com.soldalix.job.study.mvp.ui.adapter.ExerciseLevelAdapter;

import java.util.ArrayList;

public class ExerciseLevelActivity extends BaseActivity implements ExerciseLevelAdapter.OnItemClickListener {

    @BindView(R2.id.rlLevelView)
    RecyclerView rlLevelView;
    private ExerciseLevelAdapter adapter;
    private String poiId;
    private String positionName;
    /**
     * Passed to the adapter and forwarded unchanged to the answer screen; it is null when the
     * extra is missing.
     */
    private ArrayList<String> promptList;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exercise_level_des_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // With no intent the list is never set up, so the RecyclerView stays without a layout
        // manager or adapter.
        if (intent == null){
            return;
        }
        poiId = intent.getStringExtra("poiId");
        positionName = intent.getStringExtra("positionName");
        promptList = intent.getStringArrayListExtra("prompt_list");
        setRecyclerView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    private void setRecyclerView() {
        rlLevelView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExerciseLevelAdapter(this, promptList);
        // The activity is registered as the listener, so row taps reach onItemClick.
        adapter.setOnItemClickListener(this);
        rlLevelView.setAdapter(adapter);
    }

    @OnClick({R2.id.imgBack})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imgBack) {
            finish();
        }
    }

    /**
     * Opens the answer screen for the tapped row; for example, row index 2 becomes level 3.
     */
    @Override
    public void onItemClick(int position) {
        // Levels are 1-based
        ARouter.getInstance()
                .build("/study/AnswerQuestionActivity")
                .withInt("level", position + 1)
                .withString("poiId", poiId)
                .withString("positionName", positionName)
                .withStringArrayList("prompt_list", promptList)
                .withInt("skillTestType",2)
                .navigation(this, new NavCallback() {
                    // Runs only once the target screen is reached, so if routing fails the level
                    // list stays open.
                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }
                });
    }
}
