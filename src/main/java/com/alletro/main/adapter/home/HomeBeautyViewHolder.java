/*
 * Holds the views of one product card. They are looked up once by id when the holder is created,
 * so HomeBeautyAdapter can bind cover, name, tips and price without repeated lookups.
 */
package com.alletro.main.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.custom.RatioRoundImageView;
import com.alletro.main.R;

public class HomeBeautyViewHolder extends RecyclerView.ViewHolder {
    RatioRoundImageView cover;
    TextView tvProductName;
    TextView tvTips;
    TextView tvPrice;

    public HomeBeautyViewHolder(View itemView) {
        super(itemView);
        cover = itemView.findViewById(R.id.iv_pic);
        tvProductName = itemView.findViewById(R.id.tv_name);
        tvTips = itemView.findViewById(R.id.tv_tips);
        tvPrice = itemView.findViewById(R.id.tv_price);
    }

}
