/*
 * Holds typed references to the user info layout's views: the head image and its row, the
 * nickname, phone number and sex rows, two text views, a status frame and an included common
 * toolbar. Each reference is final and set once by the constructor. Two bindable variables back
 * the layout, a click listener and a person of type ExpertInfo, kept in protected fields. The
 * subclass's setters write those fields and its binding pass reads them, while the getters here
 * only return them. Every static inflate and bind method passes this layout's id to the data
 * binding library.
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
 * Binding for R.layout.activity_user_info.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivUserHead;
    @NonNull
    public final android.widget.RelativeLayout rlHead;
    @NonNull
    public final android.widget.RelativeLayout rlNickName;
    @NonNull
    public final android.widget.RelativeLayout rlPhoneNumber;
    @NonNull
    public final android.widget.RelativeLayout rlSex;
    @NonNull
    public final android.widget.FrameLayout statusView;
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBinding toolbar;
    @NonNull
    public final android.widget.TextView tvNickName;
    @NonNull
    public final android.widget.TextView tvPhoneNumber;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    /**
     * May be null; the subclass then passes null for every value taken from the person.
     */
    @Bindable
    protected com.alletro.commons.bean.ExpertInfo mPerson;

    /**
     * The subclass passes 1 as the local field count, for the toolbar slot. Views arrive in field
     * order, and each one is taken from its own mapped slot.
     */
    protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivUserHead,
            android.widget.RelativeLayout rlHead,
            android.widget.RelativeLayout rlNickName,
            android.widget.RelativeLayout rlPhoneNumber,
            android.widget.RelativeLayout rlSex,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBinding toolbar,
            android.widget.TextView tvNickName,
            android.widget.TextView tvPhoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserHead = ivUserHead;
        this.rlHead = rlHead;
        this.rlNickName = rlNickName;
        this.rlPhoneNumber = rlPhoneNumber;
        this.rlSex = rlSex;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.tvNickName = tvNickName;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    /**
     * The subclass implements this. One listener serves every clickable row and the head image,
     * and it receives the tapped view so it can tell them apart.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * The subclass implements this. Setting it schedules the head image, nickname and phone views
     * to refresh, and it also reapplies the click listener.
     */
    public abstract void setPerson(@Nullable com.alletro.commons.bean.ExpertInfo person);

    @Nullable
    public com.alletro.commons.bean.ExpertInfo getPerson() {
        // Returns the stored value, which may be newer than what the views show until the next
        // pass.
        return mPerson;
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, the root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root view has no container layout
        // parameters yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
    }

    public static ActivityUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_user_info for the library to map it and for this cast
        // to hold.
        return (ActivityUserInfoBinding) bind(component, view, R.layout.activity_user_info);
    }
}
