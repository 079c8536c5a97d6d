/*
 * Binds an ExpertInfo and a click listener onto the service personal page views, and passes
 * binding work on to an included toolbar binding. Each setter stores a value, sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. The constructor needs mapBindings to run first,
 * because it fills the bindings array whose slots are cast into the superclass view fields. Every
 * access to mDirtyFlags is guarded by synchronized(this), so setters and a binding pass can touch
 * it from different threads.
 */
package com.alletro.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alletro.main.BR;

public class ActivityServicePersonalPageBindingImpl extends ActivityServicePersonalPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout is split into 22 slots. Slot 1, the title container, hosts the included
        // toolbar layout, whose binding lands in slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_common_black"},
            new int[] {14},
            new int[] {com.alletro.commons.R.layout.toolbar_common_black});
        // Views found by id rather than by binding tag get fixed slots 15 to 21 here, matching the
        // casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alletro.main.R.id.status_view, 15);
        sViewsWithIds.put(com.alletro.main.R.id.tv_service_flags, 16);
        sViewsWithIds.put(com.alletro.main.R.id.textView19, 17);
        sViewsWithIds.put(com.alletro.main.R.id.imageView12, 18);
        sViewsWithIds.put(com.alletro.main.R.id.tv_service_language_talent, 19);
        sViewsWithIds.put(com.alletro.main.R.id.tv_service_talent, 20);
        sViewsWithIds.put(com.alletro.main.R.id.tv_service_cities_talent, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityServicePersonalPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 22 entries, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityServicePersonalPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observed fields; local field 0 is the toolbar binding,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[18]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (com.alletro.commons.databinding.ToolbarCommonBlackBinding) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            );
        // Clearing the tags drops the markers mapBindings used to locate each bound view.
        this.ivUserHead.setTag(null);
        this.llTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlHead.setTag(null);
        this.rlNickName.setTag(null);
        this.rlRegion.setTag(null);
        this.rlServiceCitiesTalent.setTag(null);
        this.rlServiceFlags.setTag(null);
        this.rlServiceIntroduce.setTag(null);
        this.rlServiceLanguageTalent.setTag(null);
        this.rlServiceTalent.setTag(null);
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.toolbar);
        this.tvNickName.setTag(null);
        this.tvServiceIntroduce.setTag(null);
        this.tvServiceRegion.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit set so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit. Both masks in executeBindings include it, so
                // every view is rebound, and the toolbar is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any own bit is set or if the included toolbar still has pending
            // work.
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
        boolean variableSet = true;
        // Unknown variable ids return false. A value of the wrong type for a known id fails at the
        // cast.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.person == variableId) {
            setPerson((com.alletro.commons.bean.ExpertInfo) variable);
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
            // Bit 0x2 is tested only by mask 0xa in executeBindings, so this change runs only the
            // listener assignments.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setPerson(@Nullable com.alletro.commons.bean.ExpertInfo Person) {
        this.mPerson = Person;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xc, so a new person refreshes the avatar and the three text
            // views but leaves the listeners alone.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id reports no change.
                return onChangeToolbar((com.alletro.commons.databinding.ToolbarCommonBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.alletro.commons.databinding.ToolbarCommonBlackBinding Toolbar, int fieldId) {
        // Only a whole-object change of the toolbar marks bit 0x1. Returning true tells the caller
        // a rebind is needed.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String personServicerRegion = null;
        java.lang.String personServicerDescribeText = null;
        java.lang.String personUserNickname = null;
        boolean personServicerDescribeIsEmpty = false;
        boolean personServicerRegionIsNull = false;
        com.alletro.commons.bean.ExpertInfo person = mPerson;
        java.lang.String personServicerDescribe = null;
        java.lang.String personUserHeader = null;


        // Mask 0xc is person or full refresh. For example, after setPerson alone dirtyFlags is
        // 0x4, so this block runs while the 0xa listener block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null person every string stays null. The checks below then yield an empty
            // description and an empty region.
            if (person != null) {
                // read person.servicerDescribe
                personServicerDescribe = person.getServicerDescribe();
                // read person.userNickname
                personUserNickname = person.getUserNickname();
                // read person.userHeader
                personUserHeader = person.getUserHeader();
                // read person.servicerRegion
                personServicerRegion = person.getServicerRegion();
            }


            // read TextUtils.isEmpty(person.servicerDescribe)
            personServicerDescribeIsEmpty = android.text.TextUtils.isEmpty(personServicerDescribe);
            // read (person.servicerRegion) == (null)
            personServicerRegionIsNull = (personServicerRegion) == (null);
            // Bits 0x10 to 0x80 are set only on the local copy and record which branch of each
            // conditional expression applies.
            if((dirtyFlags & 0xcL) != 0) {
                if(personServicerDescribeIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(personServicerRegionIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // TextUtils.isEmpty treats null and "" alike, so both show an empty introduction.
            if(personServicerDescribeIsEmpty) {
                personServicerDescribeText = "";
            }
            else {
                personServicerDescribeText = (personServicerDescribe);
            }
            // Only null is replaced here; a non-null region, even an empty one, passes through
            // unchanged.
            if(personServicerRegionIsNull) {
                personServicerRegion = "";
            }
            // The avatar URL goes to a project binding adapter. The nickname is set as it is, null
            // included.
            com.alletro.main.bindings.TravelDetailBindingAdapter.bindImageFromUrl(this.ivUserHead, personUserHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, personUserNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceIntroduce, personServicerDescribeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceRegion, personServicerRegion);
        }
        // Mask 0xa is listener or full refresh. The same listener, possibly null, goes on the
        // avatar and on each clickable row.
        if ((dirtyFlags & 0xaL) != 0) {

            this.ivUserHead.setOnClickListener(clickListener);
            this.rlHead.setOnClickListener(clickListener);
            this.rlNickName.setOnClickListener(clickListener);
            this.rlRegion.setOnClickListener(clickListener);
            this.rlServiceCitiesTalent.setOnClickListener(clickListener);
            this.rlServiceFlags.setOnClickListener(clickListener);
            this.rlServiceIntroduce.setOnClickListener(clickListener);
            this.rlServiceLanguageTalent.setOnClickListener(clickListener);
            this.rlServiceTalent.setOnClickListener(clickListener);
        }
        // Runs on every pass, whatever the flags, so the included toolbar applies its own pending
        // changes.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): person
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(servicerDescribe) ? "" : servicerDescribe
        flag 5 (0x20L): TextUtils.isEmpty(servicerDescribe) ? "" : servicerDescribe
        flag 6 (0x40L): servicerRegion == null ? "" : servicerRegion
        flag 7 (0x80L): servicerRegion == null ? "" : servicerRegion
    flag mapping end*/
}
