/*
 * Shows servicer labels as tags the user can toggle, with at most maxSelectCount selected at once.
 * The selection lives in a map keyed by label id. convert reads that map to pick red or grey
 * styling, and selectPos changes it and then asks for that row to be redrawn. addSelected preloads
 * ids that are already chosen, so those tags render as selected before any tap.
 */
package com.alletro.main.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.NvyouServicerLabel;
import com.alletro.main.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectableTagAdapter extends BaseQuickAdapter<NvyouServicerLabel, BaseViewHolder> {
    /**
     * The selection cap. Changing it through setMaxSelectCount does not remove entries already
     * selected beyond a new, lower cap.
     */
    private int maxSelectCount = 3;
    /**
     * Maps label id to list position. Ids added through addSelected map to -1 because their
     * position is not known.
     */
    Map<Long, Integer> selected = new HashMap<>(5);

    public SelectableTagAdapter(){
        super(R.layout.item_selectable_tag);
    }

    @Override
    protected void convert(BaseViewHolder holder, NvyouServicerLabel item) {
        holder.setText(R.id.tv_content,item.getServicerLabel()==null ?"" : item.getServicerLabel());
        // The styling depends only on whether the id is a key, so a preloaded id stored with -1
        // still shows as selected.
        if (selected != null && selected.containsKey(item.getId())){
            holder.setTextColorRes(R.id.tv_content , R.color.background_red);
            holder.setBackgroundResource(R.id.tv_content,R.drawable.bg_tag_red_15);
        }else {
            holder.setTextColor(R.id.tv_content, Color.parseColor("#B4B4B4"));
            holder.setBackgroundResource(R.id.tv_content,R.drawable.bg_tag_15);
        }
    }

    /**
     * Toggles the tag at pos. It returns true only when an addition is refused because the cap is
     * already reached, so the caller can react. Deselecting, a successful selection, an
     * out-of-range pos and an item without an id all return false. For example, with a cap of 3
     * and three tags selected, a fourth tag returns true and stays unselected.
     */
    public boolean selectPos(int pos){
        if (getData().size()>= pos+1 && getData().get(pos).getId() != null){
            if (selected != null && selected.containsKey(getData().get(pos).getId())){
                selected.remove(getData().get(pos).getId());
                notifyItemChanged(pos);
                return false;
            }
            if (selected == null){
                selected = new HashMap<>(5);
            }
            if (selected.size() < maxSelectCount) {
                selected.put(getData().get(pos).getId(), pos);
                notifyItemChanged(pos);
                return false;
            }
            return true;
        }
        return false;
    }
    public int getMaxSelectCount() {
        return maxSelectCount;
    }

    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    public Map<Long, Integer> getSelected() {
        return selected;
    }

    public void addSelected(List<NvyouServicerLabel> servicerLabels){
        if (servicerLabels == null || servicerLabels.size() == 0 || selected == null){
            return;
        }
        for (int i = 0; i < servicerLabels.size(); i++) {
            // put replaces any earlier entry for the same id, so a duplicate in the list counts
            // only once.
            selected.put(servicerLabels.get(i).getId(),-1);
        }
    }
}
