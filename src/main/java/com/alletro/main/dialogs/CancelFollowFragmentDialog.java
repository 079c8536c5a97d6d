/*
 * Shows a bottom sheet that asks the user to confirm an unfollow. The caller passes the listener
 * to the constructor and sets the bean and list position with setters before showing the sheet.
 * The confirm tap closes the sheet and passes both values back; the cancel tap only closes it.
 */
package com.alletro.main.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alletro.commons.R;
import com.alletro.commons.dialogs.CommonFragmentDialog;
import com.alletro.main.bean.dto.FollowAndFanBean;

public class CancelFollowFragmentDialog extends CommonFragmentDialog {
    OnFollowCancelListener followCancelListener;
    FollowAndFanBean bean;
    /**
     * Stays -1 if setPosition is never called, and that -1 then reaches the listener.
     */
    private int position=-1;

    public CancelFollowFragmentDialog(OnFollowCancelListener followCancelListener) {
        this.followCancelListener = followCancelListener;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // R here is the commons module's, so the animation, the ids and the layout come from
        // there.
        window.setWindowAnimations(R.style.AnimationDialog);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
    }

    public OnFollowCancelListener getFollowCancelListener() {
        return followCancelListener;
    }

    public void setFollowCancelListener(OnFollowCancelListener followCancelListener) {
        this.followCancelListener = followCancelListener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    public FollowAndFanBean getBean() {
        return bean;
    }

    public void setBean(FollowAndFanBean bean) {
        this.bean = bean;
    }

    public interface OnFollowCancelListener{
        void OnCancelFollow(int position, FollowAndFanBean bean);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private void init(){
        TextView tvCancel=mRootView.findViewById(R.id.tv_cancel);
        TextView tvCancelFollow=mRootView.findViewById(R.id.tv_cancel_follow);
        // Set in code here, replacing whatever text the shared layout holds.
        tvCancelFollow.setText("取消关注");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mRootView.findViewById(R.id.tv_cancel_follow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() is requested before the listener runs, and the listener still gets the
                // stored position and bean.
                dismiss();
                if (followCancelListener!=null){
                    followCancelListener.OnCancelFollow(getPosition(),getBean());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cancel_follow_layout;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        // Returns true to the base class, unlike the address sheet, which returns false.
        return true;
    }
}
