/*
 * Claims text messages whose em_notification_type attribute is true and shows them with
 * ChatRowNotification through ChatNotificationViewHolder. In HXIMHelper it comes after the
 * product, recall, call and conference delegates, so it only gets the notifications those refuse.
 */
package com.alletro.im.delegates;

import android.view.View;
import android.view.ViewGroup;

import com.alletro.im.viewholder.ChatNotificationViewHolder;
import com.alletro.im.views.ChatRowNotification;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Shows a notification inside a chat: a text message marked em_notification_type.
 */
public class ChatNotificationAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    public static final String MSG_ATTR_NOTIFICATION = "em_notification_type";

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // An absent attribute reads as false, so ordinary text messages go on to the kit's
        // delegates and the text fallback.
        return item.getType() == EMMessage.Type.TXT && item.getBooleanAttribute(MSG_ATTR_NOTIFICATION, false);
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new ChatRowNotification(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new ChatNotificationViewHolder(view, itemClickListener);
    }
}
