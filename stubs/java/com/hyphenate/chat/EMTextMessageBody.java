// Stands in for com.hyphenate.chat.EMTextMessageBody of Easemob's chat SDK (hyphenate-chat), which
// needs a native library and Easemob's server: the text of a text message.
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {

    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    EMMessageBody copy() {
        return new EMTextMessageBody(message);
    }

    @Override
    public String toString() {
        return "txt:\"" + message + "\"";
    }
}
