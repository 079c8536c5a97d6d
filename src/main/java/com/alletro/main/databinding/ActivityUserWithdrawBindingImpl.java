/*
 * Binds the withdrawal layout to ActivityUserWithdrawBinding. At construction it walks the
 * inflated tree once and fills a 27-slot array with the root, 25 views found by id and the
 * included toolbar binding, then hands these to the parent constructor. After that, a single
 * click-listener variable drives all binding. setClickListener marks a dirty bit and asks for a
 * rebind, and executeBindings later sets that listener on seventeen of the mapped views. Every
 * state change goes through mDirtyFlags under this object's lock, and each pass also runs the
 * nested toolbar's bindings.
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
public class ActivityUserWithdrawBindingImpl extends ActivityUserWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 27 slots, one more than the highest index used. Slot 26 is the toolbar
        // include, and setIncludes(0, ...) makes the root view in slot 0 its parent.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {26},
            new int[] {com.alletro.commons.R.layout.toolbar_common});
        // Each id maps to a fixed slot that the private constructor reads back. Changing a number
        // here without changing the matching cast puts the wrong view in a field or throws
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.ll_bank_card, 2);
        sViewsWithIds.put(R.id.iv_bank_logo, 3);
        sViewsWithIds.put(R.id.tv_bank_name, 4);
        sViewsWithIds.put(R.id.tv_card_number, 5);
        sViewsWithIds.put(R.id.yuan, 6);
        sViewsWithIds.put(R.id.et_money, 7);
        sViewsWithIds.put(R.id.tv_can_withdraw, 8);
        sViewsWithIds.put(R.id.tv_withdraw_all, 9);
        sViewsWithIds.put(R.id.tv_submit_withdraw, 10);
        sViewsWithIds.put(R.id.ll_keyboard, 11);
        sViewsWithIds.put(R.id.ll_close, 12);
        sViewsWithIds.put(R.id.tv_1, 13);
        sViewsWithIds.put(R.id.tv_2, 14);
        sViewsWithIds.put(R.id.tv_3, 15);
        sViewsWithIds.put(R.id.tv_4, 16);
        sViewsWithIds.put(R.id.tv_5, 17);
        sViewsWithIds.put(R.id.tv_6, 18);
        sViewsWithIds.put(R.id.tv_7, 19);
        sViewsWithIds.put(R.id.tv_8, 20);
        sViewsWithIds.put(R.id.tv_9, 21);
        sViewsWithIds.put(R.id.tv_point, 22);
        sViewsWithIds.put(R.id.tv_0, 23);
        sViewsWithIds.put(R.id.delete, 24);
        sViewsWithIds.put(R.id.btn_ensure, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built by mapBindings inside this argument expression because Java
        // allows no statements before the delegated constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityUserWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, handled as case 0 in onFieldChange.
        // Arguments follow the parent's parameter order, not slot order: the first argument is
        // slot 25 and the toolbar is slot 26.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (com.alletro.commons.databinding.ToolbarCommonBinding) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the root's tag removes the marker that mapBindings used to find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included toolbar binding to this one, so the toolbar's rebind requests are
        // routed through this binding.
        setContainedBinding(this.toolbar);
        // Records this binding on the root view, so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Runs last, so every field above is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. The 0x4 bit alone makes executeBindings reapply everything,
            // because its 0x6 test covers that bit.
            mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty flags, so it must be invalidated separately.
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
        // Pending toolbar work also counts, so the result is true even when this binding's flags
        // are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.clickListener is accepted, and any other id returns false. A value that is not
        // an OnClickListener fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Storing the field before setting bit 0x2 means the next executeBindings reads this
        // listener. A null listener is applied as is.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the bindable clickListener property. requestRebind then schedules
        // the pass instead of running it now.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. A change there adds 0x1 and returns true to ask for a rebind,
        // and any other id returns false.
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
            // Reads and clears the flags in one locked step, so a bit that a setter adds while
            // views are updated stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // After the constructor the flags are 0x4, and 0x4 & 0x6 = 0x4, so the listeners are set
        // on the first pass. A toolbar-only change leaves 0x1, and 0x1 & 0x6 = 0, so this block is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            llBankCard.setOnClickListener(clickListener);
            tvWithdrawAll.setOnClickListener(clickListener);
            tvSubmitWithdraw.setOnClickListener(clickListener);
            llClose.setOnClickListener(clickListener);
            tv0.setOnClickListener(clickListener);
            tv1.setOnClickListener(clickListener);
            tv2.setOnClickListener(clickListener);
            tv3.setOnClickListener(clickListener);
            tv4.setOnClickListener(clickListener);
            tv5.setOnClickListener(clickListener);
            tv6.setOnClickListener(clickListener);
            tv7.setOnClickListener(clickListener);
            tv8.setOnClickListener(clickListener);
            tv9.setOnClickListener(clickListener);
            tvPoint.setOnClickListener(clickListener);
            delete.setOnClickListener(clickListener);
            btnEnsure.setOnClickListener(clickListener);
        }
        // Runs on every pass, whatever bits were set, so the toolbar applies its own pending work.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
