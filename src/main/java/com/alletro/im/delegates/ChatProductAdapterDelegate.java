/*
 * Claims custom messages whose event is ProductCard and shows them as ChatRowProduct through
 * ChatProductViewHolder. HXIMHelper registers it first, ahead of EaseCustomAdapterDelegate, which
 * would otherwise take every custom message.
 */
package com.alletro.im.delegates;

import android.view.View;
import android.view.ViewGroup;

import com.alletro.im.viewholder.ChatProductViewHolder;
import com.alletro.im.views.ChatRowProduct;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Shows a product card: a custom message with the event "ProductCard".
 */
public class ChatProductAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    /**
     * Matched with equals, so the event name is case-sensitive: "productcard" does not match.
     */
    public static final String EVENT_PRODUCT_CARD = "ProductCard";

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // The instanceof test guards the cast, so a CUSTOM message with another body class is
        // refused rather than throwing; a null event fails equals and is refused too.
        return item.getType() == EMMessage.Type.CUSTOM && item.getBody() instanceof EMCustomMessageBody
                && EVENT_PRODUCT_CARD.equals(((EMCustomMessageBody) item.getBody()).event());
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new ChatRowProduct(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new ChatProductViewHolder(view, itemClickListener);
    }
}
