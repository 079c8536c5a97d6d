/*
 * Wires the recharge layout's views into typed fields and attaches one shared click listener to
 * its keypad keys, clear icon, close row, next and confirm controls. The public constructor has
 * mapBindings fill a 22-slot array from the view tree, and the private constructor casts each slot
 * to the field the base class expects. Setters and toolbar changes OR bits into mDirtyFlags under
 * the instance lock, and requestRebind later runs executeBindings. That method snapshots and
 * clears the flags, re-applies the listener when its bit or the full-refresh bit is set, and then
 * rebinds the included toolbar.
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
public class ActivityUserRechargeBindingImpl extends ActivityUserRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 22 slots: the root at 0, twenty id-mapped views at 1 to 20, and the
        // included toolbar at 21. The same count must be passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Records that the layout rooted at slot 0 includes toolbar_common and that its binding
        // lands in slot 21, which the private constructor casts to ToolbarCommonBinding.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {21},
            new int[] {com.alletro.commons.R.layout.toolbar_common});
        // Each id maps to the slot the private constructor reads. Changing a slot number here
        // without changing the matching cast there would hand the wrong view to a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.yuan, 2);
        sViewsWithIds.put(R.id.et_recharge_money, 3);
        sViewsWithIds.put(R.id.iv_clear, 4);
        sViewsWithIds.put(R.id.tv_next, 5);
        sViewsWithIds.put(R.id.ll_keyboard, 6);
        sViewsWithIds.put(R.id.ll_close, 7);
        sViewsWithIds.put(R.id.tv_1, 8);
        sViewsWithIds.put(R.id.tv_2, 9);
        sViewsWithIds.put(R.id.tv_3, 10);
        sViewsWithIds.put(R.id.tv_4, 11);
        sViewsWithIds.put(R.id.tv_5, 12);
        sViewsWithIds.put(R.id.tv_6, 13);
        sViewsWithIds.put(R.id.tv_7, 14);
        sViewsWithIds.put(R.id.tv_8, 15);
        sViewsWithIds.put(R.id.tv_9, 16);
        sViewsWithIds.put(R.id.tv_point, 17);
        sViewsWithIds.put(R.id.tv_0, 18);
        sViewsWithIds.put(R.id.delete, 19);
        sViewsWithIds.put(R.id.btn_ensure, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so the filled array can be split into
        // fields inside the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityUserRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only field 0, the toolbar, is tracked,
        // which is why onFieldChange handles case 0 alone.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (com.alletro.commons.databinding.ToolbarCommonBinding) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view, before setRootTag stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding, so it takes part in this binding's rebinds.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules the first bind. The flags start as all ones, and invalidateAll narrows them to
        // the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of ORing drops any pending single bits, because the full-refresh
            // bit 0x4 on its own already makes executeBindings redo every listener.
            mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty flags, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit, or if the included toolbar still has
        // its own pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than clickListener, which tells the caller this
        // layout does not declare that variable. A value that is not an OnClickListener makes the
        // cast throw ClassCastException.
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
        // The listener is stored before bit 0x2 is raised, so executeBindings, which reads
        // mClickListener after taking the flags, sees the new value. Passing null clears the
        // listener from all the views on the next bind.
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
        // The toolbar is a separate binding, so it needs the owner passed on too.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    // A toolbar change only sets 0x1, which the 0x6 mask in executeBindings
                    // ignores. The toolbar's own views are refreshed through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass, instead of its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // The 0x6 mask covers clickListener (0x2) and full refresh (0x4). After setClickListener
        // the flags are 0x2, and 0x2 & 0x6 = 2, so all sixteen views get the listener. A
        // toolbar-only change gives 0x1 & 0x6 = 0 and skips them.
        if ((dirtyFlags & 0x6L) != 0) {
            ivClear.setOnClickListener(clickListener);
            tvNext.setOnClickListener(clickListener);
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
        // Runs whatever the flags are, so the toolbar applies its own pending changes on every
        // pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
