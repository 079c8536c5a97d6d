/*
 * Declares typed access to each view with an id in the tourist-group identification layout and one
 * bindable click listener. It also offers the static entry points that build or attach such a
 * binding. The inflate and bind overloads without a component fetch the default component from
 * DataBindingUtil and forward to the overloads that take one. Those hand the layout resource to
 * ViewDataBinding, whose concrete subclass fills every view field in its constructor. The listener
 * reaches the views only through setClickListener, whose implementation marks it dirty and
 * schedules a rebind.
 */
package com.alletro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alletro.main.R;

/**
 * Binding for R.layout.fragment_tourist_group_identify.
 */
public abstract class FragmentTouristGroupIdentifyBinding extends ViewDataBinding {
    /**
     * Text inputs the user fills in. These fields are final and set once by the constructor, so
     * they always refer to the views of the layout this binding was made for.
     */
    @NonNull
    public final android.widget.EditText etAgencyAddress;
    @NonNull
    public final android.widget.EditText etAgencyName;
    @NonNull
    public final android.widget.EditText etCompanyName;
    @NonNull
    public final android.widget.EditText etLicenseNumber;
    @NonNull
    public final android.widget.EditText etLinkName;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etRepresentativeCardNumber;
    @NonNull
    public final android.widget.EditText etRepresentativeName;
    /**
     * Image views inside the four clickable picture containers declared below. The listener from
     * setClickListener is set on those containers, not on these images.
     */
    @NonNull
    public final android.widget.ImageView ivBusinessCertificate;
    @NonNull
    public final android.widget.ImageView ivBusinessLicense;
    @NonNull
    public final android.widget.ImageView ivRepresentativeCardBack;
    @NonNull
    public final android.widget.ImageView ivRepresentativeCardFront;
    @NonNull
    public final android.widget.RelativeLayout rlBusinessCertificate;
    @NonNull
    public final android.widget.RelativeLayout rlBusinessLicense;
    @NonNull
    public final android.widget.RelativeLayout rlRepresentativeCardBack;
    @NonNull
    public final android.widget.RelativeLayout rlRepresentativeCardFront;
    /**
     * List for service addresses. The binding only exposes it and sets no adapter or layout
     * manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvServiceAddress;
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * One of three text views that receive the shared listener, with tvAgencyRegion and tvSubmit.
     * The other title views are plain labels with no listener.
     */
    @NonNull
    public final android.widget.TextView tvAddServiceAddress;
    @NonNull
    public final android.widget.TextView tvAddressDetailTitle;
    @NonNull
    public final android.widget.TextView tvAddressTitle;
    @NonNull
    public final android.widget.TextView tvAgencyNameTitle;
    @NonNull
    public final android.widget.TextView tvAgencyRegion;
    @NonNull
    public final android.widget.TextView tvCompanyNameTitle;
    @NonNull
    public final android.widget.TextView tvIdPicTitle;
    @NonNull
    public final android.widget.TextView tvLicenseNameTitle;
    @NonNull
    public final android.widget.TextView tvLicensePicTitle;
    @NonNull
    public final android.widget.TextView tvLinkName;
    @NonNull
    public final android.widget.TextView tvLinkPhoneTitle;
    @NonNull
    public final android.widget.TextView tvRepreIdNumberTitle;
    @NonNull
    public final android.widget.TextView tvRepresentativeNameTitle;
    @NonNull
    public final android.widget.TextView tvServiceAddressTitle;
    @NonNull
    public final android.widget.TextView tvSubmit;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Receives each view already resolved and cast by the subclass. The parameter order must match
     * the cast order in the subclass constructor. A swap of two arguments of the same type, such
     * as two EditText views, compiles but binds the wrong view to a field.
     */
    protected FragmentTouristGroupIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etAgencyAddress,
            android.widget.EditText etAgencyName,
            android.widget.EditText etCompanyName,
            android.widget.EditText etLicenseNumber,
            android.widget.EditText etLinkName,
            android.widget.EditText etPhone,
            android.widget.EditText etRepresentativeCardNumber,
            android.widget.EditText etRepresentativeName,
            android.widget.ImageView ivBusinessCertificate,
            android.widget.ImageView ivBusinessLicense,
            android.widget.ImageView ivRepresentativeCardBack,
            android.widget.ImageView ivRepresentativeCardFront,
            android.widget.RelativeLayout rlBusinessCertificate,
            android.widget.RelativeLayout rlBusinessLicense,
            android.widget.RelativeLayout rlRepresentativeCardBack,
            android.widget.RelativeLayout rlRepresentativeCardFront,
            androidx.recyclerview.widget.RecyclerView rvServiceAddress,
            android.widget.FrameLayout statusView,
            android.widget.TextView tvAddServiceAddress,
            android.widget.TextView tvAddressDetailTitle,
            android.widget.TextView tvAddressTitle,
            android.widget.TextView tvAgencyNameTitle,
            android.widget.TextView tvAgencyRegion,
            android.widget.TextView tvCompanyNameTitle,
            android.widget.TextView tvIdPicTitle,
            android.widget.TextView tvLicenseNameTitle,
            android.widget.TextView tvLicensePicTitle,
            android.widget.TextView tvLinkName,
            android.widget.TextView tvLinkPhoneTitle,
            android.widget.TextView tvRepreIdNumberTitle,
            android.widget.TextView tvRepresentativeNameTitle,
            android.widget.TextView tvServiceAddressTitle,
            android.widget.TextView tvSubmit) {
        // The base class stores the root and the number of observed fields before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAgencyAddress = etAgencyAddress;
        this.etAgencyName = etAgencyName;
        this.etCompanyName = etCompanyName;
        this.etLicenseNumber = etLicenseNumber;
        this.etLinkName = etLinkName;
        this.etPhone = etPhone;
        this.etRepresentativeCardNumber = etRepresentativeCardNumber;
        this.etRepresentativeName = etRepresentativeName;
        this.ivBusinessCertificate = ivBusinessCertificate;
        this.ivBusinessLicense = ivBusinessLicense;
        this.ivRepresentativeCardBack = ivRepresentativeCardBack;
        this.ivRepresentativeCardFront = ivRepresentativeCardFront;
        this.rlBusinessCertificate = rlBusinessCertificate;
        this.rlBusinessLicense = rlBusinessLicense;
        this.rlRepresentativeCardBack = rlRepresentativeCardBack;
        this.rlRepresentativeCardFront = rlRepresentativeCardFront;
        this.rvServiceAddress = rvServiceAddress;
        this.statusView = statusView;
        this.tvAddServiceAddress = tvAddServiceAddress;
        this.tvAddressDetailTitle = tvAddressDetailTitle;
        this.tvAddressTitle = tvAddressTitle;
        this.tvAgencyNameTitle = tvAgencyNameTitle;
        this.tvAgencyRegion = tvAgencyRegion;
        this.tvCompanyNameTitle = tvCompanyNameTitle;
        this.tvIdPicTitle = tvIdPicTitle;
        this.tvLicenseNameTitle = tvLicenseNameTitle;
        this.tvLicensePicTitle = tvLicensePicTitle;
        this.tvLinkName = tvLinkName;
        this.tvLinkPhoneTitle = tvLinkPhoneTitle;
        this.tvRepreIdNumberTitle = tvRepreIdNumberTitle;
        this.tvRepresentativeNameTitle = tvRepresentativeNameTitle;
        this.tvServiceAddressTitle = tvServiceAddressTitle;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Abstract so the concrete binding can store the value, mark it dirty and schedule a rebind. A
     * plain field write would never reach the views.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    /**
     * Returns the last value passed to setClickListener, or null if none was set. It does not read
     * back from the views.
     */
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Usual entry point: inflates the layout under root and attaches it when attachToRoot is true.
     * It uses DataBindingUtil's default component, which stays null unless the app installed one.
     */
    @NonNull
    public static FragmentTouristGroupIdentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTouristGroupIdentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding inflates R.layout.fragment_tourist_group_identify and returns the
        // binding type matched to that layout. root still supplies layout parameters when
        // attachToRoot is false.
        return ViewDataBinding.<FragmentTouristGroupIdentifyBinding>inflateInternal(inflater, R.layout.fragment_tourist_group_identify, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view gets no container layout parameters until it is
     * added to one.
     */
    @NonNull
    public static FragmentTouristGroupIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTouristGroupIdentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTouristGroupIdentifyBinding>inflateInternal(inflater, R.layout.fragment_tourist_group_identify, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from this layout instead of inflating a new one.
     */
    public static FragmentTouristGroupIdentifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTouristGroupIdentifyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this layout, because the binder picks the
        // implementation from the layout id and the tag on view.
        return (FragmentTouristGroupIdentifyBinding) bind(component, view, R.layout.fragment_tourist_group_identify);
    }
}
