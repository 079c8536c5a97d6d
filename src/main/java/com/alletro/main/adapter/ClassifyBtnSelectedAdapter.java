/*
 * Shows classification groups as title buttons. The group at currentPosition is drawn in red, bold
 * and 20sp, and every other group in black, normal weight and 16sp. Position 0 is highlighted
 * until the caller sets another index.
 */
package com.alletro.main.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.ClassifyListBean;

import java.util.List;

public class ClassifyBtnSelectedAdapter extends BaseQuickAdapter<ClassifyListBean, BaseViewHolder> {

    private int currentPosition=0;

    public ClassifyBtnSelectedAdapter(@Nullable List<ClassifyListBean> data) {
        super(R.layout.item_classify_btn_selected, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ClassifyListBean item) {
        helper.setText(R.id.tv_title, item.getGroupName());
        // Takes the index from the item's place in the adapter data rather than from the holder,
        // then compares it with currentPosition.
        int itemPosition = getItemPosition(item);
        if (currentPosition == itemPosition) {
            ((TextView) helper.getView(R.id.tv_title)).setTextColor(Color.parseColor("#EE5E5E"));
            ((TextView) helper.getView(R.id.tv_title)).setTextSize(20);
            ((TextView) helper.getView(R.id.tv_title)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            ((TextView) helper.getView(R.id.tv_title)).setTextColor(Color.parseColor("#000000"));
            ((TextView) helper.getView(R.id.tv_title)).setTextSize(16);
            ((TextView) helper.getView(R.id.tv_title)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Only stores the index; the caller must refresh the adapter for the highlight to move.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}
