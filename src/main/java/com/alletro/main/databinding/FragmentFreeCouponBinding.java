/*
 * Gives typed access to the views of the fragment_free_coupon layout through four final fields: a
 * LinearLayout, a SwipeRefreshLayout, a RecyclerView and a TextView. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_free_coupon. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent(). The abstract
 * class holds no binding logic; a concrete subclass finds the views and hands them to the
 * constructor.
 */
package com.alletro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alletro.main.R;

public abstract class FragmentFreeCouponBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tv;

  /**
   * The view arguments arrive already found in the inflated hierarchy, and _localFieldCount is
   * passed straight to the superclass.
   */
  protected FragmentFreeCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        LinearLayout llTimer, SwipeRefreshLayout refreshLayout, RecyclerView rvList,
                        TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTimer = llTimer;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tv = tv;
  }

  @NonNull
  public static FragmentFreeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent, so this overload usually inflates without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFreeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFreeCouponBinding>inflateInternal(inflater, R.layout.fragment_free_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFreeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentFreeCouponBinding>inflateInternal(inflater, R.layout.fragment_free_coupon, null, false, component);
  }

  public static FragmentFreeCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreeCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_free_coupon; the layout id tells the
    // library which binding class to build for it.
    return (FragmentFreeCouponBinding)bind(component, view, R.layout.fragment_free_coupon);
  }
}
