/*
 * Binds the views of activity_service_message: a FrameLayout named container, a title row holding
 * a nested black toolbar binding, and a status view. The inflate and bind overloads all resolve
 * through ViewDataBinding with that layout ID and return the concrete binding cast to this type.
 * Views are final and set once in the constructor; the click listener is the only mutable value,
 * written by the abstract setter and read by getClickListener.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alletro.commons.databinding.ToolbarCommonBlackBinding;
import com.alletro.main.R;

public abstract class ActivityServiceMessageBinding extends ViewDataBinding {
  /**
   * A plain FrameLayout host; this binding adds nothing to it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final FrameLayout statusView;

  /**
   * Holds the binding of the included toolbar_common_black layout, not a View.
   */
  @NonNull
  public final ToolbarCommonBlackBinding toolbar;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the concrete binding passes
   * 1, for the toolbar.
   */
  protected ActivityServiceMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LinearLayout llTitle, FrameLayout statusView,
      ToolbarCommonBlackBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.llTitle = llTitle;
    this.statusView = statusView;
    this.toolbar = toolbar;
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
  public static ActivityServiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout parameters and, when attachToRoot is true,
    // becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form taking the component explicitly; the overload above funnels into it.
    return ViewDataBinding.<ActivityServiceMessageBinding>inflateInternal(inflater, R.layout.activity_service_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view without parent layout parameters.
    return ViewDataBinding.<ActivityServiceMessageBinding>inflateInternal(inflater, R.layout.activity_service_message, null, false, component);
  }

  public static ActivityServiceMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID picks the concrete binding class, which is why the cast to this type holds.
    return (ActivityServiceMessageBinding)bind(component, view, R.layout.activity_service_message);
  }
}
