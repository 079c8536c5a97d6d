// Stands in for com.hyphenate.chat.EMNormalFileMessageBody of Easemob's chat SDK (hyphenate-chat),
// which needs a native library and Easemob's server: a file of any kind, with its name and size.
package com.hyphenate.chat;

import android.net.Uri;

public class EMNormalFileMessageBody extends EMFileMessageBody {

    public EMNormalFileMessageBody(Uri localUri) {
        super(localUri);
    }

    public long getFileSize() {
        return fileLength;
    }

    @Override
    public String toString() {
        return "file:" + getLocalUri();
    }
}
