/*
 * Typed handle for the village-description layout. Public final fields expose its banner, title
 * bar, city list, status view, included toolbar binding and title text, plus a bindable click
 * listener that subclasses set. Every static inflate and bind overload ends in the data-binding
 * runtime with the activity_village_des layout id; the runtime builds the concrete subclass, which
 * is then cast back. Overloads without a component pass DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.banner.RatioBanner;
import com.alletro.commons.databinding.ToolbarCommonBinding;
import com.alletro.main.R;

public abstract class ActivityVillageDesBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final RatioBanner banner;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final FrameLayout statusView;

  /**
   * A binding for the included toolbar layout, not a view itself.
   */
  @NonNull
  public final ToolbarCommonBinding toolbarTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mClickListener;
  /**
   * Views arrive already cast from the subclass's slot array; _localFieldCount sizes the table of
   * observed fields.
   */
  protected ActivityVillageDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioBanner banner, LinearLayout llTitle, RecyclerView rvCities, FrameLayout statusView,
      ToolbarCommonBinding toolbarTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llTitle = llTitle;
    this.rvCities = rvCities;
    this.statusView = statusView;
    this.toolbarTitle = toolbarTitle;
    this.tvTitle = tvTitle;
  }
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * root supplies layout params; the tree is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityVillageDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityVillageDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityVillageDesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_village_des, root, attachToRoot, bindingComponent);
  }
  /**
   * Same as passing a null root with attachToRoot false.
   */
  @NonNull
  public static ActivityVillageDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityVillageDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityVillageDesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_village_des, null, false, bindingComponent);
  }
  /**
   * Wraps an already inflated root view of this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityVillageDesBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityVillageDesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The runtime picks the binding class from the layout id and builds it over the existing
    // views.
    return (ActivityVillageDesBinding)bind(bindingComponent, view, R.layout.activity_village_des);
  }
}
