/*
 * Declares the typed view references for the offline action layout, which are two RecyclerViews,
 * and the static ways to get a binding: inflate the layout fresh, or attach to a view already
 * inflated from it. Every route ends in the library's inflateInternal or bind with
 * R.layout.fragment_offline_action, which returns the concrete binding for that layout.
 */
package com.alletro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alletro.main.R;

public abstract class FragmentOfflineActionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvShow;

  /**
   * Called by the concrete binding with views it has already mapped from the layout; the local
   * field count goes straight to the base class.
   */
  protected FragmentOfflineActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLeft, RecyclerView rvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLeft = rvLeft;
    this.rvShow = rvShow;
  }

  /**
   * parent supplies layout params; when attachToParent is true the new root is also added to it.
   */
  @NonNull
  public static FragmentOfflineActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfflineActionBinding>inflateInternal(inflater, R.layout.fragment_offline_action, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentOfflineActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOfflineActionBinding>inflateInternal(inflater, R.layout.fragment_offline_action, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast assumes the view really came from
   * fragment_offline_action.
   */
  public static FragmentOfflineActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOfflineActionBinding)bind(component, view, R.layout.fragment_offline_action);
  }
}
