/*
 * Binds the service register layout. The constructor unpacks the ten-slot array from mapBindings,
 * keeps the root frame and the title container privately, registers the included toolbar binding
 * and marks everything dirty. Binding passes only clear the dirty bits and pass on to the toolbar
 * binding, since no view here shows a bound value.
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

public class ActivityServiceRegisterBindingImpl extends ActivityServiceRegisterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1, the LinearLayout kept as mboundView1, hosts toolbar_common, whose binding fills slot
    // 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
        new String[] {"toolbar_common"},
        new int[] {2},
        new int[] {R.layout.toolbar_common});
    // Views found by id get slots 3 to 9, matching the casts below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.alletro.main.R.id.ratioRoundImageView, 3);
    sViewsWithIds.put(com.alletro.main.R.id.view5, 4);
    sViewsWithIds.put(com.alletro.main.R.id.textView8, 5);
    sViewsWithIds.put(com.alletro.main.R.id.view6, 6);
    sViewsWithIds.put(com.alletro.main.R.id.rv_list, 7);
    sViewsWithIds.put(com.alletro.main.R.id.tv_submit, 8);
    sViewsWithIds.put(com.alletro.main.R.id.status_view, 9);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityServiceRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityServiceRegisterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass constructor order, not slot order. For example, slot 7, the
    // list, comes second.
    super(bindingComponent, root, 1
        , (com.alletro.commons.custom.RatioRoundImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (com.alletro.commons.databinding.ToolbarCommonBinding) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[6]
        );
    // Slots 0 and 1 are the root and the toolbar host. They have no public field, so they are kept
    // here and their tags cleared.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers toolbarTitle as the child binding watched as local field 0.
    setContainedBinding(this.toolbarTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full refresh; the toolbar is invalidated along with it.
        mDirtyFlags = 0x4L;
    }
    toolbarTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work is also pending while the toolbar has unfinished work.
    if (toolbarTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than clickListener.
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
    // Stored for getClickListener only. executeBindings reads no listener, so nothing is marked
    // dirty.
    this.mClickListener = ClickListener;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the lifecycle owner down to the toolbar binding.
    this.toolbarTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarTitle((com.alletro.commons.databinding.ToolbarCommonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarTitle(
      com.alletro.commons.databinding.ToolbarCommonBinding ToolbarTitle, int fieldId) {
    // Only a whole-object change of the toolbar sets bit 0x1 and requests a rebind.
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
        // Clears every bit, since none selects a view update here.
        mDirtyFlags = 0;
    }

    // Runs the toolbar's pending bindings on every pass.
    executeBindingsOn(toolbarTitle);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
	
  /* flag mapping
      flag 0 (0x1L): toolbarTitle
      flag 1 (0x2L): clickListener
      flag 2 (0x4L): null
    flag mapping end*/
}
