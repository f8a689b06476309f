/*
 * Shows a one-to-one conversation with its recruiting cards, and sends text and card messages in
 * it. onCreate reads the arguments, chooses the side from the user type, opens the conversation
 * and registers for SDK messages and bus events. onCreateView wires the buttons, and refresh
 * copies the conversation's messages into the list the adapter draws. Actions either send a card
 * at once through SentMessageUtils or post a tagged bus event. Replies arrive through the
 * @Subscriber methods or through sentAgreeResume, which relies on agreedCard being set earlier by
 * an agree click.
 */
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.SentMessageUtils;
import com.hyphenate.easeui.UserManager;
import com.hyphenate.easeui.model.AgreeSentResumeEvent;
import com.hyphenate.easeui.model.CollectResumeEvent;
import com.hyphenate.easeui.model.CompanyDetailEvent;
import com.hyphenate.easeui.model.ConversationCardEntity;
import com.hyphenate.easeui.model.PositionPermissionEvent;
import com.hyphenate.easeui.widget.AskDialog;
import com.hyphenate.easeui.widget.chatrow.EaseAgreeInterviewIntitationRow;
import com.hyphenate.easeui.widget.chatrow.EaseAgreeSentPositionResumeRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowCard;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText;
import com.hyphenate.easeui.widget.chatrow.EaseDisAgreeInterviewIntitationRow;
import com.jess.arms.integration.EventBusManager;
import com.soldalix.job.common.eventbus.event.CanCollectEvent;
import com.soldalix.job.common.eventbus.event.CollectedSucEvent;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 单聊界面: the messages with one user (argument "userId") and, for the card the chat was opened with (argument
 * "field_info", ConversationCardEntity JSON), the actions of each side. A company asks for the resume, invites to
 * an interview and collects the resume once it may; a job seeker opens the company and answers resume requests.
 * The requests to the server go through the hosting activity by events (COMPANY_DETAIL, AGREE_SENT_RESUME,
 * COLLECT_RESUME, UNCOLLECT_RESUME, POSITION_WATCH from the rows); its answers come back as events or calls.
 */
public class EaseChatFragment extends Fragment implements EMMessageListener {

    /**
     * The other user's id from the "userId" argument. onMessageReceived also compares it with each
     * message's conversation id.
     */
    protected String toChatUsername;
    protected String fieldInfo;
    /**
     * Parsed from fieldInfo. An empty or missing fieldInfo gives a blank entity, so its fields may
     * be null and the title then falls back to the user id.
     */
    protected ConversationCardEntity card;
    protected EMConversation conversation;
    /**
     * True when the logged-in user's type is "3". It decides which buttons are shown and which
     * name becomes the title.
     */
    protected boolean isCompany;

    /**
     * Snapshot rebuilt by refresh. Rows look up the previous message in it by position to decide
     * whether to show a time.
     */
    private final List<EMMessage> messages = new ArrayList<>();
    private MessageAdapter adapter;
    private ListView listView;
    private EditText inputView;
    private TextView collectView;
    /**
     * Last collect result reported on the bus, false until a success event says otherwise. It
     * chooses whether a click posts UNCOLLECT_RESUME or COLLECT_RESUME.
     */
    private boolean collected;
    /**
     * The resume request the user agreed to; answered by sentAgreeResume once the server granted the resume.
     */
    private String agreedCard;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is read without a null check, so the host must always pass a bundle.
        toChatUsername = getArguments().getString("userId");
        fieldInfo = getArguments().getString("field_info");
        // Gson throws on malformed JSON, so a bad "field_info" argument fails the screen's
        // creation.
        card = TextUtils.isEmpty(fieldInfo) ? new ConversationCardEntity() : new Gson().fromJson(fieldInfo, ConversationCardEntity.class);
        isCompany = "3".equals(UserManager.getInstance().getUserType());
        // The last argument asks the SDK to create the conversation when none exists yet.
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, EMConversation.EMConversationType.Chat, true);
        // Both registrations are undone in onDestroy. Messages and events may arrive before the
        // view exists, which is why refresh and the subscribers check for missing views.
        EMClient.getInstance().chatManager().addMessageListener(this);
        EventBusManager.getInstance().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ease_fragment_chat, container, false);
        // A company sees the seeker's name and a seeker sees the company's. With neither set, the
        // title is the user id.
        String name = isCompany ? card.seekerName : card.companyName;
        ((TextView) view.findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(name) ? toChatUsername : name);
        view.findViewById(R.id.tv_back).setOnClickListener(v -> onBackPressed());
        listView = view.findViewById(R.id.message_list);
        inputView = view.findViewById(R.id.et_sendmessage);
        collectView = view.findViewById(R.id.btn_collect);
        View requestView = view.findViewById(R.id.btn_request_resume);
        View interviewView = view.findViewById(R.id.btn_interview);
        View companyView = view.findViewById(R.id.btn_company);
        requestView.setVisibility(isCompany ? View.VISIBLE : View.GONE);
        interviewView.setVisibility(isCompany ? View.VISIBLE : View.GONE);
        companyView.setVisibility(isCompany ? View.GONE : View.VISIBLE);
        requestView.setOnClickListener(v -> requestResume());
        interviewView.setOnClickListener(v -> ARouter.getInstance().build("/login/SentInterviewActivity")
                .withString("seekerName", card.seekerName)
                .withString("seekerId", toChatUsername)
                .withString("companyName", card.companyName)
                .withString("extField", fieldInfo)
                .navigation());
        companyView.setOnClickListener(v -> EventBusManager.getInstance()
                .post(new CompanyDetailEvent(card.cityId, card.businessId), "COMPANY_DETAIL"));
        // The tag is chosen from collected at click time, and only the two success events change
        // collected.
        collectView.setOnClickListener(v -> EventBusManager.getInstance()
                .post(new CollectResumeEvent(toChatUsername, card.seekerIntentionId), collected ? "UNCOLLECT_RESUME" : "COLLECT_RESUME"));
        view.findViewById(R.id.btn_send).setOnClickListener(v -> {
            String content = inputView.getText().toString();
            // 空消息不发送
            if (TextUtils.isEmpty(content.trim())) {
                return;
            }
            inputView.setText("");
            SentMessageUtils.sendAttributeTextMessage(toChatUsername, content, fieldInfo);
            refresh();
        });
        adapter = new MessageAdapter();
        listView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks everything read each time the screen returns, then redraws to include messages
        // that arrived while it was paused.
        conversation.markAllMessagesAsRead();
        refresh();
    }

    @Override
    public void onDestroy() {
        // Without these calls, the SDK and the bus would keep calling this fragment after it is
        // destroyed.
        EMClient.getInstance().chatManager().removeMessageListener(this);
        EventBusManager.getInstance().unregister(this);
        super.onDestroy();
    }

    public void onBackPressed() {
        getActivity().finish();
    }

    /**
     * The server granted the resume the user agreed to send: tell the other side with the "resume agreed" card.
     */
    public void sentAgreeResume(String currentName) {
        // agreedCard is the card JSON stored by the last btn_agree click. It is sent back
        // unchanged, together with the name the host passes in.
        SentMessageUtils.sentAgreeSentResumeMessage(currentName, toChatUsername, agreedCard);
        refresh();
    }

    private void requestResume() {
        // Shared by the request button and the permission dialog. refresh then redraws the list
        // from the conversation.
        SentMessageUtils.sentRequestGetResume(toChatUsername, fieldInfo);
        refresh();
    }

    @Override
    public void onMessageReceived(List<EMMessage> list) {
        // Only messages of this conversation matter. The first match triggers one refresh for the
        // whole batch and stops, since refresh rereads all messages anyway.
        for (EMMessage m : list) {
            if (toChatUsername.equals(m.conversationId())) {
                // Messages are marked read only while the screen is shown. One that arrives while
                // paused stays unread until onResume.
                if (isResumed()) {
                    conversation.markAllMessagesAsRead();
                }
                refresh();
                return;
            }
        }
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
        // Any change to any message redraws the list, which updates the progress and failure
        // icons.
        refresh();
    }

    /**
     * Viewing the resume was refused (code 1000): offer to ask the job seeker for it.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "POSITION_PERMISSION")
    public void onPositionPermission(PositionPermissionEvent event) {
        AskDialog dialog = new AskDialog(getActivity(), getString(R.string.ease_resume_not_open), getString(R.string.ease_request_resume));
        dialog.setOnClickListener(v -> requestResume());
        dialog.show();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "CAN_COLLECT")
    public void onCanCollect(CanCollectEvent event) {
        // An event that arrives before onCreateView finds collectView null and is dropped. Only
        // the company side ever shows the button.
        if (isCompany && collectView != null) {
            collectView.setVisibility(View.VISIBLE);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "COLLECT_RESUME_SUC")
    public void onCollected(CollectedSucEvent event) {
        // collected is set even when the view is missing, so the next click posts the uncollect
        // tag.
        collected = true;
        if (isCompany && collectView != null) {
            collectView.setVisibility(View.VISIBLE);
            collectView.setText(R.string.ease_collected);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "UNCOLLECT_RESUME_SUC")
    public void onUncollected(CollectedSucEvent event) {
        // Resets the label and makes the next click post COLLECT_RESUME again.
        collected = false;
        if (collectView != null) {
            collectView.setText(R.string.ease_collect);
        }
    }

    private void refresh() {
        // refresh is also reached from listeners that may fire before onCreateView. Without an
        // adapter there is no list to fill.
        if (adapter == null) {
            return;
        }
        // The list is replaced rather than merged, so it mirrors the conversation's messages after
        // every call.
        messages.clear();
        messages.addAll(conversation.getAllMessages());
        adapter.notifyDataSetChanged();
        if (!messages.isEmpty()) {
            // Scrolls to the newest message. For example, 12 messages select position 11.
            listView.setSelection(messages.size() - 1);
        }
    }

    /**
     * Returns null when the message has no "field_info" ext. The value is cast to String, so a
     * non-string value throws.
     */
    private static ConversationCardEntity cardOf(EMMessage message) {
        Object json = message.ext().get("field_info");
        return json == null ? null : new Gson().fromJson((String) json, ConversationCardEntity.class);
    }

    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = messages.get(position);
            // Only CUSTOM messages are parsed for a card. Any other message gets type 0.
            ConversationCardEntity entity = message.getType() == EMMessage.Type.CUSTOM ? cardOf(message) : null;
            int type = entity == null ? 0 : entity.EMMessageType;
            EaseChatRow row;
            // The checks run in order: text, then type 13, then type 12 with acceptType "4" or
            // "5". Everything else, including type 12 with another acceptType and unknown types,
            // becomes EaseChatRowCard.
            if (message.getType() == EMMessage.Type.TXT) {
                row = new EaseChatRowText(getActivity(), message, position, this);
            } else if (type == 13) {
                row = new EaseAgreeSentPositionResumeRow(getActivity(), message, position, this);
            } else if (type == 12 && "4".equals(entity.acceptType)) {
                row = new EaseAgreeInterviewIntitationRow(getActivity(), message, position, this);
            } else if (type == 12 && "5".equals(entity.acceptType)) {
                row = new EaseDisAgreeInterviewIntitationRow(getActivity(), message, position, this);
            } else {
                row = new EaseChatRowCard(getActivity(), message, position, this);
                // Only received type-11 cards get handlers. Agree stores the card JSON in
                // agreedCard and posts AGREE_SENT_RESUME; the host answers later through
                // sentAgreeResume. Refuse sends the refusal card at once. agreedCard keeps the
                // JSON of whichever row was clicked last.
                if (message.direct() == EMMessage.Direct.RECEIVE && type == 11) {
                    String json = (String) message.ext().get("field_info");
                    row.findViewById(R.id.btn_agree).setOnClickListener(v -> {
                        agreedCard = json;
                        EventBusManager.getInstance().post(new AgreeSentResumeEvent(entity.seekerName, entity.businessId), "AGREE_SENT_RESUME");
                    });
                    row.findViewById(R.id.btn_refuse).setOnClickListener(v -> {
                        SentMessageUtils.sentDisAgreeSentResumeMessage(entity.companyName, toChatUsername, json);
                        refresh();
                    });
                } else if (message.direct() == EMMessage.Direct.RECEIVE && type == 14) {
                    row.setOnClickListener(v -> ARouter.getInstance().build("/login/InterviewDetailActivity")
                            .withString("id", entity.interViewId)
                            .navigation());
                }
            }
            // setUpView runs after the handlers are attached. It fills the time, the text and the
            // status, and the row itself shows the button bar only for type 11.
            row.setUpView(message, position);
            return row;
        }
    }
}
