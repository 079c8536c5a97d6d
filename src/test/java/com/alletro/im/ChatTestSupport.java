package com.alletro.im;

import com.alletro.commons.utils.SPUtil;
import com.alletro.stubserver.StubServer;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Helpers for the chat tests (issue 12). The chat store lives for the whole JVM: a test writes
 * messages as other users on this device (log in, send, log out), and forgets its users' chats
 * afterwards with {@link #forget}.
 */
public final class ChatTestSupport {

    private ChatTestSupport() {
    }

    /** Stores what a login stores for a seeded user. */
    public static void signIn(long userId) {
        String[] t = StubServer.signIn(userId);
        SPUtil.getInstance().encode("user_id", userId);
        SPUtil.getInstance().encode("access_token", t[0]);
        SPUtil.getInstance().encode("refresh_token", t[1]);
    }

    /** Logs the chat client in as user (whoever was logged in is logged out first). */
    public static void chatAs(String user) {
        HXIMHelper.getInstance().logout(true, null);
        EMClient.getInstance().login(user, "pwd", new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
                throw new AssertionError(error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /** from sends text to to, then logs out. */
    public static void sendText(String from, String to, String text) {
        chatAs(from);
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(text, to));
        HXIMHelper.getInstance().logout(true, null);
    }

    /** A servicer sends a product card, as a custom message "ProductCard", then logs out. */
    public static void sendProductCard(String from, String to, String name, String price, String productId) {
        chatAs(from);
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("ProductCard");
        Map<String, String> params = new HashMap<>();
        params.put("productName", name);
        params.put("productPrice", price);
        params.put("productPic", "");
        params.put("productId", productId);
        params.put("servicerId", from);
        body.setParams(params);
        message.addBody(body);
        message.setTo(to);
        EMClient.getInstance().chatManager().sendMessage(message);
        HXIMHelper.getInstance().logout(true, null);
    }

    /** Deletes every conversation of these users and logs the chat client out. */
    public static void forget(String... users) {
        for (String user : users) {
            chatAs(user);
            for (String id : EMClient.getInstance().chatManager().getAllConversations().keySet()) {
                EMClient.getInstance().chatManager().deleteConversation(id, true);
            }
        }
        HXIMHelper.getInstance().logout(true, null);
    }
}
