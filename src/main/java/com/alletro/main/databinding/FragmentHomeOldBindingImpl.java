/*
 * Takes the views of an inflated home layout whose root is a CoordinatorLayout and gives them to
 * the FragmentHomeOldBinding superclass. The views are first collected into a 42-slot array. The
 * class has one variable, a click listener, which executeBindings applies to eight views. It
 * observes one child binding, the included title bar in slot 10. A long of dirty bits records what
 * changed: 0x1 for the title bar, 0x2 for the click listener, 0x4 for a full invalidation. Setters
 * and invalidateAll set bits and request a rebind, and executeBindings later reads and clears the
 * bits, then runs the title bar's own bindings.
 */
package com.alletro.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alletro.commons.R;
import com.alletro.main.BR;

public class FragmentHomeOldBindingImpl extends FragmentHomeOldBinding {

    /**
     * Describes which slot holds a nested layout, so mapBindings can place the included binding
     * object in the array beside plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for the views that are found by id rather than by a binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array holds 42 entries: slot 0 is the root, slots 1 to 9 are views found by binding
        // tag, slot 10 is the included layout's binding, and slots 11 to 41 are the views listed
        // below by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        // The view in slot 9 contains the item_address_toolbar layout, and that layout's binding
        // object is stored in slot 10, which the constructor passes on as the title bar binding.
        sIncludes.setIncludes(9, 
            new String[] {"item_address_toolbar"},
            new int[] {10},
            new int[] {R.layout.item_address_toolbar});
        // Each id maps to a fixed slot, and the constructor reads the array by these same numbers,
        // so a changed number here must be matched there or a view is cast to the wrong type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alletro.main.R.id.appBarLayout, 11);
        sViewsWithIds.put(com.alletro.main.R.id.banner, 12);
        sViewsWithIds.put(com.alletro.main.R.id.iv_menu_3, 13);
        sViewsWithIds.put(com.alletro.main.R.id.tv_menu_3, 14);
        sViewsWithIds.put(com.alletro.main.R.id.ll_announcement, 15);
        sViewsWithIds.put(com.alletro.main.R.id.order_notice, 16);
        sViewsWithIds.put(com.alletro.main.R.id.guideline15, 17);
        sViewsWithIds.put(com.alletro.main.R.id.guideline16, 18);
        sViewsWithIds.put(com.alletro.main.R.id.imageView14, 19);
        sViewsWithIds.put(com.alletro.main.R.id.imageView15, 20);
        sViewsWithIds.put(com.alletro.main.R.id.imageView16, 21);
        sViewsWithIds.put(com.alletro.main.R.id.textView28, 22);
        sViewsWithIds.put(com.alletro.main.R.id.textView29, 23);
        sViewsWithIds.put(com.alletro.main.R.id.textView30, 24);
        sViewsWithIds.put(com.alletro.main.R.id.textView31, 25);
        sViewsWithIds.put(com.alletro.main.R.id.view13, 26);
        sViewsWithIds.put(com.alletro.main.R.id.view14, 27);
        sViewsWithIds.put(com.alletro.main.R.id.layout_girl_travel, 28);
        sViewsWithIds.put(com.alletro.main.R.id.tv_girl_title, 29);
        sViewsWithIds.put(com.alletro.main.R.id.rv_girl_list, 30);
        sViewsWithIds.put(com.alletro.main.R.id.tv_title_hot_city, 31);
        sViewsWithIds.put(com.alletro.main.R.id.tv_tag, 32);
        sViewsWithIds.put(com.alletro.main.R.id.rv_hot_city, 33);
        sViewsWithIds.put(com.alletro.main.R.id.rv_hot_city_text, 34);
        sViewsWithIds.put(com.alletro.main.R.id.tv_title_service, 35);
        sViewsWithIds.put(com.alletro.main.R.id.rv_service, 36);
        sViewsWithIds.put(com.alletro.main.R.id.toolbar, 37);
        sViewsWithIds.put(com.alletro.main.R.id.status_view, 38);
        sViewsWithIds.put(com.alletro.main.R.id.indicator, 39);
        sViewsWithIds.put(com.alletro.main.R.id.linearLayout6, 40);
        sViewsWithIds.put(com.alletro.main.R.id.vp, 41);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The LinearLayout from slot 9 that hosts the included title bar, kept privately because the
     * superclass has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the view tree under root once and fills the 42-slot array, which the
     * private constructor then unpacks.
     */
    public FragmentHomeOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentHomeOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, namely the title bar binding, which
        // onFieldChange receives as local field id 0. Arguments follow the superclass's parameter
        // order, not slot order.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.alletro.commons.banner.RatioBanner) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[39]
            , (android.widget.ImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.youth.banner.Banner) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.alletro.commons.databinding.ItemAddressToolbarBinding) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[37]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (androidx.viewpager2.widget.ViewPager2) bindings[41]
            );
        // Tagged views have their binding tag cleared to null once they are held in fields.
        this.ivGirlMore.setTag(null);
        this.ivServiceMore.setTag(null);
        this.llMenu1.setTag(null);
        this.llMenu2.setTag(null);
        this.llMenu3.setTag(null);
        this.llMenu4.setTag(null);
        // The root in slot 0 has no id-based field in the superclass, so it is held here.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.titleBar);
        this.tvGirlMore.setTag(null);
        this.tvServiceMore.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll marks everything dirty
        // so the first pass installs the listener and rebinds the title bar.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces earlier bits, including the all-ones
                // starting value, with 0x4 alone. Because 0x4 & 0x6 is nonzero, the next
                // executeBindings reassigns all eight listeners.
                mDirtyFlags = 0x4L;
        }
        // The title bar is invalidated too, so executeBindingsOn rebinds its views in the same
        // pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or, failing that, if the title bar reports
            // its own pending work.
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
        // Only the clickListener id is accepted. A value of another type fails the cast with
        // ClassCastException, and any other id returns false without touching state.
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
            // Bit 0x2 makes the next executeBindings reassign the listener. notifyPropertyChanged
            // informs observers of this binding, and requestRebind schedules that pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is passed down to the included title bar binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar binding, exists, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.alletro.commons.databinding.ItemAddressToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.alletro.commons.databinding.ItemAddressToolbarBinding TitleBar, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1; any other field id returns false and
        // marks nothing.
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
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter that runs after this block sets
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // The mask 0x6 covers the listener bit and the full-invalidation bit but not the title bar
        // bit. For example, flags of 0x1 give 0x1 & 0x6 = 0, so the listeners stay as they were.
        // Flags of 0x2 give 0x2, so all eight views receive the current listener, and a null
        // listener removes their handlers.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivGirlMore.setOnClickListener(clickListener);
            this.ivServiceMore.setOnClickListener(clickListener);
            this.llMenu1.setOnClickListener(clickListener);
            this.llMenu2.setOnClickListener(clickListener);
            this.llMenu3.setOnClickListener(clickListener);
            this.llMenu4.setOnClickListener(clickListener);
            this.tvGirlMore.setOnClickListener(clickListener);
            this.tvServiceMore.setOnClickListener(clickListener);
        }
        // Runs whatever the flags are, letting the child binding apply its own pending changes.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
