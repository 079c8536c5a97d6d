/*
 * Concrete binding for the village-description layout. Static tables assign the included toolbar
 * and each view with an id a slot in a seven-entry array, which mapBindings fills in one walk of
 * the view tree. The private constructor casts the slots into the parent's fields and registers
 * the toolbar as a contained binding. Dirty bits in a long, read and written under
 * synchronized(this), show whether executeBindings still has to run. That method does no work of
 * its own beyond rebinding the toolbar.
 */
package com.alletro.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alletro.main.BR;
import com.alletro.main.R;

public class ActivityVillageDesBindingImpl extends ActivityVillageDesBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The toolbar_common include inside slot 1 (llTitle) is bound into slot 2.
        sIncludes.setIncludes(1, new String[]{"toolbar_common"}, new int[]{2}, new int[]{com.alletro.commons.R.layout.toolbar_common});
        // Views with ids but no expressions: the status view, banner, title text and list take
        // slots 3 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.rv_cities, 6);
    }
    private final android.widget.LinearLayout llRoot;

    public ActivityVillageDesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVillageDesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.alletro.commons.banner.RatioBanner) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (com.alletro.commons.databinding.ToolbarCommonBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // mapBindings found these views by their tags; clearing the tags leaves the views tag-free
        // afterwards.
        this.llTitle.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setContainedBinding(this.toolbarTitle);
        setRootTag(root);
        // Starts with every view dirty so the first pass binds all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbarTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means something changed since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false with nothing stored.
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
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes under the same owner as this binding.
        toolbarTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTitle((com.alletro.commons.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTitle(com.alletro.commons.databinding.ToolbarCommonBinding ToolbarTitle, int fieldId) {
        // A single-property change of the toolbar returns false and sets no bit.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
