/*
 * Typed holder for R.layout.activity_village_city, with six public final fields: a MagicIndicator,
 * a title row, a RecyclerView, a status frame, the included toolbar's binding and a title text. A
 * subclass constructor hands these in once. The click listener sits in a protected @Bindable field
 * whose setter is abstract, so the subclass decides how a new listener reaches the views. Static
 * inflate and bind overloads create or attach the binding through ViewDataBinding, using the
 * default component or a given one.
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

import com.alletro.commons.databinding.ToolbarCommonBinding;
import com.alletro.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityVillageCityBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final FrameLayout statusView;

  /**
   * This is the included toolbar's binding object rather than a view, and it is named toolbarTitle
   * here.
   */
  @NonNull
  public final ToolbarCommonBinding toolbarTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Stores the views as given. _localFieldCount sizes ViewDataBinding's tracking of observable
   * fields.
   */
  protected ActivityVillageCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, LinearLayout llTitle, RecyclerView rvRecommend,
      FrameLayout statusView, ToolbarCommonBinding toolbarTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.llTitle = llTitle;
    this.rvRecommend = rvRecommend;
    this.statusView = statusView;
    this.toolbarTitle = toolbarTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityVillageCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root now or left for the caller
    // to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVillageCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVillageCityBinding>inflateInternal(inflater, R.layout.activity_village_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVillageCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVillageCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivityVillageCityBinding>inflateInternal(inflater, R.layout.activity_village_city, null, false, component);
  }

  public static ActivityVillageCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVillageCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.activity_village_city.
    return (ActivityVillageCityBinding)bind(component, view, R.layout.activity_village_city);
  }
}
