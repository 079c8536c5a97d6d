/*
 * Shows VIP packages with current price, struck-through original price and duration in days, and
 * highlights one selected package. selectedType(position) picks an item and refreshes the list.
 * convert compares vipIds to choose a yellow or gray background.
 */
package com.alletro.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.utils.TextUtil;
import com.alletro.main.R;
import com.alletro.main.bean.VipType;

import java.util.Objects;

public class VipPackageAdapter extends BaseQuickAdapter<VipType, BaseViewHolder> {
    private VipType selectedType = null;

    public VipPackageAdapter() {
        super(R.layout.item_vip_package);
    }

    @Override
    protected void convert(BaseViewHolder holder, VipType item) {
        // intValue drops the fraction, so 29.9 shows as 29; the original price below is cut the
        // same way.
        holder.setText(R.id.tv_price, item.getPresentPrice() != null ? String.valueOf(item.getPresentPrice().intValue()) : "");
        holder.setText(R.id.tv_blow_price, item.getPrimaryPrice() != null ? TextUtil.spanStrikeThrough(String.valueOf(item.getPrimaryPrice().intValue())) : "");
        // A null vipNum shows as 0天.
        holder.setText(R.id.tv_vip_description, (item.getVipNum() == null ? 0 : item.getVipNum().intValue()) + "天");
        holder.setText(R.id.tv_yuan, TextUtil.getYuan());
        // Matching is by vipId, not by object, so after new data arrives an item with the same id
        // stays highlighted.
        if (selectedType != null && selectedType.getVipId() != null && item.getVipId() != null && Objects.equals(selectedType.getVipId(), item.getVipId())) {
            holder.setBackgroundResource(R.id.root, R.drawable.bg_yellow_16_2);
        } else {
            holder.setBackgroundResource(R.id.root, R.drawable.bg_gray_16_2);
        }
    }

    public void selectedType(int postion) {
        // Out-of-range positions and items with a null vipId are ignored, with no refresh. Picking
        // the same id again keeps the stored object but still refreshes.
        if (getData().size() >= postion+1 && getData().get(postion).getVipId() != null) {
            if (selectedType != null) {
                if (!selectedType.getVipId().equals(getData().get(postion).getVipId())) {
                    selectedType = getData().get(postion);
                }
            } else {
                selectedType = getData().get(postion);
            }
            notifyDataSetChanged();
        }
    }

    public VipType getSelectedType() {
        return selectedType;
    }

    /**
     * Does not refresh the list; the highlight changes on the next bind.
     */
    public void setSelectedType(VipType selectedType) {
        this.selectedType = selectedType;
    }
}
