/*
 * Shows one picture from a URL in a centered popup that is 80% of the screen wide. The caller sets
 * the URL and an optional click listener before the popup is built. When the fragment's activity
 * is created, initView loads the picture with Glide and attaches the two click handlers. Size,
 * position, layout and style reach the base class through the overridden hooks.
 */
package com.alletro.main.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.alletro.commons.utils.CommonUtil;
import com.alletro.main.R;

/**
 * Centered popup showing one picture from a URL. Tapping the picture reports it to the image
 * click listener and closes the popup; the close button only closes it.
 */
public class ImageDialogFragment extends CommonDialogFragment {

    /**
     * Read once, in initView, so a URL set after the popup is built is never loaded.
     */
    private String imageUrl;
    private DialogImageClickListener imageClickListener;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        ImageView ivImage = mRootView.findViewById(R.id.iv_image);
        // Glide.with(this) ties the request to this fragment's lifecycle, so loading stops when
        // the fragment is destroyed.
        Glide.with(this).load(imageUrl).into(ivImage);
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; the popup closes either way.
                if (imageClickListener != null) {
                    imageClickListener.onImageClick();
                }
                dismiss();
            }
        });
        mRootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageClickListener(DialogImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // For example, a screen width of 1080 px gives (int) (1080 * 0.8) = 864 px.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 80% of the screen width; the height follows the picture.
        layoutParams.width = (int) (CommonUtil.getScreenWidth(getActivity()) * 0.8);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_image;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
