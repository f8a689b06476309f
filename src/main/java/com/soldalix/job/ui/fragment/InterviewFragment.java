/*
 * Shows a user's interviews as swipeable pages: a ViewPager with an indicator tab strip whose
 * pages are InterviewChildFragment instances. There are four pages when the stored user type
 * equals "3" and three otherwise. Dagger injects the presenter, and initData sets up the status
 * bar and header and asks the presenter for interview info. The presenter's queryInterviewMsgSuc
 * callback then builds the pager, and a REFRESH_INVITE_LIST event repeats that query. The
 * adapter's count, items and titles each read the user type on every call, so they rely on it
 * staying the same.
 */
package com.soldalix.job.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.R;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.di.component.DaggerInterviewComponent;
import com.soldalix.job.login.mvp.model.entity.InterviewEntity;
import com.soldalix.job.login.mvp.model.event.RefreshInviteListEvent;
import com.soldalix.job.mvp.contract.InterviewContract;
import com.soldalix.job.mvp.presenter.InterviewPresenter;
import com.soldalix.job.widget.ImgIndicatorTab;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class InterviewFragment extends BaseFragment<InterviewPresenter> implements InterviewContract.View {

    @BindView(R.id.indicator_tab)
    ImgIndicatorTab mIndicatorTab;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_interview)
    AppCompatTextView tvInterview;
    /**
     * Replaced with a new instance on each queryInterviewMsgSuc call and null until the first one.
     */
    SectionsPagerAdapter mSectionsPagerAdapter;

    public InterviewFragment() {
    }

    /**
     * Runs on the thread that posts the REFRESH_INVITE_LIST tag (ThreadMode.POST) and only
     * re-issues the query. The pager changes only when the presenter later calls back
     * queryInterviewMsgSuc.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "REFRESH_INVITE_LIST")
    public void refreshInviteList(RefreshInviteListEvent event) {
        Log.i("ztg", "InterviewFragment - refreshInviteList -received. = " + this);
        mPresenter.queryInterviewMsg();

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide graph with this fragment as the contract
        // view, then injects this fragment. Both initData and refreshInviteList call mPresenter,
        // so they rely on this injection having run.
        DaggerInterviewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_interview, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the status-bar area with the view bound to R.id.view and uses dark status-bar
        // icons. The same view is shown or hidden just below, together with the header text.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(view).init();
        // For user type "3" the status-bar spacer and the tv_interview header are visible. For any
        // other type both are GONE and take no layout space.
        if (UserManager.getInstance().getUserType(getActivity()).equals("3")) {
            view.setVisibility(View.VISIBLE);
            tvInterview.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            tvInterview.setVisibility(View.GONE);

        }
        // The pager is not set up here; it appears only once the presenter answers through
        // queryInterviewMsgSuc.
        mPresenter.queryInterviewMsg();
    }

    @Override
    public void doSeekerFail(Throwable throwable) {

    }

    @Override
    public void doCompanyFail(Throwable throwable) {

    }

    @Override
    public void querySeekerInterviewSuc(List<InterviewEntity> list) {

    }

    @Override
    public void queryCompanyInterviewSuc(List<InterviewEntity> list) {

    }

    @Override
    public void queryInterviewMsgSuc(boolean second) {
        // A new adapter is built on the child fragment manager each time. FragmentPagerAdapter
        // looks up existing pages by container id and position, so pages already in that manager
        // are reattached rather than recreated through getItem.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mSectionsPagerAdapter);
        mIndicatorTab.setViewPager(mViewPager);
        // Stores the flag as a Boolean view tag under viewpager_tag_second so it can be read back
        // from the pager with getTag of that id. Both branches simply store the value of second.
        if (second) {
            mViewPager.setTag(R.id.viewpager_tag_second, true);
        } else {
            mViewPager.setTag(R.id.viewpager_tag_second, false);
        }
    }


    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // For user type "3" the child argument is position plus one: 0→1, 1→2, 2→3, 3→4.
            // Otherwise the first two swap: 0→2 and 1→1, while position 2 (or any higher one) → 3.
            if (UserManager.getInstance().getUserType(getActivity()).equals("3")) {
                return InterviewChildFragment.newInstance(position + 1);
            } else {
                if (position == 0) {
                    return InterviewChildFragment.newInstance(2);
                } else if (position == 1) {
                    return InterviewChildFragment.newInstance(1);
                } else {
                    return InterviewChildFragment.newInstance(3);
                }
            }
        }

        @Override
        public int getCount() {
            // Must agree with getItem and getPageTitle: four pages for type "3", three otherwise.
            if (UserManager.getInstance().getUserType(getActivity()).equals("3")) {
                return 4;
            } else {
                return 3;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the same position order as getItem. A position outside the range for
            // the current type falls through to null.
            if (UserManager.getInstance().getUserType(getActivity()).equals("3")) {
                if (position == 0) {
                    return "待面试";
                } else if (position == 1) {
                    return "待接收";
                } else if (position == 2) {
                    return "已拒绝";
                } else if (position == 3) {
                    return "已完成";
                }
            } else {
                if (position == 0) {
                    return "我的面试";
                } else if (position == 1) {
                    return "待处理";
                } else if (position == 2) {
                    return "已拒绝";
                }
            }

            return null;
        }
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
