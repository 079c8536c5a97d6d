/*
 * Binds an already built notification row view to the shared click listener. It has no factory, so
 * callers must create the view themselves.
 */
package com.alletro.im.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

public class ChatNotificationViewHolder extends EaseChatRowViewHolder {

    public ChatNotificationViewHolder(@NonNull View itemView, MessageListItemClickListener itemVerticalClickHelper) {
        super(itemView, itemVerticalClickHelper);
    }
}
