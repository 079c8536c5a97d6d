/*
 * Declares the typed handle for the fragment_expert_identify layout. It has one public final field
 * per named view and two bindable variables: an Integer expert type and a shared click listener.
 * Callers obtain an instance through inflate or bind, which hand the layout id to the data binding
 * library, and then set the two variables. FragmentExpertIdentifyBindingImpl turns those variables
 * into visibilities and click handlers on the next rebind. The getters return whatever the last
 * setter stored, including null.
 */
package com.alletro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alletro.main.R;

/**
 * The two variable setters are abstract; the concrete subclass implements them together with the
 * dirty flags that schedule view updates. All view fields are final and assigned once by the
 * constructor.
 */
public abstract class FragmentExpertIdentifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etMainOccupation;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTouristNumber;

  @NonNull
  public final RoundedImageView ivIdCardBack;

  @NonNull
  public final RoundedImageView ivIdCardFront;

  @NonNull
  public final RoundedImageView ivTouristCardFront;

  @NonNull
  public final LinearLayout llAddressDetail;

  @NonNull
  public final LinearLayout llLinkAddress;

  @NonNull
  public final LinearLayout llMainOccupation;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTourist;

  @NonNull
  public final LinearLayout llTouristText;

  @NonNull
  public final RelativeLayout rlIdCardBack;

  @NonNull
  public final RelativeLayout rlIdCardFront;

  @NonNull
  public final RelativeLayout rlTouristCardFront;

  @NonNull
  public final FrameLayout statusView;

  @NonNull
  public final TextView tvAddressDetailTitle;

  @NonNull
  public final TextView tvIdNumberTitle;

  @NonNull
  public final TextView tvIdPicTitle;

  @NonNull
  public final TextView tvLinkAddress;

  @NonNull
  public final TextView tvLinkAddressTitle;

  @NonNull
  public final TextView tvLinkPhoneTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTouristNumberTitle;

  @NonNull
  public final TextView tvTouristPicTitle;

  @NonNull
  public final View viewCurrentAddress;

  @NonNull
  public final View viewTourist;

  /**
   * executeBindings reads this value. 1 shows the tourist-card rows and 2 shows the
   * main-occupation row. safeUnbox turns null into 0, so null, like any value other than 1 or 2,
   * hides both groups.
   */
  @Bindable
  protected Integer mExpertType;

  /**
   * One listener is installed on both ID-card tiles, the tourist-card tile, the link-address text
   * and the submit text, so a handler has to tell them apart by the clicked view.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Views arrive in the same order the subclass takes them from its bindings array.
   * _localFieldCount is the number of observable fields watched, which is 0 in the subclass.
   */
  protected FragmentExpertIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddressDetail, EditText etCardNumber, EditText etMainOccupation, EditText etName,
      EditText etPhone, EditText etTouristNumber, RoundedImageView ivIdCardBack,
      RoundedImageView ivIdCardFront, RoundedImageView ivTouristCardFront,
      LinearLayout llAddressDetail, LinearLayout llLinkAddress, LinearLayout llMainOccupation,
      LinearLayout llTitle, LinearLayout llTourist, LinearLayout llTouristText,
      RelativeLayout rlIdCardBack, RelativeLayout rlIdCardFront,
      RelativeLayout rlTouristCardFront, FrameLayout statusView, TextView tvAddressDetailTitle,
      TextView tvIdNumberTitle, TextView tvIdPicTitle, TextView tvLinkAddress,
      TextView tvLinkAddressTitle, TextView tvLinkPhoneTitle, TextView tvNameTitle,
      TextView tvSubmit, TextView tvTitle, TextView tvTouristNumberTitle,
      TextView tvTouristPicTitle, View viewCurrentAddress, View viewTourist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddressDetail = etAddressDetail;
    this.etCardNumber = etCardNumber;
    this.etMainOccupation = etMainOccupation;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etTouristNumber = etTouristNumber;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFront = ivIdCardFront;
    this.ivTouristCardFront = ivTouristCardFront;
    this.llAddressDetail = llAddressDetail;
    this.llLinkAddress = llLinkAddress;
    this.llMainOccupation = llMainOccupation;
    this.llTitle = llTitle;
    this.llTourist = llTourist;
    this.llTouristText = llTouristText;
    this.rlIdCardBack = rlIdCardBack;
    this.rlIdCardFront = rlIdCardFront;
    this.rlTouristCardFront = rlTouristCardFront;
    this.statusView = statusView;
    this.tvAddressDetailTitle = tvAddressDetailTitle;
    this.tvIdNumberTitle = tvIdNumberTitle;
    this.tvIdPicTitle = tvIdPicTitle;
    this.tvLinkAddress = tvLinkAddress;
    this.tvLinkAddressTitle = tvLinkAddressTitle;
    this.tvLinkPhoneTitle = tvLinkPhoneTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTouristNumberTitle = tvTouristNumberTitle;
    this.tvTouristPicTitle = tvTouristPicTitle;
    this.viewCurrentAddress = viewCurrentAddress;
    this.viewTourist = viewTourist;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the views change when
   * the rebind runs, not during this call.
   */
  public abstract void setExpertType(@Nullable Integer expertType);

  @Nullable
  public Integer getExpertType() {
    return mExpertType;
  }

  /**
   * Follows the same deferred pattern as setExpertType with its own dirty bit, so replacing the
   * listener leaves the visibilities untouched.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params and the
   * caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentExpertIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_expert_identify and returns the binding that the library creates for it.
   */
  @NonNull
  @Deprecated
  public static FragmentExpertIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpertIdentifyBinding>inflateInternal(inflater, R.layout.fragment_expert_identify, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no layout params until it is added to one.
   */
  @NonNull
  public static FragmentExpertIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpertIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExpertIdentifyBinding>inflateInternal(inflater, R.layout.fragment_expert_identify, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_expert_identify, using the default
   * component.
   */
  public static FragmentExpertIdentifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library finds or creates the binding for this view by layout id, and the result is cast to
   * this type.
   */
  @Deprecated
  public static FragmentExpertIdentifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExpertIdentifyBinding)bind(component, view, R.layout.fragment_expert_identify);
  }
}
