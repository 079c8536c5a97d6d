// Stands in for com.hyphenate.EMValueCallBack of Easemob's chat SDK (hyphenate-chat), which needs a
// native library and Easemob's server; see com.hyphenate.chat.EMClient for the local chat store.
package com.hyphenate;

/**
 * Result of an operation that yields a value.
 */
public interface EMValueCallBack<T> {

    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
