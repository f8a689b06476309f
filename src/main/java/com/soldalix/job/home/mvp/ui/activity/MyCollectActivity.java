/*
 * Shows the user's collected resumes as a paged list and lets each row be deleted. The base list
 * activity calls getData for each page, the presenter answers through doSuc, and the rows are
 * drawn by the adapter built in getAdapter. Tapping a row opens a resume preview. Tapping a row's
 * delete view removes it from the list at once and then asks the presenter to delete it by its
 * seek id, with doDeleteSuc showing the returned message.
 */
package com.soldalix.job.home.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseListActivity;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.common.http.entity.CompanyResumeEntity;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.home.R;
import com.soldalix.job.home.di.component.DaggerCollectComponent;
import com.soldalix.job.home.mvp.contract.CollectContract;
import com.soldalix.job.home.mvp.presenter.CollectPresenter;
import com.soldalix.job.home.mvp.ui.adapter.CollectAdapter;

import java.util.List;

public class MyCollectActivity extends BaseListActivity<CompanyResumeEntity, CollectPresenter>
        implements CollectContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter into this activity.
        DaggerCollectComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_collect;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The base list setup runs before initEvent adds the scroll listener.
        super.initData(savedInstanceState);
        initEvent();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        CollectAdapter adapter = new CollectAdapter();
        // Only fl_delete is registered as a child view, so itemChildClick fires for that view
        // alone.
        adapter.addChildClickViewIds(R.id.fl_delete);
        // A row tap opens the resume preview with type 3 and passes the row's entity under the key
        // object.
        adapter.setItemClick(entity -> ARouter.getInstance().build("/mine/ResumePreviewActivity")
                .withInt("type", 3)
                .withSerializable("object", entity)
                .navigation());
        adapter.setOnItemChildClickListener(this::itemChildClick);
        return adapter;
    }

    private void initEvent() {
        // Every scroll-state change, whether scrolling starts or stops, clears the adapter's
        // scrolling menu; the cast expects mAdapter to be the CollectAdapter from getAdapter.
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                ((CollectAdapter) mAdapter).setScrollingMenu(null);
            }
        });
    }

    @Override
    public void itemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The item is read before removal, because after remove the same position points at the
        // next row or past the end.
        CompanyResumeEntity item = (CompanyResumeEntity) adapter.getItem(position);
        if (view.getId() == R.id.fl_delete) {
            // The row leaves the list before the delete request's result is known, and any open
            // menu is then closed.
            adapter.remove(position);
            mPresenter.deleteCollect(item.getSeekId());
            ((CollectAdapter) adapter).closeOpenMenu();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void getData() {
        // Requests the current page from the presenter; the rows come back through doSuc.
        mPresenter.getCollectResume(getPager());
    }

    @Override
    public void doSuc(List<CompanyResumeEntity> data) {
        // Hands the page to the base list's handling.
        doSucNew(data);
    }

    @Override
    public void doFail(Throwable throwable) {

    }

    @Override
    public void doDeleteSuc(String info) {
        ToastHelper.show(this, info);
    }

    @Override
    public void itemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

    }
}
