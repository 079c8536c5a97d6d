/*
 * Single-choice city picker: chooseCity is keyed by city id and holds at most one city, because
 * every write clears it first. setOldCity seeds the choice, selectPos replaces it, and
 * getChooseCity returns it.
 */
package com.alletro.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.NvyouCity;
import com.alletro.main.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityChooseAdapter extends BaseQuickAdapter<NvyouCity, BaseViewHolder> {

    private Map<Long, NvyouCity> chooseCity = new HashMap<>(1);
    private NvyouCity oldCity;

    public CityChooseAdapter(List<NvyouCity> data) {
        super(R.layout.item_place_choose, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NvyouCity item) {
        helper.setText(R.id.tv_content, item.getCityName());

        // The check is by city id, so a different instance with the same id still shows as
        // selected.
        if (chooseCity != null && chooseCity.containsKey(item.getCityId())) {
            helper.setTextColorRes(R.id.tv_content, R.color.orange);
            helper.setBackgroundResource(R.id.tv_content, R.drawable.bg_frame_selected_4);
        } else {
            helper.setTextColorRes(R.id.tv_content, R.color.textColor_common);
            helper.setBackgroundResource(R.id.tv_content, R.drawable.bg_frame_black_4);
        }
    }

    /**
     * Seeds the choice without redrawing rows; oldCity must be non-null.
     */
    public void setOldCity(NvyouCity oldCity) {
        this.oldCity = oldCity;
        chooseCity.clear();
        chooseCity.put(oldCity.getCityId(), oldCity);
    }

    /**
     * Returns null, not an empty list, when nothing is chosen; otherwise a new list holding the
     * one chosen city.
     */
    public List<NvyouCity> getChooseCity() {
        if (chooseCity.isEmpty()) {
            return null;
        } else {
            return new ArrayList<>(chooseCity.values());
        }
    }

    public void selectPos(int pos) {
        if (getData().get(pos) == null) {
            return;
        }
        if (getData().get(pos).getCityId() == null) {
            return;
        }
        // Tapping the already chosen city does nothing, so a tap never clears the choice.
        if (!chooseCity.containsKey(getData().get(pos).getCityId())) {
            chooseCity.clear();
            chooseCity.put(getData().get(pos).getCityId(), getData().get(pos));
            notifyDataSetChanged();
        }
    }

}
