/*
 * Binds guide pages to a banner. Each page supplies a title, a subtitle, one text color string for
 * both texts and an image resource, and only a page flagged as the end shows the go button. The
 * adapter registers itself as that button's click listener and passes clicks on to the listener
 * set through setListener, so the host learns when the last page is confirmed.
 */
package com.alletro.lvxiaoer;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.lvxiaoer.wxapi.GuidePage;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class GuideAdapter extends BannerAdapter<GuidePage, GuideAdapter.GuideViewHolder> implements View.OnClickListener {

    public GuideAdapter(List<GuidePage> data) {
        super(data);
    }

    @Override
    public GuideViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new GuideViewHolder(BannerUtils.getView(parent, R.layout.item_guide_page));
    }

    @Override
    public void onBindView(GuideViewHolder holder, GuidePage data, int position, int size) {
        holder.tvTitle.setText(data.getTitle());
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
        // page needs a valid color string such as #F49525.
        holder.tvTitle.setTextColor(Color.parseColor(data.getTextColor()));
        holder.tvSubtitle.setText(data.getSubTitle());
        holder.tvSubtitle.setTextColor(Color.parseColor(data.getTextColor()));
        holder.pic.setImageResource(data.getResId());
        // Visibility is set in both branches because holders are reused: a holder that showed the
        // button for the end page must hide it when it is rebound to another page.
        if (data.isEnd()) {
            holder.btnGoto.setVisibility(View.VISIBLE);
        } else {
            holder.btnGoto.setVisibility(View.GONE);
        }
        holder.btnGoto.setOnClickListener(this);
    }

    View.OnClickListener listener;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_goto) {
            // With no listener set, the click is ignored.
            if (listener != null) {
                listener.onClick(v);
            }
        }
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public static class GuideViewHolder extends RecyclerView.ViewHolder {
        public TextView btnGoto;
        public TextView tvTitle, tvSubtitle;
        public ImageView pic;

        public GuideViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvSubtitle = view.findViewById(R.id.tv_subtitle);
            btnGoto = view.findViewById(R.id.btn_goto);
            pic = view.findViewById(R.id.iv_pic);
        }
    }
}
