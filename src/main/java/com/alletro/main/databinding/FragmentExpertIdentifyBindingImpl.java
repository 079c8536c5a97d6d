/*
 * Implements the expert identification binding in three steps: it maps the inflated tree into a
 * 36-slot array, tracks changed variables in a bit mask, and applies them in executeBindings. Each
 * setter stores its value, sets its bit under the instance lock and requests a rebind.
 * executeBindings later snapshots and clears the mask. It then sets visibilities when the expert
 * type is dirty and click listeners when the listener is dirty. Bit 0x1 is the listener, 0x2 the
 * expert type, and 0x4 marks everything after invalidateAll.
 */
package com.alletro.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alletro.main.BR;
import com.alletro.main.R;

public class FragmentExpertIdentifyBindingImpl extends FragmentExpertIdentifyBinding {

  /**
   * There are no included layouts, so mapBindings creates no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 13 to 35. Slots 0 to 12 hold the views the layout tags because they
   * carry expressions.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_title, 13);
    sViewsWithIds.put(R.id.status_view, 14);
    sViewsWithIds.put(R.id.tv_title, 15);
    sViewsWithIds.put(R.id.tv_name_title, 16);
    sViewsWithIds.put(R.id.et_name, 17);
    sViewsWithIds.put(R.id.tv_id_number_title, 18);
    sViewsWithIds.put(R.id.et_card_number, 19);
    sViewsWithIds.put(R.id.tv_id_pic_title, 20);
    sViewsWithIds.put(R.id.iv_id_card_front, 21);
    sViewsWithIds.put(R.id.iv_id_card_back, 22);
    sViewsWithIds.put(R.id.tv_tourist_number_title, 23);
    sViewsWithIds.put(R.id.et_tourist_number, 24);
    sViewsWithIds.put(R.id.tv_tourist_pic_title, 25);
    sViewsWithIds.put(R.id.iv_tourist_card_front, 26);
    sViewsWithIds.put(R.id.tv_link_phone_title, 27);
    sViewsWithIds.put(R.id.et_phone, 28);
    sViewsWithIds.put(R.id.view_current_address, 29);
    sViewsWithIds.put(R.id.ll_link_address, 30);
    sViewsWithIds.put(R.id.tv_link_address_title, 31);
    sViewsWithIds.put(R.id.ll_address_detail, 32);
    sViewsWithIds.put(R.id.tv_address_detail_title, 33);
    sViewsWithIds.put(R.id.et_address_detail, 34);
    sViewsWithIds.put(R.id.et_main_occupation, 35);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * These views have no id but do take visibility expressions, so they are kept privately for
   * executeBindings.
   */
  @NonNull
  private final android.view.View mboundView10;
  @NonNull
  private final android.view.View mboundView5;
  @NonNull
  private final android.widget.LinearLayout mboundView6;

  public FragmentExpertIdentifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 36 slots: tagged views 0 to 12 plus id views 13 to 35.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }
  private FragmentExpertIdentifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because no observable fields are watched. The casts follow the
    // superclass parameter order; for example, etAddressDetail is id slot 34 and llMainOccupation
    // is tagged slot 11.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[34]
        , (android.widget.EditText) bindings[19]
        , (android.widget.EditText) bindings[35]
        , (android.widget.EditText) bindings[17]
        , (android.widget.EditText) bindings[28]
        , (android.widget.EditText) bindings[24]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[22]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[21]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[26]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[25]
        , (android.view.View) bindings[29]
        , (android.view.View) bindings[3]
        );
    // Removes the binding tags that marked the 13 expression views, now that mapBindings has
    // placed them in the array.
    this.llMainOccupation.setTag(null);
    this.llTourist.setTag(null);
    this.llTouristText.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.view.View) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView5 = (android.view.View) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.rlIdCardBack.setTag(null);
    this.rlIdCardFront.setTag(null);
    this.rlTouristCardFront.setTag(null);
    this.tvLinkAddress.setTag(null);
    this.tvSubmit.setTag(null);
    this.viewTourist.setTag(null);
    // Lets the library find this binding from its root. invalidateAll then makes the first rebind
    // apply both variables, even while both are still null.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial mask with 0x4, which passes both the 0x6 and 0x5 tests in
        // executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit means a rebind is still owed.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Dispatches by BR id and returns false for any other id. A value of the wrong type makes the
   * cast throw ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.expertType == variableId) {
      setExpertType((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }
  @Override
  public void setExpertType(@Nullable java.lang.Integer ExpertType) {
    this.mExpertType = ExpertType;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.expertType);
    super.requestRebind();
  }

  /**
   * No local fields are observed, so every id falls to the default case, and false means nothing
   * becomes dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the mask under the lock, so a setter running during this pass sets bits
    // for the next pass instead of losing them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field currentViewModelexpertType
    java.lang.Integer currentViewModelexpertType = mExpertType;
    // field currentViewModelexpertTypeViewVISIBLEViewGONE
    boolean currentViewModelexpertTypeViewVISIBLEViewGONE = false;
    // field clickListener
    android.view.View.OnClickListener clickListener = mClickListener;
    // field currentViewModelexpertTypeViewGONEViewVISIBLE
    boolean currentViewModelexpertTypeViewGONEViewVISIBLE = false;

    // 0x6 means the expert type or invalidate-all is dirty. For example, expertType 2 makes the
    // first boolean true and the second false, and null unboxes to 0, making both false.
    if ((dirtyFlags & 0x6L) != 0) {



        // read safeUnbox(currentViewModelexpertType) == 2
        currentViewModelexpertTypeViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(currentViewModelexpertType)) == (2);
        // read safeUnbox(currentViewModelexpertType) == 1
        currentViewModelexpertTypeViewGONEViewVISIBLE = (androidx.databinding.ViewDataBinding.safeUnbox(currentViewModelexpertType)) == (1);
      // Bits 0x8/0x10 and 0x20/0x40 record which branch each boolean took, in the local copy only;
      // mDirtyFlags is not changed.
      if((dirtyFlags & 0x6L) != 0) {
        if(currentViewModelexpertTypeViewVISIBLEViewGONE) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      if((dirtyFlags & 0x6L) != 0) {
        if(currentViewModelexpertTypeViewGONEViewVISIBLE) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
    }
    // expertType 1 shows llTourist, llTouristText, mboundView5, mboundView6 and viewTourist, and
    // hides llMainOccupation and mboundView10. expertType 2 does the reverse. Any other value
    // hides all seven.
    if ((dirtyFlags & 0x6L) != 0) {

      this.llMainOccupation.setVisibility((currentViewModelexpertTypeViewVISIBLEViewGONE) ? android.view.View.VISIBLE : android.view.View.GONE);
      this.llTourist.setVisibility((currentViewModelexpertTypeViewGONEViewVISIBLE) ? android.view.View.VISIBLE : android.view.View.GONE);
      this.llTouristText.setVisibility((currentViewModelexpertTypeViewGONEViewVISIBLE) ? android.view.View.VISIBLE : android.view.View.GONE);
      this.mboundView10.setVisibility((currentViewModelexpertTypeViewVISIBLEViewGONE) ? android.view.View.VISIBLE : android.view.View.GONE);
      this.mboundView5.setVisibility((currentViewModelexpertTypeViewGONEViewVISIBLE) ? android.view.View.VISIBLE : android.view.View.GONE);
      this.mboundView6.setVisibility((currentViewModelexpertTypeViewGONEViewVISIBLE) ? android.view.View.VISIBLE : android.view.View.GONE);
      this.viewTourist.setVisibility((currentViewModelexpertTypeViewGONEViewVISIBLE) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    // 0x5 means the listener or invalidate-all is dirty, so a change to the expert type alone
    // (0x2) skips this block. A null listener is passed straight to all five views.
    if ((dirtyFlags & 0x5L) != 0) {

      this.rlIdCardBack.setOnClickListener(clickListener);
      this.rlIdCardFront.setOnClickListener(clickListener);
      this.rlTouristCardFront.setOnClickListener(clickListener);
      this.tvLinkAddress.setOnClickListener(clickListener);
      this.tvSubmit.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
