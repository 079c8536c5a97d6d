/*
 * Renders product detail sections, choosing a layout by item type: plain text sections, HTML text
 * sections on the same layout, and a cancellation-policy section with a nested key/value list.
 * Link taps inside HTML sections go to an OnUrlClickListener set by the owner.
 */
package com.alletro.main.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.ProductDetailBean;
import com.alletro.main.R;
import com.alletro.main.introfaces.OnUrlClickListener;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class ProductDetailAdapter extends BaseMultiItemQuickAdapter<ProductDetailBean, BaseViewHolder> {

    private OnUrlClickListener listener;

    public ProductDetailAdapter(List<ProductDetailBean> list) {
        super(list);
        // Types 1 and 4 share item_product_text, so only convert tells them apart; type 3 uses
        // item_product_cancel_policy.
        addItemType(1, R.layout.item_product_text);
        addItemType(4, R.layout.item_product_text);
        addItemType(3, R.layout.item_product_cancel_policy);
    }


    @Override
    protected void convert(BaseViewHolder holder, ProductDetailBean item) {
        switch (holder.getItemViewType()) {
            case 3:
                // An empty title hides the title view. The other branch shows it again, because a
                // reused holder may have hidden it.
                if (TextUtils.isEmpty(item.getTextTitle())) {
                    holder.setGone(R.id.tv_title, true);
                } else {
                    holder.setGone(R.id.tv_title, false);
                    holder.setText(R.id.tv_title, item.getTextTitle());
                }
                holder.setText(R.id.tv_content, item.getCancelPolicy().getTitle());
                RecyclerView recyclerView = holder.getView(R.id.rv_policy_list);
                // A recycled holder already has a PolicyAdapter, so its list is replaced instead
                // of a new adapter being created on every bind.
                if (recyclerView.getAdapter() != null) {
                    ((PolicyAdapter) recyclerView.getAdapter()).setList(item.getCancelPolicy().getContent());
                } else {
                    recyclerView.setAdapter(new PolicyAdapter(item.getCancelPolicy().getContent()));
                }
                break;
            case 1:
                holder.setText(R.id.tv_title, item.getTextTitle());
                holder.setText(R.id.tv_content, item.getTextContent());
                break;
            case 4:
                holder.setText(R.id.tv_title, item.getTextTitle());
                // The HTML is first set as styled text, then RichText renders the same content
                // into the view with link handling attached.
                holder.setText(R.id.tv_content, Html.fromHtml(item.getTextContent()));
                //用RichText处理链接点击事件
                RichText.from(item.getTextContent()).urlClick(new com.zzhoujay.richtext.callback.OnUrlClickListener() {
                    @Override
                    public boolean urlClicked(String url) {
                        // Reports the click to RichText as handled whether or not a listener is
                        // set.
                        if (listener != null)
                            listener.onClickUrl(url);
                        return true;
                    }
                }).into(((TextView) holder.getView(R.id.tv_content)));
                break;
        }
    }


    public OnUrlClickListener getListener() {
        return listener;
    }

    public void setListener(OnUrlClickListener listener) {
        this.listener = listener;
    }
}
