/*
 * Declares the views of the service introduce layout as final fields, including an EditText, a
 * delete icon, a length label, a content container, a status frame and the included right-text
 * toolbar binding. It also holds one bindable click listener and static factories that inflate or
 * bind activity_service_introduce. The subclass fills the fields and implements setClickListener;
 * getClickListener returns the value that method stores.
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
 * Binding for R.layout.activity_service_introduce.
 */
public abstract class ActivityServiceIntroduceBinding extends ViewDataBinding {
    /**
     * The subclass puts the shared click listener on this container.
     */
    @NonNull
    public final android.widget.LinearLayout backgroundContent;
    @NonNull
    public final android.widget.EditText etText;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * This is the binding of an included layout rather than a view, so it keeps its own views and
     * flags.
     */
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonRightTextBinding toolbar;
    @NonNull
    public final android.widget.TextView tvTextLength;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The views come in alphabetical order of field name, and the subclass passes its slots in
     * this same order.
     */
    protected ActivityServiceIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout backgroundContent,
            android.widget.EditText etText,
            android.widget.ImageView ivDelete,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonRightTextBinding toolbar,
            android.widget.TextView tvTextLength) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundContent = backgroundContent;
        this.etText = etText;
        this.ivDelete = ivDelete;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.tvTextLength = tvTextLength;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityServiceIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding for it.
        return ViewDataBinding.<ActivityServiceIntroduceBinding>inflateInternal(inflater, R.layout.activity_service_introduce, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityServiceIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_ attributes are not resolved, so the caller must set
        // layout params when it adds the view.
        return ViewDataBinding.<ActivityServiceIntroduceBinding>inflateInternal(inflater, R.layout.activity_service_introduce, null, false, component);
    }

    public static ActivityServiceIntroduceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or builds the binding for a view already inflated from activity_service_introduce;
        // the cast expects that layout.
        return (ActivityServiceIntroduceBinding) bind(component, view, R.layout.activity_service_introduce);
    }
}
