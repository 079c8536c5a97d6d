/*
 * Binds the travel activity's layout by mapping the root and inner LinearLayouts, a status
 * FrameLayout, a DropDownMenu and an included title bar binding into indexed slots, then
 * forwarding lifecycle, invalidation and pending-binding checks to that title bar. Changes
 * reported by the title bar set a dirty bit, executeBindings clears the bits and runs the title
 * bar's bindings, and the click listener variable is only stored.
 */
package com.alletro.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alletro.commons.R;
import com.alletro.main.BR;

public class ActivityTravelBindingImpl extends ActivityTravelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all; the include at index 1 puts the title bar's binding into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"titlebar_search_query_all"},
            new int[] {2},
            new int[] {R.layout.titlebar_search_query_all});
        // Slots 3 and 4 are views with ids but no expressions, which the constructor casts to
        // FrameLayout and DropDownMenu.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alletro.main.R.id.status_view, 3);
        sViewsWithIds.put(com.alletro.main.R.id.dropDownMenu, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityTravelBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 must match every index used in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTravelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the title bar is field 0, as onFieldChange
        // expects.
        super(bindingComponent, root, 1
            , (com.alletro.commons.dropdownmenu.DropDownMenu) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.alletro.commons.databinding.TitlebarSearchQueryAllBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Runs after the mDirtyFlags field initializer, so 0x4 replaces the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the title bar too, so both bindings re-run.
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
        // Only BR.clickListener is accepted; any other id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // No dirty bit is set and executeBindings reads nothing from the listener, so this
        // triggers no rebind.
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
            case 0 :
                return onChangeTitleBar((com.alletro.commons.databinding.TitlebarSearchQueryAllBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.alletro.commons.databinding.TitlebarSearchQueryAllBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change arriving during execution sets a
            // fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
