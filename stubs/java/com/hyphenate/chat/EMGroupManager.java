// Stands in for the Hyphenate chat SDK's com.hyphenate.chat.EMGroupManager: the app chats one-to-one only and the
// IM stand-in server holds no groups, so there are none to load.
package com.hyphenate.chat;

public class EMGroupManager {
    EMGroupManager() {
    }

    public void loadAllGroups() {
    }
}
