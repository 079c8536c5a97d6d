/*
 * Binds the home fragment's layout. At construction it resolves the layout's views into a 54-slot
 * array, hands the typed views to the FragmentHomeBinding superclass and keeps the two unnamed
 * LinearLayouts itself. A single click listener, set through setClickListener or setVariable, is
 * stored and marked in a dirty bit mask, and executeBindings later attaches it to eight clickable
 * views. The included address-toolbar binding, titleBar, is a child: invalidation, pending checks,
 * lifecycle owner and rebinding are forwarded to it, and its changes reach this binding through
 * onFieldChange. Dirty bits are read and written under a lock on this object.
 */
package com.alletro.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alletro.main.BR;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Describes the layout included inside this one, sized for all 54 binding slots; the same
     * count is passed to mapBindings, so both must stay in step when views are added.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(54);
        // The included item_address_toolbar sits inside the view in slot 1 (mboundView1), and its
        // binding goes into slot 10, the slot later cast to ItemAddressToolbarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"item_address_toolbar"},
            new int[] {10},
            new int[] {com.alletro.commons.R.layout.item_address_toolbar});
        // Maps view ids to slots 11 to 53 for views that have an id but no binding expression;
        // slots 0 to 9 are tagged views and slot 10 is the included toolbar, so together they fill
        // all 54.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alletro.main.R.id.toolbar, 11);
        sViewsWithIds.put(com.alletro.main.R.id.status_view, 12);
        sViewsWithIds.put(com.alletro.main.R.id.banner, 13);
        sViewsWithIds.put(com.alletro.main.R.id.rv_menu, 14);
        sViewsWithIds.put(com.alletro.main.R.id.ll_announcement, 15);
        sViewsWithIds.put(com.alletro.main.R.id.tv_announcement_content, 16);
        sViewsWithIds.put(com.alletro.main.R.id.iv_realize, 17);
        sViewsWithIds.put(com.alletro.main.R.id.tv_realise_title, 18);
        sViewsWithIds.put(com.alletro.main.R.id.tv_realise_slogan, 19);
        sViewsWithIds.put(com.alletro.main.R.id.gl_realise_25, 20);
        sViewsWithIds.put(com.alletro.main.R.id.gl_realise_50, 21);
        sViewsWithIds.put(com.alletro.main.R.id.gl_realise_75, 22);
        sViewsWithIds.put(com.alletro.main.R.id.iv_realise_icon1, 23);
        sViewsWithIds.put(com.alletro.main.R.id.tv_realise_item_title1, 24);
        sViewsWithIds.put(com.alletro.main.R.id.iv_realise_icon2, 25);
        sViewsWithIds.put(com.alletro.main.R.id.tv_realise_item_title2, 26);
        sViewsWithIds.put(com.alletro.main.R.id.iv_realise_icon3, 27);
        sViewsWithIds.put(com.alletro.main.R.id.tv_realise_item_title3, 28);
        sViewsWithIds.put(com.alletro.main.R.id.iv_realise_icon4, 29);
        sViewsWithIds.put(com.alletro.main.R.id.tv_realise_item_title4, 30);
        sViewsWithIds.put(com.alletro.main.R.id.layout_follow_and_sign, 31);
        sViewsWithIds.put(com.alletro.main.R.id.gl_follow_and_sign_50, 32);
        sViewsWithIds.put(com.alletro.main.R.id.gl_follow_and_sign_60, 33);
        sViewsWithIds.put(com.alletro.main.R.id.textView38, 34);
        sViewsWithIds.put(com.alletro.main.R.id.imageView24, 35);
        sViewsWithIds.put(com.alletro.main.R.id.layout_service_recommend, 36);
        sViewsWithIds.put(com.alletro.main.R.id.iv_service_recommend, 37);
        sViewsWithIds.put(com.alletro.main.R.id.tv_title_service, 38);
        sViewsWithIds.put(com.alletro.main.R.id.rv_service, 39);
        sViewsWithIds.put(com.alletro.main.R.id.layout_home_beauty, 40);
        sViewsWithIds.put(com.alletro.main.R.id.tv_title_home_beauty, 41);
        sViewsWithIds.put(com.alletro.main.R.id.rv_beauty, 42);
        sViewsWithIds.put(com.alletro.main.R.id.iv_city_free_travel, 43);
        sViewsWithIds.put(com.alletro.main.R.id.tv_title_hot_city, 44);
        sViewsWithIds.put(com.alletro.main.R.id.rv_hot_city, 45);
        sViewsWithIds.put(com.alletro.main.R.id.rv_hot_city_text, 46);
        sViewsWithIds.put(com.alletro.main.R.id.layout_home_village, 47);
        sViewsWithIds.put(com.alletro.main.R.id.tv_title_home_village, 48);
        sViewsWithIds.put(com.alletro.main.R.id.rv_village, 49);
        sViewsWithIds.put(com.alletro.main.R.id.layout_home_off_line, 50);
        sViewsWithIds.put(com.alletro.main.R.id.tv_title_home_off_line, 51);
        sViewsWithIds.put(com.alletro.main.R.id.iv_home_off_line_more, 52);
        sViewsWithIds.put(com.alletro.main.R.id.rv_off_line, 53);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 0 is the root LinearLayout and slot 1 the LinearLayout that holds the included toolbar;
     * the superclass has no field for either, so they are kept here and their tags are cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Resolves the layout under root into the 54-slot array using the include and id tables above,
     * then delegates to the private constructor, which casts each slot.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed as the local field count is the single observed child, titleBar, which
     * onFieldChange knows as local field 0. Slots 2 to 9 are the eight views that get the click
     * listener; arguments follow the superclass constructor's parameter order, not slot order.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.alletro.commons.banner.RatioBanner) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[23]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[25]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[27]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[29]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (com.alletro.commons.databinding.ItemAddressToolbarBinding) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (com.alletro.commons.custom.MarqueeTextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Clearing the tags removes the markers the layout used to locate these bound views, which
        // leaves the views' tags free for other use.
        this.ivHomeBeautyMore.setTag(null);
        this.ivHomeVillageMore.setTag(null);
        this.ivInvite.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.realizeApp.setTag(null);
        // Registers titleBar as a contained child so that the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.titleBar);
        this.tvHotCityMore.setTag(null);
        this.tvServiceMore.setTag(null);
        this.viewFollowAndSignLeft.setTag(null);
        this.viewFollowAndSignRight.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        // Runs after the field initializer has set the all-ones value, replaces it with just the
        // invalidate-all bit and schedules the first bind.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding. 0x4 is the invalidate-all bit, and executeBindings treats it
     * like a listener change because its test mask 0x6 covers both bits. The toolbar binding is
     * invalidated too, then a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or the toolbar binding still has pending
     * work; the lock covers only the read of this binding's own flags.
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
     * Accepts only BR.clickListener and returns false for any other id, so callers can tell the
     * variable is not defined here. A value that is not an OnClickListener fails the cast with
     * ClassCastException, while null is accepted and later clears the views' listeners.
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
     * Stores the listener before setting bit 0x2, so executeBindings reads the new value.
     * notifyPropertyChanged tells observers of this binding, and requestRebind schedules
     * executeBindings rather than running it at once.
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
     * Passes the same owner to the toolbar binding, so its observers follow the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is titleBar, the only observed field; any other local field id is ignored and
     * returns false.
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
     * Only a whole-object change (BR._all) of the toolbar sets bit 0x1 and returns true;
     * single-property changes return false. Bit 0x1 lies outside the 0x6 mask, so it never causes
     * the listeners to be reassigned.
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
     * Copies the dirty bits and clears them under the lock, so a listener set while binding runs
     * marks fresh work instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x6 covers bit 1, a new listener (0x2), and bit 2, invalidateAll (0x4). After only
        // setClickListener the flags are 0x2, 0x2 & 0x6 = 0x2, and all eight views are reassigned.
        // After only a toolbar change the flags are 0x1, the test gives 0 and the views are left
        // alone.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivHomeBeautyMore.setOnClickListener(clickListener);
            this.ivHomeVillageMore.setOnClickListener(clickListener);
            this.ivInvite.setOnClickListener(clickListener);
            this.realizeApp.setOnClickListener(clickListener);
            this.tvHotCityMore.setOnClickListener(clickListener);
            this.tvServiceMore.setOnClickListener(clickListener);
            this.viewFollowAndSignLeft.setOnClickListener(clickListener);
            this.viewFollowAndSignRight.setOnClickListener(clickListener);
        }
        // The toolbar binding is run on every pass, whatever this binding's flags hold.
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
