/*
 * Binds each UserIDCardInfo to an item_traveler_info row, showing the name, a masked ID number
 * and, when there is one, a masked phone number. BaseQuickAdapter calls convert once per bound
 * item, and convert runs the raw values through the two private masking helpers, which keep only
 * the leading and trailing characters. LoadMoreModule turns on the library's load-more paging for
 * this list.
 */
package com.alletro.main.adapter.traveler;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.UserIDCardInfo;

public class TravelerInfoListAdapter extends BaseQuickAdapter<UserIDCardInfo, BaseViewHolder> implements LoadMoreModule {

    public TravelerInfoListAdapter() {
        super(R.layout.item_traveler_info);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserIDCardInfo travelerBean) {
        holder.setText(R.id.tv_name,travelerBean.getName());
        // An ID that fails the masking check still shows the label prefix, followed by an empty
        // remainder.
        holder.setText(R.id.tv_id_card_number,"身份证:" + idNumberString(travelerBean.getIdCard()));

        // Both branches set visibility because holders are recycled. If the else branch did not
        // show the row again, a row hidden for an earlier item would stay gone.
        if (TextUtils.isEmpty(travelerBean.getTel())){
            holder.setGone(R.id.tv_phone_number,true);
        }else {
            holder.setText(R.id.tv_phone_number,"手机号码:" + phoneNumberString(travelerBean.getTel()));
            holder.setGone(R.id.tv_phone_number,false);
        }
    }

    private String idNumberString(String idNumber){
        // Keeps the first 4 and last 4 characters around four asterisks, so "ABCDEFGHIJKLMNOPQR"
        // becomes "ABCD****OPQR". With at least 10 characters the two kept parts never overlap.
        // Null, empty or shorter input returns "".
        if (!TextUtils.isEmpty(idNumber) && idNumber.length() >= 10){
            StringBuilder builder = new StringBuilder();
            builder.append(idNumber.substring(0,4));
            builder.append("****");
            builder.append(idNumber.substring(idNumber.length() - 4));
            return builder.toString();
        }else {
            return "";
        }
    }

    private String phoneNumberString(String phoneNumber){
        // Keeps the first 3 and last 4 characters, so "13812345678" becomes "138****5678". Null,
        // empty or shorter than 11 characters returns "".
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() >= 11){
            StringBuilder builder = new StringBuilder();
            builder.append(phoneNumber.substring(0,3));
            builder.append("****");
            builder.append(phoneNumber.substring(phoneNumber.length() - 4));
            return builder.toString();
        }else {
            return "";
        }
    }
}
