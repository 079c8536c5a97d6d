/*
 * Grid of travellers to choose from: item type 0 is a person cell, and type 1 is an add-more cell
 * that convert leaves unbound. The selection is kept in selectedMap, keyed by person card id, so
 * it survives rebinds. selectedPerson toggles an entry and redraws that cell, and convert styles
 * each cell by whether it is in the map. The other methods read the selection back, or count and
 * copy the data while skipping entries whose isEnd is true.
 */
package com.alletro.main.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.UserIDCardInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TravelPersonGridAdapter extends BaseMultiItemQuickAdapter<UserIDCardInfo, BaseViewHolder> {

    /**
     * Keyed by person card id, so two entries sharing an id also share one selection slot.
     */
    Map<Long, UserIDCardInfo> selectedMap = new HashMap<>();

    public TravelPersonGridAdapter(List<UserIDCardInfo> data) {
        super(data);
        addItemType(0, R.layout.item_travel_person_grid);
        addItemType(1, R.layout.item_add_more);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserIDCardInfo item) {
        if(holder.getItemViewType() == 1)
            return;
        holder.setText(R.id.tv_name, item.getName());
        if (selectedMap.containsKey(item.getPersonCardId())) {
            holder.setTextColorRes(R.id.tv_name, R.color.orange);
            holder.setBackgroundResource(R.id.tv_name, R.drawable.bg_frame_selected_4);
            holder.setVisible(R.id.iv_selected, true);
        } else {
            holder.setTextColorRes(R.id.tv_name, R.color.textColor_common);
            holder.setBackgroundResource(R.id.tv_name, R.drawable.bg_frame_black_4);
            holder.setGone(R.id.iv_selected, true);
        }
    }

    /**
     * Toggles the person at this position in or out of the selection and rebinds only that cell.
     * The position must be within the data range.
     */
    public void selectedPerson(int position) {
        if (selectedMap.containsKey(getData().get(position).getPersonCardId())) {
            selectedMap.remove(getData().get(position).getPersonCardId());
        } else {
            selectedMap.put(getData().get(position).getPersonCardId(), getData().get(position));
        }
        notifyItemChanged(position);
    }

    /**
     * Copies the selected people into a new list in HashMap iteration order, which is not
     * necessarily grid order.
     */
    public List<UserIDCardInfo> getSelectedList(){
        List<UserIDCardInfo> list = new ArrayList<>();
        Iterator<Map.Entry<Long, UserIDCardInfo>> iterator = selectedMap.entrySet().iterator();
        while (iterator.hasNext()){
            list.add(iterator.next().getValue());
        }
        return list;
    }

    public int getSelectedCount(){
        return (selectedMap == null) ? 0 : selectedMap.size();
    }

    /**
     * Returns a new list without the end-marked entries. When the data is empty it returns null
     * rather than an empty list.
     */
    public List<UserIDCardInfo> getDataWithoutEnd(){
        int size = getData().size();
        if(size > 0){
            List<UserIDCardInfo> list = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                if(!getData().get(i).isEnd())
                    list.add(getData().get(i));
            }
            return list;
        }else{
            return null;
        }
    }

    /**
     * Counts the same entries that getDataWithoutEnd keeps; empty data gives 0.
     */
    public int getDataSizeWithoutEnd(){
        int size = getData().size();
        int count = 0;
        if(size > 0){
            for (int i = 0; i < size; i++) {
                if(!getData().get(i).isEnd())
                    count++;
            }
        }
        return count;
    }
}
