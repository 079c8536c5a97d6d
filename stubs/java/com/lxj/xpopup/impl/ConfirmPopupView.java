// Stand-in for XPopup (com.lxj:xpopup), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * Stand-in for XPopup's com.lxj.xpopup.impl.ConfirmPopupView: title, content, cancel and confirm
 * buttons. A custom layout (bindLayoutId) is filled through the same ids: tv_title, tv_content,
 * tv_cancel, tv_confirm (and et_input for the input form); any of them may be absent.
 */
public class ConfirmPopupView extends CenterPopupView implements View.OnClickListener {

    protected int bindLayoutId;
    protected CharSequence title;
    protected CharSequence content;
    protected CharSequence hint;
    protected CharSequence cancelText;
    protected CharSequence confirmText;
    protected OnConfirmListener confirmListener;
    protected OnCancelListener cancelListener;
    /**
     * Hides the cancel button, leaving only confirm.
     */
    public boolean isHideCancel = false;

    protected TextView tv_title;
    protected TextView tv_content;
    protected TextView tv_cancel;
    protected TextView tv_confirm;
    protected EditText et_input;

    public ConfirmPopupView(@NonNull Context context) {
        this(context, 0);
    }

    public ConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId != 0 ? bindLayoutId : R.layout.xpopup_stub_confirm;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        et_input = findViewById(R.id.et_input);

        if (tv_title != null) {
            if (TextUtils.isEmpty(title)) {
                tv_title.setVisibility(GONE);
            } else {
                tv_title.setText(title);
            }
        }
        if (tv_content != null) {
            if (TextUtils.isEmpty(content)) {
                tv_content.setVisibility(GONE);
            } else {
                tv_content.setText(content);
            }
        }
        if (tv_cancel != null) {
            if (!TextUtils.isEmpty(cancelText)) {
                tv_cancel.setText(cancelText);
            }
            tv_cancel.setOnClickListener(this);
            if (isHideCancel) {
                tv_cancel.setVisibility(GONE);
                View divider = findViewById(R.id.xpopup_divider2);
                if (divider != null) {
                    divider.setVisibility(GONE);
                }
            }
        }
        if (tv_confirm != null) {
            if (!TextUtils.isEmpty(confirmText)) {
                tv_confirm.setText(confirmText);
            }
            tv_confirm.setOnClickListener(this);
        }
        if (et_input != null) {
            et_input.setVisibility(GONE);
        }
        applyDarkTheme();
    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
        if (popupInfo == null || !popupInfo.isDarkTheme) {
            return;
        }
        if (getChildCount() > 0) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#2B2B2B"));
            background.setCornerRadius(XPopupUtils.dp2px(getContext(), 10));
            getChildAt(0).setBackground(background);
        }
        if (tv_title != null) {
            tv_title.setTextColor(Color.WHITE);
        }
        if (tv_content != null) {
            tv_content.setTextColor(Color.parseColor("#DDDDDD"));
        }
        if (tv_cancel != null) {
            tv_cancel.setTextColor(Color.parseColor("#BBBBBB"));
        }
        if (et_input != null) {
            et_input.setTextColor(Color.WHITE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == tv_cancel) {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        } else if (v == tv_confirm) {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            if (popupInfo == null || popupInfo.autoDismiss == null || popupInfo.autoDismiss) {
                dismiss();
            }
        }
    }
}
