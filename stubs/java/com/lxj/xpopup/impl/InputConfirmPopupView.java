// Stand-in for XPopup (com.lxj:xpopup), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/**
 * Stand-in for XPopup's com.lxj.xpopup.impl.InputConfirmPopupView: a confirm popup with a text
 * field; confirm hands the field's text to the OnInputConfirmListener.
 */
public class InputConfirmPopupView extends ConfirmPopupView {

    /**
     * Text the field starts with.
     */
    public CharSequence inputContent;
    private OnInputConfirmListener inputConfirmListener;

    public InputConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context, bindLayoutId);
    }

    public void setListener(OnInputConfirmListener inputConfirmListener) {
        this.inputConfirmListener = inputConfirmListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (et_input != null) {
            et_input.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(hint)) {
                et_input.setHint(hint);
            }
            if (!TextUtils.isEmpty(inputContent)) {
                et_input.setText(inputContent);
                et_input.setSelection(et_input.getText().length());
            }
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
        if (et_input != null && popupInfo != null && popupInfo.autoOpenSoftInput) {
            et_input.requestFocus();
            Window window = getDialog() != null ? getDialog().getWindow() : null;
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == tv_confirm) {
            if (inputConfirmListener != null) {
                String text = et_input != null ? et_input.getText().toString() : "";
                inputConfirmListener.onConfirm(text);
            }
            if (popupInfo == null || popupInfo.autoDismiss == null || popupInfo.autoDismiss) {
                dismiss();
            }
        } else {
            super.onClick(v);
        }
    }
}
