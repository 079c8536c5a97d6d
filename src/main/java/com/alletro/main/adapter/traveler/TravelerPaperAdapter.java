/*
 * Binds each TravelerPaperBean to an item_traveler_paper row showing the card type name and card
 * number, and tints the delete icon. The validity-period group is shown only when hasEndTime is 1.
 * Clicks on the delete icon and the period chooser are registered as child clicks, so the screen
 * that owns the adapter handles them through the adapter's child-click listener.
 */
package com.alletro.main.adapter.traveler;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.TravelerPaperBean;

public class TravelerPaperAdapter extends BaseQuickAdapter<TravelerPaperBean, BaseViewHolder> {

    public TravelerPaperAdapter() {
        super(R.layout.item_traveler_paper);
        addChildClickViewIds(R.id.iv_delete,R.id.tv_choose_valid_period);
    }

    @Override
    protected void convert(BaseViewHolder holder, TravelerPaperBean travelerPaperBean) {
        // A null card name or number shows as empty text rather than the string "null".
        holder.setText(R.id.tv_card_type_name,travelerPaperBean.getCardName() == null ? "" : travelerPaperBean.getCardName());
        ((ImageView)holder.getView(R.id.iv_delete)).setColorFilter(Color.BLUE);
        holder.setText(R.id.et_card_number, travelerPaperBean.getCardNumber() != null ? travelerPaperBean.getCardNumber() : "");
        // Any value other than 1, including 0, hides the group.
        if (travelerPaperBean.getHasEndTime() == 1) {
            holder.setGone(R.id.group_valid_period,false);
        }else {
            holder.setGone(R.id.group_valid_period,true);
        }
    }
}
