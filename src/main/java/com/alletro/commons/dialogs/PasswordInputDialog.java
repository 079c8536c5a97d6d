/*
 * Builds on CommonFragmentDialog, whose onCreateDialog inflates the layout before
 * onActivityCreated runs, so mRootView exists when the amount, close button and input watcher are
 * wired. money and callBack are read only from onActivityCreated on, so they must be set before
 * the dialog is shown. The watcher runs after every edit and acts once the text reaches the
 * required length.
 */
package com.alletro.commons.dialogs;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alletro.commons.R;
import com.alletro.commons.interfaces.PasswordCallBack;
import com.alletro.commons.utils.TextUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for the 6-digit trade password before money leaves the account, showing the amount. Once
 * six digits are in, the callback gets {"password": digits} and the dialog closes; closing it
 * earlier sends nothing.
 */
public class PasswordInputDialog extends CommonFragmentDialog {

    /**
     * Compared with >=, so any text this long or longer triggers the callback.
     */
    private static final int PASSWORD_LENGTH = 6;

    private String money;
    private PasswordCallBack callBack;

    public void setMoney(String money) {
        this.money = money;
    }

    public void setCallBack(PasswordCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) mRootView.findViewById(R.id.tv_money)).setText(TextUtil.getYuan() + (money == null ? "" : money));
        mRootView.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        final EditText etPassword = mRootView.findViewById(R.id.et_password);
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Short input just waits; once it is long enough, the whole text goes into the map
                // as it stands.
                if (s.length() < PASSWORD_LENGTH) {
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("password", s.toString());
                // The dialog is already closing when the callback runs.
                dismiss();
                // With no callback set, the entered digits are dropped.
                if (callBack != null) {
                    callBack.onComplete(params);
                }
            }
        });
        // Focus is put on the field so typing lands in it; showing the keyboard is not done here.
        etPassword.requestFocus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_password_input;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog_center;
    }

    @Override
    protected boolean canCancel() {
        // Back and outside taps close the dialog without calling the callback.
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Sized to its content and centred on screen.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
    }
}
