/*
 * Serializable pair of a message id and its handling state.
 */
package com.hyphenate.easeui.model;

import java.io.Serializable;

public class MessageEntity implements Serializable {
    public String messageId;// 消息唯一Id
    public int isDisposed;// 消息处理状态

}
