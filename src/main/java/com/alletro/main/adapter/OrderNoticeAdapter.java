/*
 * Feeds OrderNotice entries to a Banner carousel, one item_order_notice view per entry.
 * onCreateHolder inflates the view and caches its text views in OrderNoticeHolder, and onBindView
 * fills in the content text. When an entry has no content, a message is built from the first
 * character of the nickname and the product name. That message is written back into the entry, so
 * later binds of the same entry reuse it.
 */
package com.alletro.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.main.R;
import com.alletro.main.bean.OrderNotice;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class OrderNoticeAdapter extends BannerAdapter<OrderNotice, OrderNoticeAdapter.OrderNoticeHolder> {
    DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy年MM月dd日");

    public OrderNoticeAdapter(List<OrderNotice> mData) {
        super(mData);
    }

    @Override
    public OrderNoticeHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = BannerUtils.getView(parent, R.layout.item_order_notice);
        return new OrderNoticeHolder(view);
    }

    @Override
    public void onBindView(OrderNoticeHolder holder, OrderNotice data, int position, int size) {
        // Example: nickname "Lin" with product "Hiking tour" gives "用户L** 购买了Hiking tour". An
        // empty nickname gives "用户**", and an empty product name falls back to "旅游产品".
        if (TextUtils.isEmpty(data.getContent())) {
            StringBuilder sb = new StringBuilder();
            if (TextUtils.isEmpty(data.getUserNickName())) {
                sb.append("用户**");
            } else {
                sb.append("用户").append(data.getUserNickName().substring(0,1)).append("**");
            }
            sb.append(" 购买了");
            if (TextUtils.isEmpty(data.getProductName())) {
                sb.append("旅游产品");
            } else {
                sb.append(data.getProductName());
            }
            // Storing the built text on the entry means the next bind of it takes the else branch
            // as the banner loops.
            data.setContent(sb.toString());
            holder.tvContent.setText(sb.toString());
        } else {
            holder.tvContent.setText(data.getContent());
        }
    }

    /**
     * Holds the two text views looked up once at creation, so binding does no further findViewById
     * calls.
     */
    static class OrderNoticeHolder extends RecyclerView.ViewHolder {
        public TextView tvContent;
        public TextView tvTime;

        public OrderNoticeHolder(View view) {
            super(view);
            tvContent = view.findViewById(R.id.tv_content);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }
}
