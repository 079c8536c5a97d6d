/*
 * Binds the service product manager layout, where the only bound work is passing on to an included
 * toolbar binding. The constructor unpacks the six-slot array from mapBindings into the superclass
 * fields, registers the toolbar as a child and marks everything dirty. executeBindings clears the
 * dirty bits and runs the toolbar's own bindings. No view of this layout reads a bound value.
 */
package com.alletro.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alletro.commons.R;
import com.alletro.main.BR;

public class ActivityServiceProductManagerBindingImpl extends ActivityServiceProductManagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1, the title container, hosts the toolbar layout from the commons module, whose binding
    // fills slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
        new String[] {"toolbar_common_black"},
        new int[] {2},
        new int[] {R.layout.toolbar_common_black});
    // The status view, refresh layout and list are found by id into slots 3 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.alletro.main.R.id.status_view, 3);
    sViewsWithIds.put(com.alletro.main.R.id.refresh_layout, 4);
    sViewsWithIds.put(com.alletro.main.R.id.rv_list, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityServiceProductManagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityServiceProductManagerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local observed field, index 0, which is the toolbar binding.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.FrameLayout) bindings[3]
        , (com.alletro.commons.databinding.ToolbarCommonBlackBinding) bindings[2]
        );
    // Clearing the tags drops the markers used to find these views.
    this.llTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full-refresh bit; the toolbar is invalidated along with it.
        mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Work is pending if own bits are set or if the toolbar has pending work.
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
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only clickListener is recognised; other ids return false.
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    // Stores the listener for getClickListener. executeBindings reads no listener, so no dirty bit
    // or rebind follows.
    this.mClickListener = ClickListener;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar binding gets the same lifecycle owner as this one.
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.alletro.commons.databinding.ToolbarCommonBlackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(
      com.alletro.commons.databinding.ToolbarCommonBlackBinding Toolbar, int fieldId) {
    // Only a whole-object toolbar change sets bit 0x1 and asks for a rebind.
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
        // All bits are cleared at once, since no bit selects any view update here.
        mDirtyFlags = 0;
    }

    // The toolbar binds its own pending changes on every pass.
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
