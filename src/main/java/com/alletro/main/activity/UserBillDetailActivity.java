/*
 * Shows one bill record in detail. The record passed from the bill list under the key bill
 * supplies an id, the full record is fetched by that id, and the result is bound to the layout.
 * The request's subscription joins the activity's mCompositeDisposable, which onDestroy clears and
 * then sets to null.
 */
package com.alletro.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.main.R;
import com.alletro.main.bean.RecordCapitalBean;
import com.alletro.main.databinding.ActivityUserBillDetailBinding;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * @Description:账单详情
 */
public class UserBillDetailActivity extends BaseActivity implements View.OnClickListener {
    ActivityUserBillDetailBinding binding;
    RecordCapitalBean bean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_bill_detail);
        setInitHeight(binding.statusView.getId());
        binding.toolbar.tvTitle.setText("账单详情");
        binding.toolbar.setClickListener(this);

        bean = (RecordCapitalBean) getIntent().getSerializableExtra("bill");
        // Without the extra or its id, no request is made and the layout never receives a bill
        // bean.
        if (bean != null && bean.getId() != null) {
            requestDetail();
        }
    }
    private void requestDetail() {
        MainApiUrl.getInstance().recordDetail(String.valueOf(bean.getId()), new CommonObserver<RecordCapitalBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                // The subscription is added only while the container exists and is not disposed;
                // once onDestroy has set it to null, the subscription is not tracked.
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) mCompositeDisposable.add(d);
            }
            @Override
            public void onSuccess(RecordCapitalBean bean, String msg) {
                // The server's record is bound here, not the one passed in; this parameter shadows
                // the field, which stays unchanged.
                binding.setBillBean(bean);
            }
            @Override
            public void onFailure(String msg, int code) {
            }
        });
    }
    @Override
    public void onClick(@NonNull View view) {
       if (view.getId() == R.id.ll_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes the tracked request, so its callbacks cannot bind data to a destroyed
        // screen.
        if(mCompositeDisposable != null){
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }
}
