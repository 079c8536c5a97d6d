/*
 * Claims text messages flagged with EaseConstant.MESSAGE_ATTR_IS_VIDEO_CALL and draws them as
 * ChatRowVideoCall through ChatVideoCallViewHolder. HXIMHelper registers it after the voice-call
 * delegate, so a message that carries both flags shows as a voice call.
 */
package com.alletro.im.delegates;

import android.view.View;
import android.view.ViewGroup;

import com.alletro.im.viewholder.ChatVideoCallViewHolder;
import com.alletro.im.views.ChatRowVideoCall;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Shows a video call record: a text message marked is_video_call.
 */
public class ChatVideoCallAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // Without the flag the false default applies, and the message goes on to the next
        // registered delegate.
        return item.getType() == EMMessage.Type.TXT && item.getBooleanAttribute(EaseConstant.MESSAGE_ATTR_IS_VIDEO_CALL, false);
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new ChatRowVideoCall(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new ChatVideoCallViewHolder(view, itemClickListener);
    }
}
