/*
 * Binds the verify-status layout. It maps nine view slots, nests a toolbar_common binding, and
 * applies one click listener to tvRegister. Dirty bits track the toolbar (0x1), the listener (0x2)
 * and full invalidation (0x4). invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the nested toolbar binding, so the two refresh together.
 */
package com.alletro.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alletro.commons.R;
import com.alletro.main.BR;

public class ActivityServiceVerifyStatusBindingImpl extends ActivityServiceVerifyStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses nine slots. The toolbar_common layout included inside the view in slot 1 (llTitle)
        // has its binding stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_common"},
            new int[] {3},
            new int[] {R.layout.toolbar_common});
        // Views with ids but no expressions go in slots 4 to 8. The main module's R is written out
        // in full because the imported R belongs to commons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alletro.main.R.id.status_view, 4);
        sViewsWithIds.put(com.alletro.main.R.id.image, 5);
        sViewsWithIds.put(com.alletro.main.R.id.tv_status, 6);
        sViewsWithIds.put(com.alletro.main.R.id.tv_type, 7);
        sViewsWithIds.put(com.alletro.main.R.id.tv_return_reason, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityServiceVerifyStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 1 is the toolbar binding at index 0, matching the single case in
     * onFieldChange.
     */
    private ActivityServiceVerifyStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (com.alletro.commons.databinding.ToolbarCommonBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.llTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the toolbar a contained binding, so a rebind requested by the toolbar is passed up
        // to this binding.
        setContainedBinding(this.toolbar);
        this.tvRegister.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4 and also invalidates the toolbar, so the next pass re-applies both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending bindings exist if either this binding or the toolbar has dirty bits set.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Only BR.clickListener is accepted; any other id returns false and changes nothing.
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
     * Bit 0x2 lies within mask 0x6, so the next pass re-applies the listener to tvRegister.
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
     * The toolbar receives the same lifecycle owner, so any LiveData it observes follows this
     * screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.alletro.commons.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A toolbar change sets bit 0x1, which is outside mask 0x6. The pass it causes therefore only
     * re-runs the toolbar's bindings.
     */
    private boolean onChangeToolbar(com.alletro.commons.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the listener when bit 0x2 or 0x4 is set, then always runs the toolbar's pending
     * bindings. For example, flags 0x1 skip the listener (0x1 & 0x6 = 0) but still reach
     * executeBindingsOn.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvRegister.setOnClickListener(clickListener);
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
