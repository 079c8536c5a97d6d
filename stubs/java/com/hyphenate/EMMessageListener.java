// Stands in for com.hyphenate.EMMessageListener of Easemob's chat SDK (hyphenate-chat), which needs
// a native library and Easemob's server; see com.hyphenate.chat.EMClient for the local chat store.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * Registered by ease-im-kit (EaseChatPresenter, EaseChatLayout) and the app (HXIMHelper). Only
 * onMessageReceived is ever called: the local store tells its listeners of the messages that reach
 * the user who is logged in (see EMChatManager); the kit's other listener methods stay its own.
 */
public interface EMMessageListener {

    /**
     * Messages that have reached the logged-in user.
     */
    void onMessageReceived(List<EMMessage> messages);
}
