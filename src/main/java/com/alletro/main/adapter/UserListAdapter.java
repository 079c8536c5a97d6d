/*
 * Binds follow and fan entries into rows with an avatar and nickname. type chooses between the
 * follow layout, where tv_follow_cancel becomes a button whose look depends on isDel, and the fan
 * layout, where the button is hidden and tv_time shows when the follow was created. Taps on
 * tv_follow_cancel reach the child-click listener registered in the constructor.
 */
package com.alletro.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.dto.FollowAndFanBean;

import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * @description: 用户关注列表adapter
 */
public class UserListAdapter extends BaseQuickAdapter<FollowAndFanBean, BaseViewHolder> implements LoadMoreModule {

    public static final int LIST_FOLLOW = 0;    // 关注列表
    public static final int LIST_FANS = 1;      // 粉丝列表

    DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy.MM.dd");

    /**
     * Any value other than LIST_FOLLOW gets the fan layout in convert.
     */
    private int type = LIST_FOLLOW;             // 列表类型 0-关注列表 1-粉丝列表

    public UserListAdapter(List<FollowAndFanBean> data) {
        super(R.layout.item_user_list, data);
        // Registering this id is what routes taps on the follow button to
        // OnItemChildClickListener.
        addChildClickViewIds(R.id.tv_follow_cancel);
    }

    @Override
    protected void convert(BaseViewHolder holder, FollowAndFanBean dto) {
        Glide.with(getContext()).load(dto.getUserHeader()).into((ImageView) holder.getView(R.id.iv_head));
        // A null or empty nickname is shown as empty text.
        holder.setText(R.id.tv_nick_name, TextUtils.isEmpty(dto.getUserNickname()) ? "" : dto.getUserNickname());

        if (type == LIST_FOLLOW) {
            holder.setVisible(R.id.tv_follow_cancel, true);
            // isDel decides the button: 0 means followed (gray, with the follower count in
            // tv_time), 1 means unfollowed (white text on the blue-red button) and 2 means a
            // pending request.
            switch (dto.getIsDel()) {
                case 0:// 0:已关注
                    holder.setText(R.id.tv_follow_cancel, "已关注");
                    holder.setText(R.id.tv_time, dto.getFollowCount()+"粉丝");
                    holder.setTextColorRes(R.id.tv_follow_cancel, R.color.textColor_secondary);
                    holder.setBackgroundResource(R.id.tv_follow_cancel, R.drawable.bg_gray_4);
                    break;
                case 1:// 1:取消关注了
                    holder.setText(R.id.tv_follow_cancel, "+关注");
                    holder.setText(R.id.tv_time, "快来关注吧");
                    holder.setTextColorRes(R.id.tv_follow_cancel, R.color.white);
                    holder.setBackgroundResource(R.id.tv_follow_cancel, R.drawable.btn_blue_red_4);
                    break;
                case 2:// 2:处理中
                    holder.setText(R.id.tv_follow_cancel, "处理中");
                    holder.setText(R.id.tv_time, "请稍后...");
                    holder.setTextColorRes(R.id.tv_follow_cancel, R.color.textColor_secondary);
                    holder.setBackgroundResource(R.id.tv_follow_cancel, R.drawable.bg_gray_4);
                    break;
            }

        } else {
            holder.setGone(R.id.tv_follow_cancel, true);
            // A null creation time leaves tv_time empty instead of throwing.
            holder.setText(R.id.tv_time, dto.getCreateTime() != null ? "关注时间:" + dto.getCreateTime().toString(fmt) : "");
        }
    }


    public int getType() {
        return type;
    }

    /**
     * Only stores the value; rows already drawn keep their old layout until they are rebound.
     */
    public void setType(int type) {
        this.type = type;
    }

}
