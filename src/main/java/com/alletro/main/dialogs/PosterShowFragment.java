/*
 * Pages through a fixed list of poster image URLs in a Banner inside a centered dialog. The
 * constructor copies the URLs into posterList. onActivityCreated then either closes a dialog that
 * has no posters, or builds the pager and the close button once.
 */
package com.alletro.main.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.alletro.commons.adapters.ImagePosterAdapter;
import com.alletro.main.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;

/**
 * 邀请海报。Centered popup paging through the invite poster pictures (URLs) with an indicator;
 * the close button or a tap outside closes it.
 */
public class PosterShowFragment extends CommonDialogFragment {

    /**
     * This is the dialog's own list, filled only by the constructor, so later changes to the
     * caller's list do not reach it. A null argument leaves it empty.
     */
    private final ArrayList<String> posterList = new ArrayList<>();

    /**
     * Needed by the fragment manager when it recreates the dialog; such a dialog has no posters
     * and closes itself.
     */
    public PosterShowFragment() {
    }

    /**
     * @param posters 海报图片地址
     */
    public PosterShowFragment(ArrayList<String> posters) {
        if (posters != null) {
            posterList.addAll(posters);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The return stops initView from running on a dialog that is already being dismissed and
        // has nothing to page.
        if (posterList.isEmpty()) {
            dismiss();
            return;
        }
        initView();
    }

    private void initView() {
        Banner<String, ImagePosterAdapter> banner = mRootView.findViewById(R.id.banner);
        // The banner follows this fragment's lifecycle. The false given with the adapter turns off
        // endless wrapping. isAutoLoop(false) stops pages from turning on their own, so the user
        // moves only by swiping.
        banner.addBannerLifecycleObserver(this)
                .setAdapter(new ImagePosterAdapter(mContext, posterList), false)
                .setIndicator(new CircleIndicator(mContext))
                .isAutoLoop(false)
                .start();
        mRootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // The dialog is full width, its height fits the content, and it is centered. Unlike the
        // pay sheet, it sets no window animation.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_poster_show;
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
