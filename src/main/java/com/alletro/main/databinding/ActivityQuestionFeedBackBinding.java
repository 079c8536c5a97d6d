/*
 * Base of the question feedback screen's binding. It exposes the content input, the list, the
 * status container and a right-text included toolbar as public final fields, plus a click listener
 * field that a subclass sets. Static inflate overloads build a tree from
 * activity_question_feed_back, and bind overloads wrap one that already exists. The shorter
 * overloads pass DataBindingUtil's default component to the longer ones.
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
 * Binding for R.layout.activity_question_feed_back.
 */
public abstract class ActivityQuestionFeedBackBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.FrameLayout statusView;
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonRightTextBinding toolbarTitle;
    /**
     * Protected so that a subclass setter can write it; getClickListener returns it as is, null
     * before any listener is set.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The subclass supplies the number of observable fields and the views, which are stored
     * unchanged. toolbarTitle is the included layout's binding object.
     */
    protected ActivityQuestionFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etContent,
            androidx.recyclerview.widget.RecyclerView rvList,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonRightTextBinding toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.rvList = rvList;
        this.statusView = statusView;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Abstract: each concrete binding defines how the listener is stored and rebound.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityQuestionFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the component installed with DataBindingUtil.setDefaultComponent, null if none
        // was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuestionFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and does not receive the
        // inflated view.
        return ViewDataBinding.<ActivityQuestionFeedBackBinding>inflateInternal(inflater, R.layout.activity_question_feed_back, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQuestionFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        // For use without a parent view, with the default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuestionFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the root unattached and without layout params from a
        // parent.
        return ViewDataBinding.<ActivityQuestionFeedBackBinding>inflateInternal(inflater, R.layout.activity_question_feed_back, null, false, component);
    }

    public static ActivityQuestionFeedBackBinding bind(@NonNull View view) {
        // Wraps a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuestionFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding of a view inflated from activity_question_feed_back, cast to this
        // type.
        return (ActivityQuestionFeedBackBinding) bind(component, view, R.layout.activity_question_feed_back);
    }
}
