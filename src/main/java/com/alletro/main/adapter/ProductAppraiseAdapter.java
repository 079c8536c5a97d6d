/*
 * Binds user reviews to item_product_appraise rows, with paged loading through LoadMoreModule.
 * Each row shows the reviewer's avatar and masked nickname, the review time plus the purchased
 * spec, the comment text, and a nine-cell picture grid. Empty text or an empty album hides the
 * matching view.
 */
package com.alletro.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.UserComment;
import com.alletro.commons.ninegridpic.ImageInfo;
import com.alletro.commons.ninegridpic.NineGridView;
import com.alletro.commons.ninegridpic.preview.NineGridViewClickAdapter;
import com.alletro.commons.utils.TextUtil;
import com.alletro.main.R;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ProductAppraiseAdapter extends BaseQuickAdapter<UserComment, BaseViewHolder> implements LoadMoreModule {
    /**
     * Set once in the constructor to "yyyy-MM-dd HH:mm" and reused for every row's addTime.
     */
    DateTimeFormatter fmt;

    public ProductAppraiseAdapter(List<UserComment> list) {
        super(R.layout.item_product_appraise, list);
        fmt = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm");
    }

    @Override
    protected void convert(BaseViewHolder holder, UserComment item) {
        if(item.getPerson() != null) {
            Glide.with(getContext()).load(item.getPerson().getUserHeader()).into((ImageView)holder.getView(R.id.iv_head));
            // Masks the nickname down to its first and last characters. "Alice" becomes "A***e",
            // and a one-character name "A" becomes "A***A".
            if (item.getPerson().getUserNickname().length() >= 1) {
                holder.setText(R.id.tv_name, item.getPerson().getUserNickname().substring(0, 1) + "***" + item.getPerson().getUserNickname().substring(item.getPerson().getUserNickname().length() - 1));
            } else {
                holder.setText(R.id.tv_name, "***");
            }
        }else{
            // Without a person, the avatar still gets a load request, so the view does not keep a
            // recycled row's image.
            Glide.with(getContext()).load("").into((ImageView)holder.getView(R.id.iv_head));
            holder.setText(R.id.tv_name, "***");
        }
        // Time and spec share one text view, separated by two spaces; a null spec adds nothing
        // after them.
        holder.setText(R.id.tv_time, item.getAddTime().toString(fmt) + "  " + (item.getProductSpec() == null ? "" : item.getProductSpec()));
        if (!TextUtils.isEmpty(item.getCommentContent())) {
            holder.setVisible(R.id.tv_content, true);
            holder.setText(R.id.tv_content, item.getCommentContent());
        }else{
            holder.setGone(R.id.tv_content, true);
        }
        NineGridView mnvPics = holder.getView(R.id.pics);
        if(!TextUtils.isEmpty(item.getCommentAlbum())){
            // Each branch sets visibility explicitly because holders are recycled and can carry
            // the previous row's state.
            holder.setGone(R.id.pics, false);
            ArrayList<ImageInfo> imageInfo = new ArrayList<ImageInfo>();
            // TextUtil splits the album string into URLs, and each URL serves as both thumbnail
            // and full-size image in the grid.
            List<String> list = (ArrayList<String>) TextUtil.picsStringToList(item.getCommentAlbum());
            for (int i = 0; i < list.size(); i++) {
                ImageInfo info = new ImageInfo();
                info.setBigImageUrl(list.get(i));
                info.setThumbnailUrl(list.get(i));
                imageInfo.add(info);
            }
            mnvPics.setAdapter(new NineGridViewClickAdapter(getContext(), imageInfo));
        }else{
            holder.setGone(R.id.pics, true);
        }

    }
}
