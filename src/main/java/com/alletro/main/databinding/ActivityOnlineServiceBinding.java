/*
 * Base of the online service screen's binding. It holds the list, status container, layout and
 * included toolbar from activity_online_service as public final fields, plus a click listener that
 * a subclass sets. Static inflate overloads build a new view tree from that layout, and bind
 * overloads wrap a view tree that already exists. Each shorter overload passes DataBindingUtil's
 * default component to a longer one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.databinding.ToolbarCommonBinding;
import com.alletro.main.R;

public abstract class ActivityOnlineServiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FrameLayout statusView;

  @NonNull
  public final ToolbarCommonBinding toolbarTitle;

  /**
   * Protected so that a subclass setter can assign it; getClickListener returns it unchanged,
   * which is null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * are stored exactly as given.
   */
  protected ActivityOnlineServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout11, RecyclerView rvList, FrameLayout statusView,
      ToolbarCommonBinding toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout11 = linearLayout11;
    this.rvList = rvList;
    this.statusView = statusView;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract, so each concrete binding decides how a new listener is stored and scheduled for
   * rebinding.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityOnlineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever component the app installed through DataBindingUtil.setDefaultComponent,
    // which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params, and the
    // new view is not added to it.
    return ViewDataBinding.<ActivityOnlineServiceBinding>inflateInternal(inflater, R.layout.activity_online_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a parent, but with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated root has no parent and gets no layout
    // params from one.
    return ViewDataBinding.<ActivityOnlineServiceBinding>inflateInternal(inflater, R.layout.activity_online_service, null, false, component);
  }

  public static ActivityOnlineServiceBinding bind(@NonNull View view) {
    // Wraps a view that was inflated earlier, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_online_service, cast to this
    // type.
    return (ActivityOnlineServiceBinding)bind(component, view, R.layout.activity_online_service);
  }
}
