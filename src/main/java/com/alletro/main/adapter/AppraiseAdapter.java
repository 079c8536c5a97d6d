/*
 * Renders user reviews: each row shows the reviewer's nickname and avatar, the comment text, and,
 * when the comment has an album string, a nine-picture grid built from the image URLs split out of
 * that string.
 */
package com.alletro.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.UserComment;
import com.alletro.commons.ninegridpic.ImageInfo;
import com.alletro.commons.ninegridpic.NineGridView;
import com.alletro.commons.ninegridpic.preview.NineGridViewClickAdapter;
import com.alletro.commons.utils.TextUtil;
import com.alletro.main.R;

import java.util.ArrayList;
import java.util.List;

public class AppraiseAdapter extends BaseQuickAdapter<UserComment, BaseViewHolder> {

    public AppraiseAdapter(List<UserComment> data) {
        super(R.layout.item_appraise_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserComment item) {
        // Both branches write the name and the avatar, so a recycled row is always overwritten;
        // with no person, the name is blank and the avatar load gets an empty path.
        if(item.getPerson()==null){
            helper.setText(R.id.tv_comment_name, "");
            Glide.with(getContext()).load("").into((ImageView) helper.getView(R.id.iv_comment_header));
        }else {
            helper.setText(R.id.tv_comment_name, TextUtils.isEmpty(item.getPerson().getUserNickname()) ? "" : item.getPerson().getUserNickname());
            Glide.with(getContext()).load(item.getPerson().getUserHeader()).into((ImageView) helper.getView(R.id.iv_comment_header));
        }

        helper.setText(R.id.tv_comment_text, !TextUtils.isEmpty(item.getCommentContent()) ? item.getCommentContent() : "");

        NineGridView nineGrid = helper.getView(R.id.nineGrid);
        // The grid is shown only for a non-empty album and hidden otherwise.
        if (!TextUtils.isEmpty(item.getCommentAlbum())) {
            helper.setGone(R.id.nineGrid, false);
            //设置图片九宫格

            ArrayList<ImageInfo> pi = new ArrayList<ImageInfo>();
            List<String> pics=TextUtil.picsStringToList(item.getCommentAlbum());

            // Each URL serves as both the thumbnail and the full-size image, and a new click
            // adapter is set on the grid on every bind.
            for (int i = 0; i < pics.size(); i++) {
                ImageInfo img = new ImageInfo();
                img.setBigImageUrl(pics.get(i));
                img.setThumbnailUrl(pics.get(i));
                pi.add(img);
            }
            NineGridViewClickAdapter mAdapter = new NineGridViewClickAdapter(getContext(), pi);
            nineGrid.setAdapter(mAdapter);

        } else {
            helper.setGone(R.id.nineGrid, true);
        }

    }


}
