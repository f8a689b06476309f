package com.jess.arms.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.Pager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.CustomLoadMoreView;
import com.jess.arms.widget.EmptyView;

import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A screen showing one paged list in its layout's {@code rv_list}. Set up like {@link BaseActivity}; its
 * {@link #initData} prepares the list with {@link #getAdapter()} and loads page 1 through {@link #getData()}, which
 * asks for {@link #getPager()}. Answers come back through {@link #doSucNew} / {@link #doSuc}, failures through
 * {@link #doError}; scrolling to the end loads the next page.
 */
public abstract class BaseListActivity<T, P extends IPresenter> extends AppCompatActivity {
    @Inject
    protected P mPresenter;
    protected RecyclerView rvList;
    protected BaseQuickAdapter mAdapter;
    protected int mPageIndex = 1;
    protected int mPageSize = 10;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusManager.getInstance().register(this);
        setupActivityComponent(((BaseApplication) getApplication()).getAppComponent());
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        EventBusManager.getInstance().unregister(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    public abstract int initView(@Nullable Bundle savedInstanceState);

    public void initData(@Nullable Bundle savedInstanceState) {
        rvList = findViewById(R.id.rv_list);
        initRecyclerView(rvList);
        refresh();
    }

    public abstract BaseQuickAdapter getAdapter();

    public abstract void itemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);

    public void itemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
    }

    /** Requests the page {@link #getPager()} names. */
    public abstract void getData();

    public View getEmptyView() {
        return new EmptyView(this);
    }

    protected void initRecyclerView(RecyclerView recyclerView) {
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        mAdapter = getAdapter();
        // Loads the next page near the list end, but not when the first page does not fill the screen.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.setEmptyView(getEmptyView());
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnItemClickListener(this::itemClick);
    }

    /** A failed page shows as a failed load-more; the same page is asked for again. */
    public void doError(Throwable throwable) {
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    /** No real total: a full page lets paging go on, a short or null page ends it. */
    public void doSucNew(List<T> entities) {
        int total;
        if (entities != null && entities.size() >= mPageSize) {
            total = mPageIndex + 2;
        } else {
            total = mPageIndex;
        }
        doSuc(entities, total);
    }

    @SuppressWarnings("unchecked")
    public void doSuc(List<T> entities, int total) {
        // The adapter is attached on the first success, so the list and its empty view appear once data has arrived.
        if (rvList.getAdapter() != mAdapter) {
            rvList.setAdapter(mAdapter);
        }
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Page 1 replaces the contents; later pages append theirs (a null page ends paging).
        if (mPageIndex == 1) {
            mAdapter.setList(entities);
        } else if (entities != null) {
            mAdapter.addData(entities);
        }
        if (mPageIndex++ >= total) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    protected void loadMore() {
        getData();
    }

    public Pager getPager() {
        return new Pager(mPageIndex, mPageSize);
    }

    /** Reloads from page 1; load-more stays off until the answer arrives. */
    public void refresh() {
        mPageIndex = 1;
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        loadMore();
    }
}
