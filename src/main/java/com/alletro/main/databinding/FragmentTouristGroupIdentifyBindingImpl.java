/*
 * Builds the tourist-group identification binding from an inflated view tree and pushes one click
 * listener onto its seven clickable views. The constructor maps the tree into a 34-slot array by
 * id and casts each slot into the parent's fields. It then tags the root and requests a full first
 * bind. setClickListener and invalidateAll record their change as bits in mDirtyFlags under the
 * object lock and ask for a rebind. executeBindings later takes and clears those bits in one
 * locked step and, when either bit is set, hands the current listener to each clickable view.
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
 * Slots: 0 is the root, the views found by id follow. Dirty bits: 0x1 clickListener, 0x2 full refresh.
 */
public class FragmentTouristGroupIdentifyBindingImpl extends FragmentTouristGroupIdentifyBinding {

    /**
     * There are no included layouts here, so mapBindings receives null and maps only the id table
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root. The
        // highest slot, 33, plus one gives the array size 34 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.tv_company_name_title, 2);
        sViewsWithIds.put(R.id.et_company_name, 3);
        sViewsWithIds.put(R.id.tv_agency_name_title, 4);
        sViewsWithIds.put(R.id.et_agency_name, 5);
        sViewsWithIds.put(R.id.tv_license_name_title, 6);
        sViewsWithIds.put(R.id.et_license_number, 7);
        sViewsWithIds.put(R.id.tv_license_pic_title, 8);
        sViewsWithIds.put(R.id.rl_business_license, 9);
        sViewsWithIds.put(R.id.iv_business_license, 10);
        sViewsWithIds.put(R.id.rl_business_certificate, 11);
        sViewsWithIds.put(R.id.iv_business_certificate, 12);
        sViewsWithIds.put(R.id.tv_representative_name_title, 13);
        sViewsWithIds.put(R.id.et_representative_name, 14);
        sViewsWithIds.put(R.id.tv_repre_id_number_title, 15);
        sViewsWithIds.put(R.id.et_representative_card_number, 16);
        sViewsWithIds.put(R.id.tv_id_pic_title, 17);
        sViewsWithIds.put(R.id.rl_representative_card_front, 18);
        sViewsWithIds.put(R.id.iv_representative_card_front, 19);
        sViewsWithIds.put(R.id.rl_representative_card_back, 20);
        sViewsWithIds.put(R.id.iv_representative_card_back, 21);
        sViewsWithIds.put(R.id.tv_link_name, 22);
        sViewsWithIds.put(R.id.et_link_name, 23);
        sViewsWithIds.put(R.id.tv_link_phone_title, 24);
        sViewsWithIds.put(R.id.et_phone, 25);
        sViewsWithIds.put(R.id.tv_address_title, 26);
        sViewsWithIds.put(R.id.tv_agency_region, 27);
        sViewsWithIds.put(R.id.tv_address_detail_title, 28);
        sViewsWithIds.put(R.id.et_agency_address, 29);
        sViewsWithIds.put(R.id.tv_service_address_title, 30);
        sViewsWithIds.put(R.id.rv_service_address, 31);
        sViewsWithIds.put(R.id.tv_add_service_address, 32);
        sViewsWithIds.put(R.id.tv_submit, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry used by the binder. mapBindings walks root once, fills each slot named in
     * sViewsWithIds, and passes the array to the private constructor.
     */
    public FragmentTouristGroupIdentifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentTouristGroupIdentifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, so onFieldChange has no
        // case. Each cast index follows sViewsWithIds: etAgencyAddress comes from slot 29 because
        // R.id.et_agency_address maps to 29. Changing one side without the other throws
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            );
        // Slot 0 is the layout root. Its layout tag is cleared once mapping has used it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups on that view find it.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings applies the listener even if
        // setClickListener is never called. In that case null goes to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than adds to any pending bits. 0x2 alone already selects every
            // binding in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment a setter or invalidateAll sets a bit until executeBindings clears
        // the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Generic path for code that knows only the variable id. It returns false for any id other
        // than BR.clickListener, so the caller can tell the variable is not part of this layout. A
        // value that is not a listener fails the cast for that id.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before the flag is raised, and executeBindings reads it again when
        // it runs. So the last value set before a rebind wins.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told first. requestRebind then schedules executeBindings rather than
        // running it now; executePendingBindings forces it.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change reports false and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs during this pass then
        // sets a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Mask 0x3 covers the listener bit and the full-refresh bit. After setClickListener alone
        // the flags are 0x1 and after construction they are 0x2, and either gives a non-zero
        // result.
        if ((dirtyFlags & 0x3L) != 0) {
            rlBusinessLicense.setOnClickListener(clickListener);
            rlBusinessCertificate.setOnClickListener(clickListener);
            rlRepresentativeCardFront.setOnClickListener(clickListener);
            rlRepresentativeCardBack.setOnClickListener(clickListener);
            tvAgencyRegion.setOnClickListener(clickListener);
            tvAddServiceAddress.setOnClickListener(clickListener);
            tvSubmit.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
