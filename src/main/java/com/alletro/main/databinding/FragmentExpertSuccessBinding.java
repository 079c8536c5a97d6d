/*
 * Gives typed access to the fragment_expert_success layout, whose one named view is tvOver and
 * which has no variables. inflate and bind pass that layout id to the data binding library and
 * return the instance it builds.
 */
package com.alletro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alletro.main.R;

/**
 * Holds only the final tvOver reference set by the constructor, and has no variable setters.
 */
public abstract class FragmentExpertSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOver;

  protected FragmentExpertSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvOver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOver = tvOver;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static FragmentExpertSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpertSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpertSuccessBinding>inflateInternal(inflater, R.layout.fragment_expert_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no layout params until it is added.
   */
  @NonNull
  public static FragmentExpertSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpertSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExpertSuccessBinding>inflateInternal(inflater, R.layout.fragment_expert_success, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_expert_success, and the cast assumes that layout.
   */
  public static FragmentExpertSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpertSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExpertSuccessBinding)bind(component, view, R.layout.fragment_expert_success);
  }
}
