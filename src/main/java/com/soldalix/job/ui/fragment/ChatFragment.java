/*
 * Builds the conversation list from the IM client's local conversations. The system account's
 * conversation feeds a fixed header with its last message and unread badge. Every other
 * conversation that has a last message becomes a row, sorted newest first. refresh rebuilds
 * everything on each resume, each time the fragment is shown again, and on each IM message-update
 * event. Row names and the card passed on click both come from the newest message carrying a
 * field_info attribute.
 */
package com.soldalix.job.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.model.ConversationCardEntity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.R;
import com.soldalix.job.common.core.RouterPath;
import com.soldalix.job.common.eventbus.EventBusTags;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.mvp.model.entity.IMMsgCountUpdateEvent;
import com.soldalix.job.ui.activity.SystemMsgActivity;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 会话列表: the system messages on top, then one row per chat (the other side's name, the last message, its time
 * and the unread count), newest first. A row opens the chat with the card its messages carry.
 */
public class ChatFragment extends BaseFragment {

    /**
     * Null until initData runs. refresh checks it, so an earlier resume or event does nothing.
     */
    private ConversationAdapter mAdapter;
    private TextView tvSystemLast;
    private TextView tvSystemUnread;
    private TextView tvEmpty;

    public ChatFragment() {
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views are found through getView(), so this must run after the inflated layout has become
        // the fragment's view.
        View root = getView();
        tvSystemLast = root.findViewById(R.id.tv_system_last);
        tvSystemUnread = root.findViewById(R.id.tv_system_unread);
        tvEmpty = root.findViewById(R.id.tv_empty);
        root.findViewById(R.id.ll_system_msg).setOnClickListener(v -> ARouter.getInstance().build(RouterPath.APP_SYSTEM_MSG).navigation());
        RecyclerView rvConversation = root.findViewById(R.id.rv_conversation);
        rvConversation.setLayoutManager(new LinearLayoutManager(getActivity()));
        // User type "3" is the company side, so its rows show the seeker's name from the card. Any
        // other type shows the company name.
        mAdapter = new ConversationAdapter("3".equals(UserManager.getInstance().getUserType(getActivity())));
        rvConversation.setAdapter(mAdapter);
        // The card is looked up at click time from the newest message carrying one. If no message
        // has a card, null is passed as field_info.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            EMConversation conversation = mAdapter.getItem(position);
            ARouter.getInstance().build(RouterPath.APP_CHAT_ACTIVITY)
                    .withString("userId", conversation.conversationId())
                    .withString("field_info", cardJson(conversation))
                    .navigation();
        });
    }

    /**
     * Refreshing on resume picks up read-state changes made elsewhere, such as SystemMsgActivity
     * marking its messages read.
     */
    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * Showing or hiding a fragment does not call onResume, so this covers the return to a hidden
     * tab.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    /**
     * Delivered on the main thread, so refresh can touch the views directly.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = EventBusTags.IM_MSG_UPDATE)
    public void onImMsgUpdate(IMMsgCountUpdateEvent event) {
        refresh();
    }

    private void refresh() {
        if (mAdapter == null) {
            return;
        }
        List<EMConversation> list = new ArrayList<>();
        EMConversation system = null;
        // Conversations without a last message are skipped. This means the sort and the row
        // binding never call getMsgTime on null.
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (SystemMsgActivity.SYSTEM_USER.equals(conversation.conversationId())) {
                system = conversation;
            } else if (conversation.getLastMessage() != null) {
                list.add(conversation);
            }
        }
        // Sorts by time, descending: b is compared before a. A chat last active at 2000 ms sorts
        // above one at 1000 ms.
        Collections.sort(list, (a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        mAdapter.setList(list);
        tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // For example, 3 unread system messages shows "3", and 0 hides the badge.
        int unread = system == null ? 0 : system.getUnreadMsgCount();
        tvSystemUnread.setText(String.valueOf(unread));
        tvSystemUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        // Falls back to the no-system-message string both when there is no system conversation and
        // when it has no messages.
        tvSystemLast.setText(system == null || system.getLastMessage() == null ? getString(R.string.im_no_system_msg) : summary(system.getLastMessage()));
    }

    /**
     * The card of the newest message that carries one, or null.
     */
    private static String cardJson(EMConversation conversation) {
        List<EMMessage> messages = conversation.getAllMessages();
        // Walks backwards from the end, so the first non-empty field_info found is the newest one.
        // With cards on messages 0 and 2 of 4, message 2's card is returned.
        for (int i = messages.size() - 1; i >= 0; i--) {
            String json = messages.get(i).getStringAttribute("field_info", null);
            if (!TextUtils.isEmpty(json)) {
                return json;
            }
        }
        return null;
    }

    /**
     * Shared by the header and the rows. Text bodies are shown as they are, and every other type
     * shows the unknown-card label.
     */
    private String summary(EMMessage message) {
        return message.getType() == EMMessage.Type.TXT ? ((EMTextMessageBody) message.getBody()).getMessage() : getString(R.string.ease_card_unknown);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Not static, so it can call summary, which needs the fragment's resources.
     */
    private class ConversationAdapter extends BaseQuickAdapter<EMConversation, BaseViewHolder> {
        private final boolean isCompany;

        ConversationAdapter(boolean isCompany) {
            super(R.layout.item_conversation);
            this.isCompany = isCompany;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, EMConversation conversation) {
            String json = cardJson(conversation);
            // The card is parsed each time a row is bound. With no card, or an empty name field,
            // the row shows the conversation id instead.
            ConversationCardEntity card = json == null ? null : new Gson().fromJson(json, ConversationCardEntity.class);
            String name = card == null ? null : isCompany ? card.seekerName : card.companyName;
            // Not null here, because refresh adds only conversations that have a last message.
            EMMessage last = conversation.getLastMessage();
            int unread = conversation.getUnreadMsgCount();
            // Times show month, day, hour and minute with no year. An unread count of 0 hides the
            // badge.
            holder.setText(R.id.tv_name, TextUtils.isEmpty(name) ? conversation.conversationId() : name)
                    .setText(R.id.tv_last, summary(last))
                    .setText(R.id.tv_time, new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(last.getMsgTime())))
                    .setText(R.id.tv_unread, String.valueOf(unread))
                    .setGone(R.id.tv_unread, unread == 0);
        }
    }
}
