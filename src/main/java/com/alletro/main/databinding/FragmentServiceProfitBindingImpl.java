/*
 * Maps the service profit view tree into five slots and applies the click listener to one view
 * when needed. The setter sets bit 0x1, and invalidateAll sets the full refresh bit 0x2.
 * executeBindings reapplies the listener whenever either bit is present. The layout observes no
 * fields, so onFieldChange ignores every change, and setVariable accepts only the clickListener
 * id. Flags are copied and cleared under the object lock, after which hasPendingBindings returns
 * false until the next change.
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
 * Slots: 0 is the root, the views found by id follow. Dirty bits: 0x1 clickListener, 0x2 full refresh.
 */
public class FragmentServiceProfitBindingImpl extends FragmentServiceProfitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_data, 2);
        sViewsWithIds.put(R.id.tv_detail, 3);
        // Slot numbers must match the constructor reads, for example tv_data from bindings[2] and
        // rv_list from bindings[4].
        sViewsWithIds.put(R.id.rv_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentServiceProfitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers root slot 0 plus four id slots; sIncludes is null because nothing is
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentServiceProfitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no fields are observed, which matches onFieldChange
        // having no cases.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
        // Runs last, so the first pass sees every field assigned and starts from the full refresh
        // bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than or-ing drops bit 0x1, since a full pass applies the listener
            // anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            // The cast throws ClassCastException for a value that is not a View.OnClickListener;
            // null passes and clears the listener on tvData at the next pass.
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
            // Or-ing keeps a pending full refresh. For example, 0x2 becomes 0x3, and one pass
            // handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        // Schedules the pass that applies the listener; until it runs, tvData keeps its previous
        // listener.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change returns false and sets no bit.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // The mask 0x3 is the listener bit 0x1 plus the full refresh bit 0x2. After construction
        // the flags are 0x2, and 0x2 & 0x3 is nonzero, so tvData gets the listener, null at first.
        if ((dirtyFlags & 0x3L) != 0) {
            // tvData is the only view that receives the listener; tvDetail, tvTitle and rvList get
            // none from this pass.
            tvData.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
