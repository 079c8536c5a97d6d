/*
 * Single-choice list of expert types. selectId holds the id of the chosen type, or -1 for none.
 * Every bind compares the item's id against it to pick the framed or plain background and to show
 * or hide the check tag. Callers change the choice through selectedNew, which redraws the whole
 * list.
 */
package com.alletro.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.ExpertTypeBean;
import com.alletro.main.R;

import java.util.List;

public class ServiceTypeChooseAdapter extends BaseQuickAdapter<ExpertTypeBean, BaseViewHolder> {
    private int selectId = -1;

    public ServiceTypeChooseAdapter(List<ExpertTypeBean> data) {
        super(R.layout.item_service_type_choose, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExpertTypeBean item) {
        holder.setText(R.id.tv_name,item.getContent());
        if(selectId == item.getId()){
            holder.setBackgroundResource(R.id.tv_name, R.drawable.bg_pink_frame_red_8);
            holder.setGone(R.id.tag_choose, false);
        }else{
            holder.setBackgroundResource(R.id.tv_name, R.drawable.bg_pink_8);
            holder.setGone(R.id.tag_choose, true);
        }
    }

    /**
     * A non-negative id toggles the choice: passing the current id clears it and returns false,
     * and any other id replaces it and returns true. A negative id changes nothing and only
     * reports whether something is selected.
     */
    public boolean selectedNew(int l){
        if(l >= 0){
            if(l == selectId){
                selectId = -1;
                notifyDataSetChanged();
                return false;
            }else{
                selectId = l;
                notifyDataSetChanged();
                return true;
            }
        }else{
            return selectId <0 ? false : true;
        }
    }

    public int getSelectId() {
        return selectId;
    }
}
