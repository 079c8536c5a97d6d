/*
 * Lets a service provider edit a free-text self-introduction and submit it to the profile-edit
 * endpoint. onCreate fills the editor from the "servicerDescribe" intent extra. A text watcher
 * keeps a length counter in step with every edit, including that first fill. Saving from the
 * toolbar trims the text, rejects empty input and sends it as the describe field of an
 * EditUserInfo. A successful reply returns RESULT_OK to the caller and closes the page, while a
 * failure only shows the server message and leaves the text in place.
 */
package com.alletro.main.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ClickUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.bean.EditUserInfo;
import com.alletro.main.databinding.ActivityServiceIntroduceBinding;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 服务者个人介绍页
 */
public class ServiceIntroduceActivity extends BaseActivity implements View.OnClickListener{
    ActivityServiceIntroduceBinding binding;
    /**
     * Holds the text passed in by the caller; it may be null when the extra is absent, and then
     * the editor stays empty.
     */
    String oldIntroduce = "";
    private boolean isFocus = false;

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_introduce);
        setInitHeight(binding.statusView.getId());
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);
        binding.toolbar.tvRight.setTextColor(Color.BLACK);
        binding.toolbar.ivReturn.setColorFilter(Color.BLACK);
        binding.toolbar.tvTitle.setText("小二介绍");
        binding.toolbar.tvTitle.setTextColor(Color.BLACK);
        binding.toolbar.tvRight.setText("保存");
        binding.toolbar.tvRight.setTextColor(getColor(R.color.background_red));

        // The watcher is registered before the setText below, so loading the old introduction also
        // triggers afterTextChanged and the counter shows its length from the start.
        binding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                showCurrentLength(s.toString().length());
            }
        });
        oldIntroduce = getIntent().getStringExtra("servicerDescribe");
        if (!TextUtils.isEmpty(oldIntroduce)) binding.etText.setText(oldIntroduce);
    }

    private void showCurrentLength(int length) {

            // Shows the count against 200, e.g. 57 characters gives "57/200". From 200 upward the
            // counter switches to the warning color, and below 200 it returns to grey.
            binding.tvTextLength.setText(String.format("%s/200",length));

            if (length >= 200){
                binding.tvTextLength.setTextColor(getColor(R.color.em_color_warning));
            }else {
                binding.tvTextLength.setTextColor(Color.parseColor("#555555"));
            }

    }

    @Override
    public void onClick(View v) {
        int viewID = v.getId();
        if (viewID == R.id.ll_back){
            finish();
        } else if (viewID == R.id.ll_manager){
            saveData();
        } else if (viewID == R.id.iv_delete){
            // Clearing the editor fires the watcher, which resets the counter to 0/200.
            binding.etText.setText("");
        }else if (viewID == R.id.background_content){
            //设置光标
            binding.etText.setSelection(binding.etText.getText().toString().length());
            ((InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(binding.etText, InputMethodManager.SHOW_FORCED);
        }else if (viewID == R.id.root){
            ClickUtil.hideSoftKeyboard(this);
        }
    }

    private void saveData() {
        ClickUtil.hideSoftKeyboard(this);
        // Trimming before the empty check means input made only of spaces or line breaks is
        // refused with a toast and nothing is sent.
        String text = binding.etText.getText().toString().trim();
        if (TextUtils.isEmpty(text)){
            ToastUtil.show("内容不能为空");
            return;
        }
        EditUserInfo userInfo = new EditUserInfo();
        userInfo.setDescribe(binding.etText.getText().toString().trim());
        //网络请求 修改介绍
        modifyLanguage(userInfo);

    }

    private void modifyLanguage(EditUserInfo userInfo) {
        // The subscription is added to the activity's composite disposable only while that
        // container exists and has not been disposed; otherwise it is not tracked there.
        MainApiUrl.getInstance().editUserInfo(userInfo, new CommonObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(String data, String msg) {
                loadingPopupView.dismiss();
                ToastUtil.show("提交成功");
                // RESULT_OK is set before finish so a caller that started this page for a result
                // can tell the save went through.
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show(msg);
                loadingPopupView.dismiss();
            }
        });
    }
}
