/*
 * Shows a paged list of question sets and opens the level screen for the one tapped. The list base
 * class calls getData for each page, and getData wraps the current pager in a PageVoReq for the
 * presenter. The presenter's callbacks either hand the page's records to doSucNew or toast the
 * error. The screen draws under a transparent status bar, and the back image closes it.
 */
package com.soldalix.job.study.mvp.ui.activity;

import android.text.TextUtils;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseListActivity;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.study.R;
import com.soldalix.job.study.di.component.DaggerAllExaminationComponent;
import com.soldalix.job.study.mvp.contract.AllExaminationContract;
import com.soldalix.job.study.mvp.model.entity.AllExaminationEntity;
import com.soldalix.job.study.mvp.model.entity.request.PageVoReq;
import com.soldalix.job.study.mvp.presenter.AllExaminationPresenter;
import com.soldalix.job.study.mvp.ui.adapter.AllExaminationAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 全部题目列表
 */
public class AllExaminationActivity extends BaseListActivity<AllExaminationEntity, AllExaminationPresenter> implements AllExaminationContract.View{
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects it, which supplies
        // mPresenter before getData can use it.
        DaggerAllExaminationComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_all_examination_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Layout-fullscreen plus layout-stable let the content draw under the status bar, and the
        // transparent colour then lets the layout show through; below API 21 the status bar keeps
        // its default look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        AllExaminationAdapter adapter = new AllExaminationAdapter(this);
        // Without this listener, taps on rows would not reach itemClick.
        adapter.setOnItemClickListener(this::itemClick);
        return adapter;
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's own data list, so the record matches the tapped row.
        AllExaminationEntity record = (AllExaminationEntity) adapter.getData().get(position);
        // The record's poiName is sent under the key positionName, the same key the answering
        // screen reads from its Intent.
        ARouter.getInstance().build("/study/ExerciseLevelActivity")
                .withStringArrayList("prompt_list", (ArrayList<String>) record.getPromptList())
                .withString("poiId",record.getPoiId())
                .withString("positionName",record.getPoiName())
                .navigation();
    }

    @Override
    public void getData() {
        PageVoReq pageVoReq = new PageVoReq();
        pageVoReq.setPageVo(getPager());
        mPresenter.getExerciseTopicPageList(pageVoReq);
    }

    @Override
    public void getExerciseTopicPageListSuc(List<AllExaminationEntity> allExaminationEntities,int total) {
        doSucNew(allExaminationEntities);
    }

    @Override
    public void getExerciseTopicPageListFailed(Throwable throwable) {
        // An error with a null or empty message shows nothing.
        if (!TextUtils.isEmpty(throwable.getMessage())) ToastHelper.show(this, throwable.getMessage());
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick(R.id.imgBack)
    public void onViewClicked(View view) {
        // Closes the screen only when the clicked view is the back image.
        if (view.getId() == R.id.imgBack){
            finish();
        }
    }
}
