/*
 * Connects ActivityVerificationDiffBinding to its inflated layout. The public constructor maps the
 * tree into 15 slots: the root, thirteen views found by id, and the toolbar include in slot 14.
 * The private constructor casts each slot to its field. Only the click listener is bound, and only
 * onto tvSubmit: setClickListener marks bit 0x2 and requests a rebind, and executeBindings applies
 * it. Flags are read and written under this object's lock. The nested toolbar binding is
 * invalidated, checked, given the lifecycle owner and executed along with this one.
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
 * Slots: 0 is the root, the views found by id follow, then the included layouts. Dirty bits: 0x1 toolbar, 0x2 clickListener, 0x4 full refresh.
 */
public class ActivityVerificationDiffBindingImpl extends ActivityVerificationDiffBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 slots hold the root, thirteen id views and the include. Passing 0 to setIncludes
        // makes the root view the include's parent.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {14},
            new int[] {com.alletro.commons.R.layout.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.tv_product_name, 3);
        sViewsWithIds.put(R.id.tv_product_package, 4);
        sViewsWithIds.put(R.id.tv_order_number, 5);
        sViewsWithIds.put(R.id.tv_order_count, 6);
        sViewsWithIds.put(R.id.tv_total_price, 7);
        sViewsWithIds.put(R.id.tv_coupon_price, 8);
        sViewsWithIds.put(R.id.tv_first_share, 9);
        sViewsWithIds.put(R.id.tv_second_share, 10);
        sViewsWithIds.put(R.id.tv_final_price, 11);
        sViewsWithIds.put(R.id.et_reason, 12);
        sViewsWithIds.put(R.id.tv_submit, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVerificationDiffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the delegating call, so the array exists before super() in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationDiffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: etReason is slot 12 and
        // tvTotalPrice is slot 7.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.alletro.commons.databinding.ToolbarCommonBinding) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding so its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier bits. 0x4 alone is enough because executeBindings tests 0x6.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A screen with no dirty bits still reports true while the toolbar has work pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.clickListener returns false, telling the caller this layout has no
        // such variable.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
        // Schedules the pass instead of running it, so executeBindings applies the listener later.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one. Its 0x1 bit is not in executeBindings' 0x6 mask, so such
        // a change only reruns the toolbar.
        switch (localFieldId) {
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
            // Clearing in the same locked block as the read keeps a concurrent setter's bit from
            // being wiped.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // If only setClickListener was called, the flags are 0x2, and 0x2 & 0x6 = 0x2, so tvSubmit
        // receives the new listener.
        if ((dirtyFlags & 0x6L) != 0) {
            tvSubmit.setOnClickListener(clickListener);
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
