// Stands in for the Hyphenate chat SDK's com.hyphenate.EMMessageListener: told on the main thread of messages that
// arrive from the IM server and of sent messages whose status changed.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    default void onMessageChanged(EMMessage message, Object change) {
    }
}
