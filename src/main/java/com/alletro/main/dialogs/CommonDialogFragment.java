/*
 * Base for dialog fragments whose subclasses supply the layout, style, cancelability and window
 * setup through four abstract methods. onCreateDialog inflates the layout into a plain Dialog
 * using them. An optional listener is told when the fragment shows and when it is destroyed.
 */
package com.alletro.main.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

public abstract class CommonDialogFragment extends DialogFragment {

    Context mContext;
    View mRootView;
    private CommonDialogListener listener;


    public interface DialogImageClickListener {
        void onImageClick();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = new WeakReference<>(getActivity()).get();
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        // Cancel by back key and by outside touch both follow canCancel().
        Dialog dialog = new Dialog(mContext, getDialogStyle());
        dialog.setContentView(mRootView);
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        Window window = dialog.getWindow();
        // Subclasses get the window after the content view is set, so their attributes apply to
        // the inflated layout.
        setWindowAttributes(window);
        return dialog;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Notifies the listener once the host activity is created, which serves as the shown
        // event.
        if (listener != null) {
            listener.onDialogFragmentShow(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The hide event fires on fragment destruction, not on each dismiss.
        if (listener != null) {
            listener.onDialogFragmentHide(this);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Exceptions from showing are printed and swallowed.
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            // Dismiss failures are printed instead of thrown.
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract void setWindowAttributes(Window window);

    protected abstract int getLayoutId();

    protected abstract int getDialogStyle();

    protected abstract boolean canCancel();


    public interface CommonDialogListener {
        void onDialogFragmentShow(CommonDialogFragment dialogFragment);

        void onDialogFragmentHide(CommonDialogFragment dialogFragment);
    }

    public CommonDialogListener getListener() {
        return listener;
    }

    public void setListener(CommonDialogListener listener) {
        this.listener = listener;
    }


}
