/*
 * Supplies the list view holder for recalled-message rows. The factory builds a ChatRowRecall for
 * the sent or received side, uses the parent only for its Context, and binds it to the shared
 * click listener; no click handling is overridden.
 */
package com.alletro.im.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.alletro.im.views.ChatRowRecall;

public class ChatRecallViewHolder extends EaseChatRowViewHolder {
    public ChatRecallViewHolder(@NonNull View itemView, MessageListItemClickListener itemVerticalClickHelper) {
        super(itemView, itemVerticalClickHelper);
    }

    public static ChatRecallViewHolder create(ViewGroup parent, boolean isSender, MessageListItemClickListener itemVerticalClickHelper) {
        return new ChatRecallViewHolder(new ChatRowRecall(parent.getContext(), isSender), itemVerticalClickHelper);
    }
}
