/*
 * Draws the day-level rows of a collapsible route tree. Each row shows a zero-padded day number,
 * the route name, a summary and an arrow whose rotation follows the node's expanded flag. A click
 * toggles the node through the owning node adapter with payload 110. The payload overload then
 * animates only the arrow instead of rebinding the whole row.
 */
package com.alletro.main.adapter.node;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.ProductDayRouteBean;
import com.alletro.main.R;

import java.util.List;

public class FirstProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // View type 1 keeps these day rows apart from the spot rows of types 2 and 3.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_product_route_day;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode data) {
        ProductDayRouteBean item = (ProductDayRouteBean) data;
        if (item == null) {
            return;
        }
        //填充数据
        holder.setText(R.id.tv_day, item.getTravelDay().toString().length() == 1 ? String.format("0%s",item.getTravelDay().toString()):item.getTravelDay().toString());
        holder.setText(R.id.tv_day_title, item.getRouteName());
        // An empty remark shows a fixed placeholder text instead of the summary.
        holder.setText(R.id.tv_day_spots, TextUtils.isEmpty(item.getRouteRemark()) ? "当天无行程概览" : String.format("概览:%s", item.getRouteRemark()));
        holder.setImageResource(R.id.iv_show, R.drawable.ic_icon_product_detail_down);
        // A full bind sets the arrow angle without animation.
        setArrowSpin(holder, data, false);
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode data, List<?> payloads) {
        for (Object payload : payloads) {
            // Only the 110 payload sent from onClick animates the arrow. Other payloads are
            // ignored, and no other part of the row is updated.
            if (payload instanceof Integer && (int) payload == 110) {
                // 增量刷新，使用动画变化箭头
                setArrowSpin(holder, data, true);
            }
        }
    }

    /**
     * Expanded nodes point the arrow at 0 degrees and collapsed nodes at 180. When animating, the
     * turn takes 200 ms with deceleration.
     */
    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        ProductDayRouteBean entity = (ProductDayRouteBean) data;
        ImageView imageView = helper.getView(R.id.iv_show);

        if (entity.isExpanded()) {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(0f)
                        .start();
            } else {
                imageView.setRotation(0f);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(180f)
                        .start();
            } else {
                imageView.setRotation(180f);
            }
        }
    }

    /**
     * 一级条目点击时展开或收起
     */
    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        if (getAdapter() != null) {
            // 此处的flag设置展开或者关闭的flag，只有将这个flag设置一致，动画效果才能正常显示
            getAdapter().expandOrCollapse(position, true, true, 110);
        }
    }


}
