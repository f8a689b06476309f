package com.jess.arms.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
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
 * A fragment showing one paged list in its layout's {@code rv_list}. Set up like {@link BaseFragment}; the list is
 * prepared with {@link #getAdapter()} when the view is made, before {@link #initData}. {@link #refresh()} and
 * load-more ask {@link #doRefresh()} for the page {@link #getPager()} names; answers come back through
 * {@link #doSucNew} / {@link #doSuc}, failures through {@link #doError}.
 */
public abstract class BaseListFragment<T, P extends IPresenter> extends Fragment {
    @Inject
    protected P mPresenter;
    protected RecyclerView rvList;
    protected BaseQuickAdapter mAdapter;
    protected int mPageIndex = 1;
    protected int mPageSize = 10;
    private Unbinder mUnbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusManager.getInstance().register(this);
        setupFragmentComponent(((BaseApplication) requireActivity().getApplication()).getAppComponent());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutID(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        rvList = view.findViewById(R.id.rv_list);
        initRecyclerView(rvList);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    protected abstract int getLayoutID();

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /** Data handed in by the host. */
    public abstract void setData(@Nullable Object data);

    public abstract BaseQuickAdapter getAdapter();

    public abstract void itemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);

    /** Requests the page {@link #getPager()} names. */
    public abstract void doRefresh();

    public View getEmptyView() {
        return new EmptyView(getActivity());
    }

    protected void initRecyclerView(RecyclerView recyclerView) {
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(getActivity()));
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
        // The adapter is attached on success, so the list and its empty view appear once data has arrived.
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
        doRefresh();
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
