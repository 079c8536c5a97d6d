package com.alletro.commons.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialog fragments. The subclass gives the layout, the dialog style, whether
 * back and outside taps cancel it, and sets up the window; the inflated layout is mRootView, ready
 * from onActivityCreated on.
 */
public abstract class CommonFragmentDialog extends DialogFragment {

    protected View mRootView;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mRootView = LayoutInflater.from(requireActivity()).inflate(getLayoutId(), null);
        Dialog dialog = new Dialog(requireActivity(), getDialogStyle());
        dialog.setContentView(mRootView);
        // The fragment's own flag too: DialogFragment hands it on to the dialog later.
        setCancelable(canCancel());
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        Window window = dialog.getWindow();
        if (window != null) {
            setWindowAttributes(window);
        }
        return dialog;
    }

    protected abstract int getLayoutId();

    protected abstract int getDialogStyle();

    protected abstract boolean canCancel();

    protected abstract void setWindowAttributes(Window window);
}
