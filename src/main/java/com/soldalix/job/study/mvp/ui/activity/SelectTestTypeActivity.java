/*
 * Presents a two-level picker: the first list holds test types and the second holds the children
 * of the tapped type. setupActivityComponent injects the presenter through Dagger. initData
 * requests the types and builds both adapters empty, and getSelectTypeListSuc later fills them,
 * showing the children of the first type. Tapping a type swaps the child list. Tapping a child
 * opens TestDescriptionActivity with the child's id as poiId and finishes this screen once
 * navigation arrives.
 */
package com.soldalix.job.study.mvp.ui.activity;

import android.text.TextUtils;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.EmptyView;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.study.R;
import com.soldalix.job.study.di.component.DaggerSelectTestTypeComponent;
import com.soldalix.job.study.mvp.contract.SelectTestTypeContract;
import com.soldalix.job.study.mvp.model.entity.SelectTestTypeEntity;
import com.soldalix.job.study.mvp.model.entity.TestTypeChildrenEntity;
import com.soldalix.job.study.mvp.presenter.SelectTestTypePresenter;
import com.soldalix.job.study.mvp.ui.adapter.TestTypeChildrenAdapter;
import com.soldalix.job.study.mvp.ui.adapter.TestTypeListAdapter;

import java.util.List;

@Route(path = "/study/SelectTestTypeActivity")
public class SelectTestTypeActivity extends BaseActivity<SelectTestTypePresenter>
        implements SelectTestTypeContract.View {

    @BindView(R.id.rv_test_type_list)
    RecyclerView rvTestTypeList;
    @BindView(R.id.rv_test_type_classify)
    RecyclerView rvTestTypeClassify;

    private TestTypeListAdapter testTypeListAdapter;
    private TestTypeChildrenAdapter testTypeChildrenAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSelectTestTypeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_test_type_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getSelectTypeListSuc dereferences both adapters, so its result must arrive after the
        // lines below have run.
        mPresenter.getSelectTypeList();
        ArmsUtils.configRecyclerView(rvTestTypeList, new LinearLayoutManager(this));
        ArmsUtils.configRecyclerView(rvTestTypeClassify, new LinearLayoutManager(this));

        // Both adapters start with null data and are filled by getSelectTypeListSuc.
        testTypeListAdapter = new TestTypeListAdapter(null);
        testTypeListAdapter.setOnItemClickListener(this::onPostListClick);
        rvTestTypeList.setAdapter(testTypeListAdapter);

        testTypeChildrenAdapter = new TestTypeChildrenAdapter(null);
        rvTestTypeClassify.setAdapter(testTypeChildrenAdapter);
        testTypeChildrenAdapter.setOnItemClickListener(this::onPostChildrenClick);
    }

    /**
     * Marks the tapped type, replaces the child list with that type's children, then calls
     * selectPosition(-1) on the child adapter so the old child index is not carried over to the
     * new list.
     */
    private void onPostListClick(BaseQuickAdapter adapter, View view, int position) {
        testTypeListAdapter.selectPosition(position);
        // The adapter passed here is testTypeListAdapter, so the item is a SelectTestTypeEntity.
        SelectTestTypeEntity entity = (SelectTestTypeEntity) adapter.getItem(position);
        testTypeChildrenAdapter.setNewData(entity.getChildren());
        testTypeChildrenAdapter.selectPosition(-1);
    }

    private void onPostChildrenClick(BaseQuickAdapter adapter, View view, int position) {
        testTypeChildrenAdapter.selectPosition(position);
        TestTypeChildrenEntity childrenEntity = (TestTypeChildrenEntity) adapter.getItem(position);

        // finish runs in onArrival, so this screen stays open if navigation does not reach its
        // target.
        ARouter.getInstance().build("/study/TestDescriptionActivity")
                .withString("poiId", childrenEntity.getId())
                .navigation(this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }
                });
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

    @Override
    public void getSelectTypeListSuc(@NonNull List<SelectTestTypeEntity> entityList) {
        testTypeListAdapter.setNewInstance(entityList);
        // An empty result has no first type, so the child list gets null; otherwise it shows the
        // children of element 0.
        testTypeChildrenAdapter.setNewInstance(entityList.isEmpty() ? null : entityList.get(0).getChildren());
        // Set only after the first result, so no empty view is attached before then.
        testTypeChildrenAdapter.setEmptyView(new EmptyView(this));
    }

    @Override
    public void getSelectTypeListFailed(Throwable throwable) {
        // Toasts only a non-empty message; a null or empty message shows nothing.
        if (!TextUtils.isEmpty(throwable.getMessage())) ToastHelper.show(this, throwable.getMessage());
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // The binding routes only iv_back here, but the id check keeps other views from closing
        // the screen.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
