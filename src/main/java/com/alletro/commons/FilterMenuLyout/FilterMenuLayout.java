/*
 * A RelativeLayout that, during construction, adds two full-size RelativeLayout children: first a
 * result area, then a menu area. Because the menu is added last, it is drawn above the result area
 * and takes the same bounds.
 */
package com.alletro.commons.FilterMenuLyout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alletro.commons.utils.DpUtil;

import java.util.List;

public class FilterMenuLayout extends RelativeLayout {


    //筛选菜单的高度
    private int menuHeight = DpUtil.dp2px(45);

    //标签列表的高度
    private int tagListHeight = DpUtil.dp2px(40);


    //筛选集合的显示
    RelativeLayout menuShow;

    //列表项的显示
    RelativeLayout resultShow;

    /**
     * Each of the four constructors calls init() exactly once, right after super. So the two
     * children exist whichever way the view is created.
     */
    public FilterMenuLayout(Context context) {
        super(context);
        init();
    }

    public FilterMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FilterMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FilterMenuLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * The order matters. resultShow gets child index 0 and menuShow index 1, so menuShow is drawn
     * on top. Swapping these calls would hide the menu under the results.
     */
    private void init() {
        initResultLay();
        initMenuLay();
    }

    //初始化大的筛选集合
    private void initMenuLay() {
        menuShow = new RelativeLayout(getContext());
        // MATCH_PARENT in both directions makes the child fill this layout, so it covers
        // resultShow completely.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        menuShow.setLayoutParams(layoutParams);
        addView(menuShow);
    }

    //初始化额下面列表展示
    private void initResultLay() {
        resultShow = new RelativeLayout(getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        resultShow.setLayoutParams(layoutParams);
        addView(resultShow);
    }


    public void initStart(View acticity ,List<View> tagList, View default0, View listData) {

    }

}
