/*
 * Shows one interview status as a paged list. newInstance stores the status in the arguments.
 * initData reads it back, using 0 if there are no arguments, works out whether the user is type
 * "3", then starts the first load. doRefresh picks the company or seeker query from that flag.
 * Both success callbacks feed the base list's page handling, and both failure callbacks feed its
 * error handling.
 */
package com.soldalix.job.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseListFragment;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.R;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.di.component.DaggerInterviewComponent;
import com.soldalix.job.login.mvp.model.entity.InterviewEntity;
import com.soldalix.job.mvp.contract.InterviewContract;
import com.soldalix.job.mvp.presenter.InterviewPresenter;
import com.soldalix.job.ui.adapter.InterviewAdapter;

import java.util.List;

/**
 * One page of InterviewFragment: the paged interviews of one status. Companies (user type "3") page through
 * interView/queryPageInterview (1 待面试, 2 待接收, 3 已拒绝, 4 已完成), job seekers through
 * seekerInterview/queryInterview (2 我的面试, 1 待处理, 3 已拒绝). A row opens the interview's details. After an
 * invitation is sent, accepted or refused, InterviewFragment rebuilds its pages and each page reloads once.
 */
public class InterviewChildFragment extends BaseListFragment<InterviewEntity, InterviewPresenter> implements InterviewContract.View {
    /**
     * The argument key shared by newInstance and initData. Fragment arguments survive recreation,
     * while plain fields do not.
     */
    private static final String ARG_STATUS = "status";

    private int status;
    private boolean isCompany;

    public static InterviewChildFragment newInstance(int status) {
        InterviewChildFragment fragment = new InterviewChildFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerInterviewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_interview_child;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Set before refresh(), because doRefresh sends status and isCompany with each query.
        status = getArguments() == null ? 0 : getArguments().getInt(ARG_STATUS);
        isCompany = "3".equals(UserManager.getInstance().getUserType(getActivity()));
        refresh();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Works out the company side from the stored user type itself, not from isCompany. That
        // way it does not depend on whether initData has already run.
        return new InterviewAdapter("3".equals(UserManager.getInstance().getUserType(getActivity())));
    }

    @Override
    public void itemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        InterviewEntity entity = (InterviewEntity) adapter.getItem(position);
        // Only the interview id is passed to the details route.
        ARouter.getInstance().build("/login/InterviewDetailActivity")
                .withString("id", entity.id)
                .navigation();
    }

    /**
     * The base list calls this for every load. getPager() supplies the page, and the status stays
     * the same across pages.
     */
    @Override
    public void doRefresh() {
        if (isCompany) {
            mPresenter.queryCompanyInterview(getPager(), status);
        } else {
            mPresenter.querySeekerInterview(getPager(), status);
        }
    }

    @Override
    public void querySeekerInterviewSuc(List<InterviewEntity> list) {
        // Seeker and company results are handled in the same way by the base list.
        doSucNew(list);
    }

    @Override
    public void queryCompanyInterviewSuc(List<InterviewEntity> list) {
        doSucNew(list);
    }

    @Override
    public void doSeekerFail(Throwable throwable) {
        doError(throwable);
    }

    @Override
    public void doCompanyFail(Throwable throwable) {
        doError(throwable);
    }

    /**
     * This page makes no such query, so the callback is left empty.
     */
    @Override
    public void queryInterviewMsgSuc(boolean second) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Presenter messages are not shown on this page.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }
}
