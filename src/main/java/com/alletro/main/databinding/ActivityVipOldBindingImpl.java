/*
 * Concrete binding for activity_vip_old. Construction fills all 26 slots in one walk of the
 * hierarchy. After that, a single click listener is kept on five views and the included toolbar
 * binding is driven alongside. State changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the lock and re-applies the listener when
 * bit 0x2 or 0x4 is set. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * also forward to the toolbar binding.
 */
package com.alletro.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alletro.commons.R;
import com.alletro.main.BR;

public class ActivityVipOldBindingImpl extends ActivityVipOldBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 26 slots: 0 is the root, 1 is llTitle, 2 to 6 are the five click targets, 7 is the toolbar
    // include, and 8 to 25 are the id-only views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(26);
    // llTitle in slot 1 holds the toolbar_common include, whose binding goes to slot 7. Its layout
    // id is taken from the imported com.alletro.commons.R, while the view ids below use
    // com.alletro.main.R.
    sIncludes.setIncludes(1, 
        new String[] {"toolbar_common"},
        new int[] {7},
        new int[] {R.layout.toolbar_common});
    // Maps view ids to slots for views without a binding tag. For example, frameLayout goes to
    // slot 8 and tv_commission_title to slot 25.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.alletro.main.R.id.frameLayout, 8);
    sViewsWithIds.put(com.alletro.main.R.id.status_view, 9);
    sViewsWithIds.put(com.alletro.main.R.id.constraintLayout, 10);
    sViewsWithIds.put(com.alletro.main.R.id.iv_head, 11);
    sViewsWithIds.put(com.alletro.main.R.id.tv_user_nickname, 12);
    sViewsWithIds.put(com.alletro.main.R.id.tv_vip_description, 13);
    sViewsWithIds.put(com.alletro.main.R.id.group_login_on, 14);
    sViewsWithIds.put(com.alletro.main.R.id.ll_before_login, 15);
    sViewsWithIds.put(com.alletro.main.R.id.imageView3, 16);
    sViewsWithIds.put(com.alletro.main.R.id.tv_offline_activity_title, 17);
    sViewsWithIds.put(com.alletro.main.R.id.tv_offline_activity_description, 18);
    sViewsWithIds.put(com.alletro.main.R.id.icon_point_exchange, 19);
    sViewsWithIds.put(com.alletro.main.R.id.tv_point_exchange_title, 20);
    sViewsWithIds.put(com.alletro.main.R.id.tv_point_exchange_description, 21);
    sViewsWithIds.put(com.alletro.main.R.id.textView13, 22);
    sViewsWithIds.put(com.alletro.main.R.id.iv_discount, 23);
    sViewsWithIds.put(com.alletro.main.R.id.tv_discount_title, 24);
    sViewsWithIds.put(com.alletro.main.R.id.tv_commission_title, 25);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityVipOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an Object[26] from root, and the private constructor casts each slot into
    // its typed field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ActivityVipOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the toolbar binding, observed as field 0. The order of the casts follows
    // the base constructor's parameters, not slot order; for example, ivCommission comes from slot
    // 6 but is the sixth argument.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.Group) bindings[14]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[16]
        , (com.alletro.commons.custom.RatioRoundImageView) bindings[6]
        , (com.alletro.commons.custom.RatioRoundImageView) bindings[23]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.TextView) bindings[22]
        , (com.alletro.commons.databinding.ToolbarCommonBinding) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    // Clears the tags that located the tagged views, so those tags are available again.
    this.ivCommission.setTag(null);
    this.llTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of the toolbar binding, so a rebind the toolbar requests is
    // routed through this one.
    setContainedBinding(this.toolbar);
    this.tvApply.setTag(null);
    this.tvExchange.setTag(null);
    this.tvLogin.setTag(null);
    this.tvOpenVip.setTag(null);
    // Sets this binding as root's tag, so DataBindingUtil.getBinding on root finds it.
    setRootTag(root);
    // Starts with the invalidate-all bit, so the first pass sets the current listener, null if
    // none has been set, on all five views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x4 instead of ORing it, discarding other bits. 0x4 alone is enough because it
        // sits inside the 0x6 mask.
        mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if any local bit is set or the included toolbar has pending work.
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
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    // Writes the field before raising bit 0x2, so the pass scheduled by requestRebind reads the
    // new listener. notifyPropertyChanged also tells observers of BR.clickListener.
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The toolbar binding receives the same lifecycle owner, so both observe under one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.alletro.commons.databinding.ToolbarCommonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.alletro.commons.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
    // A toolbar change sets only bit 0x1, which the 0x6 mask ignores, so the listeners are not
    // reassigned for it.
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
    long dirtyFlags = 0;
    // Flags are read and zeroed together under the lock. Bits set by calls made during the pass
    // survive for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    // Example: setClickListener leaves 0x2, and 0x2 & 0x6 = 0x2, so all five views get the
    // listener. A lone toolbar change leaves 0x1, and 0x1 & 0x6 = 0, so the views are left as they
    // were.
    if ((dirtyFlags & 0x6L) != 0) {

        this.ivCommission.setOnClickListener(clickListener);
        this.tvApply.setOnClickListener(clickListener);
        this.tvExchange.setOnClickListener(clickListener);
        this.tvLogin.setOnClickListener(clickListener);
        this.tvOpenVip.setOnClickListener(clickListener);
    }
    // Lets the included toolbar binding apply its own pending changes after this binding's views
    // are updated.
    executeBindingsOn(toolbar);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): clickListener
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
