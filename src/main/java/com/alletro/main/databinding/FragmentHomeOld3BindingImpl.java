/*
 * Connects one home-screen layout to a single optional click listener and to a nested
 * address-toolbar binding. The public constructor has mapBindings walk the inflated tree into a
 * 58-slot array, guided by two static tables. The private constructor then casts the slots, passes
 * them to the superclass, and registers the nested binding. Setters and nested-binding changes set
 * bits in mDirtyFlags under this object's lock and ask for a rebind. executeBindings reads and
 * clears those bits, pushes the listener onto seven views when needed, and then runs the nested
 * binding's pending work.
 */
package com.alletro.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alletro.main.BR;
import com.alletro.main.R;

public class FragmentHomeOld3BindingImpl extends FragmentHomeOld3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 58 is the total number of binding slots. setIncludes says that the view in slot 1
        // contains the item_address_toolbar layout, and that its binding is stored in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(58);
        sIncludes.setIncludes(1, 
            new String[] {"item_address_toolbar"},
            new int[] {9},
            new int[] {com.alletro.commons.R.layout.item_address_toolbar});
        // Maps ids of views that have no binding expressions to slots 10 to 57; mapBindings uses
        // this table to place each such view it finds in the tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.status_view, 11);
        sViewsWithIds.put(R.id.appBarLayout, 12);
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.rv_menu, 14);
        sViewsWithIds.put(R.id.ll_announcement, 15);
        sViewsWithIds.put(R.id.tv_announcement_content, 16);
        sViewsWithIds.put(R.id.iv_realize, 17);
        sViewsWithIds.put(R.id.tv_realise_title, 18);
        sViewsWithIds.put(R.id.tv_realise_slogan, 19);
        sViewsWithIds.put(R.id.gl_realise_25, 20);
        sViewsWithIds.put(R.id.gl_realise_50, 21);
        sViewsWithIds.put(R.id.gl_realise_75, 22);
        sViewsWithIds.put(R.id.iv_realise_icon1, 23);
        sViewsWithIds.put(R.id.tv_realise_item_title1, 24);
        sViewsWithIds.put(R.id.iv_realise_icon2, 25);
        sViewsWithIds.put(R.id.tv_realise_item_title2, 26);
        sViewsWithIds.put(R.id.iv_realise_icon3, 27);
        sViewsWithIds.put(R.id.tv_realise_item_title3, 28);
        sViewsWithIds.put(R.id.iv_realise_icon4, 29);
        sViewsWithIds.put(R.id.tv_realise_item_title4, 30);
        sViewsWithIds.put(R.id.layout_follow_and_sign, 31);
        sViewsWithIds.put(R.id.gl_follow_and_sign_50, 32);
        sViewsWithIds.put(R.id.gl_follow_and_sign_60, 33);
        sViewsWithIds.put(R.id.textView38, 34);
        sViewsWithIds.put(R.id.imageView24, 35);
        sViewsWithIds.put(R.id.layout_service_recommend, 36);
        sViewsWithIds.put(R.id.iv_service_recommend, 37);
        sViewsWithIds.put(R.id.tv_title_service, 38);
        sViewsWithIds.put(R.id.rv_service, 39);
        sViewsWithIds.put(R.id.iv_city_free_travel, 40);
        sViewsWithIds.put(R.id.tv_title_hot_city, 41);
        sViewsWithIds.put(R.id.rv_hot_city, 42);
        sViewsWithIds.put(R.id.rv_hot_city_text, 43);
        sViewsWithIds.put(R.id.layout_home_beauty, 44);
        sViewsWithIds.put(R.id.tv_title_home_beauty, 45);
        sViewsWithIds.put(R.id.rv_beauty, 46);
        sViewsWithIds.put(R.id.layout_home_village, 47);
        sViewsWithIds.put(R.id.tv_title_home_village, 48);
        sViewsWithIds.put(R.id.iv_home_village_more, 49);
        sViewsWithIds.put(R.id.rv_village, 50);
        sViewsWithIds.put(R.id.layout_home_off_line, 51);
        sViewsWithIds.put(R.id.tv_title_home_off_line, 52);
        sViewsWithIds.put(R.id.iv_home_off_line_more, 53);
        sViewsWithIds.put(R.id.rv_off_line, 54);
        sViewsWithIds.put(R.id.layout_around_travel, 55);
        sViewsWithIds.put(R.id.tv_around_travel_title, 56);
        sViewsWithIds.put(R.id.rv_round, 57);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 is the container that holds the included address toolbar, as declared in sIncludes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings fills a 58-entry array from root, and this constructor then forwards that array
     * to the private one.
     */
    public FragmentHomeOld3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private FragmentHomeOld3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; that one field is titleBar, which
        // onFieldChange handles as localFieldId 0. Each slot index must match the type it is cast
        // to, or the cast throws.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.alletro.commons.banner.RatioBanner) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[23]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[25]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[27]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[29]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (com.alletro.commons.databinding.ItemAddressToolbarBinding) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.alletro.commons.custom.MarqueeTextView) bindings[16]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        // These nine views were located by binding tags. Each tag is cleared once the view is held
        // in a field.
        this.ivHomeBeautyMore.setTag(null);
        this.ivInvite.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.realizeApp.setTag(null);
        // Makes titleBar a child of this binding, so rebind requests from the toolbar are routed
        // through this binding.
        setContainedBinding(this.titleBar);
        this.tvHotCityMore.setTag(null);
        this.tvServiceMore.setTag(null);
        this.viewFollowAndSignLeft.setTag(null);
        this.viewFollowAndSignRight.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the listener gets assigned even
        // if setClickListener is never called.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, which executeBindings treats like a listener change, so the next pass
     * reassigns the listener (possibly null) to all seven views. The call is also forwarded to
     * titleBar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so it replaces the all-ones starting value and any
                // bits set earlier.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work when this binding has any dirty bit or when the included toolbar binding still
     * has its own pending bindings.
     */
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

    /**
     * Generic setter keyed by a BR id. Only BR.clickListener is accepted. Any other id returns
     * false and changes nothing. A value that is not an OnClickListener makes the cast throw.
     */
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

    /**
     * Does not touch the views directly. It records the listener and sets bit 0x2, and the seven
     * setOnClickListener calls happen in the next executeBindings pass.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    /**
     * Passes the same owner on to titleBar, so lifecycle-aware values inside the toolbar follow
     * this fragment's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning true tells the base class to schedule a rebind. Ids other than 0 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.alletro.commons.databinding.ItemAddressToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks bit 0x1, and specific property ids return false.
     * executeBindings never tests bit 0x1 itself; the toolbar is rebound on every pass regardless.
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

    /**
     * Copying and clearing the flags inside the lock means changes that arrive during the pass set
     * fresh bits for the next one. For example, after setClickListener the flags are 0x2, and 0x2
     * & 0x6 is non-zero, so listeners are reassigned. After only a toolbar change the flags are
     * 0x1, and 0x1 & 0x6 is zero, so the views are left as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so all seven views receive the same listener instance even if it
        // changes mid-pass.
        android.view.View.OnClickListener clickListener = mClickListener;
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivHomeBeautyMore.setOnClickListener(clickListener);
            this.ivInvite.setOnClickListener(clickListener);
            this.realizeApp.setOnClickListener(clickListener);
            this.tvHotCityMore.setOnClickListener(clickListener);
            this.tvServiceMore.setOnClickListener(clickListener);
            this.viewFollowAndSignLeft.setOnClickListener(clickListener);
            this.viewFollowAndSignRight.setOnClickListener(clickListener);
        }
        // Runs on every pass, whatever the flags are, so the toolbar's own pending bindings are
        // applied along with this one.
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
