// Stands in for com.hyphenate.EMMessageListener of Easemob's chat SDK (hyphenate-chat), which needs
// a native library and Easemob's server; see com.hyphenate.chat.EMClient for the local chat store.
package com.hyphenate;

/**
 * Registered by ease-im-kit (EaseChatPresenter, EaseChatLayout). In the local store a message
 * reaches its receiver while he is logged out (both users share this device), so no listener
 * method is ever called and none is declared.
 */
public interface EMMessageListener {
}
