/*
 * Exposes typed references to the views of the activity_service_search layout, plus one bindable
 * click listener. Each static inflate or bind overload that has no component argument passes
 * DataBindingUtil's default component to the overload that takes one, and that overload hands the
 * layout id to ViewDataBinding. View fields are final and set once by the constructor. A subclass
 * supplies setClickListener, and getClickListener reads back the value it stores.
 */
package com.alletro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alletro.commons.databinding.ToolbarCommonBinding;
import com.alletro.main.R;

public abstract class ActivityServiceSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FrameLayout statusView;

  /**
   * This is the binding of an included toolbar layout rather than a View, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final ToolbarCommonBinding toolbarTitle;

  @NonNull
  public final TextView tvSearch;

  /**
   * Null until a subclass setter stores a listener; getClickListener returns it as is, null
   * included.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Arguments are positional, so a subclass must pass each view in exactly this order;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityServiceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etQuestion, SwipeRefreshLayout refreshLayout, RecyclerView rvList,
      FrameLayout statusView, ToolbarCommonBinding toolbarTitle, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etQuestion = etQuestion;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.statusView = statusView;
    this.toolbarTitle = toolbarTitle;
    this.tvSearch = tvSearch;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityServiceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated tree is returned without being added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceSearchBinding>inflateInternal(inflater, R.layout.activity_service_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the layout root's own layout parameters are not
    // resolved against any parent here.
    return ViewDataBinding.<ActivityServiceSearchBinding>inflateInternal(inflater, R.layout.activity_service_search, null, false, component);
  }

  public static ActivityServiceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_service_search layout.
    return (ActivityServiceSearchBinding)bind(component, view, R.layout.activity_service_search);
  }
}
