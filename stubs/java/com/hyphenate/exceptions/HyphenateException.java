// Stands in for com.hyphenate.exceptions.HyphenateException of Easemob's chat SDK (hyphenate-chat),
// which needs a native library and Easemob's server: thrown by the local chat store
// (com.hyphenate.chat.EMClient) with an EMError code.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {

    private final int errorCode;

    public HyphenateException(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return getMessage();
    }
}
