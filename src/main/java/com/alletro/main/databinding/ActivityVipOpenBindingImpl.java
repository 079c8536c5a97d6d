/*
 * Wires ActivityVipOpenBinding to its inflated layout. The public constructor maps the tree into
 * 14 slots: the FrameLayout root, views found by id in slots 1 to 10 and 12, llTitle in slot 11
 * and the toolbar include in slot 13. The private constructor casts each slot to its field. The
 * only bound value is the click listener, which executeBindings sets on etName, etIdCardNum and
 * llBottom whenever the listener or full-refresh bit is set. Flags live in mDirtyFlags under this
 * object's lock. Each invalidate, pending check, lifecycle change and pass is passed on to the
 * nested toolbar binding.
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
 * Slots: 0 is the root, the views found by id follow (llTitle, slot 11, is found by its binding_11
 * tag because the toolbar include lives inside it), then the included layouts.
 * Dirty bits: 0x1 toolbar, 0x2 clickListener, 0x4 full refresh.
 */
public class ActivityVipOpenBindingImpl extends ActivityVipOpenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots cover indexes 0 to 13. Slot 11 is matched by tag, so it is absent from
        // sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // toolbar_common sits inside llTitle (tagged binding_11), so the include hangs off slot 11.
        sIncludes.setIncludes(11,
            new String[] {"toolbar_common"},
            new int[] {13},
            new int[] {com.alletro.commons.R.layout.toolbar_common});
        // Slot numbers must stay in step with the casts in the private constructor. Slot 11 is
        // skipped here and status_view takes 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.status_view_out, 2);
        sViewsWithIds.put(R.id.rv_vip, 3);
        sViewsWithIds.put(R.id.rv_vip_right, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.et_id_card_num, 6);
        sViewsWithIds.put(R.id.cb_check, 7);
        sViewsWithIds.put(R.id.tv_service_rules, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
        sViewsWithIds.put(R.id.tv_vip_price, 10);
        sViewsWithIds.put(R.id.status_view, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityVipOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVipOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the fifth argument, llTitle, is slot 11, and the
        // toolbar argument is slot 13.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            , (com.alletro.commons.databinding.ToolbarCommonBinding) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // llTitle carried a binding tag for mapping, so it is cleared the same way as the root's
        // tag.
        this.llTitle.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone is enough, because executeBindings tests 0x6, which covers it.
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
        // Pending toolbar work makes this true even when mDirtyFlags is 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.clickListener is handled, and false tells the caller the id is unknown here. A
        // non-listener value fails the cast.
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
            // Bit 0x2 falls inside executeBindings' 0x6 mask, so the next pass reapplies the
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar is given the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Case 0 sets 0x1, which is outside the 0x6 mask, so it only reaches the toolbar's
            // pass. Other ids return false.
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
            // Reset inside the lock so a bit set during the view updates survives to the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Flags of 0x1 alone give 0x1 & 0x6 = 0, and the listeners stay as they are. Flags of 0x2
        // or 0x4 set the current listener on the three views, even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {
            etName.setOnClickListener(clickListener);
            etIdCardNum.setOnClickListener(clickListener);
            llBottom.setOnClickListener(clickListener);
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
