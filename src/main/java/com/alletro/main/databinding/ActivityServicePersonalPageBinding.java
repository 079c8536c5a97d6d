/*
 * Declares the typed view holder for a personal-page layout. Each view with an id is exposed as a
 * public final field, and the included black toolbar is exposed as its own binding. It holds two
 * bindable variables, an ExpertInfo person and a click listener, whose setters a concrete subclass
 * implements. The static inflate and bind methods are how an instance is obtained: each overload
 * without a component argument supplies DataBindingUtil's default component and delegates to the
 * deprecated overload that takes one. inflate builds new views from
 * activity_service_personal_page, while bind wraps a view already inflated from it.
 */
package com.alletro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.databinding.ToolbarCommonBlackBinding;
import com.alletro.main.R;

public abstract class ActivityServicePersonalPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final RoundedImageView ivUserHead;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlNickName;

  @NonNull
  public final RelativeLayout rlRegion;

  @NonNull
  public final RelativeLayout rlServiceCitiesTalent;

  @NonNull
  public final RelativeLayout rlServiceFlags;

  @NonNull
  public final ConstraintLayout rlServiceIntroduce;

  @NonNull
  public final RelativeLayout rlServiceLanguageTalent;

  @NonNull
  public final RelativeLayout rlServiceTalent;

  @NonNull
  public final FrameLayout statusView;

  @NonNull
  public final TextView textView19;

  /**
   * This field holds a binding object for the included toolbar layout, not a View.
   */
  @NonNull
  public final ToolbarCommonBlackBinding toolbar;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvServiceCitiesTalent;

  @NonNull
  public final TextView tvServiceFlags;

  @NonNull
  public final TextView tvServiceIntroduce;

  @NonNull
  public final TextView tvServiceLanguageTalent;

  @NonNull
  public final TextView tvServiceRegion;

  @NonNull
  public final TextView tvServiceTalent;

  /**
   * Read by getPerson; this class never assigns it, leaving that to the subclass, so it starts as
   * null.
   */
  @Bindable
  protected ExpertInfo mPerson;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ActivityServicePersonalPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView12, RoundedImageView ivUserHead,
      LinearLayout llTitle, RelativeLayout rlHead, RelativeLayout rlNickName,
      RelativeLayout rlRegion, RelativeLayout rlServiceCitiesTalent, RelativeLayout rlServiceFlags,
      ConstraintLayout rlServiceIntroduce, RelativeLayout rlServiceLanguageTalent,
      RelativeLayout rlServiceTalent, FrameLayout statusView, TextView textView19,
      ToolbarCommonBlackBinding toolbar, TextView tvNickName, TextView tvServiceCitiesTalent,
      TextView tvServiceFlags, TextView tvServiceIntroduce, TextView tvServiceLanguageTalent,
      TextView tvServiceRegion, TextView tvServiceTalent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView12 = imageView12;
    this.ivUserHead = ivUserHead;
    this.llTitle = llTitle;
    this.rlHead = rlHead;
    this.rlNickName = rlNickName;
    this.rlRegion = rlRegion;
    this.rlServiceCitiesTalent = rlServiceCitiesTalent;
    this.rlServiceFlags = rlServiceFlags;
    this.rlServiceIntroduce = rlServiceIntroduce;
    this.rlServiceLanguageTalent = rlServiceLanguageTalent;
    this.rlServiceTalent = rlServiceTalent;
    this.statusView = statusView;
    this.textView19 = textView19;
    this.toolbar = toolbar;
    this.tvNickName = tvNickName;
    this.tvServiceCitiesTalent = tvServiceCitiesTalent;
    this.tvServiceFlags = tvServiceFlags;
    this.tvServiceIntroduce = tvServiceIntroduce;
    this.tvServiceLanguageTalent = tvServiceLanguageTalent;
    this.tvServiceRegion = tvServiceRegion;
    this.tvServiceTalent = tvServiceTalent;
  }

  /**
   * Abstract, so the concrete subclass defines how assigning a person updates the views.
   */
  public abstract void setPerson(@Nullable ExpertInfo Person);

  @Nullable
  public ExpertInfo getPerson() {
    return mPerson;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityServicePersonalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new hierarchy is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServicePersonalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServicePersonalPageBinding>inflateInternal(inflater, R.layout.activity_service_personal_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServicePersonalPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached anywhere and receives no parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServicePersonalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServicePersonalPageBinding>inflateInternal(inflater, R.layout.activity_service_personal_page, null, false, component);
  }

  public static ActivityServicePersonalPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServicePersonalPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from activity_service_personal_page, which is the layout id
    // passed to bind.
    return (ActivityServicePersonalPageBinding)bind(component, view, R.layout.activity_service_personal_page);
  }
}
