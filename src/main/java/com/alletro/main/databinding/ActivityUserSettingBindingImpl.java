/*
 * Connects the settings layout to its bindable listener and user data: one click listener goes to
 * nine rows and the logout text, and the ExpertInfo fills the avatar image and the nickname.
 * mapBindings fills a 15-slot array, and the private constructor casts its slots into the
 * base-class fields. setClickListener, setUserInfo and toolbar changes each OR a bit into
 * mDirtyFlags under the lock and request a rebind. executeBindings clears the flags and, when any
 * non-toolbar bit is set, re-applies both the listener and the user data together before rebinding
 * the toolbar.
 */
package com.alletro.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alletro.main.BR;
import com.alletro.main.R;

/**
 * Slots: 0 is the root, the views found by id follow, then the included layouts. Dirty bits: 0x1 toolbar, 0x2 clickListener, 0x4 userInfo, 0x8 full refresh.
 */
public class ActivityUserSettingBindingImpl extends ActivityUserSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 15 slots are the root at 0, thirteen id-mapped views at 1 to 13, and the toolbar
        // binding at 14. This count must match the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {14},
            new int[] {com.alletro.commons.R.layout.toolbar_common});
        // Each slot number here must match the index the private constructor casts for that field;
        // otherwise a view ends up in the wrong field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.ll_user_info, 2);
        sViewsWithIds.put(R.id.iv_user_head, 3);
        sViewsWithIds.put(R.id.tv_nick_name, 4);
        sViewsWithIds.put(R.id.ll_account_safe, 5);
        sViewsWithIds.put(R.id.ll_pay_password, 6);
        sViewsWithIds.put(R.id.ll_feed_back, 7);
        sViewsWithIds.put(R.id.ll_private_policy, 8);
        sViewsWithIds.put(R.id.ll_service_items, 9);
        sViewsWithIds.put(R.id.ll_about, 10);
        sViewsWithIds.put(R.id.ll_app_version, 11);
        sViewsWithIds.put(R.id.tv_current_version, 12);
        sViewsWithIds.put(R.id.tv_login_out, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array before delegating, so the private constructor can hand typed views
        // straight to the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUserSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is observed, the toolbar in field 0, so onFieldChange reacts to
        // case 0 alone.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.alletro.commons.databinding.ToolbarCommonBinding) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar as a child binding, so it rebinds along with this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-refresh bit 0x8 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning replaces any pending single bits, because 0x8 alone already passes the 0xe
            // mask and redoes every binding.
            mDirtyFlags = 0x8L;
        }
        // The toolbar tracks its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or the included toolbar still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only clickListener and userInfo are accepted; any other id returns false. A value of the
        // wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.userInfo == variableId) {
            setUserInfo((com.alletro.commons.bean.ExpertInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before the 0x2 bit is set, so the next executeBindings reads the
        // new listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setUserInfo(@Nullable com.alletro.commons.bean.ExpertInfo UserInfo) {
        // Null is allowed; the next bind then passes null to the image adapter and clears the
        // nickname text.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is its own binding, so it needs the lifecycle owner passed on as well.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    // Bit 0x1 is outside the 0xe mask, so a toolbar change does not rebind this
                    // layout's own views, only the toolbar through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs mid-bind raises
        // new bits and triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.alletro.commons.bean.ExpertInfo userInfo = mUserInfo;
        // The 0xe mask covers 0x2, 0x4 and 0x8, and they share one block. After setUserInfo alone
        // the flags are 0x4, and 0x4 & 0xe = 4, so the listeners are also re-applied along with
        // the avatar and nickname.
        if ((dirtyFlags & 0xeL) != 0) {
            llUserInfo.setOnClickListener(clickListener);
            llAccountSafe.setOnClickListener(clickListener);
            llPayPassword.setOnClickListener(clickListener);
            llFeedBack.setOnClickListener(clickListener);
            llPrivatePolicy.setOnClickListener(clickListener);
            llServiceItems.setOnClickListener(clickListener);
            llAbout.setOnClickListener(clickListener);
            llAppVersion.setOnClickListener(clickListener);
            tvLoginOut.setOnClickListener(clickListener);
            // The null check keeps a missing user from throwing: the adapter receives null as the
            // URL, and the nickname becomes null text.
            com.alletro.main.bindings.TravelDetailBindingAdapter.bindImageFromUrl(ivUserHead, userInfo != null ? userInfo.getUserHeader() : null);
            tvNickName.setText(userInfo != null ? userInfo.getUserNickname() : null);
        }
        // Runs on every pass, so pending toolbar changes apply whatever this binding's flags are.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
