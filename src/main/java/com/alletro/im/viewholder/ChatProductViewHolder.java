/*
 * Handles taps on product-card chat rows. The factory wraps a ChatRowProduct view. A bubble click
 * runs the base handling first, then reads the product and servicer ids from a custom message's
 * params and opens the travel detail screen through ARouter, but only when both ids parse as
 * longs.
 */
package com.alletro.im.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.alletro.im.views.ChatRowProduct;

import java.util.Map;

public class ChatProductViewHolder extends EaseChatRowViewHolder {
    public ChatProductViewHolder(@NonNull View itemView, MessageListItemClickListener itemVerticalClickHelper) {
        super(itemView, itemVerticalClickHelper);
    }

    public static ChatProductViewHolder create(ViewGroup parent, boolean isSender, MessageListItemClickListener itemVerticalClickHelper) {
        return new ChatProductViewHolder(new ChatRowProduct(parent.getContext(), isSender), itemVerticalClickHelper);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        // Only custom messages whose event is ProductCard carry these params; any other message
        // stops after the base click handling.
        if (message.getType() == EMMessage.Type.CUSTOM) {
            EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
            if (body.event().equals("ProductCard")) {
                Map<String, String> params = body.getParams();
                String product = params.get("productId");
                String servicerId = params.get("servicerId");
                Long productId = null;
                Long expertId = null;
                // Long.parseLong throws on null or non-numeric text. For example, productId "123"
                // with no servicerId sets productId to 123, then the second parse throws and
                // expertId stays null, so the check below skips navigation.
                try {
                    productId = Long.parseLong(product);
                    expertId = Long.parseLong(servicerId);
                } catch (Exception e) {
                    // invalid ids: no navigation
                }
                if (productId != null && expertId != null) {
                    ARouter.getInstance().build("/main/TravelDetailActivity").withLong("productId", productId).withLong("expertId", expertId).navigation();
                }
            }
        }
    }
}
