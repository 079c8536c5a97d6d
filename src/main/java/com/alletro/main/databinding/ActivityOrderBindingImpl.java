/*
 * Binds the order screen. A static table places the included title-bar search layout and two id'd
 * views into slots of a five-element array, and the constructor casts these into the base class
 * fields before scheduling a first bind. A dirty-flag mask guarded by the instance lock is set by
 * invalidateAll and onChangeTitleBar, tested by hasPendingBindings and cleared by executeBindings.
 * invalidateAll, hasPendingBindings and executeBindings also reach into the included title-bar
 * binding.
 */
package com.alletro.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alletro.commons.R;
import com.alletro.main.BR;

public class ActivityOrderBindingImpl extends ActivityOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1 holds the include, whose binding goes to slot 2; slots 3 and 4 come from the id
        // table, and slot 0 is the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"titlebar_search"}, new int[]{2}, new int[]{R.layout.titlebar_search});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alletro.main.R.id.status_view, 3);
        sViewsWithIds.put(com.alletro.main.R.id.indicator, 4);
    }

    /**
     * The root and the include's container are used only to clear their tags; nothing else here
     * reads or writes them.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private long mDirtyFlags = -1L;

    public ActivityOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes indicator, status view and title bar in that order, so slots
        // 4, 3 and 2 are passed in that sequence.
        super(bindingComponent, root, 1
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
                , (android.widget.FrameLayout) bindings[3]
                , (com.alletro.commons.databinding.TitlebarSearchBinding) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included title-bar binding to this one before invalidateAll, which also
        // invalidates it.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is non-zero, so hasPendingBindings reports true until executeBindings clears it.
            mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            // For this id the value must be a View.OnClickListener or null, or the cast throws
            // ClassCastException.
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((com.alletro.commons.databinding.TitlebarSearchBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(com.alletro.commons.databinding.TitlebarSearchBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
