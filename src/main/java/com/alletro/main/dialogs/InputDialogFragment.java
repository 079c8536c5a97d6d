/*
 * Collects a comment for a circle and posts it. onActivityCreated finds the text field and the
 * send button and focuses the field, while the window hook docks the box at the bottom with the
 * keyboard shown. On send, sendComment trims the text and takes the circle id from the parent
 * CommentDialogFragment. It then builds a CircleCommentDto with the current user id and posts it
 * through MainApiUrl. The send button stays disabled until the request fails, and on success the
 * field is cleared and the box closes.
 */
package com.alletro.main.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.bean.commentbean.CircleComment;
import com.alletro.main.bean.commentbean.CircleCommentDto;
import com.alletro.main.retorfit.MainApiUrl;

/**
 * 圈子评论输入框。Opened by CommentDialogFragment through its child fragment manager; the text is
 * sent as a first-level comment on that dialog's circle, and the box closes once it is posted.
 */
public class InputDialogFragment extends CommonDialogFragment {

    private EditText etContent;
    private TextView tvSend;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fields are set here, and sendComment is reached only from the send button wired
        // below, so it never runs before they exist.
        etContent = mRootView.findViewById(R.id.et_content);
        tvSend = mRootView.findViewById(R.id.tv_send);
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendComment();
            }
        });
        etContent.requestFocus();
    }

    private void sendComment() {
        // Trimming first means text made only of spaces counts as empty and is rejected with a
        // toast.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show("请输入评论内容");
            return;
        }
        // The circle is the one whose comment list opened this box.
        Fragment parent = getParentFragment();
        // -1 marks a parent that is missing or of another type. Any negative id, whether this one
        // or one from getCircleId, stops before a request is made, while an id of 0 passes.
        long circleId = parent instanceof CommentDialogFragment ? ((CommentDialogFragment) parent).getCircleId() : -1;
        if (circleId < 0) {
            ToastUtil.show("评论发送失败");
            return;
        }
        CircleCommentDto dto = new CircleCommentDto();
        dto.setDynamicId(circleId);
        dto.setContent(content);
        dto.setCuserId(CommonAppConfig.getInstance().getUserId());
        // No second send while this one is on its way.
        tvSend.setEnabled(false);
        MainApiUrl.getInstance().addCircleFirstComment(dto, new CommonObserver<CircleComment>() {
            @Override
            public void onSuccess(CircleComment circleComment, String message) {
                ToastUtil.show("评论成功");
                // The posted text is cleared before the box closes.
                etContent.setText("");
                dismiss();
            }

            @Override
            public void onFailure(String message, int code) {
                // Re-enabled only on failure so the user can try again; on success the box closes
                // instead.
                tvSend.setEnabled(true);
                ToastUtil.show("评论发送失败");
            }
        });
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Full width with content height, so the box spans the bottom edge and is only as tall as
        // the input line.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        // The keyboard opens with the box, which sits right above it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_input;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog_center;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
