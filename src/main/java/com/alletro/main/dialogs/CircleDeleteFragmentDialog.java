/*
 * Shows a bottom-anchored confirmation sheet for deleting one UserCircle entry. The caller passes
 * a listener through the constructor or setter, and before the user taps it sets the bean and its
 * list position with setBean and setPosition. The confirm view dismisses the dialog and then hands
 * that position and bean to OnCircleDeleteListener. The cancel view only dismisses. Views are
 * wired in init once the hosting activity is created.
 */
package com.alletro.main.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alletro.commons.R;
import com.alletro.commons.dialogs.CommonFragmentDialog;
import com.alletro.main.bean.UserCircle;

public class CircleDeleteFragmentDialog extends CommonFragmentDialog {
    /**
     * Called only from the confirm view. When null, confirming just dismisses the dialog.
     */
    OnCircleDeleteListener followCancelListener;
    UserCircle bean;
    /**
     * -1 means no position was set. The listener receives this value unchanged if setPosition is
     * never called.
     */
    private int position=-1;

    public CircleDeleteFragmentDialog(OnCircleDeleteListener followCancelListener) {
        this.followCancelListener = followCancelListener;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Full screen width, height wrapped to content and anchored to the bottom edge, with the
        // shared dialog animation style.
        window.setWindowAnimations(R.style.AnimationDialog);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
    }

    public OnCircleDeleteListener getFollowCancelListener() {
        return followCancelListener;
    }

    public void setFollowCancelListener(OnCircleDeleteListener followCancelListener) {
        this.followCancelListener = followCancelListener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init is called only after the super call, so anything the base class prepares there is
        // in place before views are looked up in mRootView.
        init();

    }

    public UserCircle getBean() {
        return bean;
    }

    public void setBean(UserCircle bean) {
        this.bean = bean;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private void init() {
        final TextView tvCancel = mRootView.findViewById(R.id.tv_cancel);
        final TextView tvCancelFollow = mRootView.findViewById(R.id.tv_cancel_follow);
        // The layout is shared with a cancel-follow dialog, so the confirm view's label is
        // overwritten here to fit deletion.
        tvCancelFollow.setText("删除");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mRootView.findViewById(R.id.tv_cancel_follow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback runs. The listener receives whatever
                // position and bean are currently held, which may be -1 and null if the setters
                // were never called.
                dismiss();
                if (followCancelListener != null) {
                    followCancelListener.onCircleDelete(getPosition(),getBean());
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
        return true;
    }

    /**
     * Implemented by the caller to perform the actual deletion for the given list position and
     * entry.
     */
    public interface OnCircleDeleteListener {
        void onCircleDelete(int position,UserCircle bean);
    }
}
