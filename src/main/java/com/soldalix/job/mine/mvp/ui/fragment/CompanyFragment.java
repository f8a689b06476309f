/*
 * Shows the company account's profile page. initData fills the avatar, short name and trade name
 * from the stored UserEntity and keeps the company id. Each onResume sends that id to the injected
 * CompanyPresenter, and doSuc turns the reply into the post and favourite counts and the
 * visibility of the completion hint. Taps on bound rows reach onViewClicked, which opens an
 * ARouter route or the contact popup, and an "AMEND_HEADER" event reloads the avatar.
 * setupFragmentComponent must have injected mPresenter before onResume calls it.
 */
package com.soldalix.job.mine.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.common.util.ActivityUtil;
import com.soldalix.job.common.util.DoubleClick;
import com.soldalix.job.common.util.ImageHelper;
import com.soldalix.job.common.util.PopWindowUtil;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.common.widget.CustomPopWindow;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.di.component.DaggerCompanyComponent;
import com.soldalix.job.mine.mvp.contract.CompanyContract;
import com.soldalix.job.mine.mvp.model.entity.CompanyEntity;
import com.soldalix.job.mine.mvp.model.entity.event.AmendHeaderEvent;
import com.soldalix.job.mine.mvp.presenter.CompanyPresenter;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * ================================================
 * 公司
 * <p>
 */
public class CompanyFragment extends BaseFragment<CompanyPresenter> implements CompanyContract.View {

    /**
     * ButterKnife sets these view fields by id when the layout is bound, and unbind sets them back
     * to null, so they are only usable in between.
     */
    @BindView(R2.id.iv_head)
    ImageView ivHead;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_industry)
    TextView tvIndustry;
    @BindView(R2.id.tv_post_manage_num)
    TextView tvPostManageNum;
    @BindView(R2.id.tv_collect_num)
    TextView tvCollectNum;
    @BindView(R2.id.iv_delete)
    ImageView ivDelete;
    @BindView(R2.id.fl_hint)
    FrameLayout flHint;
    @BindView(R2.id.layout_mine_company)
    FrameLayout layoutMineCompany;
    @BindView(R2.id.layout_feedback)
    FrameLayout layoutFeedback;
    @BindView(R2.id.layout_contact_we)
    FrameLayout layoutContactWe;
    @BindView(R2.id.layout_setting)
    FrameLayout layoutSetting;
    /**
     * Read once in initData; onResume sends it to the presenter and the header event reloads the
     * avatar by it, so both rely on initData having run first.
     */
    private String comId;
    /**
     * The contact popup last built, if any; kept so a new one can replace it and the popup's own
     * buttons can close it.
     */
    private CustomPopWindow mCustomPopupWindow;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects mPresenter,
        // which onResume needs.
        DaggerCompanyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_company_mine, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        UserEntity user = UserManager.getInstance().getUserInfo(getActivity());
        comId = user.getComId();
        // The avatar is looked up by company id, with icon_company_default as the fallback image.
        ImageHelper.loadAvatar(ivHead, user.getComId(), R.mipmap.icon_company_default);
        tvName.setText(user.getAbbrName());
        tvIndustry.setText(user.getTradeName());
    }

    @Override
    public void setData(Object data) {

    }

    @OnClick({R2.id.ll_company_message, R2.id.fl_post_manage, R2.id.fl_my_collect, R2.id.iv_delete, R2.id.fl_hint, R2.id.layout_mine_company, R2.id.layout_feedback, R2.id.layout_contact_we, R2.id.layout_setting})
    public void onViewClicked(View view) {
        // A second guard on top of the debouncing listeners: a tap that DoubleClick.isFastClick
        // flags is dropped before any route opens.
        if (DoubleClick.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ll_company_message) {
            ARouter.getInstance().build("/mine/CompanyMessageActivity").navigation();
        } else if (id == R.id.fl_post_manage) {
            ARouter.getInstance().build("/mine/PostManageActivity").navigation();
        } else if (id == R.id.fl_my_collect) {
            ARouter.getInstance().build("/home/MyCollectActivity").navigation();
        } else if (id == R.id.fl_hint) {
            ARouter.getInstance().build("/mine/MineCompanyActivity").navigation();
        } else if (id == R.id.iv_delete) {
            // Only hides the banner locally; the next doSuc sets its visibility again from
            // wholeScale.
            flHint.setVisibility(View.GONE);
        } else if (id == R.id.layout_mine_company) {
            ARouter.getInstance().build("/mine/MineCompanyActivity").navigation();
        } else if (id == R.id.layout_feedback) {
            ARouter.getInstance().build("/mine/FeedbackActivity").navigation();
        } else if (id == R.id.layout_contact_we) {
            showContactDialog(view);
        } else if (id == R.id.layout_setting) {
            ARouter.getInstance().build("/mine/SettingActivity").navigation();
        }

    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message and otherwise shows nothing.
        Preconditions.checkNotNull(message);
    }

    private void showContactDialog(View view) {
        // Closing the earlier popup first keeps at most one contact popup open when the row is
        // tapped again.
        if (mCustomPopupWindow != null) {
            mCustomPopupWindow.dismiss();
        }
        // Inflated without a parent because the popup window hosts it.
        View contentView = getLayoutInflater().inflate(R.layout.pop_contact_me, null);
        // The listeners are wired before the window exists; they read mCustomPopupWindow only when
        // clicked, by which time it holds the window built on the next line.
        initPopupWindowView(contentView);
        mCustomPopupWindow = PopWindowUtil.buildPopWindow(getActivity(), view, contentView, 0);
    }

    private void initPopupWindowView(View contentView) {
        TextView tvPhone = contentView.findViewById(R.id.tv_phone);
        tvPhone.setOnClickListener(v -> {
            // Dials the number shown in the popup's tv_phone text, then closes the popup.
            ActivityUtil.callTel(getActivity(), tvPhone.getText().toString());
            mCustomPopupWindow.dismiss();
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> mCustomPopupWindow.dismiss());
    }

    @Override
    public void doSuc(CompanyEntity data) {
        // Counts are turned into text with String.valueOf, so a poiNum of 3 shows as "3".
        tvPostManageNum.setText(String.valueOf(data.poiNum));
        tvCollectNum.setText(String.valueOf(data.favNum));
        // The hint is hidden only when wholeScale is exactly "100"; "80" or any other string
        // leaves it VISIBLE.
        flHint.setVisibility(data.wholeScale.equals("100") ? View.GONE : View.VISIBLE);
    }

    @Override
    public void doError(Throwable e) {
        // Errors are handed to the inherited doThrowable.
        doThrowable(e);
    }

    @Override
    public void onResume() {
        // Requested on every resume, so the counts and hint refresh when the page comes back from
        // the screens it opens.
        mPresenter.requestData(comId);
        super.onResume();
    }

    @Subscriber(mode = ThreadMode.POST, tag = "AMEND_HEADER")
    public void getHeaderEvent(AmendHeaderEvent event) {
        // The event's payload is not read; the avatar is simply reloaded for the same company id.
        ImageHelper.loadAvatar(ivHead, comId, R.mipmap.icon_company_default);
    }
}
