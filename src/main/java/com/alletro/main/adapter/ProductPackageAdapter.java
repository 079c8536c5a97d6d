/*
 * Shows product spec options as item_product_package chips: the selected spec is white on deep red
 * and the rest are grey. The selection is kept as a spec id, starts as the first item's id, and
 * setSelected moves it by list position.
 */
package com.alletro.main.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.ProductSpecs;

import java.util.List;

public class ProductPackageAdapter extends BaseQuickAdapter<ProductSpecs,BaseViewHolder> {

    /**
     * -1 means no spec is selected; convert highlights only when this is non-negative.
     */
    private long selected = -1;

    public ProductPackageAdapter(List<ProductSpecs> list) {
        super(R.layout.item_product_package, list);
        if(list!=null && list.size()>0 && list.get(0).getSpecId() != null){
            selected = list.get(0).getSpecId();
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductSpecs item) {
            // getSpecId's Long is unboxed for the comparison with the primitive selected, which is
            // why the null check comes first.
            if(item.getSpecId() != null && selected >= 0 && item.getSpecId() == selected){
                holder.setText(R.id.tv_title,item.getSpecName());
                holder.setTextColor(R.id.tv_title, Color.parseColor("#ffffff"));
                holder.setBackgroundResource(R.id.tv_title,R.drawable.bg_red_deep_6);
            }else{
                holder.setText(R.id.tv_title, item.getSpecName());
                holder.setTextColor(R.id.tv_title, Color.parseColor("#AEAEAE"));
                holder.setBackgroundResource(R.id.tv_title,R.drawable.bg_gray_shallow_6);
            }

    }

    public long getSelected() {
        return selected;
    }

    /**
     * pos must be a valid index into the data. A null item, a null spec id or the already-selected
     * id returns without a redraw.
     */
    public void setSelected(int pos) {
        if(null == this.getData().get(pos))
            return;
        Long b = this.getData().get(pos).getSpecId();
        if(b == null)
            return ;
        if(b == selected)
            return ;
        selected = b;
        notifyDataSetChanged();
    }
}
