package com.alletro.commons.dropdownmenu;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alletro.commons.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The tab bar of DropDownMenu: one tab (title + arrow) per menu. The open tab (setCheck) shows the
 * selected colour with its arrow turned up. A tab whose title was replaced by a choice
 * (setCheckText) counts as "chosen"; with chooseType true a chosen tab keeps the selected colour
 * after its menu closes, with chooseType false only the open tab is coloured.
 */
public class TabMenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /** The titles the tabs started with; a tab showing its own again is no longer chosen. */
    private final List<String> originalTitles;
    private final Set<Integer> chosenPositions = new HashSet<>();
    private int checkPosition = -1;
    /** The tab opened most recently, kept after the menu closes. */
    private int lastCheckPosition = -1;
    private boolean chooseType = true;
    private int selectedTextColor = 0xff890c85;
    private int unSelectedTextColor = 0xff111111;

    public TabMenuAdapter(List<String> data) {
        super(R.layout.item_dd_tab_menu, data == null ? new ArrayList<>() : new ArrayList<>(data));
        originalTitles = new ArrayList<>(getData());
    }

    public void setChooseType(boolean chooseType) {
        this.chooseType = chooseType;
        notifyDataSetChanged();
    }

    /**
     * @param color the selected text colour itself (an ARGB value, not a resource id)
     */
    public void setSelectedTextColorRes(int color) {
        this.selectedTextColor = color;
        notifyDataSetChanged();
    }

    /**
     * @param color the normal text colour itself (an ARGB value, not a resource id)
     */
    public void setUnSelectedTextColorRes(int color) {
        this.unSelectedTextColor = color;
        notifyDataSetChanged();
    }

    /**
     * Marks the tab at position as open; -1 means no tab is open.
     */
    public void setCheck(int position) {
        this.checkPosition = position;
        if (position >= 0) {
            lastCheckPosition = position;
        }
        notifyDataSetChanged();
    }

    /**
     * Shows text on the open tab (or, when none is open, on the tab opened last).
     *
     * @param compareWithTitle true: the tab counts as chosen only when text differs from the
     *                         tab's own title (picking the title entry resets it); false: the tab
     *                         counts as chosen whatever the text
     */
    public void setCheckText(String text, boolean compareWithTitle) {
        int position = checkPosition >= 0 ? checkPosition : lastCheckPosition;
        if (position < 0 || position >= getData().size()) {
            return;
        }
        boolean chosen = !compareWithTitle || !TextUtils.equals(text, originalTitles.get(position));
        updateTab(position, text, chosen);
    }

    /**
     * Shows text on the tab at position; it counts as chosen unless text is the tab's own title.
     */
    public void setCheckText(String text, int position) {
        if (position < 0 || position >= getData().size()) {
            return;
        }
        updateTab(position, text, !TextUtils.equals(text, originalTitles.get(position)));
    }

    private void updateTab(int position, String text, boolean chosen) {
        if (chosen) {
            chosenPositions.add(position);
        } else {
            chosenPositions.remove(position);
        }
        setData(position, text);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        boolean open = position == checkPosition;
        boolean highlighted = open || (chooseType && chosenPositions.contains(position));
        int color = highlighted ? selectedTextColor : unSelectedTextColor;
        holder.setText(R.id.dd_tab_text, item);
        holder.setTextColor(R.id.dd_tab_text, color);
        ImageView arrow = holder.getView(R.id.dd_tab_arrow);
        arrow.setRotation(open ? 180f : 0f);
        arrow.setImageTintList(ColorStateList.valueOf(color));
    }
}
