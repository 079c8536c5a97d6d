/*
 * Checkbox list of traveller ID cards with a capped multi-selection. The selection lives in a map
 * keyed by ID-card number. selectPosition adds or removes the tapped row and rebinds it, convert
 * ticks each box by map membership, and initOldMap preloads earlier choices. Call
 * setMaxSelectedCount before selecting: the cap starts at -1, so no new row can be added until it
 * is raised. Taps on a row's modify icon are reported as child clicks.
 */
package com.alletro.main.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.UserIDCardInfo;
import com.alletro.main.customs.SmoothCheckBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TravelerCardListAdapter extends BaseQuickAdapter<UserIDCardInfo, BaseViewHolder>
        implements LoadMoreModule {
    Map<String, UserIDCardInfo> map = new HashMap<>();
    private int maxSelectedCount = -1;
    public TravelerCardListAdapter(List<UserIDCardInfo> data) {
        super(R.layout.item_traveler_card_list, data);
        addChildClickViewIds(R.id.iv_modify);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserIDCardInfo item) {
        SmoothCheckBox smoothCheckBox = holder.getView(R.id.cb_check);
        // The checkbox is made non-clickable, so its tick changes only through the selection map
        // and a rebind, not by touching the box.
        smoothCheckBox.setClickable(false);
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_id_number, cardNumber(item.getIdCard()));
        // A person type of "1" shows child, any other non-null value shows adult, and null shows
        // unknown.
        holder.setText(R.id.tv_type, item.getPersonType() == null ?
                "未知" : (item.getPersonType().equals("1") ? "儿童" : "成人"));
        if (map != null && map.containsKey(item.getIdCard())) {
            ((SmoothCheckBox) holder.getView(R.id.cb_check)).setChecked(true);
        } else {
            ((SmoothCheckBox) holder.getView(R.id.cb_check)).setChecked(false);
        }
    }

    //截取证件号码
    private String cardNumber(String cardNumber){
        // Masks numbers longer than seven characters to the first four, four asterisks and the
        // last three, so "ABCDEFGHIJ" shows "ABCD****HIJ". Shorter numbers are shown whole, and an
        // empty or null number shows blank.
        if(TextUtils.isEmpty(cardNumber)){
           return "";
        }else if(cardNumber.length() > 7){
            return cardNumber.substring(0,4) + "****" + cardNumber.substring(cardNumber.length()-3);
        }else {
            return cardNumber;
        }
    }

    public void clearSelections(){
        if(map != null)
            map.clear();
    }

    /**
     * Preloads already-chosen cards, keyed by ID number, without checking the cap and without
     * redrawing rows. The list passed in must be non-null.
     */
    public void initOldMap(List<UserIDCardInfo> modifyCardList) {
        if (map != null) {
            for (int i = 0; i < modifyCardList.size(); i++) {
                map.put(modifyCardList.get(i).getIdCard(), modifyCardList.get(i));
            }
        }
    }

    public List<UserIDCardInfo> getSelectedList(){
        List<UserIDCardInfo> list = new ArrayList<>();
        Set<Map.Entry<String, UserIDCardInfo>> entries = map.entrySet();
        Iterator<Map.Entry<String, UserIDCardInfo>> iterator = entries.iterator();
        while (iterator.hasNext()){
            list.add(iterator.next().getValue());
        }
        return list;
    }

    /**
     * Returns true when the row was toggled, and false when the cap is reached or the row has no
     * ID number. For example, with a cap of 2 and two cards chosen, tapping a third returns false
     * and leaves it unticked. Tapping a chosen card removes it and returns true.
     */
    public boolean selectPosition(int position){
        UserIDCardInfo userIDCardInfo = getData().get(position);
        if(userIDCardInfo != null){
            String idCard = userIDCardInfo.getIdCard();
            if(!TextUtils.isEmpty(idCard)) {
                if (map.containsKey(idCard)) {
                    map.remove(idCard);
                    notifyItemChanged(position);
                } else {
                    if (map.size() < maxSelectedCount){
                        map.put(idCard,userIDCardInfo);
                        notifyItemChanged(position);
                    }else {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    public void setMaxSelectedCount(int maxSelectedCount) {
        this.maxSelectedCount = maxSelectedCount;
    }
}
