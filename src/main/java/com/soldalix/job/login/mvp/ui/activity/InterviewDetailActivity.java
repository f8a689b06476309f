/*
 * Shows one interview to either side of the hiring process and lets the job seeker answer it.
 * initData reads the interview id and picks the company or seeker endpoint from the stored user
 * type. Both success callbacks feed showDetail, which fills the views and keeps the response in
 * mData for the click handlers. Accept and refuse go through the presenter after storing
 * refuseReason and answering. When the REFRESH_INVITE_LIST event arrives, onAnswered reads those
 * two fields to build and send the result card, then reloads the detail.
 */
package com.soldalix.job.login.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.hyphenate.easeui.SentMessageUtils;
import com.hyphenate.easeui.model.ConversationCardEntity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.common.MapActivity;
import com.soldalix.job.common.http.entity.AddressEntity;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.ActivityUtil;
import com.soldalix.job.common.util.ImageHelper;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.common.widget.dialog.InputDialog;
import com.soldalix.job.login.R;
import com.soldalix.job.login.R2;
import com.soldalix.job.login.di.component.DaggerCandidatesComponent;
import com.soldalix.job.login.mvp.contract.CandidatesContract;
import com.soldalix.job.login.mvp.model.entity.CompanyInterviewResponse;
import com.soldalix.job.login.mvp.model.entity.InterviewEntity;
import com.soldalix.job.login.mvp.model.entity.SkillDictEntity;
import com.soldalix.job.login.mvp.model.event.RefreshInviteListEvent;
import com.soldalix.job.login.mvp.presenter.CandidatesPresenter;
import com.soldalix.job.mine.mvp.model.entity.OnlineResumeDetailsEntity;
import com.soldalix.job.mine.mvp.model.entity.PubPositionListEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 面试详情：从聊天里的面试邀请卡片或面试列表打开（"id" = 面试 id）。公司（用户类型 3）查看企业端详情，求职者查看
 * 求职者端详情；求职者可对未处理的邀请接受或拒绝（填写拒绝原因），结果以卡片发到公司的会话中。
 */
@Route(path = "/login/InterviewDetailActivity")
public class InterviewDetailActivity extends BaseActivity<CandidatesPresenter> implements CandidatesContract.View {

    @BindView(R2.id.tv_company_name)
    AppCompatTextView tvCompanyName;
    @BindView(R2.id.tv_chat)
    AppCompatTextView tvChat;
    @BindView(R2.id.tv_call)
    AppCompatTextView tvCall;
    @BindView(R2.id.tv_stataus)
    AppCompatTextView tvStataus;
    @BindView(R2.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R2.id.tv_salary)
    AppCompatTextView tvSalary;
    @BindView(R2.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R2.id.tv_address)
    AppCompatTextView tvAddress;
    @BindView(R2.id.view_line6)
    View viewLine6;
    @BindView(R2.id.tv_refuse_note_title)
    AppCompatTextView tvRefuseNoteTitle;
    @BindView(R2.id.tv_refuse_note)
    AppCompatTextView tvRefuseNote;
    @BindView(R2.id.tv_note)
    AppCompatTextView tvNote;
    @BindView(R2.id.iv_right_bg)
    AppCompatImageView ivRightBg;
    @BindView(R2.id.iv_header)
    AppCompatImageView ivheader;
    @BindView(R2.id.btn_left)
    AppCompatButton btnLeft;
    @BindView(R2.id.btn_right)
    AppCompatButton btnRight;

    /**
     * Value of the "id" extra, passed unchanged to the detail, accept and refuse requests; null if
     * the extra is absent.
     */
    private String id;
    /**
     * True only when the stored user type is the string "3". It picks the endpoint, which party's
     * name, avatar and phone are shown, and whether the answer buttons can appear.
     */
    private boolean isCompany;
    /**
     * Null until the first non-null detail arrives; until then every click except back is ignored.
     */
    private CompanyInterviewResponse mData;
    /**
     * 拒绝原因；为 null 表示本次操作是接受
     */
    private String refuseReason;
    /**
     * 本页面发出了接受/拒绝请求；只有这时本页面才发送结果卡片
     */
    private boolean answering;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_interview_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCandidatesComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        isCompany = "3".equals(UserManager.getInstance().getUserType(this));
        // Hidden until showDetail decides whether this viewer may answer, so nothing can be tapped
        // before data exists.
        btnLeft.setVisibility(View.GONE);
        btnRight.setVisibility(View.GONE);
        loadDetail();
    }

    private void loadDetail() {
        if (isCompany) {
            mPresenter.companyQueryInterviewDetail(id);
        } else {
            mPresenter.seekerQueryInterviewDetail(id);
        }
    }

    @Override
    public void companyQueryInterviewDetailSuc(CompanyInterviewResponse data) {
        showDetail(data);
    }

    @Override
    public void seekerQueryInterviewDetailSuc(CompanyInterviewResponse data) {
        showDetail(data);
    }

    /**
     * A null response returns early, keeping whatever was shown before, including an earlier
     * mData.
     */
    private void showDetail(CompanyInterviewResponse data) {
        if (data == null) {
            return;
        }
        mData = data;
        // 公司看到求职者，求职者看到公司
        tvCompanyName.setText(isCompany ? data.seekerName : data.comName);
        ImageHelper.loadAvatar(ivheader, isCompany ? data.seekerId : data.comId, R.drawable.login_shape_avatar);
        // A status of 1 means accepted and 2 means refused; any other value shows a pending label,
        // worded differently for the company and the seeker.
        tvStataus.setText(data.status == 1 ? "已接受" : data.status == 2 ? "已拒绝" : isCompany ? "待接收" : "待处理");
        if (data.poiObj != null) {
            tvName.setText(data.poiObj.name);
            // With min 5000, max 8000 and a null unit, this shows "5000-8000"; a unit is appended
            // directly after max, with no space.
            tvSalary.setText(data.poiObj.min + "-" + data.poiObj.max + (data.poiObj.salaryUnit == null ? "" : data.poiObj.salaryUnit));
            AddressEntity a = data.poiObj.addressObj;
            // Address parts are joined with no separators; detailAddress is used only when there
            // is no structured address.
            tvAddress.setText(a != null ? a.proName + a.cityName + a.areaName + a.address : data.poiObj.detailAddress);
        }
        tvTime.setText(data.interviewDate);
        tvNote.setText(TextUtils.isEmpty(data.note) ? "无" : data.note);
        // The refusal-reason divider, title and text appear only for status 2.
        int refuse = data.status == 2 ? View.VISIBLE : View.GONE;
        viewLine6.setVisibility(refuse);
        tvRefuseNoteTitle.setVisibility(refuse);
        tvRefuseNote.setVisibility(refuse);
        tvRefuseNote.setText(data.refuseNote);
        // 只有求职者可以处理未处理（状态 0）的邀请
        int answer = !isCompany && data.status == 0 ? View.VISIBLE : View.GONE;
        btnLeft.setVisibility(answer);
        btnRight.setVisibility(answer);
    }

    @OnClick({R2.id.iv_back, R2.id.iv_right, R2.id.tv_chat, R2.id.tv_call, R2.id.tv_address, R2.id.btn_left, R2.id.btn_right})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
            return;
        }
        if (mData == null) {
            return;
        }
        // A company chats with the seeker and a seeker chats with the company account; the card is
        // passed as JSON under "field_info".
        if (viewId == R.id.tv_chat || viewId == R.id.iv_right) {
            ARouter.getInstance().build("/app/ChatActivity")
                    .withString("userId", isCompany ? mData.seekerId : mData.companyId)
                    .withString("field_info", new Gson().toJson(card()))
                    .navigation();
        } else if (viewId == R.id.tv_call) {
            ActivityUtil.callTel(this, isCompany ? mData.seekerTel : mData.tel);
        } else if (viewId == R.id.tv_address) {
            // The map opens only when a structured address exists; a plain detailAddress alone
            // does nothing here.
            if (mData.poiObj != null && mData.poiObj.addressObj != null) {
                startActivity(MapActivity.getNewIntent(this, mData.poiObj.addressObj));
            }
        } else if (viewId == R.id.btn_right) {
            // A null refuseReason is what onAnswered reads as acceptance; both fields are set
            // before the request because the event comes back later.
            refuseReason = null;
            answering = true;
            mPresenter.agreeInterview(id);
        } else if (viewId == R.id.btn_left) {
            new InputDialog.Builder(this)
                    .setTitle(getString(R.string.login_interview_refuse_reason))
                    .setHint("请输入拒绝原因")
                    .setCanceledOnTouchOutside(false)
                    .setNegativeButton(getString(R.string.cancel), v -> {
                    })
                    .setPositiveButton(getString(R.string.confirm), (v, content) -> {
                        // An empty reason shows a toast and sends no request.
                        if (TextUtils.isEmpty(content)) {
                            ToastHelper.show(this, "请输入拒绝原因");
                            return;
                        }
                        // Stored before the request, so onAnswered can put the reason into the
                        // card it sends.
                        refuseReason = content;
                        answering = true;
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", id);
                        map.put("refuseNote", content);
                        mPresenter.refuseInterview(map);
                    })
                    .show();
        }
    }

    /**
     * 本页面的面试卡片：聊天和结果消息读取的名称、岗位、面试 id、企业 id 和城市
     */
    private ConversationCardEntity card() {
        // Nested fields are copied only when their parent objects exist, otherwise they keep their
        // defaults; callers must ensure mData is non-null.
        ConversationCardEntity card = new ConversationCardEntity();
        card.interViewId = mData.id;
        card.companyName = mData.comName;
        card.businessId = mData.comId;
        card.seekerId = mData.seekerId;
        card.seekerName = mData.seekerName;
        if (mData.seekerIntention != null) {
            card.seekerIntentionId = mData.seekerIntention.id;
        }
        if (mData.poiObj != null) {
            card.poiId = mData.poiObj.id;
            card.positionName = mData.poiObj.name;
            if (mData.poiObj.addressObj != null) {
                card.cityId = mData.poiObj.addressObj.cityId;
            }
        }
        return card;
    }

    /**
     * 接受/拒绝成功后 CandidatesPresenter 发出 REFRESH_INVITE_LIST：本页面给出的回复把结果卡片发给公司；详情刷新
     */
    @Subscriber(tag = "REFRESH_INVITE_LIST")
    private void onAnswered(RefreshInviteListEvent event) {
        // The same event may follow an answer made elsewhere; it is acted on only when this page
        // sent the request and has data to build the card from.
        if (mData == null || !answering) {
            return;
        }
        // Cleared before sending, so a repeated event cannot send a second card.
        answering = false;
        ConversationCardEntity card = card();
        if (refuseReason == null) {
            SentMessageUtils.sentAgreeInterviewMessage(mData.companyId, new Gson().toJson(card));
        } else {
            // Only the refusal card carries the reason; the acceptance card is sent without one.
            card.interViewRefuseReason = refuseReason;
            SentMessageUtils.sentDisAgreeInterviewMessage(mData.comName, mData.companyId, new Gson().toJson(card));
        }
        // Reloading fetches the new status, and showDetail then hides the answer buttons once the
        // status is no longer 0.
        loadDetail();
    }

    @Override
    public void agreeInterviewSuc(String msg) {
        // Shows the message returned by the server for a successful accept.
        ToastHelper.show(this, msg);
    }

    @Override
    public void refuseInterviewSuc(String msg) {
        ToastHelper.show(this, msg);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastHelper.show(this, message);
    }

    @Override
    public void doDetailsFail(int code, String msg) {

    }

    @Override
    public void doDetailsSuc(int code, String msg, OnlineResumeDetailsEntity dataResponse) {

    }

    @Override
    public void inviteInterviewSuc(DataResponse<InterviewEntity> tDataResponse) {

    }

    @Override
    public void setPostData(List<PubPositionListEntity> data) {

    }

    @Override
    public void getSkillDictSuc(List<SkillDictEntity> data) {

    }
}
