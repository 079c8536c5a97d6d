/*
 * Gives typed access to the views of the R.layout.activity_web_view_rule screen. The inflate
 * overloads build a new view tree together with its binding, and bind wraps a tree that was
 * inflated elsewhere. The concrete subclass passes its views into the constructor and implements
 * setClickListener, which stores the listener that getClickListener returns. Each overload without
 * a component argument calls its deprecated twin with DataBindingUtil's default component.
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
 * Binding for R.layout.activity_web_view_rule.
 */
public abstract class ActivityWebViewRuleBinding extends ViewDataBinding {
    @NonNull
    public final com.alletro.commons.custom.WebProgress progressBar;
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * This is the binding of an included toolbar layout, not a plain view, so the toolbar's own
     * views are reached through it.
     */
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBinding toolbarTitle;
    @NonNull
    public final android.webkit.WebView webview;
    /**
     * Marked bindable so expressions in the layout can observe it. It stays null until the
     * subclass's setClickListener stores a listener.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The subclass looks up the views first and passes them in. _localFieldCount tells the base
     * class how many observable local fields the subclass tracks.
     */
    protected ActivityWebViewRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.alletro.commons.custom.WebProgress progressBar,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBinding toolbarTitle,
            android.webkit.WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.statusView = statusView;
        this.toolbarTitle = toolbarTitle;
        this.webview = webview;
    }

    /**
     * The subclass stores the listener, marks it dirty and schedules a rebind pass.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * With attachToRoot true the new tree is added to root. If root is null there is nothing to
     * attach to.
     */
    @NonNull
    public static ActivityWebViewRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebViewRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWebViewRuleBinding>inflateInternal(inflater, R.layout.activity_web_view_rule, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters are not
     * resolved against any parent.
     */
    @NonNull
    public static ActivityWebViewRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebViewRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWebViewRuleBinding>inflateInternal(inflater, R.layout.activity_web_view_rule, null, false, component);
    }

    /**
     * The result is cast to this type, so the view must come from activity_web_view_rule.
     */
    public static ActivityWebViewRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebViewRuleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWebViewRuleBinding) bind(component, view, R.layout.activity_web_view_rule);
    }
}
