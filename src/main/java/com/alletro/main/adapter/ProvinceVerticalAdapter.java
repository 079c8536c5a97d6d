/*
 * Lists ProvinceSelectCity provinces in item_province_text rows. The row whose province id equals
 * selectedId gets the bg_white_4 background, and every other row has its background cleared.
 */
package com.alletro.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.ProvinceSelectCity;

import java.util.List;

public class ProvinceVerticalAdapter extends BaseQuickAdapter<ProvinceSelectCity, BaseViewHolder> {
    /**
     * Stays -1 until selectNew stores an id.
     */
    private long selectedId = -1;

    public ProvinceVerticalAdapter(List<ProvinceSelectCity> list) {
        super(R.layout.item_province_text, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProvinceSelectCity item) {
        holder.setText(R.id.tv_content, item.getProvinceName());
        if (item.getProvinceId() == selectedId) {
            holder.setBackgroundResource(R.id.tv_content, R.drawable.bg_white_4);
        } else {
            // Resource 0 removes the background, so a reused row loses an earlier highlight.
            holder.setBackgroundResource(R.id.tv_content, 0);
        }

    }

    /**
     * Returns true only when the selection changed and the list was redrawn; null or the current
     * id returns false.
     */
    public boolean selectNew(Long id) {
        if (id == null) {
            return false;
        }
        if (id.equals(selectedId))
            return false;
        selectedId = id;
        notifyDataSetChanged();
        return true;
    }
}
