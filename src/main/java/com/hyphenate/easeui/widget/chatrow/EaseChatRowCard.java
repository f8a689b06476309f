/*
 * Draws a recruiting card message as one line of text, chosen from the card type in the message's
 * "field_info" ext and from its direction, plus the sending progress and failure icons. The
 * constructor inflates the received or sent layout before onFindViewById runs; setUpView then
 * calls onSetUpView and onViewUpdate. The chat fragment attaches the click handlers, while this
 * class only shows or hides the button bar.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.model.ConversationCardEntity;

/**
 * The cards without a row of their own: request for a resume (11), resume refused (12, "2"), interview invitation
 * (14). A received resume request has the buttons btn_agree / btn_refuse, which the chat fragment handles.
 */
public class EaseChatRowCard extends EaseChatRow {

    private TextView contentView;

    public EaseChatRowCard(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // Runs inside the super constructor, where message and inflater are already set, so the
        // layout is chosen before any view is looked up.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_card : R.layout.ease_row_sent_card, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = findViewById(R.id.tv_chatcontent);
    }

    @Override
    public void onSetUpView() {
        boolean received = message.direct() == EMMessage.Direct.RECEIVE;
        // A message without "field_info" gives type 0, so it gets the unknown-card text and no
        // buttons.
        ConversationCardEntity entity = message.ext().containsKey("field_info")
                ? new Gson().fromJson((String) message.ext().get("field_info"), ConversationCardEntity.class) : null;
        int type = entity == null ? 0 : entity.EMMessageType;
        String text;
        if (type == 11) {
            text = context.getString(received ? R.string.ease_card_request_resume_received : R.string.ease_card_request_resume_sent);
        } else if (type == 12 && "2".equals(entity.acceptType)) {
            text = context.getString(received ? R.string.ease_card_refuse_resume_received : R.string.ease_card_refuse_resume_sent);
        } else if (type == 14) {
            // The interview text takes the card's position name as a format argument.
            text = context.getString(received ? R.string.ease_card_interview_received : R.string.ease_card_interview_sent, entity.positionName);
        } else {
            text = context.getString(R.string.ease_card_unknown);
        }
        contentView.setText(text);
        View buttons = findViewById(R.id.ll_card_buttons);
        // The null check lets a layout without the button bar pass.
        if (buttons != null) {
            buttons.setVisibility(type == 11 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        // The spinner shows while the message is being created or sent. The failure icon shows
        // only on FAIL, and SUCCESS hides both.
        progressBar.setVisibility(msg.status() == EMMessage.Status.INPROGRESS || msg.status() == EMMessage.Status.CREATE ? View.VISIBLE : View.GONE);
        statusView.setVisibility(msg.status() == EMMessage.Status.FAIL ? View.VISIBLE : View.GONE);
    }
}
