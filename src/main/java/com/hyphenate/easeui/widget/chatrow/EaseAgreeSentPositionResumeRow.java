/*
 * Chat row for an accepted resume invitation, choosing the received or sent layout from the
 * message direction. onSetUpView acts only on the received side. There it posts a CanCollectEvent
 * tagged "CAN_COLLECT", reads the card from the "field_info" attribute and shows the seeker name
 * in brackets. Tapping the text posts a PositionWatchEvent with the card's seekerId under
 * "POSITION_WATCH". Status handling and the group read count work as in the other card rows.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.model.ConversationCardEntity;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.hyphenate.easeui.model.PositionWatchEvent;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.jess.arms.integration.EventBusManager;
import com.soldalix.job.common.eventbus.event.CanCollectEvent;

import java.util.List;

/**
 * 简历邀请投递，接受方
 * 发送同意、拒绝投递简历
 */
public class EaseAgreeSentPositionResumeRow extends EaseChatRow {

    private TextView contentView;

    public EaseAgreeSentPositionResumeRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_agree_sent_resume : R.layout.ease_row_sent_agree_sent_resume, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = findViewById(R.id.tv_chatcontent);
    }

    @Override
    public void onSetUpView() {
        // The sent side gets no text or click handling and shows its layout as inflated.
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            // 可以进行收藏
            // 发送消息EventBus
            EventBusManager.getInstance().post(new CanCollectEvent(), "CAN_COLLECT");
            // The cast requires a custom body; any other body type throws ClassCastException here.
            EMCustomMessageBody customMessageBody = (EMCustomMessageBody) message.getBody();
            // Without the attribute, the text keeps the layout's content and no click handler is
            // set.
            if (message.ext().containsKey("field_info")) {
                // The attribute must be a String of card JSON, as SentMessageUtils writes it; any
                // other value type fails the cast.
                ConversationCardEntity entity = new Gson().fromJson((String) message.ext().get("field_info"), ConversationCardEntity.class);
                // A seekerName of "abc" becomes "[abc]", and a missing name becomes "[null]"
                // through string concatenation.
                Spannable span = EaseSmileUtils.getSmiledText(context, "[" + entity.seekerName + "]");
                // 设置内容
                contentView.setText(span, TextView.BufferType.SPANNABLE);
                contentView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener captures this entity, so the click uses the seekerId parsed
                        // at setup time.
                        EventBusManager.getInstance().post(new PositionWatchEvent(entity.seekerId), "POSITION_WATCH");
                    }
                });
            }
        }
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        // Same mapping as the interview rows: the spinner for CREATE and INPROGRESS, the status
        // view for FAIL, and neither for SUCCESS.
        switch (msg.status()) {
            case CREATE:
                onMessageCreate();
                break;
            case SUCCESS:
                onMessageSuccess();
                break;
            case FAIL:
                onMessageError();
                break;
            case INPROGRESS:
                onMessageInProgress();
                break;
            default:
                break;
        }
    }

    /**
     * 处理消息的已读数
     */
    public void onAckUserUpdate(final int count){
        if(ackedView != null){
            ackedView.post(new Runnable() {
                @Override
                public void run() {
                    ackedView.setVisibility(View.VISIBLE);
                    ackedView.setText(String.format(getContext().getString(R.string.group_ack_read_count), count));
                }
            });

        }
    }

    private EaseDingMessageHelper.IAckUserUpdateListener userUpdateListener = new EaseDingMessageHelper.IAckUserUpdateListener() {

        @Override
        public void onUpdate(List<String> userList) {
            onAckUserUpdate(userList.size());
        }
    };

    private void onMessageCreate() {
        progressBar.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.GONE);
    }

    private void onMessageSuccess() {
        progressBar.setVisibility(View.GONE);
        statusView.setVisibility(View.GONE);
        // 设置消息ack
        if(EaseDingMessageHelper.get().isDingMessage(message) && ackedView != null){
            ackedView.setVisibility(View.VISIBLE);
            int count = message.groupAckCount();
            ackedView.setText(String.format(getContext().getString(R.string.group_ack_read_count), count));
        }
        // 设置已读监听
        EaseDingMessageHelper.get().setUserUpdateListener(message, userUpdateListener);
    }

    private void onMessageError() {
        progressBar.setVisibility(View.GONE);
        statusView.setVisibility(View.VISIBLE);
    }

    private void onMessageInProgress() {
        progressBar.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.GONE);
    }
}
