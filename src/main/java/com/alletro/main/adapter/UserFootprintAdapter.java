/*
 * Lists browsing footprints grouped by day. Each row shows a tag, title, price and cover, and a
 * date header appears wherever the calendar date changes from the row above, labelled 今天, 昨天, 前天
 * or a full date. Selection uses UserCollectionAdapter's style constants, but here any style
 * change clears the selection, and select-all ticks every row without reading selectedMap.
 * selectedMap is keyed by Integer footprint ids, and getSelectIds widens them to Long for callers.
 */
package com.alletro.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.utils.TextUtil;
import com.alletro.commons.utils.WLog;
import com.alletro.main.R;
import com.alletro.main.bean.local.UserFootprintBean;
import com.alletro.main.customs.SmoothCheckBox;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * @description: UserFootprintAdapter
 */
public class UserFootprintAdapter extends BaseQuickAdapter<UserFootprintBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Reuses UserCollectionAdapter's constants, so both adapters agree on the same three style
     * values.
     */
    private int style = UserCollectionAdapter.STYLE_UNSELECTED;// 当前状态

    /**
     * Keys are footprint ids and values are the row index when the row was selected.
     */
    Map<Integer, Integer> selectedMap = new HashMap<>();

    public UserFootprintAdapter(List<UserFootprintBean> data) {
        super(R.layout.item_foot_print, data);
    }


    DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy年MM月dd日");
    /**
     * Captured once when the adapter is built, so today and yesterday are measured from that
     * moment, not from each bind.
     */
    DateTime nowTime = new DateTime();

    @Override
    protected void convert(BaseViewHolder holder, UserFootprintBean dto) {

        ((SmoothCheckBox) holder.getView(R.id.cb_select)).setClickable(false);
        // 编辑状态
        if (style == UserCollectionAdapter.STYLE_UNSELECTED) {
            // Any style other than select or select-all, including unknown values, hides the
            // checkbox.
            holder.setGone(R.id.cb_select, true);
        } else if (style == UserCollectionAdapter.STYLE_SELECT) {
            // In select mode the tick comes only from selectedMap membership of the footprint id.
            holder.setVisible(R.id.cb_select, true);
            // 是否在选定map中
            if (selectedMap.containsKey(dto.getFootprintId())) {
                ((SmoothCheckBox) holder.getView(R.id.cb_select)).setChecked(true);
            } else {
                ((SmoothCheckBox) holder.getView(R.id.cb_select)).setChecked(false);
            }
        } else if (style == UserCollectionAdapter.STYLE_SELECT_ALL) {
            // Select-all ticks every row without reading selectedMap, and setStyle clears the map
            // on entry. The map stays empty in this mode unless changeMap or notifySelected fill
            // it.
            holder.setVisible(R.id.cb_select, true);
            ((SmoothCheckBox) holder.getView(R.id.cb_select)).setChecked(true);
        } else {
            holder.setGone(R.id.cb_select, true);
        }

        // A date header shows on the first row and wherever a row's calendar date differs from
        // the row above.
        int pos = getItemPosition(dto);
        // A negative position, meaning the item is not in the data, matches neither branch and
        // leaves the header untouched.
        if (pos == 0) { // 第一项时间显示
            holder.setVisible(R.id.tv_time, true);
            holder.setText(R.id.tv_time, timeShowStr(dto.getAddTime()));
        } else if (pos > 0) {// 非首项与上一项比较日期
            // If either time is null the header is hidden. The first row, by contrast, stays
            // visible even when timeShowStr returns an empty string.
            if (getData().get(pos).getAddTime() != null && getData().get(pos - 1).getAddTime() != null) {
                String timeShow = timeDistanceStr(getData().get(pos - 1).getAddTime(), getData().get(pos).getAddTime());
                WLog.e("timeDistanceStr=timeShow", timeShow);
                if (TextUtils.isEmpty(timeShow)) {
                    holder.setGone(R.id.tv_time, true);
                } else {
                    holder.setVisible(R.id.tv_time, true);
                    holder.setText(R.id.tv_time, timeShow);
                }
            } else {
                holder.setGone(R.id.tv_time, true);
            }
        }

        //-------------- item ---------------
        if (TextUtils.isEmpty(dto.getTagName())) {
            holder.setGone(R.id.tv_type_tip, true);
        } else {
            holder.setGone(R.id.tv_type_tip, false);
            holder.setText(R.id.tv_type_tip, dto.getTagName());
        }

        holder.setText(R.id.tv_title, dto.getName());
        // A null price shows blank instead of going through priceExclusive.
        holder.setText(R.id.tv_price, dto.getPrice() == null ? "" : TextUtil.priceExclusive(dto.getPrice().toString(), 1.4f));
        Glide.with(getContext()).load(dto.getPicture()).into((ImageView) holder.getView(R.id.iv_cover));
    }


    /**
     * Compares calendar dates, not elapsed hours, so 23:00 on the previous day seen at 01:00 gives
     * 1 day and shows 昨天. Future times give negative days and fall through to the full date.
     */
    private String timeShowStr(DateTime time) {
        // Guards the field in case it was cleared; normally it is set once at construction.
        if (nowTime == null) {
            nowTime = new DateTime();
        }
        if (time == null) {
            return "";
        }
        // 距今天数，过去的时间为正数
        Days days = Days.daysBetween(time.toLocalDate(), nowTime.toLocalDate());

        if (days.getDays() == 0) {
            return "今天";
        } else if (days.getDays() == 1) {
            return "昨天";
        } else if (days.getDays() == 2) {
            return "前天";
        } else {
            return time.toString(fmt);
        }
    }

    /**
     * Returns an empty string when the previous and current rows fall on the same date. Otherwise
     * it returns the current row's label relative to nowTime, so a previous row from today and a
     * current row from yesterday gives 昨天. Any non-zero gap counts, whichever order the rows are
     * in.
     */
    private String timeDistanceStr(DateTime t1, DateTime time) {
        if (time == null || t1 == null) {
            return "";
        }
        WLog.e("timeDistanceStr=time", t1.toString() + "  " + time.toString());
        // t1 is the previous row and time is the current one. If they fall on the same calendar
        // date it returns empty, which hides the header.
        Days days = Days.daysBetween(time.toLocalDate(), t1.toLocalDate());

        WLog.e("timeDistanceStr=days", days.getDays() + "");
        if (days.getDays() == 0) {
            return "";
        } else {
            return timeShowStr(time);
        }
    }

    public int getStyle() {
        return style;
    }

    /**
     * Unlike UserCollectionAdapter, every real change clears the selection and redraws all rows,
     * and any int value is accepted.
     */
    public void setStyle(int style) {
        if (this.style == style) return;
        selectedMap.clear();
        this.style = style;
        notifyDataSetChanged();
    }


    /**
     * Toggles one id and redraws only that row; in select-all the drawn tick does not change,
     * because that mode ignores the map.
     */
    public void notifySelected(int commonId, int position) {
        if (selectedMap.containsKey(commonId)) {
            selectedMap.remove(commonId);
        } else {
            selectedMap.put(commonId, position);
        }
        notifyItemChanged(position);
    }

    /**
     * Returns the live map, so a caller's edits change what convert draws.
     */
    public Map<Integer, Integer> getSelectedMap() {
        return selectedMap;
    }

    public void clearMap() {
        // Does not notify the list, so drawn ticks remain until the rows are rebound.
        if (selectedMap != null) selectedMap.clear();
    }

    /**
     * Clearing first means the result matches selectedIds exactly.
     */
    public void changeMap(Map<Integer, Integer> selectedIds) {
        selectedMap.clear();
        selectedMap.putAll(selectedIds);
        notifyDataSetChanged();
    }

    /**
     * Returns null, not an empty array, when nothing is selected. The order follows HashMap key
     * iteration, so it is not row order.
     */
    public Long[] getSelectIds() {
        Long[] list = null;
        if (selectedMap == null || selectedMap.size() <= 0) {
            return list;
        }
        list = new Long[selectedMap.size()];
        // 键为Integer，逐个转换为Long
        int index = 0;
        for (Integer id : selectedMap.keySet()) {
            list[index++] = id.longValue();
        }
        return list;
    }
}
