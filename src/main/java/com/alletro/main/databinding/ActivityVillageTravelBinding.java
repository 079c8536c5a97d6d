/*
 * Typed handle for the village-travel layout. Public final fields expose the page indicator, title
 * bar, status view, included toolbar binding and ViewPager2, and a @Bindable click listener is
 * held for subclasses to store. All static inflate and bind overloads end in the data-binding
 * runtime with the activity_village_travel layout id, which creates the concrete subclass.
 * Overloads without a component use DataBindingUtil's default.
 */
package com.alletro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.viewpager2.widget.ViewPager2;

import com.alletro.commons.databinding.ToolbarCommonBinding;
import com.alletro.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityVillageTravelBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final FrameLayout statusView;

  /**
   * Binding of the included toolbar layout rather than a view.
   */
  @NonNull
  public final ToolbarCommonBinding toolbarTitle;

  @NonNull
  public final ViewPager2 vp;

  @Bindable
  protected View.OnClickListener mClickListener;
  /**
   * Fields are set once here from views the subclass has already cast; _localFieldCount is handed
   * to the base class for its observer table.
   */
  protected ActivityVillageTravelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, LinearLayout llTitle, FrameLayout statusView,
      ToolbarCommonBinding toolbarTitle, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.llTitle = llTitle;
    this.statusView = statusView;
    this.toolbarTitle = toolbarTitle;
    this.vp = vp;
  }
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  /**
   * Returns null until a listener has been set.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The tree joins root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityVillageTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityVillageTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityVillageTravelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_village_travel, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityVillageTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityVillageTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and no attaching, so the result's root view is not added anywhere.
    return (ActivityVillageTravelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_village_travel, null, false, bindingComponent);
  }
  /**
   * For a view already inflated from this layout.
   */
  @NonNull
  public static ActivityVillageTravelBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityVillageTravelBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The runtime builds the binding class registered for this layout id.
    return (ActivityVillageTravelBinding)bind(bindingComponent, view, R.layout.activity_village_travel);
  }
}
