/*
 * Binds an ExpertInfo profile and a click listener into the user-circle layout and drives an
 * included title-bar binding. Each setter stores its value, raises a bit in mDirtyFlags under the
 * instance lock and requests a rebind. executeBindings snapshots those bits and reads the profile
 * fields. It then derives extra branch bits for each nullable number and for the sex value, and
 * uses them to choose between formatted text and defaults before writing the views. The listener
 * goes only to the follow and chat containers, and the title bar is rebound at the end of every
 * pass.
 */
package com.alletro.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alletro.main.R;
import com.alletro.main.BR;

public class ActivityUserCircleBindingImpl extends ActivityUserCircleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 9 hold the root, bound views and containers. Slot 10 is the toolbar binding
        // included inside slot 6, and slots 11 to 20 are the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(6, 
            new String[] {"toolbar_common"},
            new int[] {10},
            new int[] {com.alletro.commons.R.layout.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.iv_bg, 12);
        sViewsWithIds.put(R.id.textView6, 13);
        sViewsWithIds.put(R.id.textView7, 14);
        sViewsWithIds.put(R.id.ll_change, 15);
        sViewsWithIds.put(R.id.status_view, 16);
        sViewsWithIds.put(R.id.tv_type, 17);
        sViewsWithIds.put(R.id.rv_list, 18);
        sViewsWithIds.put(R.id.ll_bottom, 19);
        sViewsWithIds.put(R.id.tv_add_follow, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public ActivityUserCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityUserCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: for example ivHead is slot 7,
        // tvName slot 1, tvSex slot 2 and the follow container slot 9.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.alletro.commons.custom.RatioRoundImageView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.alletro.commons.databinding.ToolbarCommonBinding) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            );
        this.ivHead.setTag(null);
        this.llFollow.setTag(null);
        this.llGotToChat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Registers the title bar so that its changes return through onFieldChange as local field
        // 0.
        setContainedBinding(this.titleBar);
        this.tvAddress.setTag(null);

        this.tvFansCount.setTag(null);
        this.tvFollowCount.setTag(null);
        this.tvName.setTag(null);
        this.tvSex.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It lies inside both later masks, 0xc and 0xa, so
                // this single assignment refreshes the profile text and the listeners.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // clickListener and serviceInfo are the only accepted ids; any other returns false. A
        // wrongly typed value fails its cast.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.serviceInfo == variableId) {
            setServiceInfo((com.alletro.commons.bean.ExpertInfo) variable);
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
            // Bit 0x2 re-runs only the listener block, because 0x2 & 0xc = 0 but 0x2 & 0xa is
            // non-zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setServiceInfo(@Nullable com.alletro.commons.bean.ExpertInfo ServiceInfo) {
        this.mServiceInfo = ServiceInfo;
        synchronized(this) {
            // Bit 0x4 re-runs only the profile block: 0x4 & 0xc is non-zero while 0x4 & 0xa = 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.serviceInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.alletro.commons.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.alletro.commons.databinding.ToolbarCommonBinding TitleBar, int fieldId) {
        // Only a whole-binding change of the title bar raises bit 0x1. Other field ids are ignored
        // and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so bits raised while this pass runs are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Integer serviceInfoFansNum1 = null;
        com.alletro.commons.bean.ExpertInfo serviceInfo = mServiceInfo;
        java.lang.String serviceInfoUserAddress = null;
        boolean serviceInfoUserSexNull = false;
        java.lang.Integer serviceInfoUserSex = null;
        boolean serviceInfoFansNumNull = false;
        java.lang.String serviceInfoUserNickname = null;
        boolean serviceInfoFollowNumNull3 = false;
        java.lang.String serviceInfoUserHeader = null;
        java.lang.Integer serviceInfoFollowNum4 = null;

        // With a null serviceInfo every read is skipped, so all three null checks below come out
        // true and the views receive their defaults.
        if ((dirtyFlags & 0xcL) != 0) {



                if (serviceInfo != null) {
                    // read serviceInfo.userAddress
                    serviceInfoUserAddress = serviceInfo.getUserAddress();
                    // read serviceInfo.userSex
                    serviceInfoUserSex = serviceInfo.getUserSex();
                    // read serviceInfo.userNickname
                    serviceInfoUserNickname = serviceInfo.getUserNickname();
                    // read serviceInfo.fansNum
                    serviceInfoFansNum1 = serviceInfo.getFansNum();
                    // read serviceInfo.userHeader
                    serviceInfoUserHeader = serviceInfo.getUserHeader();
                    // read serviceInfo.followNum
                    serviceInfoFollowNum4 = serviceInfo.getFollowNum();
                }


                // read serviceInfo.userSex == null
                serviceInfoUserSexNull = (serviceInfoUserSex) == (null);
                // read serviceInfo.fansNum == null
                serviceInfoFansNumNull = (serviceInfoFansNum1) == (null);
                // read serviceInfo.followNum == null
                serviceInfoFollowNumNull3 = (serviceInfoFollowNum4) == (null);
            // Branch bits 0x10 to 0x800 are raised only on the local copy of the flags. They
            // record which side of each null check applies, so the steps below build only text
            // that will be shown. Example: fansNum 12 and followNum null give 0x100 and 0x800.
            if((dirtyFlags & 0xcL) != 0) {
                if(serviceInfoUserSexNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(serviceInfoFansNumNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(serviceInfoFollowNumNull3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        java.lang.String serviceInfoFansNumJavaLangString = null;
        java.lang.String serviceInfoUserSexString = null;
        java.lang.String serviceInfoUserSexLabel = null;
        java.lang.String serviceInfoFollowNumJavaLangString = null;
        // Only the non-null side formats the number, e.g. fansNum 12 becomes "12". Under 0x200 the
        // string stays null here and is replaced by "0" further down.
        if ((dirtyFlags & 0x100L) != 0) {
                // read String.valueOf(serviceInfo.fansNum)
                serviceInfoFansNumJavaLangString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(serviceInfoFansNum1));
        }
        if ((dirtyFlags & 0x400L) != 0) {
                // read String.valueOf(serviceInfo.followNum)
                serviceInfoFollowNumJavaLangString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(serviceInfoFollowNum4));
        }
        // With a non-null userSex, the value 0 picks the first literal and any other value picks
        // the second.
        if ((dirtyFlags & 0x10L) != 0) {
                // read ((serviceInfo.userSex) == 0)? ("男") : ("女")
                serviceInfoUserSexLabel = ((ViewDataBinding.safeUnbox(serviceInfoUserSex)) == (0)) ? ("男") : ("女");
            if((dirtyFlags & 0x10L) != 0) {
                if((ViewDataBinding.safeUnbox(serviceInfoUserSex)) == (0)) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // The same mask as the reads, so the views are written exactly when the profile bit or the
        // invalidate-all bit was set.
        if ((dirtyFlags & 0xcL) != 0) {

            // The header URL goes to the project's own image adapter, which receives null when the
            // profile is missing.
            com.alletro.main.bindings.TravelDetailBindingAdapter.bindImageFromUrl(this.ivHead, serviceInfoUserHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, serviceInfoUserAddress);
            // A null count is shown as "0" rather than as empty text; the same rule applies to the
            // follow count below.
            if(serviceInfoFansNumNull) {
                serviceInfoFansNumJavaLangString = "0";
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansCount, serviceInfoFansNumJavaLangString);
            if(serviceInfoFollowNumNull3) {
                serviceInfoFollowNumJavaLangString = "0";
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowCount, serviceInfoFollowNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, serviceInfoUserNickname);
            // A null userSex empties the label, so the view shows only the fixed prefix. Example:
            // userSex 0 gives the prefix followed by the first literal.
            if(serviceInfoUserSexNull) {
                serviceInfoUserSexLabel = "";
            }
            serviceInfoUserSexString = ("性别:")
                        + (serviceInfoUserSexLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, serviceInfoUserSexString);
        }
        // 0xa covers the listener bit and the invalidate-all bit. Both containers share the one
        // listener, and a null listener is passed to them as it is.
        if ((dirtyFlags & 0xaL) != 0) {

            this.llFollow.setOnClickListener(clickListener);
            this.llGotToChat.setOnClickListener(clickListener);
        }
        // The title bar is rebound at the end of every pass, whichever bits were set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): serviceInfo
        flag 3 (0x8L): null
        flag 4 (0x10L): serviceInfo.userSex != null
        flag 5 (0x20L): serviceInfo.userSex == null
        flag 6 (0x40L): serviceInfo.userSex != 0
        flag 7 (0x80L): serviceInfo.userSex == 0
        flag 8 (0x100L): serviceInfo.fansNum != null
        flag 9 (0x200L): serviceInfo.fansNum == null
        flag 10 (0x400L): serviceInfo.followNum != null
        flag 11 (0x800L): serviceInfo.followNum == null
    flag mapping end*/
}
