/*
 * Locates the views of activity_hot_recommend, links in the included toolbar binding and records
 * pending work as bits in mDirtyFlags. Setters and change callbacks OR bits into the mask under
 * the object's lock and then request a rebind. The library later runs executeBindings, which takes
 * and clears the mask and then runs the toolbar binding's own pending work. The constructor ends
 * with invalidateAll, so a full pass is queued before the binding is used.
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
 * Slots: 0 is the root, the views found by id follow, then the included layouts. Dirty bits: 0x1 titleBar, 0x2 clickListener, 0x4 full refresh.
 */
public class ActivityHotRecommendBindingImpl extends ActivityHotRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: the root, five views found by id and one include (1 + 5 + 1 = 7).
        // The constructor passes the same count to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits directly under slot 0, and its binding goes into slot 6, after the id'd
        // views. The layout id lets mapBindings create a ToolbarCommonBinding for it.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {6},
            new int[] {com.alletro.commons.R.layout.toolbar_common});
        // Each view id maps to the slot mapBindings stores it in. The casts in the private
        // constructor read these slots out of order (dropDownMenu is slot 3, rvList slot 2), so
        // both places must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.drop_down_menu, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.status_view, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHotRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHotRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because field 0 is the included titleBar, whose changes come back
        // through onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.alletro.commons.dropdownmenu.DropDownMenu) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (com.alletro.commons.databinding.ToolbarCommonBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is only needed while mapBindings locates views, so it is cleared once
        // mapping is done.
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one, so a rebind the toolbar asks for is routed
        // through this binding.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root, so a later bind on the same view returns this instance
        // instead of mapping again.
        setRootTag(root);
        // Replaces the all-ones starting mask with the single full-refresh bit and queues the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is plain assignment, not OR: 0x4 already covers everything, so earlier bits add
            // nothing.
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, since a pass here only delegates to it.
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
        // Pending work in the toolbar counts as pending here, because this binding's pass is what
        // runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // clickListener is the only variable this layout accepts. Any other id returns false so
        // the caller knows nothing was applied, and a value that is not an OnClickListener fails
        // the cast.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: while the constructor's 0x4 is still pending, this call makes the mask 0x6,
     * notifies observers of BR.clickListener and queues a rebind.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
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
        // The included binding gets the same owner, so any LiveData it observes follows this
        // screen's lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in field 0 (titleBar) sets bit 0x1 and returns true to ask for a rebind. Any
        // other id returns false.
        switch (localFieldId) {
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
            // Reading and clearing the mask in one locked step means a setter that runs after this
            // point leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Runs the toolbar's pending bindings inside this pass rather than on their own schedule.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
