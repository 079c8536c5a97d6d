// Stands in for com.hyphenate.EMCallBack of Easemob's chat SDK (hyphenate-chat), which needs a
// native library and Easemob's server; see com.hyphenate.chat.EMClient for the local chat store.
package com.hyphenate;

/**
 * Result of an operation without a value: login, logout, sending a message.
 */
public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
