// Stand-in for XPopup (com.lxj:xpopup), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Stand-in for XPopup's com.lxj.xpopup.impl.LoadingPopupView: a spinner with an optional title.
 * The title may be changed before or while the popup shows.
 */
public class LoadingPopupView extends CenterPopupView {

    private CharSequence title;
    private TextView tv_title;

    public LoadingPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_stub_loading;
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        updateTitle();
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_title = findViewById(R.id.tv_title);
        updateTitle();
    }

    private void updateTitle() {
        if (tv_title == null) {
            return;
        }
        if (TextUtils.isEmpty(title)) {
            tv_title.setVisibility(GONE);
        } else {
            tv_title.setText(title);
            tv_title.setVisibility(VISIBLE);
        }
    }
}
