/*
 * A plain dialog with an input line docked at the bottom above the keyboard. The constructor
 * inflates the layout, wires the confirm button and the keyboard's send action to the same send
 * method, and sizes the window. send passes non-empty trimmed text to the listener, clears the
 * field and closes the box. dismiss hides the keyboard first and then tells the listener that the
 * box closed. The listener is optional and is set through setmOnTextSendListener before the box is
 * shown.
 */
package com.alletro.main.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;

import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;

/**
 * 评论输入框。A bottom input line with a send button, shown above the keyboard. Sending hands the
 * trimmed text to the OnTextSendListener and closes the box; every close is reported through
 * OnTextSendListener.dismiss().
 */
public class InputTextMsgDialog extends AppCompatDialog {

    private final EditText etInputMessage;
    private OnTextSendListener mOnTextSendListener;

    public InputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        // Inflated without a parent, so the layout's own root size attributes are dropped; the
        // window sizing below supplies width and height.
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_input_text_msg, null);
        setContentView(rootView);
        setCanceledOnTouchOutside(true);
        etInputMessage = rootView.findViewById(R.id.et_input_message);
        rootView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        // The keyboard's send key does the same as the confirm button. Returning true consumes
        // that action, and other actions fall through to the default handling.
        etInputMessage.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                return true;
            }
            return false;
        });
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Written back with setAttributes so that the full width and content height take
            // effect.
            window.setAttributes(layoutParams);
            window.setGravity(Gravity.BOTTOM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    private void send() {
        // Spaces alone count as empty: for example, "  " trims to "" and only shows the toast.
        String msg = etInputMessage.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.show("请输入文字");
            return;
        }
        if (mOnTextSendListener != null) {
            mOnTextSendListener.onTextSend(msg);
        }
        // Cleared before dismiss, so the next show starts with an empty field.
        etInputMessage.setText("");
        dismiss();
    }

    public void setHint(String hint) {
        etInputMessage.setHint(hint);
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.mOnTextSendListener = onTextSendListener;
    }

    @Override
    public void show() {
        super.show();
        // Focus is requested after super.show(), once the window exists, so the keyboard opens on
        // the field.
        etInputMessage.requestFocus();
    }

    @Override
    public void dismiss() {
        // cancel() ends in dismiss() too: only a box that was showing reports its close, once.
        boolean wasShowing = isShowing();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The keyboard is hidden before super.dismiss(), while the field's window token is
            // still valid.
            imm.hideSoftInputFromWindow(etInputMessage.getWindowToken(), 0);
        }
        super.dismiss();
        if (wasShowing && mOnTextSendListener != null) {
            mOnTextSendListener.dismiss();
        }
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);

        /**
         * Called after each close of a box that was showing, whether the close came from send, an
         * outside touch or back.
         */
        void dismiss();
    }
}
