/*
 * Binds moment posts into item_moment rows: author, address, counts, time, type badge, text,
 * top-right follow or message button, like state and a nine-picture grid. The registered child
 * view ids let the host receive taps on the head, name, address, top-right button, share, comment
 * and like. addFollowMap records users followed locally, so their rows switch to 私信 without
 * reloading the data. LoadMoreModule adds paging.
 */
package com.alletro.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.ninegridpic.ImageInfo;
import com.alletro.commons.ninegridpic.NineGridView;
import com.alletro.commons.ninegridpic.preview.NineGridViewClickAdapter;
import com.alletro.commons.utils.TextUtil;
import com.alletro.main.R;
import com.alletro.main.bean.UserCircle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MomentAdapter
        extends BaseQuickAdapter<UserCircle, BaseViewHolder>
        implements LoadMoreModule {
    /**
     * 本地新关注的用户id
     */
    Map<Long, Boolean> addFollowMap = new HashMap<>();

    public MomentAdapter(List<UserCircle> data) {
        super(R.layout.item_moment, data);
        addChildClickViewIds(R.id.iv_head, R.id.tv_name, R.id.tv_address, R.id.tv_top_right, R.id.ll_share, R.id.ll_comment, R.id.ll_like);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, UserCircle item) {
        Glide.with(getContext()).load(item.getUserHeader()).into((ImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_name, item.getUserNickname());
        holder.setText(R.id.tv_address, item.getAddress() == null ? "" : item.getAddress());
        holder.setText(R.id.tv_comment, TextUtil.getCountDescription(item.getDynamicCommentCount()));
        holder.setText(R.id.tv_like, TextUtil.getCountDescription(item.getThumbsUpCount()));
        // getCreateTime() must be non-null here, because its millis are read directly for
        // TextUtil.getShowTime.
        holder.setText(R.id.tv_create_time, TextUtil.getShowTime(item.getCreateTime().getMillis()));
        // A null servicer type clears the badge with resource 0. Type 0 shows the tourist logo,
        // and any other value shows the service logo.
        if (item.getServicerType() == null) {
            holder.setImageResource(R.id.iv_type_logo, 0);
        } else {
            if (item.getServicerType() == 0) {
                holder.setImageResource(R.id.iv_type_logo, R.drawable.icon_logo_tourist);
            } else {
                holder.setImageResource(R.id.iv_type_logo, R.drawable.icon_logo_service);
            }
        }

        // Empty content hides the text view with setGone so it takes no space; otherwise it is
        // shown again for recycled rows.
        if (TextUtils.isEmpty(item.getDynamicContent())) {
            holder.setGone(R.id.tv_content, true);

        } else {
            holder.setText(R.id.tv_content, item.getDynamicContent());
            holder.setGone(R.id.tv_content, false);
        }
        // When isfollow is "0" the button reads 私信. Otherwise the user's own post hides the
        // button, and other users' posts show 私信 or +关注.
        if ("0".equals(item.getIsfollow())) {
            holder.setText(R.id.tv_top_right, "私信");
            holder.setVisible(R.id.tv_top_right, true);
        } else {
            long userId = CommonAppConfig.getInstance().getUserId();
            // The userId >= 0 check keeps a negative current id from matching, and a null post
            // user id never matches.
            if (userId >= 0 && item.getUserId() != null && userId == item.getUserId()) {
                holder.setVisible(R.id.tv_top_right, false);
            } else {
                holder.setVisible(R.id.tv_top_right, true);
                // A user followed since the data loaded shows 私信 even though the post's isfollow
                // value has not changed.
                if(addFollowMap.containsKey(item.getUserId())){
                    holder.setText(R.id.tv_top_right, "私信");
                }else{
                    holder.setText(R.id.tv_top_right, "+关注");
                }
            }
        }
        // An isThumbsUp of "0" draws the red heart and a red count; any other value, null
        // included, draws the plain heart.
        if ("0".equals(item.getIsThumbsUp())) {
            holder.setImageResource(R.id.iv_like, R.drawable.ic_circle_love_red);
            holder.setTextColorRes(R.id.tv_like, R.color.background_red);
        } else {
            holder.setImageResource(R.id.iv_like, R.drawable.ic_circle_love);
            holder.setTextColorRes(R.id.tv_like, R.color.textColor_title);
        }

        NineGridView mNineGridView = holder.getView(R.id.pics);

        // URLs come from TextUtil.picsStringToList. Each URL serves as both the thumbnail and the
        // large image, and a new NineGridViewClickAdapter is set on every bind.
        if(!TextUtils.isEmpty(item.getDynamicImg())){
            holder.setGone(R.id.pics, false);
            ArrayList<ImageInfo> imageInfo = new ArrayList<>() ;
            List<String> picsurls = TextUtil.picsStringToList(item.getDynamicImg());
            for (int i = 0; i < picsurls.size(); i++) {
                ImageInfo info = new ImageInfo();
                info.setBigImageUrl(picsurls.get(i));
                info.setThumbnailUrl(picsurls.get(i));
                imageInfo.add(info);
            }
            mNineGridView.setAdapter(new NineGridViewClickAdapter(getContext(), imageInfo));
        }else {
            holder.setGone(R.id.pics, true);
        }
    }

    /**
     * A null id is ignored. This only records the id, so rows change label when they are next
     * bound or refreshed.
     */
    public void addNewFollow(Long id){
        if(id!=null){
            addFollowMap.put(id,true);
        }
    }

    public Map<Long, Boolean> getAddFollowMap() {
        return addFollowMap;
    }

}
