/*
 * Shows a bottom sheet with a title and a list of price lines taken from a PriceDetailBean passed
 * in through the constructor. Once the activity is created, init copies the bean's title and list
 * into the layout's title view and into a new PriceDetailAdapter on the RecyclerView. The window
 * overrides stretch the sheet to full width along the bottom, lifted 59 dp.
 */
package com.alletro.main.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.utils.DpUtil;
import com.alletro.main.R;
import com.alletro.main.adapter.PriceDetailAdapter;
import com.alletro.main.bean.local.PriceDetailBean;

public class ProductPriceDetailDialogFragment extends CommonDialogFragment {


    /**
     * Set only by the one-argument constructor. With the no-argument constructor it stays null,
     * and init then leaves the layout untouched.
     */
    PriceDetailBean bean;
    PriceDetailAdapter detailAdapter;

    public ProductPriceDetailDialogFragment() {
    }

    public ProductPriceDetailDialogFragment(PriceDetailBean bean) {
        this.bean = bean;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {

        // Without a bean nothing is filled in. An empty or null title gets the fixed default text
        // instead.
        if (bean != null) {
            ((TextView)mRootView.findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(bean.getTitle()) ? "费用明细" : bean.getTitle());

            detailAdapter = new PriceDetailAdapter();
            detailAdapter.setList(bean.getList());

            ((RecyclerView)mRootView.findViewById(R.id.rv_list)).setAdapter(detailAdapter);
        }

    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(com.alletro.commons.R.style.AnimationDialog);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // With bottom gravity, y is measured up from the bottom edge of the screen, so the sheet
        // sits 59 dp above it, converted to pixels for the device density.
        layoutParams.y = DpUtil.dp2px(59);
        window.setGravity(Gravity.BOTTOM);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_price_detail;
    }

    @Override
    protected int getDialogStyle() {
        return com.alletro.commons.R.style.dialog4;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

}
