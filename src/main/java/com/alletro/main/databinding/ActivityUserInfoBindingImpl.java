/*
 * Implements the user info binding. The id table places eight views in slots 1 through 8,
 * toolbar_common goes to slot 9, and mapBindings fills a ten-slot array with the root in slot 0.
 * mDirtyFlags is guarded by synchronized(this) and tracks the toolbar (0x1), clickListener (0x2),
 * person (0x4) and a full refresh (0x8). Each setter stores its value, ORs in its bit, notifies
 * observers and requests a rebind. executeBindings then clears the flags. If any of the upper
 * three bits was set, it reapplies the listener to five views and fills the image and both texts
 * from the person. Every pass ends by running the toolbar's pending bindings.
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
 * Slots: 0 is the root, the views found by id follow, then the included layouts. Dirty bits: 0x1 toolbar, 0x2 clickListener, 0x4 person, 0x8 full refresh.
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots: the root, the eight id views, and the include in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {9},
            new int[] {com.alletro.commons.R.layout.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.rl_head, 2);
        sViewsWithIds.put(R.id.iv_user_head, 3);
        sViewsWithIds.put(R.id.rl_nickName, 4);
        sViewsWithIds.put(R.id.tv_nick_name, 5);
        sViewsWithIds.put(R.id.rl_phone_number, 6);
        sViewsWithIds.put(R.id.tv_phone_number, 7);
        sViewsWithIds.put(R.id.rl_sex, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the filled array before any field is
        // assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (com.alletro.commons.databinding.ToolbarCommonBinding) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag from the root before setRootTag records this binding on
        // it.
        this.mboundView0.setTag(null);
        // Links the toolbar as a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone passes the 0xe mask, so the first pass applies both the listener and the
            // person even if neither has been set; both are then null.
            mDirtyFlags = 0x8L;
        }
        // The child keeps its own flags and would otherwise not refresh.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's flags are zero, work is still pending while the toolbar has
        // changes that have not been executed.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            // A non-null value that is not an OnClickListener throws ClassCastException on this
            // cast.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.person == variableId) {
            // A non-null value that is not an ExpertInfo throws ClassCastException; null is
            // accepted and blanks the person views.
            setPerson((com.alletro.commons.bean.ExpertInfo) variable);
        }
        else {
            // Any other id returns false, so the caller learns the layout does not declare it.
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is stored before the flag is raised, so the pass, which reads the field after
        // clearing flags, sees the new value.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setPerson(@Nullable com.alletro.commons.bean.ExpertInfo Person) {
        this.mPerson = Person;
        synchronized(this) {
            // Person has its own bit, but executeBindings tests the bits together, so a person
            // change also reapplies every click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    // A toolbar change sets 0x1, which lies outside 0xe. The next pass then only
                    // runs the toolbar's bindings.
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
            // The flags are copied and zeroed under the lock, so a change during the pass sets new
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Snapshots are taken after the flags are cleared; a value set in between is applied now
        // and again by the pass its flag requests.
        com.alletro.commons.bean.ExpertInfo person = mPerson;
        // For example, setPerson alone leaves the flags at 0x4, and 0x4 & 0xe is 4, so the block
        // runs. A toolbar-only change gives 0x1 & 0xe = 0 and skips it.
        if ((dirtyFlags & 0xeL) != 0) {
            rlHead.setOnClickListener(clickListener);
            ivUserHead.setOnClickListener(clickListener);
            rlNickName.setOnClickListener(clickListener);
            rlPhoneNumber.setOnClickListener(clickListener);
            rlSex.setOnClickListener(clickListener);
            // With a null person, null goes to the image adapter and to both text views; setText
            // shows null as empty text.
            com.alletro.main.bindings.TravelDetailBindingAdapter.bindImageFromUrl(ivUserHead, person != null ? person.getUserHeader() : null);
            tvNickName.setText(person != null ? person.getUserNickname() : null);
            tvPhoneNumber.setText(person != null ? person.getUserMobile() : null);
        }
        // This runs even when the block above was skipped, so toolbar-only changes still reach the
        // screen.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
