// Stands in for com.hyphenate.chat.EMOptions of Easemob's chat SDK (hyphenate-chat), which needs a
// native library and Easemob's server: the settings handed to EMClient.init.
package com.hyphenate.chat;

public class EMOptions {

    private boolean requireAck = true;
    private boolean requireDeliveryAck = false;

    /**
     * Whether read receipts are kept: EMChatManager.ackMessageRead / ackConversationRead mark the
     * sender's copy as read only when this is on.
     */
    public void setRequireAck(boolean requireAck) {
        this.requireAck = requireAck;
    }

    public boolean getRequireAck() {
        return requireAck;
    }

    public void setRequireDeliveryAck(boolean requireDeliveryAck) {
        this.requireDeliveryAck = requireDeliveryAck;
    }

    public boolean getRequireDeliveryAck() {
        return requireDeliveryAck;
    }

    /**
     * Whether the thumbnail of a received picture is downloaded by itself: never here, there is no
     * server to download from (the receiver shows the picture the sender picked on this device).
     */
    public boolean getAutodownloadThumbnail() {
        return false;
    }
}
