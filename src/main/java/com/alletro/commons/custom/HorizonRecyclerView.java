/*
 * A RecyclerView that lays its items out in one horizontal row. It can add a thin vertical divider
 * between items in a light or dark color.
 */
package com.alletro.commons.custom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.R;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.SmartDivider;

public class HorizonRecyclerView extends RecyclerView {
    public HorizonRecyclerView(@NonNull Context context) {
        this(context,null);
    }

    public HorizonRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The shorter constructors chain here, so every instance gets a horizontal, non-reversed
     * LinearLayoutManager.
     */
    public HorizonRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
        setLayoutManager(layoutManager);
    }

    /**
     * Each call adds another decoration, so calling it twice stacks two dividers. A null isDark
     * throws when unboxed in the comparison.
     */
    public void setupDivider(Boolean isDark) {
        SmartDivider divider = new SmartDivider(getContext(), LinearLayoutManager.HORIZONTAL);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // Both color resources come from the popup library's R, not this module's.
        drawable.setColor(getResources().getColor(isDark==true? R.color._xpopup_list_dark_divider: R.color._xpopup_list_divider));
        // The drawable is 0.5 dp wide and 10 px high.
        drawable.setSize(XPopupUtils.dp2px(getContext(), 0.5f), 10);
        divider.setDrawable(drawable);
        addItemDecoration(divider);
    }
}
