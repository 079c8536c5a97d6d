/*
 * Typed holder for the common question layout: feedback and online service rows, a question list,
 * a status frame, and the included common toolbar binding under the name toolbarTitle. One click
 * listener variable is held in mClickListener. The subclass writes it through setClickListener and
 * attaches it to both rows when it binds, and getClickListener reads it back. Factories inflate
 * activity_common_question or bind an existing tree, using the default component unless one is
 * passed.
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
 * Binding for R.layout.activity_common_question.
 */
public abstract class ActivityCommonQuestionBinding extends ViewDataBinding {
    /**
     * This row receives mClickListener on each rebind where the listener or a full refresh is
     * pending.
     */
    @NonNull
    public final android.widget.LinearLayout llFeedBack;
    @NonNull
    public final android.widget.LinearLayout llOnlineService;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * This is the binding of the included toolbar_common layout, not a view.
     */
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBinding toolbarTitle;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The subclass passes 1 for _localFieldCount and hands each view over from the mapped slot
     * array.
     */
    protected ActivityCommonQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llFeedBack,
            android.widget.LinearLayout llOnlineService,
            androidx.recyclerview.widget.RecyclerView rvList,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBinding toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFeedBack = llFeedBack;
        this.llOnlineService = llOnlineService;
        this.rvList = rvList;
        this.statusView = statusView;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * The implementation stores the listener, marks it dirty and requests a rebind. The rows pick
     * it up on the next pass, not immediately.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * With attachToRoot true, the tree is added to root. Otherwise root only supplies the top
     * view's layout parameters.
     */
    @NonNull
    public static ActivityCommonQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommonQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommonQuestionBinding>inflateInternal(inflater, R.layout.activity_common_question, root, attachToRoot, component);
    }

    /**
     * Uses a null parent and does not attach, so the caller places the returned root itself.
     */
    @NonNull
    public static ActivityCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommonQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommonQuestionBinding>inflateInternal(inflater, R.layout.activity_common_question, null, false, component);
    }

    /**
     * The view must be inflated from activity_common_question, since the base class binds it by
     * that layout id.
     */
    public static ActivityCommonQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommonQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCommonQuestionBinding) bind(component, view, R.layout.activity_common_question);
    }
}
