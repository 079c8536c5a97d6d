/*
 * Exposes the activity_travel layout as a drop-down menu, a status view and an included search
 * title bar binding, and stores a bindable click listener whose setter subclasses must implement.
 * The inflate and bind overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one, and those call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_travel.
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

import com.alletro.commons.databinding.TitlebarSearchQueryAllBinding;
import com.alletro.commons.dropdownmenu.DropDownMenu;
import com.alletro.main.R;

public abstract class ActivityTravelBinding extends ViewDataBinding {
  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final FrameLayout statusView;

  /**
   * A binding for the included title bar, not a View; its child views are reached through it.
   */
  @NonNull
  public final TitlebarSearchQueryAllBinding titleBar;

  /**
   * Bindable click listener, null until set; getClickListener returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is passed to the base class so it can size its observed-field slots.
   */
  protected ActivityTravelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DropDownMenu dropDownMenu, FrameLayout statusView, TitlebarSearchQueryAllBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownMenu = dropDownMenu;
    this.statusView = statusView;
    this.titleBar = titleBar;
  }

  /**
   * Abstract so the implementation can mark the change dirty and request a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated tree.
    return ViewDataBinding.<ActivityTravelBinding>inflateInternal(inflater, R.layout.activity_travel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityTravelBinding>inflateInternal(inflater, R.layout.activity_travel, null, false, component);
  }

  public static ActivityTravelBinding bind(@NonNull View view) {
    // Finds or creates the binding for an already inflated activity_travel view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTravelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base lookup result to this binding type.
    return (ActivityTravelBinding)bind(component, view, R.layout.activity_travel);
  }
}
