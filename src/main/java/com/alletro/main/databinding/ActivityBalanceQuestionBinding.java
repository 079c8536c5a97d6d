/*
 * Declares the typed entry points for the balance question layout. Its static inflate and bind
 * methods turn that layout resource into a binding object, and a concrete subclass supplies the
 * view wiring. The class holds no view fields and no variables of its own.
 */
package com.alletro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alletro.main.R;

/**
 * Binding for R.layout.activity_balance_question.
 */
public abstract class ActivityBalanceQuestionBinding extends ViewDataBinding {

    /**
     * Only subclasses can call this. The count is the number of observable local fields the
     * subclass tracks.
     */
    protected ActivityBalanceQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityBalanceQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default binding component so callers need not pass one. With attachToRoot
        // false, the parent only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBalanceQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // All parent-taking inflate paths end here. The layout id tells inflateInternal which
        // binding to build and return.
        return ViewDataBinding.<ActivityBalanceQuestionBinding>inflateInternal(inflater, R.layout.activity_balance_question, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBalanceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBalanceQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the inflater ignores the root's layout params from
        // the XML.
        return ViewDataBinding.<ActivityBalanceQuestionBinding>inflateInternal(inflater, R.layout.activity_balance_question, null, false, component);
    }

    public static ActivityBalanceQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBalanceQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view that is already inflated. The cast assumes the view came
        // from activity_balance_question.
        return (ActivityBalanceQuestionBinding) bind(component, view, R.layout.activity_balance_question);
    }
}
