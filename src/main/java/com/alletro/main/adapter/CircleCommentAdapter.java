/*
 * Renders a flattened comment thread in one list: type 1 rows are top-level comments, type 2 are
 * replies, type 3 is an expand-replies row whose text depends on a status count, and type 4 is a
 * placeholder with no binding. convert picks the binder from the row's view type and casts the
 * item to the matching bean, so each item's type must agree with its class. Load-more paging is
 * enabled, and taps on the reply button reach the adapter's child-click listener.
 */
package com.alletro.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.commentbean.CircleComment;
import com.alletro.main.bean.commentbean.CircleCommentSecond;
import com.alletro.main.bean.commentbean.CommentMoreBean;

import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class CircleCommentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * One shared formatter renders creation times as month and day followed by hour and minute,
     * for both comment levels.
     */
    DateTimeFormatter fmt = DateTimeFormat.forPattern("MM月dd日 HH:mm");

    public CircleCommentAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(1, R.layout.item_circle_comment_first);
        addItemType(2, R.layout.item_circle_comment_second);
        addItemType(3, R.layout.item_circle_add_more);
        addItemType(4, R.layout.item_circle_add_empty);

        addChildClickViewIds(R.id.tv_reply);//回复评论
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Type 4 matches no case, so placeholder rows keep their layout as inflated.
        int type = helper.getItemViewType();
        switch (type) {
            case 1:
                bindParent(helper, (CircleComment) item);
                break;
            case 2:
                bindChild(helper, (CircleCommentSecond) item);
                break;
            case 3:
                bindMore(helper, (CommentMoreBean) item);
                break;
        }
    }


    /**
     * The creation time must be non-null, because toString is called on it directly.
     */
    private void bindParent(BaseViewHolder helper, CircleComment item) {
        Glide.with(getContext()).load(item.getUserHeader()).into((ImageView) helper.getView(R.id.iv_user_head));
        helper.setText(R.id.tv_name, item.getUserNickname());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_time,item.getCreateTime().toString(fmt));
    }


    private void bindChild(BaseViewHolder helper, CircleCommentSecond item) {
        Glide.with(getContext()).load(item.getUserHeader()).into((ImageView) helper.getView(R.id.iv_user_head));//头像
        helper.setText(R.id.tv_name, item.getUserNickname());//自己昵称
        helper.setText(R.id.tv_content, item.getReplyContent());//评论内容
        helper.setText(R.id.tv_time, item.getCreateTime().toString(fmt));//时间
        // Without a bcuserId, the reply label and the target nickname are hidden; with one, both
        // show and the nickname comes from getNickname.
        if (item.getBcuserId() == null) {
            helper.setGone(R.id.tv_str, true);  //回复
            helper.setGone(R.id.tv_bname, true);//对象昵称
        } else {
            helper.setGone(R.id.tv_str, false);  //回复
            helper.setGone(R.id.tv_bname, false);//对象昵称
            helper.setText(R.id.tv_bname, item.getNickname());
        }
    }


    private void bindMore(BaseViewHolder helper, CommentMoreBean item) {
        // For example, status 3 shows "展开3条回复", 0 shows the generic expand text, and -1 or any
        // other negative value hides the text and both side lines.
        int st = item.getStatus();
        /**
         * 0未展开子评论 -1没有子评论 n>0显示可展开的回复条数
         */
        if (st > 0) {
            helper.setGone(R.id.tv_more, false);
            helper.setGone(R.id.view_left, false);
            helper.setGone(R.id.view_right, false);
            helper.setText(R.id.tv_more, String.format("展开%s条回复", st));
        } else if (st == 0) {
            helper.setGone(R.id.tv_more, false);
            helper.setGone(R.id.view_left, false);
            helper.setGone(R.id.view_right, false);
            helper.setText(R.id.tv_more, "展开更多回复");
        } else if (st == -1) {
            helper.setGone(R.id.tv_more, true);
            helper.setGone(R.id.view_left, true);
            helper.setGone(R.id.view_right, true);
        } else {
            helper.setGone(R.id.tv_more, true);
            helper.setGone(R.id.view_left, true);
            helper.setGone(R.id.view_right, true);
        }
    }


}
