/*
 * Supplies the list view holder for voice-call chat rows. The static factory builds a
 * ChatRowVoiceCall for the sent or received side and binds it to the shared click listener.
 */
package com.alletro.im.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.alletro.im.views.ChatRowVoiceCall;

public class ChatVoiceCallViewHolder extends EaseChatRowViewHolder {
    public ChatVoiceCallViewHolder(@NonNull View itemView, MessageListItemClickListener itemVerticalClickHelper) {
        super(itemView, itemVerticalClickHelper);
    }

    public static ChatVoiceCallViewHolder create(ViewGroup parent, boolean isSender, MessageListItemClickListener itemVerticalClickHelper) {
        return new ChatVoiceCallViewHolder(new ChatRowVoiceCall(parent.getContext(), isSender),itemVerticalClickHelper);
    }

    /**
     * Forwards the click to the base handler; no call is started or reopened from this holder.
     */
    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
    }
}
