/*
 * Renders one sign-in calendar cell per SignDayBean. Each cell is matched by its date string
 * against the signedDay map: signed days show a flag, today's day if unsigned gets a highlighted
 * background with red text, and other days plain white text. setSignedDays rebuilds the map from a
 * list and setTodaySigned adds today, both followed by a full refresh. Matching is by exact
 * string, and today's string is built as yyyy-MM-dd.
 */
package com.alletro.main.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.SignDayBean;
import com.alletro.main.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserSignInAdapter extends BaseQuickAdapter<SignDayBean, BaseViewHolder> {
    /**
     * Filled on first use by getToDayStr or setTodaySigned. After that it is only replaced through
     * setToDayStr.
     */
    String toDayStr;
    //已签到的日期
    Map<String,Integer> signedDay = new HashMap<>();

    public UserSignInAdapter(List<SignDayBean> signDayBeans) {
        super(R.layout.item_sign_in, signDayBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignDayBean item) {
        helper.setText(R.id.tv_day, item.getDay());
        // Only key presence is read here; the map's values play no part in drawing.
        if(this.signedDay != null && this.signedDay .containsKey(item.getDateStr())){//已经签过到的
            helper.setVisible(R.id.iv_signed_flag,true);
            helper.setVisible(R.id.iv_background,false);
            helper.setTextColorRes(R.id.tv_day,R.color.white);
        }else{
            helper.setVisible(R.id.iv_signed_flag,false);
            // Goes through the getter so the cached date is created if it is still empty.
            if(getToDayStr().equals(item.getDateStr())){
                helper.setVisible(R.id.iv_background,true);
                helper.setTextColorRes(R.id.tv_day,R.color.background_red);
            }else{
                helper.setVisible(R.id.iv_background,false);
                helper.setTextColorRes(R.id.tv_day,R.color.white);
            }
        }
    }

    public void setSignedDays(List<String> signDayBeans){
        // Clears before the null/empty check. On empty input it still refreshes, so rows
        // already on screen drop their old marks.
        this.signedDay.clear();
        if(signDayBeans == null || signDayBeans.size() == 0){
            notifyDataSetChanged();
            return;
        }
        for(int i=0;i<signDayBeans.size();i++){
            // Each value is the list index. Duplicate dates collapse into one key that keeps the
            // last index.
            signedDay.put(signDayBeans.get(i), i);
        }
        notifyDataSetChanged();
    }

    public String getToDayStr() {
        if(TextUtils.isEmpty(toDayStr)){
            toDayStr = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTimeInMillis());
        }
        return toDayStr;
    }

    public void setTodaySigned() {
        if(TextUtils.isEmpty(toDayStr)){
            toDayStr = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTimeInMillis());
        }
        // -1 marks a day added locally, as against an index taken from a list.
        signedDay.put(toDayStr,-1);
        notifyDataSetChanged();
    }

    public Map<String, Integer> getSignedDay() {
        return signedDay;
    }

    /**
     * Replaces the map without calling notifyDataSetChanged, so visible rows change only on the
     * next refresh.
     */
    public void setSignedDay(Map<String, Integer> signedDay) {
        this.signedDay = signedDay;
    }

    public void setToDayStr(String toDayStr) {
        this.toDayStr = toDayStr;
    }
}
