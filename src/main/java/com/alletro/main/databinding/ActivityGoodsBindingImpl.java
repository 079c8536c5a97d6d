/*
 * Builds and refreshes the point-goods binding, the only screen here whose rebind writes to views.
 * mapBindings fills sixteen slots: root, fourteen views found by id and the toolbar include. The
 * private constructor casts these into the base fields, links toolbarTitle and schedules a full
 * bind. Each setter stores its value, sets its dirty bit and requests a rebind. executeBindings
 * later snapshots the bits and, when the listener, the bean or a full refresh is pending,
 * reapplies listeners and texts before running the toolbar's bindings.
 */
package com.alletro.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alletro.main.BR;
import com.alletro.main.R;

/**
 * Slots: 0 is the root, the views found by id follow, then the included layouts. Dirty bits: 0x1 toolbarTitle, 0x2 clickListener, 0x4 pointGoodBean, 0x8 full refresh.
 */
public class ActivityGoodsBindingImpl extends ActivityGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root, 1 to 14 come from the id map below, and 15 is the
        // toolbar_common include.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {15},
            new int[] {com.alletro.commons.R.layout.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.tv_good_name, 3);
        sViewsWithIds.put(R.id.tv_point_price, 4);
        sViewsWithIds.put(R.id.tv_good_instruction, 5);
        sViewsWithIds.put(R.id.tv_html_title, 6);
        sViewsWithIds.put(R.id.tv_text, 7);
        sViewsWithIds.put(R.id.tv_minus, 8);
        sViewsWithIds.put(R.id.tv_buy_count, 9);
        sViewsWithIds.put(R.id.tv_plus, 10);
        sViewsWithIds.put(R.id.tv_pay_point, 11);
        sViewsWithIds.put(R.id.btn_point_exchange, 12);
        sViewsWithIds.put(R.id.ll_toolbar, 13);
        // The private constructor reads bindings[] back by these same indexes, so a slot number
        // here and its cast there must agree.
        sViewsWithIds.put(R.id.status_view, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slot numbers look shuffled:
        // bindings[12] is btnPointExchange and bindings[15] is toolbarTitle.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (com.alletro.commons.databinding.ToolbarCommonBinding) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarTitle);
        setRootTag(root);
        // The field initializer gives all ones. invalidateAll narrows that to 0x8 so the first
        // bind takes the full path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits; a full refresh covers the listener, bean and toolbar
            // cases.
            mDirtyFlags = 0x8L;
        }
        toolbarTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id is cast and passed to its setter. Unknown ids return false, and a value of
        // the wrong type throws ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.pointGoodBean == variableId) {
            setPointGoodBean((com.alletro.main.bean.PointGoodBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Both setters follow the same order: store the value, set the bit under the lock,
            // notify observers, then request a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setPointGoodBean(@Nullable com.alletro.main.bean.PointGoodBean PointGoodBean) {
        this.mPointGoodBean = PointGoodBean;
        synchronized(this) {
            // 0x4 marks the bean. A second set before the bind just overwrites the field, and the
            // bind uses the latest value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pointGoodBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is toolbarTitle. Its change sets 0x1, which the 0xe mask in executeBindings
            // ignores, so only the toolbar rebinds.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; bits set after this point wait for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.alletro.main.bean.PointGoodBean pointGoodBean = mPointGoodBean;
        // 0xe = 0x2 | 0x4 | 0x8. After setPointGoodBean the flags are 0x4, and 0x4 & 0xe = 0x4, so
        // all five views update. If only 0x1 is set, 0x1 & 0xe = 0 and the block is skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            // A change to either variable reapplies everything in this block, so the listeners are
            // set again even when only the bean changed.
            tvMinus.setOnClickListener(clickListener);
            tvPlus.setOnClickListener(clickListener);
            btnPointExchange.setOnClickListener(clickListener);
            tvGoodName.setText(pointGoodBean != null ? pointGoodBean.getGoodsName() : null);
            // A null bean clears the text, a null getBuyScore shows 0, and a score of 120 shows as
            // 120.
            tvPointPrice.setText(pointGoodBean != null ? String.valueOf(pointGoodBean.getBuyScore() == null ? 0 : pointGoodBean.getBuyScore()) : null);
        }
        // The toolbar binds after this screen's own views, whichever bits were set.
        executeBindingsOn(toolbarTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
