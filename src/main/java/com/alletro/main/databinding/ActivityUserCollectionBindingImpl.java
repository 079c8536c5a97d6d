/*
 * Maps the ten slots of R.layout.activity_user_collection onto the base class views and keeps the
 * toolbar_common_right_text include as a child binding. clickListener is the one value pushed to
 * views: executeBindings sets it on llChooseAll and tvDelete whenever its bit or the full-refresh
 * bit is pending. The setters mark dirty bits and schedule a rebind, and the toolbar is
 * invalidated, checked and run alongside this binding.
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
public class ActivityUserCollectionBindingImpl extends ActivityUserCollectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: root 0, ll_title 1, status_view 2, refresh_layout 3, rv_result 4, ll_bottom 5,
        // ll_choose_all 6, cb_check_all 7, tv_delete 8, include 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common_right_text"},
            new int[] {9},
            new int[] {com.alletro.commons.R.layout.toolbar_common_right_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.status_view, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.rv_result, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
        sViewsWithIds.put(R.id.ll_choose_all, 6);
        sViewsWithIds.put(R.id.cb_check_all, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 must match the IncludedLayouts size and the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: slot 7, the
        // SmoothCheckBox, comes first and slot 9, the toolbar binding, comes second to last.
        super(bindingComponent, root, 1
            , (com.alletro.main.customs.SmoothCheckBox) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.alletro.commons.databinding.ToolbarCommonRightTextBinding) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start so the first pass sees exactly 0x4, which still
            // satisfies the 0x6 test below.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-null value that is not an OnClickListener fails the cast; null is accepted and
        // clears the listener on the next pass.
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
            // After construction this gives 0x4 | 0x2 = 0x6; either bit alone is enough for the
            // listeners to be reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        // Calls the base class requestRebind directly, which schedules executeBindings rather than
        // running it now.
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
                synchronized(this) {
                    // Only the toolbar field is observed; its bit 0x1 is not in the 0x6 mask, so a
                    // toolbar change alone leaves the click listeners untouched.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a setter racing with this pass re-marks its bit and
            // gets another rebind.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x6 is 0x2 | 0x4. Example: construction leaves 0x4, so 0x4 & 0x6 = 0x4 and both views
        // get the listener, while a lone toolbar change gives 0x1 & 0x6 = 0 and they are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // Both views share one listener, so any difference in handling rests on the view
            // passed to onClick; a null listener leaves both without a click handler.
            llChooseAll.setOnClickListener(clickListener);
            tvDelete.setOnClickListener(clickListener);
        }
        // Runs after the listeners are set, so the toolbar's pending bindings finish in the same
        // pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
