/*
 * Shows cities in item_place_choose cells. The city whose id equals checkId gets orange text and a
 * selected frame, and all others get the common text color and a black frame.
 */
package com.alletro.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.NvyouCity;
import com.alletro.main.R;

import java.util.List;

public class PlaceChooseAdapter extends BaseQuickAdapter<NvyouCity, BaseViewHolder> {
    /**
     * Id of the highlighted city. The constructor sets -1, and convert highlights only when the id
     * is non-negative, so nothing is highlighted at first.
     */
    Long checkId;

    public PlaceChooseAdapter(List<NvyouCity> list) {
        super(R.layout.item_place_choose, list);
        checkId = -1L;
    }

    @Override
    protected void convert(BaseViewHolder holder, NvyouCity nvyouCity) {
        holder.setText(R.id.tv_content, nvyouCity.getCityName());
        if (checkId >= 0 && checkId.equals(nvyouCity.getCityId())) {
            holder.setTextColorRes(R.id.tv_content, R.color.orange);
            holder.setBackgroundResource(R.id.tv_content, R.drawable.bg_frame_selected_4);
        } else {
            holder.setTextColorRes(R.id.tv_content, R.color.textColor_common);
            holder.setBackgroundResource(R.id.tv_content, R.drawable.bg_frame_black_4);
        }
    }

    public Long getCheckId() {
        return checkId;
    }

    public void setCheckId(Long checkId) {
        // Passing the current id again returns early and skips a full redraw. Any change calls
        // notifyDataSetChanged, so both the old and the new cell rebind.
        if (checkId.equals(this.checkId))
            return;
        this.checkId = checkId;
        notifyDataSetChanged();
    }
}
