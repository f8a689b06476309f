// Stands in for the Hyphenate chat SDK's com.hyphenate.chat.EMChatManager (the SDK is native code and cannot run
// here): the logged-in user's conversations, kept in memory and filled from the stand-in server's IM part; sends
// messages to it and hands the ones that arrive to the registered listeners on the main thread.
package com.hyphenate.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final Set<String> known = new HashSet<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    /** Messages go out one after the other, in the order they were sent. */
    private final ExecutorService sender = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "im-send");
        t.setDaemon(true);
        return t;
    });
    private long lastSeq;
    private boolean loaded;

    EMChatManager() {
    }

    /** Sends in the background; the message goes INPROGRESS, then SUCCESS or FAIL, and listeners hear of the change. */
    public void sendMessage(EMMessage message) {
        message.status = EMMessage.Status.INPROGRESS;
        synchronized (this) {
            known.add(message.msgId);
            conversation(message.getTo(), true).add(message);
        }
        EMClient client = EMClient.getInstance();
        sender.execute(() -> {
            try {
                JsonObject r = client.request("POST", "im/messages", message.toJson());
                message.msgTime = r.get("time").getAsLong();
                message.seq = r.get("seq").getAsLong();
                message.status = EMMessage.Status.SUCCESS;
            } catch (HyphenateException e) {
                client.log("send failed: " + e.getMessage());
                message.status = EMMessage.Status.FAIL;
            }
            client.onMain(() -> {
                for (EMMessageListener l : listeners) l.onMessageChanged(message, message.status);
            });
        });
    }

    /** The conversations are fetched from the IM server at login and kept in memory; there is no local store to read. */
    public void loadAllConversations() {
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        return conversation(id, createIfNotExists);
    }

    public synchronized int getUnreadMessageCount() {
        int n = 0;
        for (EMConversation c : conversations.values()) n += c.getUnreadMsgCount();
        return n;
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    private EMConversation conversation(String id, boolean create) {
        EMConversation c = conversations.get(id);
        if (c == null && create) {
            c = new EMConversation(id);
            conversations.put(id, c);
        }
        return c;
    }

    synchronized void clear() {
        conversations.clear();
        known.clear();
        lastSeq = 0;
        loaded = false;
    }

    /** Fetches the messages after the last one seen; those received after the first fetch go to the listeners. */
    void fetch(String me) throws HyphenateException {
        long after;
        synchronized (this) {
            after = lastSeq;
        }
        JsonObject r = EMClient.getInstance().request("GET", "im/messages?after=" + after, null);
        List<EMMessage> received = new ArrayList<>();
        synchronized (this) {
            if (!me.equals(EMClient.getInstance().getCurrentUser())) return;
            for (JsonElement e : r.getAsJsonArray("messages")) {
                JsonObject o = e.getAsJsonObject();
                lastSeq = Math.max(lastSeq, o.get("seq").getAsLong());
                if (!known.add(o.get("msgId").getAsString())) continue;
                EMMessage m = EMMessage.fromJson(o, me);
                conversation(m.conversationId(), true).add(m);
                if (m.direct == EMMessage.Direct.RECEIVE && loaded) received.add(m);
            }
            loaded = true;
        }
        if (!received.isEmpty()) {
            EMClient.getInstance().onMain(() -> {
                for (EMMessageListener l : listeners) l.onMessageReceived(received);
            });
        }
    }
}
