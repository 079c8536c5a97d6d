// Stands in for com.hyphenate.chat.EMMessageBody of Easemob's chat SDK (hyphenate-chat), which needs
// a native library and Easemob's server: the content of a message in the local chat store.
package com.hyphenate.chat;

public abstract class EMMessageBody {

    /**
     * The body the receiver's copy of a message carries.
     */
    abstract EMMessageBody copy();
}
