/*
 * Shows the job seeker's profile page. initData fills the avatar, the name, a sex-based selected
 * state and an age worked out from the birth year, all taken from the stored UserEntity. Each
 * onResume asks the injected MinePresenter for the resume's visibility, which setResumeStatus
 * shows and keeps. The name, age and status kept in fields go along as extras when the online
 * resume screen opens. An "AMEND_HEADER" event reloads the avatar, and an "AMEND_MESSAGE" event
 * applies an edited name, sex and birth date to the labels, the fields and the stored user.
 */
package com.soldalix.job.mine.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.common.util.ActivityUtil;
import com.soldalix.job.common.util.DateTimeUtils;
import com.soldalix.job.common.util.DoubleClick;
import com.soldalix.job.common.util.ImageHelper;
import com.soldalix.job.common.util.PopWindowUtil;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.common.widget.CustomPopWindow;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.di.component.DaggerMineComponent;
import com.soldalix.job.mine.mvp.contract.MineContract;
import com.soldalix.job.mine.mvp.model.entity.event.AmendHeaderEvent;
import com.soldalix.job.mine.mvp.model.entity.event.AmendMessageEvent;
import com.soldalix.job.mine.mvp.presenter.MinePresenter;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * ================================================
 * 我的
 * <p>
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {


    /**
     * ButterKnife sets these view fields from the layout, and they are null after unbind.
     */
    @BindView(R2.id.iv_head)
    ImageView ivHead;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_age)
    TextView tvAge;
    @BindView(R2.id.tv_status)
    TextView tvStatus;
    /**
     * The contact popup last built; replaced on each show and closed by its own buttons.
     */
    private CustomPopWindow mCustomPopupWindow;
    /**
     * age, userName and status hold what the labels show, so the online resume route can send them
     * as "age", "name" and "status".
     */
    private String age;
    private String userName;
    /**
     * Seeker id, used as the avatar key and sent as "id" to the personal info screen.
     */
    private String userId;
    /**
     * Resume visibility flag from setResumeStatus; it stays 0 until the first non-null reply.
     */
    private int status;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        UserEntity user = UserManager.getInstance().getUserInfo(getActivity());
        userId = user.getId();
        ImageHelper.loadAvatar(ivHead, userId, R.mipmap.people_head_default);
        userName = user.getSeekerName();
        tvName.setText(userName);
        // tvName is marked selected only when sex is 1.
        tvName.setSelected(user.getSex() == 1);
        // Age is the current year minus the first four characters of birth, so birth must start
        // with a four-digit year; a birth year 30 before the current year gives "30岁".
        int birth = DateTimeUtils.getCurrentYear() - Integer.parseInt(user.getBirth().substring(0, 4));
        age = birth + "岁";
        tvAge.setText(age);
    }

    @Override
    public void setData(Object data) {

    }

    @OnClick({R2.id.layout_on_line_resume, R2.id.layout_manage_opinion, R2.id.layout_feedback, R2.id.layout_contact_we, R2.id.layout_setting, R2.id.ll_person_message})
    public void onViewClicked(View view) {
        // A tap that DoubleClick.isFastClick flags is dropped before any route opens.
        if (DoubleClick.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.layout_on_line_resume) {
            // Sends the cached name, age label and resume status as extras named name, age and
            // status.
            ARouter.getInstance().build("/mine/OnlineResumeActivity").withString("name", userName).withString("age", age).withInt("status", status).navigation();
        } else if (id == R.id.layout_manage_opinion) {
            ARouter.getInstance().build("/mine/ManageOpinionActivity").navigation();
        } else if (id == R.id.layout_feedback) {
            ARouter.getInstance().build("/mine/FeedbackActivity").navigation();
        } else if (id == R.id.layout_contact_we) {
            showContactDialog(view);
        } else if (id == R.id.layout_setting) {
            ARouter.getInstance().build("/mine/SettingActivity").navigation();
        } else {
            ARouter.getInstance().build("/mine/PersonMessageActivity").withString("id", userId).navigation();
        }
    }

    @Override
    public void showMessage(String message) {

    }

    private void showContactDialog(View view) {
        // Closing the earlier popup first keeps at most one contact popup open.
        if (mCustomPopupWindow != null) {
            mCustomPopupWindow.dismiss();
        }
        View contentView = getLayoutInflater().inflate(R.layout.pop_contact_me, null);
        // The listeners wired above read mCustomPopupWindow only when clicked, so they close the
        // window assigned here.
        initPopupWindowView(contentView);
        mCustomPopupWindow = PopWindowUtil.buildPopWindow(getActivity(), view, contentView, 0);
    }

    private void initPopupWindowView(View contentView) {
        TextView tvPhone = contentView.findViewById(R.id.tv_phone);
        tvPhone.setOnClickListener(v -> {
            ActivityUtil.callTel(getActivity(), tvPhone.getText().toString());
            mCustomPopupWindow.dismiss();
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> mCustomPopupWindow.dismiss());
    }

    @Override
    public void setResumeStatus(Integer status) {
        // A null reply leaves the previous status and label untouched.
        if (status == null) {
            return;
        }
        this.status = status;
        // A status of 1 shows "已隐藏"; 0 or any other value shows "已显示".
        tvStatus.setText(status == 1 ? "已隐藏" : "已显示");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asked after super.onResume each time, so the status label is refreshed whenever the page
        // returns to the foreground.
        mPresenter.getResumeStatus();
    }

    @Subscriber(mode = ThreadMode.POST, tag = "AMEND_HEADER")
    public void getEvent(AmendHeaderEvent event) {
        // The payload is not read; the avatar is reloaded for the same user id.
        ImageHelper.loadAvatar(ivHead, userId, R.mipmap.people_head_default);
    }

    @Subscriber(tag = "AMEND_MESSAGE")
    public void getAmendMessageEvent(AmendMessageEvent event) {
        // Updates the label, the stored user and the cached fields together, so the page and the
        // resume route see the same values.
        tvName.setText(event.name);
        tvName.setSelected(event.sex == 1);
        UserEntity userInfo = UserManager.getInstance().getUserInfo(getActivity());
        userInfo.setSeekerName(event.name);
        userInfo.setBirth(event.date);
        userInfo.setSex(event.sex);
        // Writes back the stored user so a later initData reads the new name, sex and birth.
        UserManager.getInstance().setUserInfo(getActivity(), userInfo);
        // Same year arithmetic as initData, so event.date must also start with a four-digit year.
        int birth = DateTimeUtils.getCurrentYear() - Integer.parseInt(event.date.substring(0, 4));
        userName = event.name;
        age = birth + "岁";
        tvAge.setText(birth + "岁");
    }
}
