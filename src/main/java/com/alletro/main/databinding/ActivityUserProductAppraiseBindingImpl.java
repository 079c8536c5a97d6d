/*
 * Concrete binding for activity_user_product_appraise. mapBindings fills nineteen slots (the root,
 * seventeen views found by id, and the included title bar in slot 18), which the private
 * constructor casts and hands to the parent. A dirty-bit mask guarded by the instance lock records
 * changes from the two setters, the title bar and invalidateAll. executeBindings snapshots and
 * clears the mask, pushes the click listener and order details onto the views when any relevant
 * bit is set, and finally runs the title bar's own bindings.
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
 * Slots: 0 is the root, the views found by id follow, then the included layouts. Dirty bits: 0x1 titleBar, 0x2 clickListener, 0x4 orderInfo, 0x8 full refresh.
 */
public class ActivityUserProductAppraiseBindingImpl extends ActivityUserProductAppraiseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 matches the slot count given to mapBindings; the include is listed under root slot 0
        // and stored in slot 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {18},
            new int[] {com.alletro.commons.R.layout.toolbar_common});
        // Each id maps to its slot, e.g. et_content maps to 15, which the constructor casts to
        // EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.iv_product_cover, 2);
        sViewsWithIds.put(R.id.tv_product_name, 3);
        sViewsWithIds.put(R.id.tv_product_spec, 4);
        sViewsWithIds.put(R.id.rating_star1, 5);
        sViewsWithIds.put(R.id.tv_score1, 6);
        sViewsWithIds.put(R.id.rating_star2, 7);
        sViewsWithIds.put(R.id.tv_score2, 8);
        sViewsWithIds.put(R.id.rating_star3, 9);
        sViewsWithIds.put(R.id.tv_score3, 10);
        sViewsWithIds.put(R.id.rating_star4, 11);
        sViewsWithIds.put(R.id.tv_score4, 12);
        sViewsWithIds.put(R.id.rating_star5, 13);
        sViewsWithIds.put(R.id.tv_score5, 14);
        sViewsWithIds.put(R.id.et_content, 15);
        sViewsWithIds.put(R.id.rv_list, 16);
        sViewsWithIds.put(R.id.tv_post, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserProductAppraiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityUserProductAppraiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: slot 15 (the EditText)
        // comes first and slot 18 (the title bar) comes tenth.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (per.wsj.library.AndRatingBar) bindings[5]
            , (per.wsj.library.AndRatingBar) bindings[7]
            , (per.wsj.library.AndRatingBar) bindings[9]
            , (per.wsj.library.AndRatingBar) bindings[11]
            , (per.wsj.library.AndRatingBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.FrameLayout) bindings[1]
            , (com.alletro.commons.databinding.ToolbarCommonBinding) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the title bar as a child, so its rebind requests go through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full refresh: 0x8 alone satisfies the 0xe test in executeBindings, so every bound
            // view is set on the next pass.
            mDirtyFlags = 0x8L;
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
        // Recognises clickListener and orderInfo; any other id returns false and leaves state
        // unchanged. A value of the wrong type throws ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.orderInfo == variableId) {
            setOrderInfo((com.alletro.commons.bean.UserOrderInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setOrderInfo(@Nullable com.alletro.commons.bean.UserOrderInfo OrderInfo) {
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            // Raised under the lock shared with executeBindings, so it is not lost while a pass is
            // clearing the mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.orderInfo);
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
            // Slot 0 is the only observed field; a change there sets 0x1 and returns true so a
            // rebind follows.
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
            // Snapshot and clear happen in one locked step, so a setter that runs during the pass
            // raises a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.alletro.commons.bean.UserOrderInfo orderInfo = mOrderInfo;
        // 0xe is clickListener 0x2, orderInfo 0x4 and full refresh 0x8, and all three share one
        // branch. For example, setOrderInfo alone gives 0x4, and 0x4 & 0xe is 4, so the listeners
        // are reapplied along with the texts. A title-bar-only change (0x1) skips the branch.
        if ((dirtyFlags & 0xeL) != 0) {
            ivProductCover.setOnClickListener(clickListener);
            tvProductName.setOnClickListener(clickListener);
            tvPost.setOnClickListener(clickListener);
            // A null orderInfo sends null to the image adapter and clears both texts, since
            // TextView shows null text as empty.
            com.alletro.main.bindings.TravelDetailBindingAdapter.bindImageFromUrl(ivProductCover, orderInfo != null ? orderInfo.getProductPicture() : null);
            tvProductName.setText(orderInfo != null ? orderInfo.getProductName() : null);
            tvProductSpec.setText(orderInfo != null ? orderInfo.getProductSpec() : null);
        }
        // The title bar's pending bindings run after this layout's own views are updated.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
