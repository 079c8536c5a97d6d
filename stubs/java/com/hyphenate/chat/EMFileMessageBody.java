// Stands in for com.hyphenate.chat.EMFileMessageBody of Easemob's chat SDK (hyphenate-chat), which
// needs a native library and Easemob's server: the body of a message that carries a file, and the
// states of its download.
package com.hyphenate.chat;

public abstract class EMFileMessageBody extends EMMessageBody {

    public enum EMDownloadStatus {
        DOWNLOADING, SUCCESS, FAILED, PENDING
    }
}
