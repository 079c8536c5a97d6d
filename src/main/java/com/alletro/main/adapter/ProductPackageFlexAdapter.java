/*
 * Offers the same single-choice spec chips on the item_product_package_flex layout with flex
 * backgrounds: white on red when selected, dark grey otherwise. The selection starts as the first
 * item's spec id and can be set either by id or by list position.
 */
package com.alletro.main.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.ProductSpecs;

import java.util.List;

public class ProductPackageFlexAdapter extends BaseQuickAdapter<ProductSpecs,BaseViewHolder> {

    /**
     * Selected spec id, left at -1 when the list is null or empty or its first spec has no id.
     */
    private long selectedId  = -1;

    public ProductPackageFlexAdapter(List<ProductSpecs> list) {
        super(R.layout.item_product_package_flex, list);
        if(list!=null && list.size()>0 && list.get(0).getSpecId() != null){
            selectedId = list.get(0).getSpecId();
        }
    }


    @Override
    protected void convert(BaseViewHolder holder, ProductSpecs item) {
        // The Long id is unboxed against the primitive selectedId only after the null check.
        if(item.getSpecId() != null && selectedId >= 0 && item.getSpecId() == selectedId){
            holder.setText(R.id.tv_title,item.getSpecName());
            holder.setTextColor(R.id.tv_title, Color.parseColor("#ffffff"));
            holder.setBackgroundResource(R.id.tv_title,R.drawable.bg_red_flex_16);
        }else{
            holder.setText(R.id.tv_title, item.getSpecName());
            holder.setTextColor(R.id.tv_title, Color.parseColor("#3E3E3E"));
            holder.setBackgroundResource(R.id.tv_title,R.drawable.bg_gray_flex_16);
        }
    }


    public long getSelectedId() {
        return selectedId;
    }

    /**
     * Negative ids are ignored, so this cannot clear the selection. Unlike setSelected, it redraws
     * even when the id is unchanged.
     */
    public void setSelectedId(long selectedId) {
        if (selectedId >= 0) {
            this.selectedId = selectedId;
            notifyDataSetChanged();
        }
    }
    /**
     * Example: with items whose ids are 7 and 9 and selectedId 7, setSelected(1) stores 9 and
     * rebinds, while setSelected(0) returns early.
     */
    public void setSelected(int pos) {
        if(null == this.getData().get(pos))
            return;
        Long b = this.getData().get(pos).getSpecId();
        if(b == null)
            return ;
        if(b == selectedId)
            return ;
        selectedId = b;
        notifyDataSetChanged();
    }
}
