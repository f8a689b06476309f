/*
 * Builds chat messages for recruitment cards and sends them through the EMClient chat manager. Six
 * methods share one path: parse a JSON card into ConversationCardEntity, overwrite its acceptType
 * and EMMessageType, serialize it again, and store that JSON both as the "field_info" extension
 * attribute and as the "field_info" param of a custom body. Each then sets the recipient and
 * sends. The last method instead sends a plain text message with a raw field_info string. Every
 * method returns the same message it passed to sendMessage, and no state is kept between calls.
 */
package com.hyphenate.easeui;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.ConversationCardEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 发送消息
 *
 */

public class SentMessageUtils {

    /**
     * 邀请投递简历
     */
    public static EMMessage sentRequestGetResume(String userId, String mResume) {
        // 发送投简历的消息
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        // A null or empty card skips the payload, but the bare custom message is still addressed
        // and sent below. Malformed JSON makes Gson throw here, before anything is sent.
        if (!TextUtils.isEmpty(mResume)) {
            ConversationCardEntity conversationCardEntity = new Gson().fromJson(mResume, ConversationCardEntity.class);
            // Gson yields null for the JSON literal null, so this guard keeps such input away from
            // the field writes.
            if (conversationCardEntity != null) {
                // An empty acceptType with type 11 marks the invitation itself. The replies below
                // use "1" to "5", and three of them share type 12, so acceptType is what tells
                // those apart.
                conversationCardEntity.acceptType = "";
                conversationCardEntity.EMMessageType = 11;
                // The receiving chat rows read the card back from this extension attribute, so it
                // must hold the same JSON as the body params.
                message.setAttribute("field_info", new Gson().toJson(conversationCardEntity));
                EMCustomMessageBody customMessageBody = new EMCustomMessageBody("field_info");
                Map<String, String> params = new HashMap<>();
                params.put("field_info", new Gson().toJson(conversationCardEntity));
                customMessageBody.setParams(params);
                message.addBody(customMessageBody);
            }
        }
        message.setTo(userId);
        // The returned instance is the one handed to the SDK, so callers can show it in a list
        // whose rows react to its later status changes.
        EMClient.getInstance().chatManager().sendMessage(message);
        return message;
    }


    /**
     * 邀请投递简历同意消息
     */
    public static EMMessage sentAgreeSentResumeMessage(String compnayNmae, String userId, String mResume) {
        // 发送投简历的消息
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        if (!TextUtils.isEmpty(mResume)) {
            ConversationCardEntity conversationCardEntity = new Gson().fromJson(mResume, ConversationCardEntity.class);
            if (conversationCardEntity != null) {
                // "1" with type 13 marks acceptance of the resume invitation.
                conversationCardEntity.acceptType = "1";
                conversationCardEntity.EMMessageType = 13;
                message.setAttribute("field_info", new Gson().toJson(conversationCardEntity));
                EMCustomMessageBody customMessageBody = new EMCustomMessageBody("field_info");
                Map<String, String> params = new HashMap<>();
                params.put("field_info", new Gson().toJson(conversationCardEntity));
                customMessageBody.setParams(params);
                message.addBody(customMessageBody);
            }
        }
        message.setTo(userId);
        EMClient.getInstance().chatManager().sendMessage(message);
        return message;
    }

    /**
     * 邀请投递简历拒绝消息
     */
    public static EMMessage sentDisAgreeSentResumeMessage(String compnayNmae, String userId, String mResume) {
        // 发送投简历的消息
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        if (!TextUtils.isEmpty(mResume)) {
            ConversationCardEntity conversationCardEntity = new Gson().fromJson(mResume, ConversationCardEntity.class);
            if (conversationCardEntity != null) {
                // "2" with type 12 marks refusal of the resume invitation.
                conversationCardEntity.acceptType = "2";
                conversationCardEntity.EMMessageType = 12;
                message.setAttribute("field_info", new Gson().toJson(conversationCardEntity));
                EMCustomMessageBody customMessageBody = new EMCustomMessageBody("field_info");
                Map<String, String> params = new HashMap<>();
                params.put("field_info", new Gson().toJson(conversationCardEntity));
                customMessageBody.setParams(params);
                message.addBody(customMessageBody);
            }
        }
        message.setTo(userId);
        EMClient.getInstance().chatManager().sendMessage(message);
        return message;
    }

    /**
     * 面试邀请
     */
    public static EMMessage sentInterviewInvitationMessage(String compnayNmae, String userId, String interviewContent) {
        // 发送面试邀请的消息
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        if (!TextUtils.isEmpty(interviewContent)) {
            ConversationCardEntity conversationCardEntity = new Gson().fromJson(interviewContent, ConversationCardEntity.class);
            if (conversationCardEntity != null) {
                // "3" with type 14 marks an interview invitation. The card comes from
                // interviewContent rather than a resume.
                conversationCardEntity.acceptType = "3";
                conversationCardEntity.EMMessageType = 14;
                message.setAttribute("field_info", new Gson().toJson(conversationCardEntity));
                EMCustomMessageBody customMessageBody = new EMCustomMessageBody("field_info");
                Map<String, String> params = new HashMap<>();
                params.put("field_info", new Gson().toJson(conversationCardEntity));
                customMessageBody.setParams(params);
                message.addBody(customMessageBody);
            }
        }
        message.setTo(userId);
        EMClient.getInstance().chatManager().sendMessage(message);
        return message;
    }

    /**
     * 面试邀请同意
     */
    public static EMMessage sentAgreeInterviewMessage(String userId, String interviewContent) {
        // 发送面试邀请的消息
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        if (!TextUtils.isEmpty(interviewContent)) {
            ConversationCardEntity conversationCardEntity = new Gson().fromJson(interviewContent, ConversationCardEntity.class);
            if (conversationCardEntity != null) {
                // "4" with type 12 marks acceptance of the interview. This variant takes no
                // company-name parameter.
                conversationCardEntity.acceptType = "4";
                conversationCardEntity.EMMessageType = 12;
                message.setAttribute("field_info", new Gson().toJson(conversationCardEntity));
                EMCustomMessageBody customMessageBody = new EMCustomMessageBody("field_info");
                Map<String, String> params = new HashMap<>();
                params.put("field_info", new Gson().toJson(conversationCardEntity));
                customMessageBody.setParams(params);
                message.addBody(customMessageBody);
            }
        }
        message.setTo(userId);
        EMClient.getInstance().chatManager().sendMessage(message);
        return message;
    }

    /**
     * 面试邀请拒绝,这里会有拒绝理由
     */
    public static EMMessage sentDisAgreeInterviewMessage(String compnayNmae, String userId, String interviewContent) {
        // 发送面试邀请的消息
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        if (!TextUtils.isEmpty(interviewContent)) {
            ConversationCardEntity conversationCardEntity = new Gson().fromJson(interviewContent, ConversationCardEntity.class);
            if (conversationCardEntity != null) {
                // "5" with type 12 marks refusal. The reason appears only if the caller's JSON
                // already holds interViewRefuseReason, which the refusal row displays.
                conversationCardEntity.acceptType = "5";
                conversationCardEntity.EMMessageType = 12;
                message.setAttribute("field_info", new Gson().toJson(conversationCardEntity));
                EMCustomMessageBody customMessageBody = new EMCustomMessageBody("field_info");
                Map<String, String> params = new HashMap<>();
                params.put("field_info", new Gson().toJson(conversationCardEntity));
                customMessageBody.setParams(params);
                message.addBody(customMessageBody);
            }
        }
        message.setTo(userId);
        EMClient.getInstance().chatManager().sendMessage(message);
        return message;
    }

    /**
     * 发送属性信息
     **/
    public static EMMessage sendAttributeTextMessage(String toChatUsername, String msg, String attributeField) {
        // Unlike the card methods, attributeField is stored as given, with no parsing or
        // rewriting, and the text body carries msg.
        EMMessage message = EMMessage.createTxtSendMessage(msg,toChatUsername);
        message.setAttribute("field_info", attributeField);
        EMClient.getInstance().chatManager().sendMessage(message);
        // Logged as soon as sendMessage returns, without waiting for any delivery result.
        Log.d("ztg","消息发送成功！");
        return message;
    }

}
