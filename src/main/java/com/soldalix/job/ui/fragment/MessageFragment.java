/*
 * Hosts two switchable panes, a ChatFragment and an InterviewFragment, in the fl_content
 * container, with two text labels acting as tabs. Each pane is created on its first selection and
 * afterwards only hidden and shown, so it keeps its state while the other is visible. Every switch
 * runs in one child-fragment transaction: hide both panes, add or show the chosen one, restyle the
 * two labels, then commit. The interview label is hidden for user type "3", which leaves only the
 * chat pane reachable by clicks.
 */
package com.soldalix.job.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.R;
import com.soldalix.job.common.util.UserManager;

public class MessageFragment extends BaseFragment {

    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.tv_message_num)
    AppCompatTextView tvMessageNum;
    @BindView(R.id.tv_interview_invitation)
    AppCompatTextView tvInterviewInvitation;
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.view)
    View view;
    /**
     * Both child references stay null until their pane is first selected or recovered from the
     * child fragment manager in initData.
     */
    private ChatFragment mChatFragment;
    private InterviewFragment mInterviewFragment;

    public MessageFragment() {
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(view).init();
        // Children restored by the child fragment manager are reused, not added again.
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (f instanceof ChatFragment) {
                mChatFragment = (ChatFragment) f;
            } else if (f instanceof InterviewFragment) {
                mInterviewFragment = (InterviewFragment) f;
            }
        }
        // Opens on the chat pane. A recovered ChatFragment is shown, otherwise a new one is added,
        // and a recovered InterviewFragment is hidden in the same transaction.
        switchFragment(0);
        if (UserManager.getInstance().getUserType(getActivity()).equals("3")) {
            tvInterviewInvitation.setVisibility(View.GONE);
        } else {
            tvInterviewInvitation.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Position 0 selects chat and 1 selects interviews. Any other value hides both panes and
     * commits without restyling the labels. Example: the first click on the interview label while
     * chat is showing hides chat, adds a new InterviewFragment, sets the interview label to 22sp
     * bold and sets the message label to 18sp normal.
     */
    private void switchFragment(int position) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        hideAllFragment(ft);
        switch (position) {
            case 0:
                if (mChatFragment == null) {
                    mChatFragment = new ChatFragment();
                    ft.add(R.id.fl_content, mChatFragment);
                } else {
                    ft.show(mChatFragment);
                }
                selecteTextStyle(tvMessageNum, true);
                selecteTextStyle(tvInterviewInvitation, false);
                break;
            case 1:
                if (mInterviewFragment == null) {
                    mInterviewFragment = new InterviewFragment();
                    ft.add(R.id.fl_content, mInterviewFragment);
                } else {
                    ft.show(mInterviewFragment);
                }
                selecteTextStyle(tvInterviewInvitation, true);
                selecteTextStyle(tvMessageNum, false);
                break;
        }
        // commit is asynchronous, so the hide, add and show operations take effect on a later
        // main-thread pass, not before switchFragment returns.
        ft.commit();
    }

    /**
     * Only queues hide operations on the caller's transaction and never commits it; panes not yet
     * created are skipped.
     */
    public void hideAllFragment(FragmentTransaction ft) {
        if (mChatFragment != null) {
            ft.hide(mChatFragment);
        }
        if (mInterviewFragment != null) {
            ft.hide(mInterviewFragment);
        }

    }

    @OnClick({R.id.tv_message_num,  R.id.tv_interview_invitation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_message_num:
                switchFragment(0);
                break;
            case R.id.tv_interview_invitation:
                switchFragment(1);
                break;
        }
    }

    /**
     * Selected label: color_0A193D, 22sp, bold; unselected label: color_324060, 18sp, normal. It
     * uses getActivity(), so it must run while the fragment is attached.
     */
    private void selecteTextStyle(AppCompatTextView view, boolean b) {
        if (b) {
            view.setTextColor(getActivity().getResources().getColor(R.color.color_0A193D));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            view.setTextColor(getActivity().getResources().getColor(R.color.color_324060));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }


    // Skips the default state saving; child fragments are still restored by the child manager.
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}
