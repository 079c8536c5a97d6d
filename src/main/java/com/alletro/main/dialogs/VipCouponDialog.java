/*
 * Centred coupon pop-up sized to its content. initView keeps the content text view and registers
 * this dialog as the click listener on the background, the red packet and the close view. onClick
 * dismisses the dialog for each of those three ids, so a tap on any of them closes it. canCancel
 * reports true.
 */
package com.alletro.main.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alletro.main.R;

public class VipCouponDialog extends CommonDialogFragment implements View.OnClickListener {


    private TextView tvContent;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        tvContent = (TextView) mRootView.findViewById(R.id.tv_content);

        mRootView.findViewById(R.id.background).setOnClickListener(this);
        mRootView.findViewById(R.id.red_packet).setOnClickListener(this);
        mRootView.findViewById(R.id.close).setOnClickListener(this);
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.AnimationDialog);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setGravity(Gravity.CENTER);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_vip_coupon;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // All three ids lead to the same dismiss call; clicks from any other id are ignored.
        if (id == R.id.red_packet) {
            dismiss();
        } else if (id == R.id.background) {
            dismiss();
        } else if (id == R.id.close) {
            dismiss();
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }



}
