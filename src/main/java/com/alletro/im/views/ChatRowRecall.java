/*
 * Draws the row that takes a recalled message's place: a centred notice from
 * ease_row_center_notice whose tv_notice carries the text body, built the same way as the
 * notification row.
 */
package com.alletro.im.views;

import android.content.Context;
import android.widget.TextView;

import com.alletro.im.R;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Centred notice left where a message was recalled; its text is the notice message's text.
 */
public class ChatRowRecall extends EaseChatRow {

    private TextView tvNotice;

    public ChatRowRecall(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        // One layout serves both directions; showSenderType is not consulted.
        inflater.inflate(R.layout.ease_row_center_notice, this);
    }

    @Override
    protected void onFindViewById() {
        tvNotice = findViewById(R.id.tv_notice);
    }

    @Override
    protected void onSetUpView() {
        // When the body is not an EMTextMessageBody the notice shows an empty string.
        tvNotice.setText(message.getBody() instanceof EMTextMessageBody
                ? ((EMTextMessageBody) message.getBody()).getMessage() : "");
    }
}
