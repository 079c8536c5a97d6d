package com.alletro.commons.base;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alletro.commons.utils.CommonUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

/**
 * Base of the app's fragments: the status bar placeholder (setInitHeight) and a loading popup
 * (showLoading/hideLoading), as BaseActivity gives its screens.
 */
public class BaseFragment extends Fragment {

    private LoadingPopupView loadingPopupView;

    /**
     * Makes the view with this id in the fragment's layout as tall as the status bar. Call it once
     * the view exists (onActivityCreated or later).
     */
    protected void setInitHeight(int viewId) {
        View root = getView();
        View view = root == null ? null : root.findViewById(viewId);
        if (view != null) {
            CommonUtil.setViewHeightAsStatus(view, requireContext());
        }
    }

    protected void showLoading() {
        showLoading("加载中");
    }

    protected void showLoading(String title) {
        if (getActivity() == null) {
            return;
        }
        if (loadingPopupView == null) {
            loadingPopupView = new XPopup.Builder(getActivity()).asLoading(title);
        } else {
            loadingPopupView.setTitle(title);
        }
        loadingPopupView.show();
    }

    protected void hideLoading() {
        if (loadingPopupView != null) {
            loadingPopupView.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        loadingPopupView = null;
        super.onDestroyView();
    }
}
