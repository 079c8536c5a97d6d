/*
 * Binds the views of the activity_service_language layout: a title row holding a nested toolbar
 * binding, a status view, a text view and a list. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout ID, and the bind overloads end in
 * ViewDataBinding.bind. Either way the framework builds the concrete class registered for the
 * layout and returns it cast to this type. The view fields are final and set once in the
 * constructor; the only mutable value is the click listener, written through the abstract setter
 * and read through getClickListener.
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

import com.alletro.commons.databinding.ToolbarCommonRightTextBinding;
import com.alletro.main.R;

public abstract class ActivityServiceLanguageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FrameLayout statusView;

  @NonNull
  public final TextView textView25;

  /**
   * Holds the binding object of the included toolbar layout, not a View; that layout's own views
   * are reached through its fields.
   */
  @NonNull
  public final ToolbarCommonRightTextBinding toolbar;

  /**
   * Marked bindable so layout expressions can refer to it by name; the concrete subclass writes it
   * in setClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
   * the concrete binding passes 1 for the toolbar.
   */
  protected ActivityServiceLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTitle, RecyclerView rvList, FrameLayout statusView, TextView textView25,
      ToolbarCommonRightTextBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rvList = rvList;
    this.statusView = statusView;
    this.textView25 = textView25;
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
  public static ActivityServiceLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root supplies layout parameters and, when
    // attachToRoot is true, also becomes the parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form taking the component explicitly; the three-argument overload above funnels
    // into it.
    return ViewDataBinding.<ActivityServiceLanguageBinding>inflateInternal(inflater, R.layout.activity_service_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view with no parent layout parameters.
    return ViewDataBinding.<ActivityServiceLanguageBinding>inflateInternal(inflater, R.layout.activity_service_language, null, false, component);
  }

  public static ActivityServiceLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID decides which binding class is created, which is why the result can be cast to
    // this type.
    return (ActivityServiceLanguageBinding)bind(component, view, R.layout.activity_service_language);
  }
}
