/*
 * Lists history categories from the presenter and lets the user open one or start a new test.
 * initData sets up the list on an empty backing list, then asks the presenter for categories, and
 * queryExamPoiSuc passes the result to the adapter. The activity registers itself as the adapter's
 * click listener. goToExamTest opens the test-type picker, and openHistoryExam opens
 * HistoryTestActivity with the category's position name and id.
 */
package com.soldalix.job.study.mvp.ui.activity;

import android.text.TextUtils;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.study.R;
import com.soldalix.job.study.di.component.DaggerHistoryCategoryExamComponent;
import com.soldalix.job.study.mvp.contract.HistoryCategoryExamContract;
import com.soldalix.job.study.mvp.model.entity.HistoryCategoryEntity;
import com.soldalix.job.study.mvp.presenter.HistoryCategoryExamPresenter;
import com.soldalix.job.study.mvp.ui.adapter.HistoryCategoryTestAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The route path differs from the class name. Callers must navigate to
 * "/study/HistoryCategoryTestActivity".
 */
@Route(path = "/study/HistoryCategoryTestActivity")
public class StudyHistoryCategoryTestActivity extends BaseActivity<HistoryCategoryExamPresenter>
        implements HistoryCategoryExamContract.View,
        HistoryCategoryTestAdapter.OnCategoryItemClickListener {

    @BindView(R.id.rlCategoryView)
    RecyclerView rlCategoryView;

    /**
     * Starts empty rather than null, so the adapter built in setRecyclerView has a list before any
     * result arrives.
     */
    private List<HistoryCategoryEntity> categoryEntities = new ArrayList<>();
    private HistoryCategoryTestAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHistoryCategoryExamComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_test_history_category_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must come before the query, since queryExamPoiSuc calls adapter.setData.
        setRecyclerView();
        mPresenter.queryExamPoi();
    }

    @Override
    public void queryExamPoiSuc(List<HistoryCategoryEntity> entityList) {
        // The field now points at the presenter's list instead of the initial empty one.
        categoryEntities = entityList;
        adapter.setData(categoryEntities);
    }

    @Override
    public void queryExamPoiFailed(Throwable throwable) {
        // Closes the dialog and shows the message. The list keeps its earlier contents.
        dismissDialog();
        if (!TextUtils.isEmpty(throwable.getMessage())) ToastHelper.show(this, throwable.getMessage());
    }

    private void setRecyclerView() {
        rlCategoryView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryCategoryTestAdapter(this, categoryEntities);
        adapter.setOnCategoryItemClickListener(this);
        rlCategoryView.setAdapter(adapter);
    }

    @Override
    public void goToExamTest() {
        ARouter.getInstance().build("/study/SelectTestTypeActivity").navigation();
    }

    @Override
    public void openHistoryExam(HistoryCategoryEntity categoryEntity) {
        // poiId carries the category's position id, the same key SelectTestTypeActivity uses when
        // it opens TestDescriptionActivity.
        ARouter.getInstance().build("/study/HistoryTestActivity")
                .withString("positionName", categoryEntity.getPositionName())
                .withString("poiId", categoryEntity.getPositionId())
                .navigation();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
