/*
 * Lists the system account's messages, newest first, and marks them all read on opening. initData
 * gets the conversation, asking with true for it to be created if none exists. It reverses the
 * messages, clears the unread count and binds the list to an adapter. Each row shows the text
 * body, or a fallback label for other types, plus a time to the minute.
 */
package com.soldalix.job.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.R;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 系统消息: the messages the system account sent to the user, newest first; opening the list reads them.
 */
public class SystemMsgActivity extends BaseActivity {

    /**
     * The IM account system messages come from.
     */
    public static final String SYSTEM_USER = "admin";

    /**
     * Nothing is injected: this screen has no presenter and reads the IM client directly.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_system_msg;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(SYSTEM_USER, EMConversation.EMConversationType.Chat, true);
        List<EMMessage> messages = conversation.getAllMessages();
        // The reversed list is the one handed to the adapter, so row 0 is the newest message.
        Collections.reverse(messages);
        // Once these are read, the badge in ChatFragment's header drops to 0, because that list
        // refreshes on resume.
        conversation.markAllMessagesAsRead();
        RecyclerView rvSystemMsg = findViewById(R.id.rv_system_msg);
        rvSystemMsg.setLayoutManager(new LinearLayoutManager(this));
        rvSystemMsg.setAdapter(new BaseQuickAdapter<EMMessage, BaseViewHolder>(R.layout.item_system_msg, messages) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, EMMessage message) {
                // The cast to a text body happens only for TXT messages. Every other type shows
                // the unknown-card string instead.
                holder.setText(R.id.tv_content, message.getType() == EMMessage.Type.TXT ? ((EMTextMessageBody) message.getBody()).getMessage() : getString(R.string.ease_card_unknown))
                        .setText(R.id.tv_time, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(message.getMsgTime())));
            }
        });
        // The empty hint depends only on the count read at start. Nothing updates it while the
        // screen is open.
        findViewById(R.id.tv_empty).setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
