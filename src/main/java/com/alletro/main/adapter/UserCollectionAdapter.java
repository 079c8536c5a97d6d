/*
 * Shows collected items with a title, price and cover image, plus a checkbox for multi-select
 * editing. style switches between normal, select and select-all modes through setStyle, and
 * selectedMap holds the collection ids of ticked rows; convert reads that map to set each
 * checkbox. Callers toggle one row with notifySelected and can read or replace the selection with
 * getSelectedMap and changeMap.
 */
package com.alletro.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.utils.TextUtil;
import com.alletro.main.R;
import com.alletro.main.bean.local.CollectionBean;
import com.alletro.main.customs.SmoothCheckBox;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description: UserCollectionAdapter
 */

public class UserCollectionAdapter extends BaseQuickAdapter<CollectionBean, BaseViewHolder> implements LoadMoreModule {

    public static final int STYLE_UNSELECTED = 0;// 常规
    public static final int STYLE_SELECT = 1;// 编辑
    public static final int STYLE_SELECT_ALL = 2;// 编辑-全选

    private int style = STYLE_UNSELECTED;// 当前状态

    /**
     * Keys are collection ids and values are the row index at the time of selection; convert
     * checks only the keys.
     */
    Map<Long, Integer> selectedMap = new HashMap<>();

    public UserCollectionAdapter(List<CollectionBean> data) {
        super(R.layout.item_collection, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectionBean dto) {
        ((SmoothCheckBox) holder.getView(R.id.cb_select)).setClickable(false);

        // Both select modes take their tick from selectedMap, so in select-all every row is ticked
        // only because setStyle filled the map. The checkbox itself is made unclickable, so the
        // row's own click has to drive selection.
        switch (style) {
            case STYLE_UNSELECTED:
                holder.setGone(R.id.cb_select, true);
                break;
            case STYLE_SELECT:
            case STYLE_SELECT_ALL:
                if (selectedMap != null && selectedMap.containsKey(dto.getCollectionId())) {
                    ((SmoothCheckBox) holder.getView(R.id.cb_select)).setChecked(true, false);
                } else {
                    ((SmoothCheckBox) holder.getView(R.id.cb_select)).setChecked(false, false);
                }
                holder.setVisible(R.id.cb_select, true);
                break;
            default:
                holder.setGone(R.id.cb_select, true);
                break;
        }
        holder.setText(R.id.tv_title, dto.getName());

        holder.setText(R.id.tv_price, TextUtil.priceExclusive(String.valueOf(dto.getPrice()), 1.5f));
        Glide.with(getContext()).load(dto.getPicture()).into((ImageView) holder.getView(R.id.iv_cover));
    }


    public int getStyle() {
        return style;
    }

    /**
     * Only the six listed transitions change anything; any other value, such as an unknown style,
     * leaves style and selection untouched.
     */
    public void setStyle(int style) {
        // Setting the current style again returns early, so the existing selection is kept.
        if (this.style == style) return;
        if (this.style == STYLE_UNSELECTED && style == STYLE_SELECT) {// 选中
            this.style = style;
            selectedMap.clear();
            notifyDataSetChanged();
        } else if (this.style == STYLE_UNSELECTED && style == STYLE_SELECT_ALL) {// 全选
            this.style = style;
            selectedMap.clear();
            for (int i = 0; i < getData().size(); i++) {
                selectedMap.put(getData().get(i).getCollectionId(), i);
            }
            notifyDataSetChanged();
        } else if (this.style == STYLE_SELECT && style == STYLE_SELECT_ALL) {// 选中-全选
            this.style = style;
            selectedMap.clear();
            for (int i = 0; i < getData().size(); i++) {
                selectedMap.put(getData().get(i).getCollectionId(), i);
            }
            notifyDataSetChanged();
        } else if (this.style == STYLE_SELECT_ALL && style == STYLE_SELECT) {// 全选-选中
            this.style = style;
            selectedMap.clear();
            notifyDataSetChanged();
        } else if (this.style == STYLE_SELECT_ALL && style == STYLE_UNSELECTED) {// 全选-常规
            this.style = style;
            selectedMap.clear();
            notifyDataSetChanged();
        } else if (this.style == STYLE_SELECT && style == STYLE_UNSELECTED) {// 选中-常规
            this.style = style;
            selectedMap.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * 通知某些项正在被选择
     *
     * @param commonId 收藏id
     * @param position item下标
     */
    public void notifySelected(long commonId, int position) {
        // Toggles one id and redraws only that row; style stays as it is, even in select-all.
        if (selectedMap.containsKey(commonId)) {
            selectedMap.remove(commonId);
        } else {
            selectedMap.put(commonId, position);
        }
        notifyItemChanged(position);
    }

    /**
     * Returns the live map, so a caller's edits change what convert draws on the next bind.
     */
    public Map<Long, Integer> getSelectedMap() {
        return selectedMap;
    }

    public void clearSelectMap() {
        // Does not notify the list, so ticks already drawn stay until the rows are rebound.
        if (selectedMap != null) selectedMap.clear();
    }

    public void changeMap(Map<Long, Integer> selectedIds) {
        // Clearing first drops ids that are missing from selectedIds; the entries are then copied
        // into this adapter's own map.
        selectedMap.clear();
        selectedMap.putAll(selectedIds);
        notifyDataSetChanged();
    }
}
