/*
 * Implements the language-screen binding. It maps the inflated layout into a six-slot array, hands
 * the slots to the base constructor and then drives the nested toolbar binding. Pending work is
 * recorded as bits in mDirtyFlags, guarded by the instance lock: invalidateAll sets them,
 * hasPendingBindings checks them together with the toolbar's own state, and executeBindings clears
 * them before running the toolbar's bindings. The click listener is only stored; changing it sets
 * no bit.
 */
package com.alletro.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alletro.commons.R;
import com.alletro.main.BR;

public class ActivityServiceLanguageBindingImpl extends ActivityServiceLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 title row, 2 included toolbar binding, 3 status view, 4 text view,
        // 5 list. Slot 1 is the view that hosts the toolbar_common_right_text include, and that
        // include's binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_common_right_text"},
            new int[] {2},
            new int[] {R.layout.toolbar_common_right_text});
        // Views located by resource ID rather than by tag, each paired with its slot number.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alletro.main.R.id.status_view, 3);
        sViewsWithIds.put(com.alletro.main.R.id.textView25, 4);
        sViewsWithIds.put(com.alletro.main.R.id.rv_list, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityServiceLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        // mapBindings walks the view tree once and fills all six slots before the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityServiceLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; onFieldChange treats local field 0 as the
        // toolbar. Each cast relies on the slot layout set up in the static block.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.alletro.commons.databinding.ToolbarCommonRightTextBinding) bindings[2]
            );
        // The title row and root were found through their tags, so those tags are reset to null
        // once the views are mapped.
        this.llTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar is registered as contained, and this binding is stored on the root view,
        // before invalidateAll schedules the first pass. That way the first pass already reaches
        // the toolbar, and the binding can be looked up from the root.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any earlier bits are dropped and only 0x4 remains,
                // which is enough to make hasPendingBindings return true.
                mDirtyFlags = 0x4L;
        }
        // The nested toolbar is invalidated as well, so its bindings rerun in the same pass.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            // A value of another type fails the cast with ClassCastException. Any other variable
            // ID leaves state untouched and returns false.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the reference; unlike invalidateAll it sets no dirty bit and requests no
        // rebind.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner, so the toolbar observes against the same lifecycle as this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.alletro.commons.databinding.ToolbarCommonRightTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.alletro.commons.databinding.ToolbarCommonRightTextBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to a single
        // property of the toolbar returns false and marks nothing.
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
            // Flags are cleared before the toolbar runs, so a change that arrives during that run
            // sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
