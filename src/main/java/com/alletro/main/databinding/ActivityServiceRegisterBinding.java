/*
 * Declares the view fields and the bindable click listener for the service register layout, plus
 * static factories that inflate it or bind an existing view to it. The constructor stores the
 * views a subclass passes in. setClickListener is abstract, so the subclass decides how a new
 * listener is handled.
 */
package com.alletro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.custom.RatioRoundImageView;
import com.alletro.commons.databinding.ToolbarCommonBinding;
import com.alletro.main.R;

public abstract class ActivityServiceRegisterBinding extends ViewDataBinding {
  @NonNull
  public final RatioRoundImageView ratioRoundImageView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FrameLayout statusView;

  @NonNull
  public final TextView textView8;

  /**
   * The included toolbar is exposed as its own binding, of the toolbar_common type rather than the
   * black variant.
   */
  @NonNull
  public final ToolbarCommonBinding toolbarTitle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * view5 and view6 are typed as plain View.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Returned by getClickListener; subclasses assign it.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * The fields are final and set once here. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityServiceRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RatioRoundImageView ratioRoundImageView, RecyclerView rvList,
      FrameLayout statusView, TextView textView8, ToolbarCommonBinding toolbarTitle,
      TextView tvSubmit, View view5, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratioRoundImageView = ratioRoundImageView;
    this.rvList = rvList;
    this.statusView = statusView;
    this.textView8 = textView8;
    this.toolbarTitle = toolbarTitle;
    this.tvSubmit = tvSubmit;
    this.view5 = view5;
    this.view6 = view6;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityServiceRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id. attachToRoot decides whether the view joins root.
    return ViewDataBinding.<ActivityServiceRegisterBinding>inflateInternal(inflater, R.layout.activity_service_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving placement to the caller.
    return ViewDataBinding.<ActivityServiceRegisterBinding>inflateInternal(inflater, R.layout.activity_service_register, null, false, component);
  }

  public static ActivityServiceRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityServiceRegisterBinding)bind(component, view, R.layout.activity_service_register);
  }
}
