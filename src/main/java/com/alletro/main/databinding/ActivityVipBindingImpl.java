/*
 * Concrete binding for activity_vip. It locates every view once at construction, then keeps a
 * single click listener in sync on seven views. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock and re-applies whatever they mark. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also forward to the included toolbar binding, so the
 * included layout is invalidated and rebound together with the outer one.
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

public class ActivityVipBindingImpl extends ActivityVipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 29 is the length of the bindings array. Slots 0 to 9 are the tagged objects: the root, the
    // seven click targets, llTitle and the toolbar include. Slots 10 to 28 are the views listed by
    // id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(29);
    // The view in slot 8 (llTitle) contains a toolbar_common include whose binding lands in slot
    // 9. The layout id comes from the imported com.alletro.commons.R, while the view ids below are
    // written with com.alletro.main.R.
    sIncludes.setIncludes(8, 
            new String[] {"toolbar_common"},
            new int[] {9},
            new int[] {R.layout.toolbar_common});
    // Maps view ids to binding slots for views that carry an id but no binding tag. mapBindings
    // uses it to put each such view in its slot; for example, scrollView goes to slot 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.alletro.main.R.id.scrollView, 10);
    sViewsWithIds.put(com.alletro.main.R.id.status_view_two, 11);
    sViewsWithIds.put(com.alletro.main.R.id.constraintLayout, 12);
    sViewsWithIds.put(com.alletro.main.R.id.ratioRoundImageView4, 13);
    sViewsWithIds.put(com.alletro.main.R.id.iv_head, 14);
    sViewsWithIds.put(com.alletro.main.R.id.tv_user_nickname, 15);
    sViewsWithIds.put(com.alletro.main.R.id.tv_vip_description, 16);
    sViewsWithIds.put(com.alletro.main.R.id.group_login_on, 17);
    sViewsWithIds.put(com.alletro.main.R.id.ll_before_login, 18);
    sViewsWithIds.put(com.alletro.main.R.id.online_top, 19);
    sViewsWithIds.put(com.alletro.main.R.id.textView26, 20);
    sViewsWithIds.put(com.alletro.main.R.id.rv_online_list, 21);
    sViewsWithIds.put(com.alletro.main.R.id.offline_top, 22);
    sViewsWithIds.put(com.alletro.main.R.id.textView27, 23);
    sViewsWithIds.put(com.alletro.main.R.id.rv_offline_list, 24);
    sViewsWithIds.put(com.alletro.main.R.id.iv_question_right, 25);
    sViewsWithIds.put(com.alletro.main.R.id.tv_vip_price, 26);
    sViewsWithIds.put(com.alletro.main.R.id.tv_open, 27);
    sViewsWithIds.put(com.alletro.main.R.id.status_view, 28);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * mapBindings walks root once and fills an Object[29] with the views and the included binding.
   * The private constructor then casts these into the typed fields.
   */
  public ActivityVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 is the toolbar binding, observed as field 0 in onFieldChange. The
    // casts follow the base constructor's parameter order, not slot order, so each index must name
    // the slot holding that kind of object.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.Group) bindings[17]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (com.alletro.commons.custom.RatioRoundImageView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (androidx.core.widget.NestedScrollView) bindings[10]
        , (android.widget.FrameLayout) bindings[28]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[23]
        , (com.alletro.commons.databinding.ToolbarCommonBinding) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the tags that mapBindings used to find the tagged views, leaving each view's tag free
    // for other use.
    this.ivTipLeft.setTag(null);
    this.ivVipIs.setTag(null);
    this.llBottom.setTag(null);
    this.llTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of the toolbar binding, so a rebind requested by the
    // toolbar is routed through this one.
    setContainedBinding(this.toolbar);
    this.tvLogin.setTag(null);
    this.tvOpenVip.setTag(null);
    this.tvTipLeft.setTag(null);
    this.tvVipQuestion.setTag(null);
    // Stores this binding as the root view's tag, which is how DataBindingUtil.getBinding on that
    // view finds it later.
    setRootTag(root);
    // Schedules the first pass with the invalidate-all bit set, so the listener field (null at
    // this point unless set) is applied to all seven views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, discarding any other bits. 0x4 alone is enough because it lies
        // inside the 0x6 mask that executeBindings tests.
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
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    // The field is written before the dirty bit is raised, so the pass scheduled by requestRebind
    // reads the new value. notifyPropertyChanged informs observers of BR.clickListener.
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
    // Only a change to all toolbar properties (BR._all) marks bit 0x1. Because 0x1 is outside the
    // 0x6 mask, that bit alone does not re-apply the click listeners.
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
    // Copies and clears the flags under the lock. A setter called while bindings run therefore
    // sets fresh bits that trigger another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    // 0x6 covers clickListener (0x2) and invalidate all (0x4). After setClickListener the flags
    // are 0x2, and 0x2 & 0x6 = 2, so the listener is set. After only a toolbar change they are
    // 0x1, and 0x1 & 0x6 = 0, so this block is skipped.
    if ((dirtyFlags & 0x6L) != 0) {

        this.ivTipLeft.setOnClickListener(clickListener);
        this.ivVipIs.setOnClickListener(clickListener);
        this.llBottom.setOnClickListener(clickListener);
        this.tvLogin.setOnClickListener(clickListener);
        this.tvOpenVip.setOnClickListener(clickListener);
        this.tvTipLeft.setOnClickListener(clickListener);
        this.tvVipQuestion.setOnClickListener(clickListener);
    }
    // Runs the toolbar binding's pending work after this binding's own views have been updated.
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
