/*
 * Shows destination cities as framed text chips and keeps the chosen ones in a map from city id to
 * name. selected() keeps at most one city: a new pick clears the map first, and tapping the chosen
 * city again empties it. The getters turn the map into an id list or a comma-joined name string
 * for the caller.
 */
package com.alletro.main.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.NvyouCity;
import com.alletro.main.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DestinationAdapter extends BaseQuickAdapter<NvyouCity, BaseViewHolder> {

    /**
     * Keyed by city id, so convert checks whether a row is chosen with a direct lookup.
     */
    private Map<Long, String> chooseCity = new HashMap<>();

    public DestinationAdapter(@Nullable List<NvyouCity> data) {
        super(R.layout.item_place_choose, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NvyouCity item) {
        helper.setText(R.id.tv_content, item.getCityName());

        if (chooseCity != null && chooseCity.containsKey(item.getCityId())) {
            helper.setTextColorRes(R.id.tv_content, R.color.orange);
            helper.setBackgroundResource(R.id.tv_content, R.drawable.bg_frame_selected_4);
        } else {
            helper.setTextColorRes(R.id.tv_content, R.color.textColor_common);
            helper.setBackgroundResource(R.id.tv_content, R.drawable.bg_frame_black_4);
        }
    }

    public List<Long> getChooseCityIdList() {
        return new ArrayList<>(chooseCity.keySet());
    }

    /**
     * Joins the stored names with commas and falls back to the placeholder 目的地 when nothing is
     * chosen.
     */
    public String getChooseCityName() {
        List<String> chooseList = new ArrayList<>(chooseCity.values());
        if (!chooseList.isEmpty()) {
            StringBuilder res = new StringBuilder();
            for (int i = 0; i < chooseList.size(); i++) {
                if (i == 0) {
                    res.append(chooseList.get(i));
                } else {
                    res.append(",").append(chooseList.get(i));
                }
            }
            return res.toString();
        } else {
            return "目的地";
        }
    }

    /**
     * Clears the selection before replacing the list, so ids from the old list do not stay chosen.
     */
    public void setNewCityDate(List<NvyouCity> newData) {
        chooseCity.clear();
        setList(newData);
    }

    /**
     * Empties the map and redraws every chip in its unselected style.
     */
    public void clearSelections() {
        chooseCity.clear();
        notifyDataSetChanged();
    }

    public void selected(int position) {
        NvyouCity city = getData().get(position);
        if (city == null) {
            return;
        }
        // Removing a city redraws only this row. Adding one redraws every row, so the chip chosen
        // before loses its highlight.
        if (chooseCity.containsKey(city.getCityId())) {
            //存在就移除
            chooseCity.remove(city.getCityId());
            notifyItemChanged(position);
        } else {
            chooseCity.clear();
            chooseCity.put(city.getCityId(), city.getCityName());
            notifyDataSetChanged();
        }


    }

}
