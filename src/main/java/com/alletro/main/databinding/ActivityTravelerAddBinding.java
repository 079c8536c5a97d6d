/*
 * Declares the binding type for the traveler-add layout: public final references to its views,
 * including the toolbar as a nested ToolbarCommonBinding, and a bindable click listener whose
 * setter is left to a subclass. The static inflate and bind methods create or attach an instance
 * through DataBindingUtil's default component or a given one, always for
 * R.layout.activity_traveler_add.
 */
package com.alletro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alletro.commons.databinding.ToolbarCommonBinding;
import com.alletro.main.R;

public abstract class ActivityTravelerAddBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAddChildren;

  @NonNull
  public final LinearLayout llAddTravel;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FrameLayout statusView;

  /**
   * A nested binding for an included toolbar layout rather than a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final TextView tvAddChildren;

  @NonNull
  public final TextView tvAddTravel;

  @NonNull
  public final TextView tvNext;

  /**
   * Holds the current listener for getClickListener; only the subclass setter assigns it and
   * refreshes the views.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * are stored as the public fields.
   */
  protected ActivityTravelerAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAddChildren, LinearLayout llAddTravel, SwipeRefreshLayout refreshLayout,
      RecyclerView rvList, FrameLayout statusView, ToolbarCommonBinding toolbar,
      TextView tvAddChildren, TextView tvAddTravel, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddChildren = llAddChildren;
    this.llAddTravel = llAddTravel;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.statusView = statusView;
    this.toolbar = toolbar;
    this.tvAddChildren = tvAddChildren;
    this.tvAddTravel = tvAddTravel;
    this.tvNext = tvNext;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityTravelerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTravelerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTravelerAddBinding>inflateInternal(inflater, R.layout.activity_traveler_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTravelerAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTravelerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTravelerAddBinding>inflateInternal(inflater, R.layout.activity_traveler_add, null, false, component);
  }

  public static ActivityTravelerAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTravelerAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_traveler_add layout; the result is cast to
    // this type.
    return (ActivityTravelerAddBinding)bind(component, view, R.layout.activity_traveler_add);
  }
}
