/*
 * Draws a plain text message. The constructor picks the received or sent layout, the body text is
 * set through EaseSmileUtils as a spannable, and a spinner shows while sending and an icon on
 * failure.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.EaseSmileUtils;

/**
 * 文本消息
 */
public class EaseChatRowText extends EaseChatRow {

    private TextView contentView;

    public EaseChatRowText(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // Runs inside the super constructor, so it may only use message and inflater, which are
        // set before onInflateView is called.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_message : R.layout.ease_row_sent_message, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = findViewById(R.id.tv_chatcontent);
    }

    @Override
    public void onSetUpView() {
        // The cast holds because the chat fragment builds this row only for TXT messages.
        EMTextMessageBody body = (EMTextMessageBody) message.getBody();
        contentView.setText(EaseSmileUtils.getSmiledText(context, body.getMessage()), TextView.BufferType.SPANNABLE);
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        // CREATE and INPROGRESS both count as sending, and only FAIL shows the status icon.
        progressBar.setVisibility(msg.status() == EMMessage.Status.INPROGRESS || msg.status() == EMMessage.Status.CREATE ? View.VISIBLE : View.GONE);
        statusView.setVisibility(msg.status() == EMMessage.Status.FAIL ? View.VISIBLE : View.GONE);
    }
}
