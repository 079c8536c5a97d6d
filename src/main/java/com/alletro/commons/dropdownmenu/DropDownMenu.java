/*
 * Implements a filter bar: a row of tabs, each opening its own drop-down panel over a dimmed mask.
 * The constructor stacks three children vertically: the tab RecyclerView, a thin underline, and a
 * container. setDropDownMenu then fills the container with the caller's top view, the mask and one
 * popup panel per tab, indexed like the tabs. current_tab_position tracks which panel is open,
 * with -1 meaning closed. Tab clicks, mask clicks and closeMenu all update that field and the
 * panel visibility together, and they report to OnDropDownChangeListener.
 */
package com.alletro.commons.dropdownmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alletro.commons.R;

import java.util.List;
import java.util.Map;

/**
 * 顶部下拉选择栏,仿筛选按钮布局
 */
public class DropDownMenu extends LinearLayout {
    private int dividerColor;//分割线颜色
    private int textSelectedColor;//选中文本颜色
    private int textUnselectedColor;//未选中文本颜色
    private int maskColor;//遮罩颜色
    private int menuTextSize;//文本菜单大小
    private int menuSelectedIcon;//选中时菜单图标
    private int menuUnselectedIcon;//普通状态下菜单图标
    private float menuHeighPercent;//菜单栏的高度比例

    /**
     * -1 means no panel is open. Any other value is the index both of the checked tab and of the
     * visible child in popupMenuViews.
     */
    private int current_tab_position;//正在被选中的tab的位置
    private List<String> initTabMenuList;

    /**
     * Only the keys are consulted, through containsKey; the Boolean values are never read.
     */
    private Map<Integer, Boolean> notifyOutPosition;  //点击后不弹出菜单、直接回调的tab位置
    private OnDropDownChangeListener changeListener;

    //tab menu
    private RecyclerView tabMenuView;
    // mid layout
    private FrameLayout containerView;
    //遮罩
    private View maskView;
    // 弹出菜单的布局
    private FrameLayout popupMenuViews;
    /**
     * 选项的选中与非选中的几种样式
     */
    private boolean chooseType;

    //上下文
    private Context mContext;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Defaults are set first and then used as fallbacks for the XML attributes, so each attribute
     * left out of the layout keeps its default.
     */
    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // init 默认值
        current_tab_position = -1;
        dividerColor = 0xffcccccc;
        textSelectedColor = 0xff890c85;
        textUnselectedColor = 0xff111111;
        maskColor = 0x88000000;
        menuTextSize = 14;
        menuHeighPercent = 0.5f;
        chooseType = true;

        setOrientation(VERTICAL);
        // get styled attributes from xml
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenu);
        int underlineColor = a.getColor(R.styleable.DropDownMenu_ddunderlineColor, 0xffffffff);
        dividerColor = a.getColor(R.styleable.DropDownMenu_dddividerColor, dividerColor);
        textSelectedColor = a.getColor(R.styleable.DropDownMenu_ddtextSelectedColor, textSelectedColor);
        textUnselectedColor = a.getColor(R.styleable.DropDownMenu_ddtextUnselectedColor, textUnselectedColor);
        int menuBackgroundColor = a.getColor(R.styleable.DropDownMenu_ddmenuBackgroundColor, 0xffffffff);
        maskColor = a.getColor(R.styleable.DropDownMenu_ddmaskColor, maskColor);
        // The fallback 14 is taken as pixels, not scaled, when the attribute is absent.
        menuTextSize = a.getDimensionPixelSize(R.styleable.DropDownMenu_ddmenuTextSize, menuTextSize);
        menuSelectedIcon = a.getResourceId(R.styleable.DropDownMenu_ddmenuSelectedIcon, menuSelectedIcon);
        menuUnselectedIcon = a.getResourceId(R.styleable.DropDownMenu_ddmenuUnselectedIcon, menuUnselectedIcon);
        menuHeighPercent = a.getFloat(R.styleable.DropDownMenu_ddmenuMenuHeightPercent, menuHeighPercent);
        a.recycle();

        // init tabMenuView and add it to this layout
        tabMenuView = new RecyclerView(getContext());
        tabMenuView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, dpTpPx(45)));
        tabMenuView.setBackgroundColor(menuBackgroundColor);
        tabMenuView.setItemAnimator(null);
        tabMenuView.setHasFixedSize(true);
        tabMenuView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The explicit indices fix the order tab strip, underline, container, which the rest of
        // the class relies on.
        addView(tabMenuView, 0);
        // init underlineView and add it to this layout
        View underlineView = new View(getContext());
        // 0.3dp rounds through dpTpPx, for example to 1px at density 2 (0.6 + 0.5 = 1.1).
        underlineView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, dpTpPx(0.3f)));
        underlineView.setBackgroundColor(underlineColor);
        addView(underlineView, 1);

        // init containerView and add it to this layout
        containerView = new FrameLayout(context);
        containerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(containerView, 2);
    }

    /**
     * 设置下拉菜单.
     *
     * @param tabTextList        tab的文字
     * @param popupMenuViewsList tab下拉内容
     * @param containerTopView   tab下拉内容上方的view
     */
    public void setDropDownMenu(List<String> tabTextList, List<View> popupMenuViewsList, View containerTopView) {
        // Tab i opens popup child i, so the two lists must be the same length; a mismatch fails
        // before any view is added.
        if (tabTextList.size() != popupMenuViewsList.size()) {
            throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
        }

        // 添加recyclerview的tab
        addRecyclerviewTab(tabTextList);
        // add containerTopView and popupMenuViews
        containerView.addView(containerTopView, 0);

        // 设置mask
        maskView = new View(getContext());
        maskView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        maskView.setBackgroundColor(maskColor);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                closeMenu();
            }
        });

        // Container children end up as 0 top view, 1 mask, 2 popup panel; the mask covers the top
        // view while a panel is open.
        containerView.addView(maskView, 1);
        maskView.setVisibility(GONE);

        //设置弹出菜单容器
        if (containerView.getChildAt(2) != null) {
            containerView.removeViewAt(2);
        }
        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);

        containerView.addView(popupMenuViews, 2);

        //给pop添加view
        for (int i = 0; i < popupMenuViewsList.size(); i++) {
            // Each panel is added hidden at index i, matching its tab; the click handler shows it
            // with getChildAt(position).
            popupMenuViewsList.get(i).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            popupMenuViewsList.get(i).setVisibility(GONE);
            popupMenuViews.addView(popupMenuViewsList.get(i), i);
        }
    }

    /**
     * @param tabTextList 顶部文字列表
     *                    添加列表
     */
    private void addRecyclerviewTab(List<String> tabTextList) {
        // One span per tab lays all tabs out in a single evenly split row. An empty list gives
        // span count 0, which GridLayoutManager rejects.
        tabMenuView.setLayoutManager(new GridLayoutManager(getContext(), tabTextList.size()));
        TabMenuAdapter tabMenuAdapter = new TabMenuAdapter(tabTextList);
        tabMenuAdapter.setChooseType(chooseType);
        tabMenuAdapter.setSelectedTextColorRes(textSelectedColor);
        tabMenuAdapter.setUnSelectedTextColorRes(textUnselectedColor);
        tabMenuView.setAdapter(tabMenuAdapter);

        tabMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Positions listed here never open a panel. Any open one is closed first, so
                // listeners get onMenuClose and then onMenuShow(position).
                if (notifyOutPosition != null && notifyOutPosition.containsKey(position)) {
                    closeMenu();
                    if (changeListener != null) {
                        changeListener.onMenuShow(position);
                    }

                } else {
                    // Tapping the tab that is already open acts as a toggle and closes it.
                    if (current_tab_position == position) {
                        closeMenu();
                    } else {
                        // Opening from the closed state animates the panel and mask in. Switching
                        // between tabs below only swaps which child is visible, with no animation.
                        if (current_tab_position == -1) {
                            popupMenuViews.setVisibility(VISIBLE);
                            popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
                            maskView.setVisibility(VISIBLE);
                            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));
                            popupMenuViews.getChildAt(position).setVisibility(View.VISIBLE);
                            if (changeListener != null) {
                                changeListener.onMenuShow(position);
                            }
                        } else {
                            popupMenuViews.getChildAt(current_tab_position).setVisibility(View.GONE);
                            popupMenuViews.getChildAt(position).setVisibility(View.VISIBLE);

                            if (changeListener != null) {
                                changeListener.onMenuShow(position);
                            }
                        }

                        // Recorded only when a panel opened or switched; closeMenu resets it to
                        // -1.
                        current_tab_position = position;
                        ((TabMenuAdapter) adapter).setCheck(current_tab_position);
                    }
                }
            }
        });
    }


    public void setTabText(String titleText) {
        setTabText(titleText, true);
    }

    public Map<Integer, Boolean> getNotifyOutPosition() {
        return notifyOutPosition;
    }

    public void setNotifyOutPosition(Map<Integer, Boolean> notifyOutPosition) {
        this.notifyOutPosition = notifyOutPosition;
    }

    /**
     * @param titleText 动态设置顶部的文字
     */
    public void setTabText(String titleText, boolean con) {
        if (tabMenuView.getAdapter() != null) {
            ((TabMenuAdapter) tabMenuView.getAdapter()).setCheckText(titleText, con);
        }
    }

    public void setTabTextWithPosition(String titleText, int position) {
        if (tabMenuView.getAdapter() != null) {
            ((TabMenuAdapter) tabMenuView.getAdapter()).setCheckText(titleText, position);
        }
    }

    /**
     * 关闭菜单
     */
    public void closeMenu() {
        // Does nothing before setDropDownMenu has created the panel container.
        if (popupMenuViews == null)
            return;
        // The out animations and the unchecking of the tab run only when a panel was actually
        // open.
        if (current_tab_position != -1) {
            popupMenuViews.setVisibility(View.GONE);
            popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out));
            maskView.setVisibility(GONE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out));
            this.current_tab_position = -1;
            if (tabMenuView.getAdapter() != null) {
                ((TabMenuAdapter) tabMenuView.getAdapter()).setCheck(current_tab_position);
            }
        }

        // Every panel child is hidden and onMenuClose is fired even when the menu was already
        // closed, so callers can get repeated close callbacks.
        for (int i = 0; i < popupMenuViews.getChildCount(); i++) {
            popupMenuViews.getChildAt(i).setVisibility(View.GONE);
        }
        if (changeListener != null)
            changeListener.onMenuClose();
    }

    /**
     * @return 查看menu是否显示中
     */
    public boolean isShowing() {
        // True only between opening a panel and the next closeMenu; notify-out positions never set
        // it.
        return current_tab_position != -1;
    }

    /**
     * 尺寸转换 dp to px
     */
    public int dpTpPx(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel, for example 45dp at density
        // 2.0 gives 90.5, which becomes 90.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()) + 0.5);
    }

    public interface OnDropDownChangeListener {
        void onMenuShow(int position);

        void onMenuClose();
    }

    public OnDropDownChangeListener getChangeListener() {
        return changeListener;
    }

    public void setChangeListener(OnDropDownChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public boolean isChooseType() {
        return chooseType;
    }

    public void setChooseType(boolean chooseType) {
        // Takes effect at once when the tab adapter exists; otherwise addRecyclerviewTab applies
        // the stored value when setDropDownMenu runs.
        this.chooseType = chooseType;
        if (tabMenuView != null) {
            if (tabMenuView.getAdapter() != null)
                ((TabMenuAdapter) tabMenuView.getAdapter()).setChooseType(chooseType);
        }
    }
}
