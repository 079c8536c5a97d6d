/*
 * Declares the view fields and the bindable click listener for the service product manager layout,
 * plus static factories that inflate or bind that layout. The fields are set once in the
 * constructor from views a subclass supplies. setClickListener is left for the subclass to
 * implement.
 */
package com.alletro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alletro.commons.databinding.ToolbarCommonBlackBinding;
import com.alletro.main.R;

public abstract class ActivityServiceProductManagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FrameLayout statusView;

  /**
   * The included toolbar is exposed as its own binding, not as a view.
   */
  @NonNull
  public final ToolbarCommonBlackBinding toolbar;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding. The view fields are final and set
   * only here.
   */
  protected ActivityServiceProductManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTitle, SwipeRefreshLayout refreshLayout,
      RecyclerView rvList, FrameLayout statusView, ToolbarCommonBlackBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.statusView = statusView;
    this.toolbar = toolbar;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityServiceProductManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component; the deprecated overloads let callers pass one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceProductManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id. attachToRoot decides whether the new view is added to
    // root.
    return ViewDataBinding.<ActivityServiceProductManagerBinding>inflateInternal(inflater, R.layout.activity_service_product_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceProductManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceProductManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view itself.
    return ViewDataBinding.<ActivityServiceProductManagerBinding>inflateInternal(inflater, R.layout.activity_service_product_manager, null, false, component);
  }

  public static ActivityServiceProductManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceProductManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the view came from it.
    return (ActivityServiceProductManagerBinding)bind(component, view, R.layout.activity_service_product_manager);
  }
}
