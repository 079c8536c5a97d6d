package com.alletro.commons.baidu.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.alletro.commons.R;

/**
 * Shown when a face capture times out: recollect, or return and leave the flow.
 */
public class TimeoutDialog extends Dialog implements View.OnClickListener {

    private OnTimeoutDialogClickListener mDialogListener;

    public TimeoutDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_face_timeout);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        findViewById(R.id.btn_dialog_recollect).setOnClickListener(this);
        findViewById(R.id.btn_dialog_return).setOnClickListener(this);
    }

    public void setDialogListener(OnTimeoutDialogClickListener listener) {
        mDialogListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mDialogListener == null) {
            return;
        }
        if (v.getId() == R.id.btn_dialog_recollect) {
            mDialogListener.onRecollect();
        } else if (v.getId() == R.id.btn_dialog_return) {
            mDialogListener.onReturn();
        }
    }

    public interface OnTimeoutDialogClickListener {
        /**
         * Capture again.
         */
        void onRecollect();

        /**
         * Leave the capture.
         */
        void onReturn();
    }
}
