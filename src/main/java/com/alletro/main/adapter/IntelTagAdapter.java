/*
 * Shows IntelOrder tags as a single-choice list: the row whose id equals checkId gets orange text
 * and a ticked checkbox, and all other rows are plain. setCheckId only selects, while
 * setCanCancelCheckId toggles. Both redraw every row through notifyDataSetChanged.
 */
package com.alletro.main.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.IntelOrder;
import com.alletro.main.customs.SmoothCheckBox;

import java.util.List;

public class IntelTagAdapter extends BaseQuickAdapter<IntelOrder, BaseViewHolder> {

    /**
     * Id of the selected tag, or -1 when nothing is selected.
     */
    private int checkId = -1;

    public IntelTagAdapter(@Nullable List<IntelOrder> data) {
        super(R.layout.item_tag, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IntelOrder item) {
        // The checkbox is made non-clickable, so its tick changes only through checkId.
        holder.setText(R.id.tv_tag, item.getDes());
        ((SmoothCheckBox)holder.getView(R.id.checkbox)).setClickable(false);
        // The checkId >= 0 guard means a negative id never shows as checked, even if it equals
        // checkId.
        if(checkId >= 0 && checkId == item.getId()){
            holder.setTextColorRes(R.id.tv_tag, R.color.orange);
            ((SmoothCheckBox)holder.getView(R.id.checkbox)).setChecked(true);
        }else{
            holder.setTextColorRes(R.id.tv_tag, R.color.textColor_title);
            ((SmoothCheckBox)holder.getView(R.id.checkbox)).setChecked(false);
        }
    }

    public void setCheckId( int checkId){
        // Skips the full redraw when the selection is unchanged.
        if(checkId==this.checkId) return;
        this.checkId = checkId;
        notifyDataSetChanged();
    }

    public boolean setCanCancelCheckId( int checkId){
        // Passing the current id again clears the selection and returns false; any other id is
        // selected and returns true. For example, 3 followed by 3 leaves -1 and false.
        if(checkId==this.checkId)
        {   this.checkId = -1;
            notifyDataSetChanged();
            return false;
        }else{
            this.checkId = checkId;
            notifyDataSetChanged();
            return true;
        }
    }
}
