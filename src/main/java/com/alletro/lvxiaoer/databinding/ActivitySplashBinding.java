/*
 * Declares the view binding for the splash layout. It holds direct references to that layout's
 * banner, guideline, image and root views, and offers static inflate and bind entry points. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_splash, and both
 * bind overloads end in ViewDataBinding.bind with the same layout id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and a concrete subclass supplies the views
 * through the constructor.
 */
package com.alletro.lvxiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alletro.lvxiaoer.R;
import com.youth.banner.Banner;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ConstraintLayout root;

  /**
   * The views arrive already looked up from the inflated hierarchy, and _localFieldCount is handed
   * to the base class, which sizes its per-field listener slots from it.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, Guideline guideline18, ImageView ivPic, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.guideline18 = guideline18;
    this.ivPic = ivPic;
    this.root = root;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot go straight to the layout inflater, so the inflated view is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root's layout params from a parent are
    // not applied and the caller must add the returned root view itself.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method is given the expected layout id and returns a ViewDataBinding, and the
    // cast assumes the view was inflated from activity_splash.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
