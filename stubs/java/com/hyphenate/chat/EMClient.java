// Stand-in for the Hyphenate (Easemob) chat SDK, an outside chat service that can't be had here:
// signs the user in and out and holds the chat, group and room managers.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager();
    private String currentUser;

    public static EMClient getInstance() { return INSTANCE; }

    public void setDebugMode(boolean debug) {
    }

    public void login(String user, String password, EMCallBack callBack) {
        if (currentUser != null && !currentUser.equals(user)) {
            callBack.onError(200, "User is already login");
            return;
        }
        currentUser = user;
        callBack.onSuccess();
    }

    public int logout(boolean unbindToken) {
        currentUser = null;
        chatManager.getAllConversations().clear();
        return 0;
    }

    public boolean isConnected() { return currentUser != null; }

    public String getCurrentUser() { return currentUser; }

    public EMChatManager chatManager() { return chatManager; }

    public EMGroupManager groupManager() { return groupManager; }

    public EMChatRoomManager chatroomManager() { return chatRoomManager; }
}
