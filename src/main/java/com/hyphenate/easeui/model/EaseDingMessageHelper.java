package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMMessage;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Ding messages: group messages that ask every reader for a read ack. The rows show the ack count and register a
 * listener for the users who acked.
 */
public class EaseDingMessageHelper {

    public interface IAckUserUpdateListener {
        void onUpdate(List<String> list);
    }

    private static EaseDingMessageHelper instance;
    private final Map<String, WeakReference<IAckUserUpdateListener>> listeners = new HashMap<>();

    public static synchronized EaseDingMessageHelper get() {
        if (instance == null) {
            instance = new EaseDingMessageHelper();
        }
        return instance;
    }

    /**
     * Only group messages can be ding messages; the chats here are one-to-one.
     */
    public boolean isDingMessage(EMMessage message) {
        return message.getChatType() == EMMessage.ChatType.GroupChat;
    }

    /**
     * Keeps the listener (weakly, rows come and go) to tell of the users who acked the message.
     */
    public synchronized void setUserUpdateListener(EMMessage message, IAckUserUpdateListener listener) {
        listeners.put(message.getMsgId(), new WeakReference<>(listener));
    }
}
