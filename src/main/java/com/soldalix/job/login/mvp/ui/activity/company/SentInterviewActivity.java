/*
 * Lets a company invite a job seeker to an interview and announce it in chat. The Intent supplies
 * the seeker, the company name and extField, a JSON conversation card. When positions arrive,
 * setPostData preselects the one the card names and fills in address and phone. The user can
 * change the position from a bottom popup list and choose a time from a picker, and inspect
 * enables the send button only while position, phone, address and time are all filled. Sending
 * checks the phone and posts an InviteInterviewReq. On success it refreshes the invitation lists,
 * closes the screen and sends a chat invitation carrying the new interview id.
 */
package com.soldalix.job.login.mvp.ui.activity.company;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hyphenate.easeui.SentMessageUtils;
import com.hyphenate.easeui.model.ConversationCardEntity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.soldalix.job.common.eventbus.EventBusTags;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.DateTimeUtils;
import com.soldalix.job.common.util.PopWindowUtil;
import com.soldalix.job.common.widget.CustomPopWindow;
import com.soldalix.job.common.widget.MyTextWatcher;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.login.R;
import com.soldalix.job.login.R2;
import com.soldalix.job.login.di.component.DaggerCandidatesComponent;
import com.soldalix.job.login.mvp.contract.CandidatesContract;
import com.soldalix.job.login.mvp.model.entity.CompanyInterviewResponse;
import com.soldalix.job.login.mvp.model.entity.InterviewEntity;
import com.soldalix.job.login.mvp.model.entity.SkillDictEntity;
import com.soldalix.job.login.mvp.model.entity.request.InviteInterviewReq;
import com.soldalix.job.login.mvp.model.event.RefreshInviteListEvent;
import com.soldalix.job.login.mvp.presenter.CandidatesPresenter;
import com.soldalix.job.login.mvp.ui.adapter.SentInterviewAdapter;
import com.soldalix.job.mine.mvp.model.entity.OnlineResumeDetailsEntity;
import com.soldalix.job.mine.mvp.model.entity.PubPositionListEntity;

import java.util.Calendar;
import java.util.List;

public class SentInterviewActivity extends BaseActivity<CandidatesPresenter> implements CandidatesContract.View {

    @BindView(R2.id.toolbar_title)
    TextView tvTitle;
    @BindView(R2.id.tv_to_seeker)
    AppCompatTextView tvToSeeker;
    @BindView(R2.id.tv_position_name)
    AppCompatTextView tvPositionName;
    @BindView(R2.id.et_address)
    AppCompatEditText etAddress;
    @BindView(R2.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R2.id.et_node)
    AppCompatEditText etNode;
    @BindView(R2.id.btn_sent)
    AppCompatButton btnSent;
    @BindView(R2.id.view_time)
    View viewTime;

    @BindView(R2.id.et_tel)
    AppCompatEditText etvTel;
    /**
     * companyName, seekerName and extField are replaced by Intent extras in initData and become
     * null if an extra is missing.
     */
    private String companyName = "";
    private String seekerName = "";
    private String seekerId;
    private String extField = "";
    /**
     * Set by the time picker to the same text it writes to tvTime; the request reads tvTime.
     */
    private String interviewTime;
    /**
     * The popup opened by the latest position tap; positionItemClick dismisses it.
     */
    CustomPopWindow customPopWindow;
    private CustomPopWindow mCustomPopupWindow;
    /**
     * Positions from the last non-empty setPostData call; null until then, and the data source for
     * the popup list.
     */
    List<PubPositionListEntity> mListData;
    /**
     * Id of the chosen position, set by preselection or by a popup pick; null if neither has
     * happened.
     */
    String pubPoiId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sent_interview;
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
        Intent intent = getIntent();
        if (intent != null) {
            seekerName = intent.getStringExtra("seekerName");
            seekerId = intent.getStringExtra("seekerId");
            companyName = intent.getStringExtra("companyName");
            extField = intent.getStringExtra("extField");
            tvTitle.setText(seekerName);
            // Title line: the seeker's name is tinted with its own colour between two fixed
            // fragments in the base text colour.
            SpanUtils.with(tvToSeeker)
                    .append("向")
                    .setForegroundColor(getResources().getColor(R.color.color_06112C))
                    .append(seekerName)
                    .setForegroundColor(getResources().getColor(R.color.color_1730F1))
                    .append("发起面试邀请")
                    .setForegroundColor(getResources().getColor(R.color.color_06112C))
                    .create();

        }
        // Phone and address are edited by hand, so each change re-runs inspect; position and time
        // are set in code and call inspect themselves.
        etvTel.addTextChangedListener(new MyTextWatcher(charSequence -> {
            inspect();
        }));
        etAddress.addTextChangedListener(new MyTextWatcher(charSequence -> {
            inspect();
        }));
        mPresenter.pubPositionList();

    }

    @Override
    public void agreeInterviewSuc(String result) {

    }

    @Override
    public void refuseInterviewSuc(String result) {

    }

    @Override
    public void companyQueryInterviewDetailSuc(CompanyInterviewResponse result) {

    }

    @Override
    public void seekerQueryInterviewDetailSuc(CompanyInterviewResponse result) {

    }

    @Override
    public void inviteInterviewSuc(DataResponse<InterviewEntity> result) {
        // The server message is shown whether or not the invite succeeded.
        ToastHelper.show(this, result.getMsg());
        if (result.isSuccess()) {
            // the company's interview pages list the new invitation
            EventBusManager.getInstance().post(new RefreshInviteListEvent(), EventBusTags.REFRESH_INVITE_LIST);
            // finish only schedules the close; the chat message below is still sent in this same
            // call.
            finish();
            if (!TextUtils.isEmpty(extField)) {
                // The chat card is reused with the new interview id added: a card holding poiId
                // and seekerIntentionId gains interViewId from result.data and is then sent to
                // seekerId as JSON. Without extField no chat message is sent.
                ConversationCardEntity conversationCardEntity = new Gson().fromJson(extField, ConversationCardEntity.class);
                if (conversationCardEntity!=null){
                    conversationCardEntity.interViewId=result.data.id;
                    SentMessageUtils.sentInterviewInvitationMessage(companyName,seekerId,new Gson().toJson(conversationCardEntity));

                }else {
                    // Gson yields null when extField is the JSON literal null, so there is no card
                    // to carry the id.
                    ToastHelper.show(this, "获取面试id失败");

                }
            }
        }
    }

    @Override
    public void getSkillDictSuc(List<SkillDictEntity> skillDictEntities) {

    }



    @Override
    public void doDetailsFail(int errCode, String msg) {

    }

    @Override
    public void doDetailsSuc(int controllerType, String mTopicId, OnlineResumeDetailsEntity mOnlineResumeDetailsEntity) {

    }

    @Override
    public void setPostData(List<PubPositionListEntity> data) {
        // A null or empty list returns early, keeping any earlier mListData and leaving the fields
        // unfilled.
        if (data == null || data.size() == 0) {
            return;
        }
        mListData = data;
        if (!TextUtils.isEmpty(extField)) {
            ConversationCardEntity conversationCardEntity = new Gson().fromJson(extField, ConversationCardEntity.class);
            if (conversationCardEntity != null) {
                // The first position whose id equals the card's poiId wins; with no match nothing
                // is preselected and pubPoiId stays as it was.
                for (int i = 0; i < data.size(); i++) {
                    PubPositionListEntity commonEntity = data.get(i);
                    if (commonEntity.getId().equals(conversationCardEntity.poiId)) {
                        pubPoiId = commonEntity.getId();
                        tvPositionName.setText(commonEntity.getName());
                        // Setting the address and phone text fires their watchers, which run
                        // inspect, so the button state follows the preselection.
                        etAddress.setText(commonEntity.getAddress());
                        etvTel.setText(commonEntity.getTel());
                        etvTel.setSelection(etvTel.getText().toString().length());
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // An empty message falls back to a fixed failure text.
        ToastHelper.show(this, TextUtils.isEmpty(message) ? "发送邀请失败" : message);
    }

    @OnClick({R2.id.btn_sent, R2.id.view_position_name, R2.id.view_time, R2.id.iv_back})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.btn_sent) {
            // Checks the trimmed phone against the library's simple mobile pattern and stops with
            // a toast on a mismatch; the request below still takes the untrimmed text.
            if (!RegexUtils.isMobileSimple(etvTel.getText().toString().trim())) {
                ToastHelper.show(this, "手机号格式错误");
                return;
            }

            InviteInterviewReq inviteInterviewReq = new InviteInterviewReq();
            // interviewDate is the picker's yyyy-MM-dd HH:mm string as shown in tvTime.
            inviteInterviewReq.interviewDate = tvTime.getText().toString();
            inviteInterviewReq.note = TextUtils.isEmpty(etNode.getText().toString()) ? "" : etNode.getText().toString();
            inviteInterviewReq.pubPoiId = pubPoiId;
            inviteInterviewReq.seekerId = seekerId;
            inviteInterviewReq.tel = etvTel.getText().toString();
            // intentionId is the card's seekerIntentionId, or empty when there is no card.
            String id="";
            if (!TextUtils.isEmpty(extField)){
                ConversationCardEntity conversationCardEntity = new Gson().fromJson(extField, ConversationCardEntity.class);
                if (conversationCardEntity != null) {
                    id=conversationCardEntity.seekerIntentionId;
                }
            }

            inviteInterviewReq.intentionId=id ;
            mPresenter.inviteInterview(inviteInterviewReq);
        } else if (i == R.id.view_position_name) {
            showBottomDialog(view);
        } else if (i == R.id.view_time) {
            KeyboardUtils.hideSoftInput(view);
            initTimePicker();
        } else if (i == R.id.iv_back) {
            finish();
        }
    }

    private void initTimePicker() {
        // On confirm the chosen date is formatted as yyyy-MM-dd HH:mm, so a pick of five past two
        // in the afternoon ends in 14:05. The result is written to tvTime and rechecked with
        // inspect.
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            interviewTime = DateTimeUtils.dateToString(date, "yyyy-MM-dd HH:mm");
            tvTime.setText(DateTimeUtils.dateToString(date, "yyyy-MM-dd HH:mm"));
            inspect();
        })
                .setType("yyyy-MM-dd HH:mm")
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false)
                .setStartRangDate(Calendar.getInstance())
                .setTitleText("面试时间")
                .setCancelColor(Color.WHITE)
                .setTitleBgColor(0)
                .setBgColor(0)
                .setSubCalSize(15)
                .setTextXOffset(20, 10, 5, -5, -10, -20)
                .isCyclic(false)//是否循环滚动
                .build();
        pvTime.show();
    }


    /**
     * Position name, phone, address and time must all be non-empty; the note is optional and is
     * not checked.
     */
    public void inspect() {
        if (TextUtils.isEmpty(tvPositionName.getText().toString()) ||
                TextUtils.isEmpty(etvTel.getText().toString()) ||
                TextUtils.isEmpty(etAddress.getText().toString()) ||
                TextUtils.isEmpty(tvTime.getText().toString())) {
            btnSent.setEnabled(false);
        } else {
            btnSent.setEnabled(true);
        }
    }

    private void showBottomDialog(View view) {
        // A new popup and adapter are built on each tap and filled with mListData, and
        // customPopWindow is replaced by the new popup.
        View contentView = getLayoutInflater().inflate(R.layout.view_sent_interview_bottom, null);
        customPopWindow = PopWindowUtil.buildPopWindow(this, view, contentView, R.style.PopAnimationStyle2);
        RecyclerView rvList = contentView.findViewById(R.id.rv_title);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ArmsUtils.configRecyclerView(rvList, linearLayoutManager);
        SentInterviewAdapter sentInterviewAdapter=new SentInterviewAdapter();
        sentInterviewAdapter.setOnItemClickListener((adapter, view1, position) -> {
            positionItemClick(adapter, view1, position);
        });
        rvList.setAdapter(sentInterviewAdapter);
        sentInterviewAdapter.setNewInstance(mListData);
    }

    private void positionItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped entry sets the position label and pubPoiId, closes the popup, and fills
        // address and phone from the position, overwriting any typed values.
        PubPositionListEntity commonEntity = (PubPositionListEntity) adapter.getItem(position);
        tvPositionName.setText(commonEntity.getName());
        pubPoiId=commonEntity.getId();
        customPopWindow.dismiss();
        etAddress.setText(commonEntity.getAddress());
        etvTel.setText(commonEntity.getTel());
        etvTel.setSelection(etvTel.getText().toString().length());
        // inspect is called directly because the position label has no watcher of its own.
        inspect();
    }
}
