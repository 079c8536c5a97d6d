// Stands in for com.hyphenate.chat.EMCmdMessageBody of Easemob's chat SDK (hyphenate-chat), which
// needs a native library and Easemob's server: the body of a command message (an action name).
// ease-im-kit's chat layout names the type; the local chat store sends no command messages.
package com.hyphenate.chat;

public class EMCmdMessageBody extends EMMessageBody {

    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }

    @Override
    EMMessageBody copy() {
        return new EMCmdMessageBody(action);
    }
}
