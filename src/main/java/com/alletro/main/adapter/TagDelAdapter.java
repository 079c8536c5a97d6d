/*
 * Tag list where deleteMode decides which rows show a delete icon. A value of -2 shows the icon on
 * every tag, -1 hides it on all of them, and any other value shows it only on the tag at that
 * position. setDeleteMode does not notify the adapter, so callers must refresh the list themselves
 * after changing the mode.
 */
package com.alletro.main.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;

import java.util.List;

public class TagDelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int deleteMode = -1;
    public TagDelAdapter(List<String> data) {
        super(R.layout.item_del_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_tag, item);

        if (deleteMode == -2) {
            holder.setVisible(R.id.iv_del_tag, true);
        } else if (deleteMode == -1) {
            holder.setVisible(R.id.iv_del_tag, false);
        } else {
            // The position is looked up from the item's value. If no position is found the result
            // is negative, and the icon stays hidden.
            int position = getItemPosition(item);
            Log.d("longClickLi", "getItemPosition:" + position);
            if (position < 0) {
                holder.setVisible(R.id.iv_del_tag, false);
                return;
            } else if (position == deleteMode) {
                holder.setVisible(R.id.iv_del_tag, true);
            } else {
                holder.setVisible(R.id.iv_del_tag, false);
            }
        }
    }

    public int getDeleteMode() {
        return deleteMode;
    }

    public void setDeleteMode(int deleteMode) {
        this.deleteMode = deleteMode;
    }
}
