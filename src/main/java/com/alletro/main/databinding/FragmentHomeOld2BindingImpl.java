/*
 * Connects the inflated home layout to code by locating its 39 view slots once, handing them to
 * the superclass as typed fields, and keeping one click listener attached to five views. A long
 * bit mask records what has changed. Setters and the included toolbar binding set bits,
 * requestRebind schedules a pass, and executeBindings reads and clears the mask under the object
 * lock before it touches any view. The included address-toolbar binding is treated as a child:
 * invalidation, pending checks, the lifecycle owner and each binding pass are forwarded to it.
 */
package com.alletro.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alletro.commons.R;
import com.alletro.main.BR;

public class FragmentHomeOld2BindingImpl extends com.alletro.main.databinding.FragmentHomeOld2Binding  {

    /**
     * Describes the layout's single include: the LinearLayout in slot 6 hosts
     * item_address_toolbar, and that binding lands in slot 7 and becomes titleBar. It is sized 39
     * to match the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes 8 to 38 for views that are found by id. Slots 0 to 6 are not
     * listed here and are reached through their binding tags, while slot 7 comes from the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // The three arrays are parallel, holding one include tag, its target slot and its layout
        // resource per entry.
        sIncludes.setIncludes(6, 
            new String[] {"item_address_toolbar"},
            new int[] {7},
            new int[] {R.layout.item_address_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alletro.main.R.id.appBarLayout, 8);
        sViewsWithIds.put(com.alletro.main.R.id.banner, 9);
        sViewsWithIds.put(com.alletro.main.R.id.rv_menu, 10);
        sViewsWithIds.put(com.alletro.main.R.id.ll_announcement, 11);
        sViewsWithIds.put(com.alletro.main.R.id.tv_announcement_content, 12);
        sViewsWithIds.put(com.alletro.main.R.id.guideline15, 13);
        sViewsWithIds.put(com.alletro.main.R.id.guideline16, 14);
        sViewsWithIds.put(com.alletro.main.R.id.imageView14, 15);
        sViewsWithIds.put(com.alletro.main.R.id.imageView15, 16);
        sViewsWithIds.put(com.alletro.main.R.id.imageView16, 17);
        sViewsWithIds.put(com.alletro.main.R.id.textView28, 18);
        sViewsWithIds.put(com.alletro.main.R.id.textView29, 19);
        sViewsWithIds.put(com.alletro.main.R.id.textView30, 20);
        sViewsWithIds.put(com.alletro.main.R.id.textView31, 21);
        sViewsWithIds.put(com.alletro.main.R.id.view13, 22);
        sViewsWithIds.put(com.alletro.main.R.id.view14, 23);
        sViewsWithIds.put(com.alletro.main.R.id.tv_title_hot_city, 24);
        sViewsWithIds.put(com.alletro.main.R.id.tv_tag, 25);
        sViewsWithIds.put(com.alletro.main.R.id.rv_hot_city, 26);
        sViewsWithIds.put(com.alletro.main.R.id.rv_hot_city_text, 27);
        sViewsWithIds.put(com.alletro.main.R.id.layout_service_recommend, 28);
        sViewsWithIds.put(com.alletro.main.R.id.tv_title_service, 29);
        sViewsWithIds.put(com.alletro.main.R.id.rv_service, 30);
        sViewsWithIds.put(com.alletro.main.R.id.layout_round_travel, 31);
        sViewsWithIds.put(com.alletro.main.R.id.tv_round_title, 32);
        sViewsWithIds.put(com.alletro.main.R.id.rv_round, 33);
        sViewsWithIds.put(com.alletro.main.R.id.toolbar, 34);
        sViewsWithIds.put(com.alletro.main.R.id.status_view, 35);
        sViewsWithIds.put(com.alletro.main.R.id.layout_off_line, 36);
        sViewsWithIds.put(com.alletro.main.R.id.tv_off_line, 37);
        sViewsWithIds.put(com.alletro.main.R.id.rv_off_line, 38);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * In this class the field's only use is clearing its tag in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    /**
     * Walks the view tree once through mapBindings to fill an array of 39 slots, indexed as
     * sIncludes and sViewsWithIds describe, then delegates to the private constructor.
     */
    public FragmentHomeOld2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentHomeOld2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the superclass parameter order, or the cast fails with
        // ClassCastException or the wrong view is stored. The 1 is the number of observed local
        // fields, which is only titleBar, field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.alletro.commons.banner.RatioBanner) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.alletro.commons.databinding.ItemAddressToolbarBinding) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[34]
            , (com.alletro.commons.custom.MarqueeTextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            );
        // These views were found through their binding tags, and the tags are cleared once the
        // views are captured.
        this.ivHotCityMore.setTag(null);
        this.ivServiceMore.setTag(null);
        this.layoutSellingFeature.setTag(null);
        // Slot 0 is the layout's root CoordinatorLayout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Makes this binding the container of titleBar, so the toolbar's rebind requests are
        // routed through this binding.
        setContainedBinding(this.titleBar);
        this.tvHotCityMore.setTag(null);
        this.tvServiceMore.setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It overwrites that
        // value with 0x4 and schedules the first pass, which attaches the current listener, still
        // null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs because 0x4 alone already makes executeBindings reapply the
        // listeners, since it tests 0x6. Dropping bit 0x1 loses nothing, because the toolbar is
        // bound on every pass anyway.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.alletro.commons.databinding.ItemAddressToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true to request a rebind.
     * Changes to individual property ids return false.
     */
    private boolean onChangeTitleBar(com.alletro.commons.databinding.ItemAddressToolbarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step, so changes that arrive while views are
        // being updated set fresh bits and are handled in the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that all five views receive the same listener even if setClickListener runs
        // during the pass.
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x6 is clickListener (0x2) OR invalidate-all (0x4), so a toolbar-only change (0x1) skips
        // this block. Example: after setClickListener the mask is 0x2, 0x2 & 0x6 = 0x2, and the
        // listeners are set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivHotCityMore.setOnClickListener(clickListener);
            this.ivServiceMore.setOnClickListener(clickListener);
            this.layoutSellingFeature.setOnClickListener(clickListener);
            this.tvHotCityMore.setOnClickListener(clickListener);
            this.tvServiceMore.setOnClickListener(clickListener);
        }
        // Runs the toolbar's pending bindings on every pass, whatever the local bits hold.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
