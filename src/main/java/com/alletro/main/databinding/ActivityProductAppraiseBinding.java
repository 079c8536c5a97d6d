/*
 * Declares the binding type for the product appraisal screen. Final fields expose a swipe-refresh
 * layout, a recycler list, a status frame and the nested toolbar binding of
 * activity_product_appraise. One bindable field holds a click listener, and static factories
 * inflate or bind that layout. A subclass fills the fields through the constructor and implements
 * setClickListener.
 */
package com.alletro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alletro.commons.databinding.ToolbarCommonBinding;
import com.alletro.main.R;

public abstract class ActivityProductAppraiseBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FrameLayout statusView;

  /**
   * Holds the binding of the included toolbar rather than a view; the toolbar's views are reached
   * through it.
   */
  @NonNull
  public final ToolbarCommonBinding toolbarTitle;

  /**
   * Written by the subclass setter; getClickListener returns null until that runs.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected ActivityProductAppraiseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout refreshLayout, RecyclerView rvList,
      FrameLayout statusView, ToolbarCommonBinding toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.statusView = statusView;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityProductAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_product_appraise with the given parent and returns its
    // binding cast to this type.
    return ViewDataBinding.<ActivityProductAppraiseBinding>inflateInternal(inflater, R.layout.activity_product_appraise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityProductAppraiseBinding>inflateInternal(inflater, R.layout.activity_product_appraise, null, false, component);
  }

  public static ActivityProductAppraiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductAppraiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for the given view.
    return (ActivityProductAppraiseBinding)bind(component, view, R.layout.activity_product_appraise);
  }
}
