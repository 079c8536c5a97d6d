/*
 * Supplies the list view holder for conference-invite chat rows. The static factory builds a
 * ChatRowConferenceInvite and binds it to the shared click listener, and bubble clicks get no
 * handling beyond the base class.
 */
package com.alletro.im.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.alletro.im.views.ChatRowConferenceInvite;

public class ChatConferenceInviteViewHolder extends EaseChatRowViewHolder {

    public ChatConferenceInviteViewHolder(@NonNull View itemView, MessageListItemClickListener itemVerticalClickHelper) {
        super(itemView, itemVerticalClickHelper);
    }

    /**
     * The parent is used only for its Context, and isSender is passed unchanged to the row view to
     * pick its sent or received form.
     */
    public static ChatConferenceInviteViewHolder create(ViewGroup parent, boolean isSender, MessageListItemClickListener itemVerticalClickHelper) {
        return new ChatConferenceInviteViewHolder(new ChatRowConferenceInvite(parent.getContext(), isSender),itemVerticalClickHelper);
    }

    /**
     * Forwards the click to the base handler and adds nothing of its own.
     */
    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
    }
}
