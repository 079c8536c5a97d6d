/*
 * Bottom-sheet booking dialog. init looks up the product, spec, count and traveller-field views,
 * marks four field labels as required with a red asterisk, and wires the next button. Tapping next
 * opens OrderEnsureActivity for a result under request code 100. When that screen comes back with
 * RESULT_OK under the same code, onActivityResult dismisses the dialog. Whether the dialog may be
 * cancelled is held in a flag that the canCancel override reports and that callers can change
 * through setCanCancel.
 */
package com.alletro.main.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alletro.main.R;
import com.alletro.main.activity.OrderEnsureActivity;
import com.alletro.main.viewmodel.TravelDetailViewModel;

public class TravelBookDialogFragment extends CommonDialogFragment implements View.OnClickListener {


    /**
     * Scoped to this fragment because this is passed as the owner, so it lives as long as the
     * dialog and is not shared with the hosting activity.
     */
    private TravelDetailViewModel viewModel;

    /**
     * Defaults to true. It is the value canCancel() reports to the base class.
     */
    private boolean canCancel = true;
    private TextView tvNext;
    private ImageView ivCover;
    private TextView productName;
    private RecyclerView rvSpec;
    private TextView tvTotalCount;
    private TextView countTip;
    private TextView tvMinus;
    private TextView tvChooseCount;
    private TextView tvPlus;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The AndroidViewModelFactory built from the activity's Application lets the ViewModel
        // receive the Application. getActivity() is used here after super.onActivityCreated, when
        // the fragment is attached.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(TravelDetailViewModel.class);
        init();
    }

    private void init() {

        ivCover = (ImageView) mRootView.findViewById(R.id.iv_cover);
        productName = (TextView) mRootView.findViewById(R.id.tv_product_name);
        rvSpec = (RecyclerView) mRootView.findViewById(R.id.rv_spec);

        tvTotalCount = (TextView) mRootView.findViewById(R.id.tv_total_count);
        countTip = (TextView) mRootView.findViewById(R.id.tv_count_tip);

        tvMinus = (TextView) mRootView.findViewById(R.id.tv_minus);
        tvChooseCount = (TextView) mRootView.findViewById(R.id.tv_choose_count);
        tvPlus = (TextView) mRootView.findViewById(R.id.tv_plus);

        tvNext = (TextView) mRootView.findViewById(R.id.tv_next);
        tvNext.setOnClickListener(this);

        ((TextView) mRootView.findViewById(R.id.tv_real_name)).setText(Html.fromHtml("<font color='#EA4040'>*</font>姓名"));
        ((TextView) mRootView.findViewById(R.id.tv_id_name)).setText(Html.fromHtml("<font color='#EA4040'>*</font>身份证号"));
        ((TextView) mRootView.findViewById(R.id.tv_phone_name)).setText(Html.fromHtml("<font color='#EA4040'>*</font>手机号"));
        ((TextView) mRootView.findViewById(R.id.tv_travel_time_name)).setText(Html.fromHtml("<font color='#EA4040'>*</font>出行日期"));
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.AnimationDialog);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Full width and content height, pinned to the bottom. Unlike the price detail sheet, no
        // vertical offset is applied.
        window.setGravity(Gravity.BOTTOM);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_travel_book;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return canCancel;
    }


    public boolean isCanCancel() {
        return canCancel;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_next) {
            // The request code 100 must match the check in onActivityResult, or a successful order
            // would not close the dialog. requireActivity throws if the fragment is no longer
            // attached.
            startActivityForResult(new Intent(requireActivity(), OrderEnsureActivity.class), 100);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Close once the order confirmation screen reports success
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            dismiss();
        }
    }

}
