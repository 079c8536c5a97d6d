// Stands in for com.hyphenate.chat.EMVoiceMessageBody of Easemob's chat SDK (hyphenate-chat), which
// needs a native library and Easemob's server: a recorded voice and its length in seconds.
package com.hyphenate.chat;

import android.net.Uri;

public class EMVoiceMessageBody extends EMFileMessageBody {

    private final int length;

    public EMVoiceMessageBody(Uri localUri, int length) {
        super(localUri);
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    @Override
    public String toString() {
        return "voice:" + getLocalUri() + "," + length + "s";
    }
}
