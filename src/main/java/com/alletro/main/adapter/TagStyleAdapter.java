/*
 * Product-type tags with a single checked id. checkId holds the chosen type id, or -1 for none.
 * Each bind colours the matching tag orange and the rest with the title colour. setCheckId sets a
 * selection without toggling, while setNewCheckId toggles it.
 */
package com.alletro.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.NvyouLineProductType;
import com.alletro.main.R;

import java.util.List;

public class TagStyleAdapter extends BaseQuickAdapter<NvyouLineProductType, BaseViewHolder> {
    private Long checkId = -1l;
    public TagStyleAdapter(List<NvyouLineProductType> data) {
        super(R.layout.item_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NvyouLineProductType item) {
        holder.setText(R.id.tv_tag, item.getProductTypeName());
        // The non-negative check stops the -1 "none" value from matching any type id.
        if(checkId >= 0 && checkId.equals(item.getProductTypeId()))
            holder.setTextColorRes(R.id.tv_tag, R.color.orange);
        else
            holder.setTextColorRes(R.id.tv_tag, R.color.textColor_title);
    }

    public void setCheckId(Long l){
        // Setting the id that is already checked returns early, so no redraw happens.
        if(l.equals(checkId))
            return;
        checkId = l;
        notifyDataSetChanged();
    }

    /**
     * Passing the current id clears the check to -1 and returns false; any other id becomes
     * checked and returns true. A null argument throws, because equals is called on it.
     */
    public boolean setNewCheckId(Long l){
        if(l.equals(checkId)){
            checkId = -1l;
            notifyDataSetChanged();
            return false;
        }else{
            checkId = l;
            notifyDataSetChanged();
            return true;
        }

    }
}
