/*
 * Shows the chosen travellers with their name and full ID number. personCardIds turns the list
 * into a comma-separated id string.
 */
package com.alletro.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.UserIDCardInfo;

import java.util.ArrayList;
import java.util.List;

public class TravelerSelectedAdapter extends BaseQuickAdapter<UserIDCardInfo, BaseViewHolder> {
    public TravelerSelectedAdapter(List<UserIDCardInfo> data) {
        super(R.layout.item_traveler_selected, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserIDCardInfo item) {
        holder.setText(R.id.tv_name,item.getName());
        holder.setText(R.id.tv_id_number,"身份证 "+item.getIdCard());
    }

    /**
     * Joins the person card ids of a copy of the data with commas, skipping null ids, so ids 12,
     * null and 40 give "12,40". An empty list, or one whose ids are all null, gives an empty
     * string.
     */
    public String personCardIds(){
        if(getData().size() > 0){
            StringBuilder sb = new StringBuilder();
            List<UserIDCardInfo> list = new ArrayList<>(getData());
            for (int i = 0; i < list.size(); i++) {
                Long personCardId = list.get(i).getPersonCardId();
                if(personCardId != null){
                    if(sb.length() == 0){
                        sb.append(String.valueOf(personCardId));
                    }else{
                        sb.append(",");
                        sb.append(personCardId);
                    }
                }
            }
            return sb.toString();
        }else{
            return "";
        }
    }
}
