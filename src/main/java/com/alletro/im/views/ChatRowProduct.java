/*
 * Renders a product card in a chat bubble. The layout chosen in onInflateView must contain the
 * image, name and price ids that onFindViewById looks up, and onSetUpView fills those views from
 * the message's custom params.
 */
package com.alletro.im.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.alletro.commons.utils.TextUtil;
import com.alletro.im.R;

import java.util.Map;

public class ChatRowProduct extends EaseChatRow {


    private ImageView ivProductPic;
    private TextView tvProductName;
    private TextView tvProductPrice;

    public ChatRowProduct(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        // Both the sent and received layouts must define all three ids used below, or the fields
        // stay null.
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_product : R.layout.ease_row_received_product, this);
    }

    @Override
    protected void onFindViewById() {
        ivProductPic = findViewById(R.id.iv_product_pic);
        tvProductName = findViewById(R.id.tv_product_name);
        tvProductPrice = findViewById(R.id.tv_product_price);
    }

    @Override
    protected void onSetUpView() {
        // Only a custom message carries the product params; any other body leaves the row empty.
        if (!(message.getBody() instanceof EMCustomMessageBody)) return;
        EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
        Map<String, String> params = body.getParams();
        String productName = params.get("productName");
        tvProductName.setText(productName);
        String productPrice = params.get("productPrice");
        // The price gets the TextUtil.getYuan() symbol as a prefix, so "99" shows as that symbol
        // followed by 99. A missing price shows as the symbol followed by the text null.
        tvProductPrice.setText(String.format("%s%s", TextUtil.getYuan(), productPrice));
        String productPic = params.get("productPic");
        // Glide loads the picture asynchronously into the image view.
        Glide.with(getContext()).load(productPic).into(ivProductPic);
    }
}
