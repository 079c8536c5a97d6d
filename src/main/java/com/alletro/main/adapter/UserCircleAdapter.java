/*
 * Turns UserCircle posts into list rows: comment and like counts go through TextUtil, the creation
 * time is shown as yyyy.MM.dd, and the text, like state and pictures are bound when present. The
 * type field, changed through setType, decides whether the iv_more button appears. Clicks on the
 * four child views registered in the constructor go to the adapter's child-click listener.
 */
package com.alletro.main.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.ninegridpic.ImageInfo;
import com.alletro.commons.ninegridpic.NineGridView;
import com.alletro.commons.ninegridpic.preview.NineGridViewClickAdapter;
import com.alletro.commons.utils.TextUtil;
import com.alletro.main.R;
import com.alletro.main.bean.UserCircle;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * @description: 用户朋友圈adapter
 */
public class UserCircleAdapter extends BaseQuickAdapter<UserCircle, BaseViewHolder> implements LoadMoreModule {

    /**
     * Shared by every row; it is used only when a post has a creation time.
     */
    DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy.MM.dd");

    private int type = 0;

    public UserCircleAdapter(List<UserCircle> data) {
        super(R.layout.item_user_cicle, data);
        // These ids must be registered here, or taps on share, comment, like and more never reach
        // OnItemChildClickListener.
        addChildClickViewIds(R.id.ll_share, R.id.ll_comment, R.id.ll_like, R.id.iv_more);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserCircle dto) {
        holder.setText(R.id.tv_comment, TextUtil.getCountDescription(dto.getDynamicCommentCount()));
        holder.setText(R.id.tv_like, TextUtil.getCountDescription(dto.getThumbsUpCount()));
        if (dto.getCreateTime() != null) {
            holder.setText(R.id.tv_time, dto.getCreateTime().toString(fmt));
        }
        // Type 0 shows the more button and any other value hides it; setGone(id, false) means
        // visible.
        if (type == 0) {
            holder.setGone(R.id.iv_more, false);
        } else {
            holder.setGone(R.id.iv_more, true);
        }
        if (TextUtils.isEmpty(dto.getDynamicContent())) {
            holder.setGone(R.id.tv_content, true);
        } else {
            holder.setText(R.id.tv_content, dto.getDynamicContent());
            holder.setGone(R.id.tv_content, false);
        }
        // A value of "0" draws the red heart and red count. Any other value, null included, falls
        // through to the plain heart, because "0".equals(null) is false.
        if ("0".equals(dto.getIsThumbsUp())) {
            holder.setImageResource(R.id.iv_like, R.drawable.ic_circle_love_red);
            holder.setTextColorRes(R.id.tv_like, R.color.background_red);
        } else {
            holder.setImageResource(R.id.iv_like, R.drawable.ic_circle_love);
            holder.setTextColorRes(R.id.tv_like, R.color.textColor_title);
        }
        NineGridView pics = holder.getView(R.id.pics);

        // Each URL from picsStringToList is used as both the big image and the thumbnail, so three
        // URLs give three ImageInfo entries. A new NineGridViewClickAdapter is set on every bind,
        // so a recycled grid shows only this post's pictures.
        if (!TextUtils.isEmpty(dto.getDynamicImg())) {
            holder.setGone(R.id.pics, false);
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            List<String> picsUrl = TextUtil.picsStringToList(dto.getDynamicImg());

            for (int i = 0; i < picsUrl.size(); i++) {
                ImageInfo info = new ImageInfo();
                info.setBigImageUrl(picsUrl.get(i));
                info.setThumbnailUrl(picsUrl.get(i));
                imageInfo.add(info);
            }
            NineGridViewClickAdapter nineGridViewClickAdapter = new NineGridViewClickAdapter(getContext(), imageInfo);

            pics.setAdapter(nineGridViewClickAdapter);
        } else {
            holder.setGone(R.id.pics, true);
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
