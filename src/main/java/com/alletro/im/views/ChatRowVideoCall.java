/*
 * Shows a video call record as a bubble holding a fixed video-call icon and the text of the
 * message. Views found in onFindViewById are filled in onSetUpView, so that lookup has to come
 * first.
 */
package com.alletro.im.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.alletro.im.R;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Video call record: a camera icon in a bubble with the record's text (e.g. the call duration).
 */
public class ChatRowVideoCall extends EaseChatRow {

    private ImageView ivCallIcon;
    private TextView contentView;

    public ChatRowVideoCall(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        // Sent and received records use different call layouts chosen by showSenderType; each must
        // contain iv_call_icon and tv_chatcontent.
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_call : R.layout.ease_row_received_call, this);
    }

    @Override
    protected void onFindViewById() {
        ivCallIcon = findViewById(R.id.iv_call_icon);
        contentView = findViewById(R.id.tv_chatcontent);
    }

    @Override
    protected void onSetUpView() {
        // The icon is the same for every record; only the text differs between calls.
        ivCallIcon.setImageResource(R.drawable.em_chat_video_call_normal);
        // A body that is not text shows an empty string rather than failing the cast.
        contentView.setText(message.getBody() instanceof EMTextMessageBody
                ? ((EMTextMessageBody) message.getBody()).getMessage() : "");
    }
}
