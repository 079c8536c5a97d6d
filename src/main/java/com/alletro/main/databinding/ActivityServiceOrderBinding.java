/*
 * Binds the views of activity_service_order: a MagicIndicator, a status view, a nested search
 * title-bar binding and a ViewPager. The inflate and bind overloads all resolve through
 * ViewDataBinding with that layout ID and return the concrete binding cast to this type. Views are
 * final and assigned once in the constructor; the click listener is the only mutable value, set
 * through the abstract setter and read through getClickListener.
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
import androidx.viewpager.widget.ViewPager;

import com.alletro.commons.databinding.TitlebarSearchQueryClickBinding;
import com.alletro.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityServiceOrderBinding extends ViewDataBinding {
  /**
   * An indicator view from the MagicIndicator library; the framework only stores it here.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final FrameLayout statusView;

  /**
   * Holds the binding of the included title-bar layout, not a View; its views are reached through
   * its own fields.
   */
  @NonNull
  public final TitlebarSearchQueryClickBinding titleBar;

  /**
   * The pager exposed next to the indicator; this binding sets no adapter on it.
   */
  @NonNull
  public final ViewPager vp;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed fields.
   */
  protected ActivityServiceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, FrameLayout statusView, TitlebarSearchQueryClickBinding titleBar,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.statusView = statusView;
    this.titleBar = titleBar;
    this.vp = vp;
  }

  /**
   * Declared here so callers holding this type can set the listener; the concrete class decides
   * what a change triggers.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout parameters and, if attachToRoot is true,
    // also becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form taking the component explicitly; the three-argument overload above funnels
    // into it.
    return ViewDataBinding.<ActivityServiceOrderBinding>inflateInternal(inflater, R.layout.activity_service_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false yield a detached view with no parent layout parameters.
    return ViewDataBinding.<ActivityServiceOrderBinding>inflateInternal(inflater, R.layout.activity_service_order, null, false, component);
  }

  public static ActivityServiceOrderBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_service_order, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the concrete binding class, so the result can be cast to this type.
    return (ActivityServiceOrderBinding)bind(component, view, R.layout.activity_service_order);
  }
}
