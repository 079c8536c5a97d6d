/*
 * Fills in the main-screen binding. The constructor maps an 11-slot array of views, hands typed
 * slots to the parent, records the binding on the root and requests a full first bind. Each setter
 * ORs its own bit into mDirtyFlags under the object lock, notifies observers and requests a
 * rebind. executeBindings snapshots and clears the flags, then gives the current click listener to
 * the five tab targets whenever any of the three bits was set.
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
 * Slots: 0 is the root, the views found by id follow. Dirty bits: 0x1 mainViewModel, 0x2 clickListener, 0x4 full refresh.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The values are the slots mapBindings fills. Slot 0 is the root, so these ten ids take
        // slots 1 to 10.
        sViewsWithIds.put(R.id.fl_container, 1);
        sViewsWithIds.put(R.id.banner_notice, 2);
        sViewsWithIds.put(R.id.ll_tabs, 3);
        sViewsWithIds.put(R.id.tv_tab_home, 4);
        sViewsWithIds.put(R.id.tv_tab_find, 5);
        sViewsWithIds.put(R.id.tv_tab_circle, 6);
        sViewsWithIds.put(R.id.fl_tab_message, 7);
        sViewsWithIds.put(R.id.tv_tab_message, 8);
        sViewsWithIds.put(R.id.tv_unread, 9);
        sViewsWithIds.put(R.id.tv_tab_mine, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover the root plus the ten ids above; it must exceed the highest slot used,
        // which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table, for example bannerNotice is slot 2 and tvUnread is slot 9. The
        // order of arguments must match the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Nothing is bound until this request. The full-refresh bit 0x4 makes the first
        // executeBindings assign the listener, which is null until setClickListener runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x4 alone, which loses nothing because the mask in
            // executeBindings treats all three bits alike.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed; the all-ones starting value counts too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only two ids are accepted. Any other id returns false so the caller knows the variable
        // is not part of this layout, and a value of the wrong type fails its cast.
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.alletro.main.viewmodel.MainViewModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMainViewModel(@Nullable com.alletro.main.viewmodel.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Sets bit 0x1 under the lock that executeBindings uses to snapshot and clear, so the
            // mark cannot be lost during a bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Sets bit 0x2. Like the other setter, it notifies property observers at once and
            // leaves the view updates to the scheduled rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under one lock, so bits set concurrently survive for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.alletro.main.viewmodel.MainViewModel mainViewModel = mMainViewModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x7 covers all three bits. Calling setMainViewModel alone sets 0x1, and 0x1 & 0x7 = 1,
        // so the tab listeners are reassigned too. flTabMessage, not tvTabMessage, receives the
        // message tab's listener. bannerNotice, flContainer, llTabs and tvUnread get none here.
        if ((dirtyFlags & 0x7L) != 0) {
            tvTabHome.setOnClickListener(clickListener);
            tvTabFind.setOnClickListener(clickListener);
            tvTabCircle.setOnClickListener(clickListener);
            flTabMessage.setOnClickListener(clickListener);
            tvTabMine.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
