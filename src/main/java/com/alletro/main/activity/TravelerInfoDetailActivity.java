/*
 * Shows one traveler record, either read-only with a delete action or, when no record is passed,
 * as an empty form for adding one. onCreate styles the toolbar, reads the record under
 * KEY_CARD_INFO and calls showInfo, which picks the mode from whether the record is null. onClick
 * sends back, submit and toolbar-manager taps to finish, addIdCardInfo and deleteCardInfo. Both
 * requests end in RESULT_OK and finish on success, so the caller can reload. Each request's
 * Disposable goes into the shared mCompositeDisposable while loadingPopupView is shown.
 */
package com.alletro.main.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.adapter.traveler.TravelerPaperAdapter;
import com.alletro.main.bean.UserIDCardInfo;
import com.alletro.main.customs.SmoothCheckBox;
import com.alletro.main.databinding.ActivityTravelerInfoDetailBinding;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 旅行者信息详情页
 */
public class TravelerInfoDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extra key under which callers pass a Serializable UserIDCardInfo; leaving it out opens the
     * add form.
     */
    public static final String KEY_CARD_INFO = "cardInfo";

    private UserIDCardInfo oldInfo;
    private ActivityTravelerInfoDetailBinding binding;
    private TravelerPaperAdapter travelerPaperAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_traveler_info_detail);
        setInitHeight(binding.statusView.getId());
        binding.toolbar.setClickListener(this);
        binding.setClickListener(this);
        binding.toolbar.tvRight.setText("删除");
        // 修改颜色
        binding.toolbar.ivReturn.setColorFilter(Color.BLACK);
        binding.toolbar.tvTitle.setTextColor(Color.BLACK);
        binding.toolbar.tvTitle.setText("旅行者信息");
        oldInfo = (UserIDCardInfo) getIntent().getSerializableExtra(KEY_CARD_INFO);
        showInfo();
    }

    private void showInfo() {
        // Add mode hides the toolbar's manager area, shows the submit button and lets the user
        // pick adult or child.
        if (oldInfo == null) {
            binding.toolbar.llManager.setVisibility(View.GONE);;
            binding.btnSubmit.setVisibility(View.VISIBLE);
            binding.cbAdult.setEnabled(true);
            binding.cbChild.setEnabled(true);

            // The two listeners make the checkboxes mutually exclusive: checking one unchecks the
            // other. Unchecking does nothing, so both can end up unchecked, and addIdCardInfo
            // rejects that state.
            binding.cbAdult.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                    if(isChecked){
                        if (binding.cbChild.isChecked()) {
                            binding.cbChild.setChecked(false);
                        }
                    }
                }
            });

            binding.cbChild.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                    if(isChecked){
                        if (binding.cbAdult.isChecked()) {
                            binding.cbAdult.setChecked(false);
                        }
                    }
                }
            });

        } else {
            // View mode shows the manager area used for deleting, hides submit and disables every
            // input so the record cannot be edited here.
            binding.toolbar.llManager.setVisibility(View.VISIBLE);
            binding.toolbar.tvRight.setTextColor(Color.BLACK);
            binding.btnSubmit.setVisibility(View.GONE);
            binding.cbAdult.setEnabled(false);
            binding.cbChild.setEnabled(false);
            binding.etChineseName.setEnabled(false);
            binding.etCardNumber.setEnabled(false);
            binding.etPhoneNumber.setEnabled(false);

            binding.etChineseName.setText(oldInfo.getName());
            binding.etCardNumber.setText(oldInfo.getIdCard());
            binding.etPhoneNumber.setText(oldInfo.getTel());
            // "0" checks adult and "1" checks child; a null or any other value leaves both
            // unchecked.
            if (oldInfo.getPersonType() != null){
                if ("0".equals(oldInfo.getPersonType())) {
                    binding.cbAdult.setChecked(true);
                } else if ("1".equals(oldInfo.getPersonType())) {
                    binding.cbChild.setChecked(true);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.ll_back == id) {
            finish();
        } else if (R.id.btn_submit == id) {
            addIdCardInfo();
        }else if(R.id.ll_manager == id) {
            deleteCardInfo();
        }
    }

    //删除游客信息
    private void deleteCardInfo() {
        // Without a record or its personCardId no request is sent and the tap is ignored.
        if (oldInfo != null && oldInfo.getPersonCardId() != null) {
            MainApiUrl.getInstance().deleteUserIdCard(oldInfo.getPersonCardId(), new CommonObserver<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                        mCompositeDisposable.add(d);
                    }
                    loadingPopupView.show();
                }

                @Override
                public void onSuccess(String data, String msg) {
                    // The popup is dismissed before finishing so it does not outlive the screen.
                    loadingPopupView.dismiss();
                    ToastUtil.show("删除成功");
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onFailure(String msg, int statusCode) {
                    ToastUtil.show(msg);
                    loadingPopupView.dismiss();
                }
            });
        }
    }

    //添加游客信息
    private void addIdCardInfo() {
        // Name and card number must be non-empty after trimming, and a traveler type must be
        // checked. cardtype stays -1 when neither box is checked, and adult wins if both are.
        String name = binding.etChineseName.getText().toString().trim();
        String idCard = binding.etCardNumber.getText().toString().trim();

        int cardtype = -1;
        if(TextUtils.isEmpty(name)) {
            ToastUtil.show("请输入姓名");
            return;
        }
        if(TextUtils.isEmpty(idCard)) {
            ToastUtil.show("身份证号");
            return;
        }
        if (binding.cbAdult.isChecked()) {
            cardtype = 0;
        }else if(binding.cbChild.isChecked()){
            cardtype = 1;
        }
        if(cardtype<0){
            ToastUtil.show("请选择旅客类型");
            return;
        }
        UserIDCardInfo info = new UserIDCardInfo();
        info.setName(name);
        info.setIdCard(idCard);
        // Sent as "0" or "1", the same strings showInfo reads back when displaying a record.
        info.setPersonType(String.valueOf(cardtype));
        info.setTel(binding.etPhoneNumber.getText().toString().trim());
        MainApiUrl.getInstance().addUserIdCard(info, new CommonObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
                loadingPopupView.show();
            }

            @Override
            public void onSuccess(String data, String msg) {
                ToastUtil.show("添加成功");
                setResult(RESULT_OK);
                finish();

            }

            @Override
            public void onFailure(String msg, int statusCode) {
                ToastUtil.show(msg);
                loadingPopupView.dismiss();
            }
        });
    }

    @Override
    protected void changeStatusBar() {
        // Overrides the base activity's status-bar setup with the style selected by
        // statusBarChoose.
        statusBarChoose(2);
    }
}
