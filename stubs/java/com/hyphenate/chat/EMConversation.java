// Stands in for the Hyphenate chat SDK's com.hyphenate.chat.EMConversation (the SDK is native code and cannot run
// here): the messages exchanged with one other user, oldest first, with the count of received ones not yet read.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType {Chat}

    private final String id;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String id) {
        this.id = id;
    }

    public String conversationId() {
        return id;
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized int getUnreadMsgCount() {
        int n = 0;
        for (EMMessage m : messages) if (m.unread) n++;
        return n;
    }

    /** Marks the received messages read here and on the IM server (in the background). */
    public void markAllMessagesAsRead() {
        synchronized (this) {
            for (EMMessage m : messages) m.unread = false;
        }
        EMClient.getInstance().background(() -> EMClient.getInstance().request("POST", "im/conversations/" + id + "/read", null));
    }

    synchronized void add(EMMessage m) {
        messages.add(m);
    }
}
