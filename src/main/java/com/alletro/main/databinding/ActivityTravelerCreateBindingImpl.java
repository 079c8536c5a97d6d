/*
 * Keeps the traveler-creation views in step with a click listener and an ID-card info object. It
 * records which inputs changed in a bit mask and applies only those on the next binding pass. The
 * constructor maps the inflated tree into an eight-slot array, hands the views to the parent,
 * registers the toolbar as a nested binding and calls invalidateAll so the first pass writes
 * everything. The setters and onFieldChange only set bits and request a rebind. executeBindings
 * later clears the mask under the lock and updates tvNext, the three EditTexts and the toolbar.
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
 * Slots: 0 is the root, the views found by id follow, then the included layouts. Dirty bits: 0x1 toolbar, 0x2 clickListener, 0x4 info, 0x8 full refresh.
 */
public class ActivityTravelerCreateBindingImpl extends ActivityTravelerCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, six id views at 1 to 6, and the toolbar include at 7, whose
        // layout id comes from the commons R class.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common_black"},
            new int[] {7},
            new int[] {com.alletro.commons.R.layout.toolbar_common_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.tv_traveler_type, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.et_card_number, 4);
        sViewsWithIds.put(R.id.et_phone_number, 5);
        sViewsWithIds.put(R.id.tv_next, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTravelerCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, so the casts there
        // depend on the slot numbers assigned in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTravelerCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (com.alletro.commons.databinding.ToolbarCommonBlackBinding) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding, so that its invalidation and execution are
        // driven from this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so the all-ones initial value is dropped and only the
            // full-refresh bit 0x8 remains. Both masks tested in executeBindings include that bit.
            mDirtyFlags = 0x8L;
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
        // A change still pending in the toolbar keeps this binding reported as pending, even when
        // its own mask is zero.
        if (toolbar.hasPendingBindings()) {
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
        else if (BR.info == variableId) {
            setInfo((com.alletro.main.bean.UserIDCardInfo) variable);
        }
        else {
            // Any other variable id is rejected with false and no field is touched.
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
        // This only flags the change and schedules a pass; tvNext receives the listener when
        // executeBindings runs.
        super.requestRebind();
    }
    public void setInfo(@Nullable com.alletro.main.bean.UserIDCardInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar, the only observed field given the count of 1
                // passed to super. Returning true lets the base class schedule a rebind.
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
            // Reading and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit, which survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.alletro.main.bean.UserIDCardInfo info = mInfo;
        // The mask 0xa is clickListener 0x2 plus full refresh 0x8. Example: after setInfo alone
        // the flags are 0x4. Then 0x4 & 0xa is 0, so tvNext keeps its listener, while 0x4 & 0xc is
        // 0x4, so the texts are rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            tvNext.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null info writes null into all three fields, which clears them.
            etName.setText(info != null ? info.getName() : null);
            etCardNumber.setText(info != null ? info.getIdCard() : null);
            etPhoneNumber.setText(info != null ? info.getTel() : null);
        }
        // Runs on every pass, so toolbar changes flagged by bit 0x1 are applied from here.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
