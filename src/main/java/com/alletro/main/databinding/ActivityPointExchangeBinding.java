/*
 * Holds typed references to the point-exchange layout's views: a title row, a swipe-to-refresh
 * container, a list, a status frame and the included toolbar binding. It also holds one bindable
 * click listener. The constructor only stores the views it receives. The static inflate and bind
 * factories resolve the concrete subclass for this layout, and that subclass implements
 * setClickListener.
 */
package com.alletro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alletro.commons.databinding.ToolbarCommonBinding;
import com.alletro.main.R;

public abstract class ActivityPointExchangeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FrameLayout statusView;

  @NonNull
  public final ToolbarCommonBinding toolbar;

  /**
   * Protected so the subclass can read it while binding. It stays null until setClickListener is
   * called, and getClickListener returns it.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * The argument order must match the subclass call, because each view is assigned to a field by
   * position.
   */
  protected ActivityPointExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTitle, SwipeRefreshLayout refreshLayout, RecyclerView rvList,
      FrameLayout statusView, ToolbarCommonBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.statusView = statusView;
    this.toolbar = toolbar;
  }

  /**
   * Null is accepted. The subclass decides which views receive the listener.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses root for layout params and adds the inflated tree to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityPointExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPointExchangeBinding>inflateInternal(inflater, R.layout.activity_point_exchange, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view.
   */
  @NonNull
  public static ActivityPointExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPointExchangeBinding>inflateInternal(inflater, R.layout.activity_point_exchange, null, false, component);
  }

  /**
   * The view must be the root of an inflated point-exchange layout, because the binding is looked
   * up by that layout id.
   */
  public static ActivityPointExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPointExchangeBinding)bind(component, view, R.layout.activity_point_exchange);
  }
}
