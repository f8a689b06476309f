// Stands in for the Hyphenate chat SDK's com.hyphenate.chat.EMMessage (the SDK is native code and cannot run here):
// a one-to-one message kept in memory, carried as JSON to and from the stand-in server's IM part.
package com.hyphenate.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {
    public enum Type {TXT, CUSTOM}

    public enum Direct {SEND, RECEIVE}

    public enum Status {SUCCESS, FAIL, INPROGRESS, CREATE}

    public enum ChatType {Chat, GroupChat}

    String msgId;
    String from;
    String to;
    Type type;
    Direct direct;
    volatile Status status = Status.CREATE;
    long msgTime;
    long seq;
    volatile boolean unread;
    EMMessageBody body;
    final Map<String, Object> ext = new HashMap<>();

    EMMessage() {
    }

    public static EMMessage createSendMessage(Type type) {
        EMMessage m = new EMMessage();
        m.msgId = UUID.randomUUID().toString();
        m.type = type;
        m.direct = Direct.SEND;
        m.from = EMClient.getInstance().getCurrentUser();
        m.msgTime = System.currentTimeMillis();
        return m;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage m = createSendMessage(Type.TXT);
        m.addBody(new EMTextMessageBody(content));
        m.setTo(username);
        return m;
    }

    public void setAttribute(String name, String value) {
        ext.put(name, value);
    }

    public String getStringAttribute(String name, String defaultValue) {
        Object v = ext.get(name);
        return v == null ? defaultValue : v.toString();
    }

    public Map<String, Object> ext() {
        return ext;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getTo() {
        return to;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public Type getType() {
        return type;
    }

    /**
     * Always Chat in this stub, which has no setChatType; in the Hyphenate SDK a message keeps the
     * chat type it was given, so a group message reports GroupChat.
     */
    public ChatType getChatType() {
        return ChatType.Chat;
    }

    public Direct direct() {
        return direct;
    }

    public Status status() {
        return status;
    }

    /** Read acks come from group members; one-to-one messages have none. */
    public int groupAckCount() {
        return 0;
    }

    /** The other party: the addressee of a sent message, the sender of a received one. */
    public String conversationId() {
        return direct == Direct.SEND ? to : from;
    }

    JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("msgId", msgId);
        o.addProperty("to", to);
        o.addProperty("type", type.name());
        if (body instanceof EMTextMessageBody) {
            o.addProperty("text", ((EMTextMessageBody) body).getMessage());
        } else if (body instanceof EMCustomMessageBody) {
            EMCustomMessageBody c = (EMCustomMessageBody) body;
            o.addProperty("event", c.event());
            JsonObject params = new JsonObject();
            if (c.getParams() != null) {
                for (Map.Entry<String, String> e : c.getParams().entrySet()) params.addProperty(e.getKey(), e.getValue());
            }
            o.add("params", params);
        }
        JsonObject attrs = new JsonObject();
        for (Map.Entry<String, Object> e : ext.entrySet()) {
            if (e.getValue() != null) attrs.addProperty(e.getKey(), e.getValue().toString());
        }
        o.add("ext", attrs);
        return o;
    }

    static EMMessage fromJson(JsonObject o, String me) {
        EMMessage m = new EMMessage();
        m.msgId = o.get("msgId").getAsString();
        m.from = o.get("from").getAsString();
        m.to = o.get("to").getAsString();
        m.type = Type.valueOf(o.get("type").getAsString());
        m.direct = me.equals(m.from) ? Direct.SEND : Direct.RECEIVE;
        m.status = Status.SUCCESS;
        m.msgTime = o.get("time").getAsLong();
        m.seq = o.get("seq").getAsLong();
        m.unread = m.direct == Direct.RECEIVE && !o.get("read").getAsBoolean();
        if (m.type == Type.TXT) {
            m.body = new EMTextMessageBody(o.get("text").getAsString());
        } else {
            EMCustomMessageBody c = new EMCustomMessageBody(o.get("event").getAsString());
            Map<String, String> params = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("params").entrySet()) params.put(e.getKey(), e.getValue().getAsString());
            c.setParams(params);
            m.body = c;
        }
        for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("ext").entrySet()) m.ext.put(e.getKey(), e.getValue().getAsString());
        return m;
    }
}
