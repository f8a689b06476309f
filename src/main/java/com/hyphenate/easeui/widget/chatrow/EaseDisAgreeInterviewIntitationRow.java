/*
 * Chat row for a refused interview invitation, choosing the received or sent layout from the
 * message direction. For both directions, onSetUpView reads the card JSON from the "field_info"
 * attribute and shows its interViewRefuseReason, passed through EaseSmileUtils. Status updates
 * drive the progress bar and status view. Successful ding messages show and track a group read
 * count.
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
import com.hyphenate.easeui.utils.EaseSmileUtils;

import java.util.List;

/**
 * 面试通知，拒绝,接受方
 */
public class EaseDisAgreeInterviewIntitationRow extends EaseChatRow {

    private TextView contentView;
    public EaseDisAgreeInterviewIntitationRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // RECEIVE picks the received layout; any other direction picks the sent one.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_disagree_interview_intitation : R.layout.ease_row_sent_disagree_interview_intitation, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = findViewById(R.id.tv_chatcontent);
    }

    @Override
    public void onSetUpView() {
        // The cast requires a custom body; another body type throws ClassCastException before the
        // text is set.
        EMCustomMessageBody customMessageBody = (EMCustomMessageBody) message.getBody();
        // Without the attribute, the layout's own text stays.
        if (message.ext().containsKey("field_info")) {
            ConversationCardEntity entity = new Gson().fromJson((String) message.ext().get("field_info"), ConversationCardEntity.class);
            // The reason is whatever the sender's card JSON held, because the refusal sender only
            // rewrites acceptType to "5" and EMMessageType to 12.
            Spannable span = EaseSmileUtils.getSmiledText(context, entity.interViewRefuseReason);
            // 设置内容
            contentView.setText(span, TextView.BufferType.SPANNABLE);
        }

    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        // FAIL shows the status view, CREATE and INPROGRESS show the spinner, and SUCCESS hides
        // both and then handles the read count.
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
            // Posting runs the change on the UI thread, whichever thread calls this.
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
            // Five acknowledging users give a count of 5.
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
