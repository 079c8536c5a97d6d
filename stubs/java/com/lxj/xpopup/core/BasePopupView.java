// Stand-in for XPopup (com.lxj:xpopup), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView. The popup is a FrameLayout holding the
 * layout of getImplLayoutId; show() puts it into a Dialog window (created on first show, when
 * onCreate also runs once), dismiss() closes that window. Back and a touch outside dismiss it.
 */
public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();

    private Dialog dialog;
    private boolean innerContentAdded;
    private boolean created;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * The layout shown inside the popup; 0 shows nothing.
     */
    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * Inflates getImplLayoutId into the popup. Only the first call inflates.
     */
    protected void addInnerContent() {
        if (innerContentAdded) {
            return;
        }
        innerContentAdded = true;
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        }
    }

    /**
     * Runs once, on the first show, after the content is inflated: look up views here.
     */
    protected void onCreate() {
    }

    /**
     * Recolours the popup for popupInfo.isDarkTheme; subclasses with their own views do the work.
     */
    protected void applyDarkTheme() {
    }

    public BasePopupView show() {
        if (dialog != null && dialog.isShowing()) {
            return this;
        }
        addInnerContent();
        if (!created) {
            created = true;
            onCreate();
        }
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
        onShow();
        return this;
    }

    /**
     * Called each time the window has been shown.
     */
    protected void onShow() {
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The dialog window of the popup while it exists (null before the first show).
     */
    protected Dialog getDialog() {
        return dialog;
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(getContext());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        d.setContentView(this);
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(true);
        d.setOnDismissListener(di -> {
            if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
                ViewGroup p = (ViewGroup) getParent();
                if (p != null) {
                    p.removeView(this);
                }
                dialog = null;
            }
        });
        return d;
    }
}
