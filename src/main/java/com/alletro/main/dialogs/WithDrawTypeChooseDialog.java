/*
 * Bottom sheet that lets the user pick a withdrawal channel. The caller registers a
 * WithdrawTypeChooseListener. init wires the close icon to dismiss, and wires the two channel rows
 * to report a type code to that listener and then dismiss. The window fills the width and takes
 * half of the value CommonUtil.getMaxHeight returns for the activity.
 */
package com.alletro.main.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.alletro.commons.utils.CommonUtil;
import com.alletro.main.R;

public class WithDrawTypeChooseDialog extends CommonDialogFragment {


    private WithdrawTypeChooseListener withdrawTypeChooseListener;

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.AnimationDialog);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The cast truncates: a value of 1919 gives 959.5, which becomes a height of 959.
        layoutParams.height = (int) (CommonUtil.getMaxHeight(getActivity()) * 0.5);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {

        mRootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mRootView.findViewById(R.id.ll_alipay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the tap does nothing, not even closing the dialog, so the
                // listener has to be set before the user can choose.
                if (withdrawTypeChooseListener != null) {
                    // The alipay row reports 0 and the bank card row reports 2. The listener
                    // decides what these codes mean.
                    withdrawTypeChooseListener.onWithdrawTypeChoose(0);
                    dismiss();
                }
            }
        });
        mRootView.findViewById(R.id.ll_bank_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (withdrawTypeChooseListener != null) {
                    withdrawTypeChooseListener.onWithdrawTypeChoose(2);
                    dismiss();
                }
            }
        });

    }


    public WithdrawTypeChooseListener getWithdrawTypeChooseListener() {
        return withdrawTypeChooseListener;
    }

    public void setWithdrawTypeChooseListener(WithdrawTypeChooseListener withdrawTypeChooseListener) {
        this.withdrawTypeChooseListener = withdrawTypeChooseListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_withdraw_type_choose;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * Callback for the chosen channel. From this dialog it receives only 0 or 2.
     */
    public interface WithdrawTypeChooseListener{
        void onWithdrawTypeChoose(int type);
    }


}
