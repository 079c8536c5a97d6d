/*
 * Gives typed access to the fragment_expert_video layout, whose only named view is the
 * RecyclerView rvVideo. The binding has no variables. inflate and bind pass that layout id to the
 * data binding library, which builds the concrete subclass.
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

/**
 * The subclass takes rvVideo from slot 0, the root slot, so rvVideo and the binding's root view
 * are the same object.
 */
public abstract class FragmentExpertVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVideo;

  protected FragmentExpertVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVideo = rvVideo;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static FragmentExpertVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpertVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpertVideoBinding>inflateInternal(inflater, R.layout.fragment_expert_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the RecyclerView has no layout params until it is added.
   */
  @NonNull
  public static FragmentExpertVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpertVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExpertVideoBinding>inflateInternal(inflater, R.layout.fragment_expert_video, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_expert_video, and the cast assumes that layout.
   */
  public static FragmentExpertVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpertVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExpertVideoBinding)bind(component, view, R.layout.fragment_expert_video);
  }
}
