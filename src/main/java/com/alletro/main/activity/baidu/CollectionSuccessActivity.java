/*
 * Shows the result screen after face collection. When the launching intent carries both userName
 * and idCardNum, it submits them to the server and then refreshes the cached user profile. The
 * flow runs onCreate → uploadVerifyInfo → (on success) requestNewInfo, with tvUpload text and
 * colour tracking the submit state. hideLoading is called on every final callback. onClose, bound
 * from the layout, optionally routes onward by the toPath extra before closing.
 */
package com.alletro.main.activity.baidu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.commons.AppApplication;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.SPUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.WLog;
import com.alletro.im.utils.PreferenceManager;
import com.alletro.main.R;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

public class CollectionSuccessActivity extends BaseActivity {
    String userName;
    String idCardNum;
    private String toPath;

    TextView tvUpload;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_success);
        tvUpload=findViewById(R.id.tv_upload);
        userName = getIntent().getStringExtra("userName");
        idCardNum = getIntent().getStringExtra("idCardNum");
        toPath = getIntent().getStringExtra("toPath");

        // Both extras must be non-empty; if either is missing or empty, no upload happens and the
        // screen keeps its layout's initial state.
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(idCardNum)) {
            WLog.e("实名认证", "uploadVerifyInfo");
            uploadVerifyInfo();

        }
    }

    private void uploadVerifyInfo() {
        MainApiUrl.getInstance().uploadVerifyInfo(userName,idCardNum, new CommonObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Adding the subscription to the base activity's composite keeps it with the
                // activity's other requests; the null check skips this when there is no composite.
                if (mCompositeDisposable != null) {
                    mCompositeDisposable.add(d);
                }
                loadingPopupView.setTitle("身份提交中");
                tvUpload.setText("身份提交中");
            }

            @Override
            public void onSuccess(String data, String message) {
                tvUpload.setText("身份提交成功");
                tvUpload.setTextColor(getColor(R.color.blue1));
                requestNewInfo();
            }

            @Override
            public void onFailure(String msg, int code) {
                tvUpload.setText("身份提交失败");
                tvUpload.setTextColor(getColor(R.color.red));
                ToastUtil.show("身份提交失败");
                hideLoading();
            }
        });
    }

    private void requestNewInfo() {
        MainApiUrl.getInstance().getUserInfo(new CommonObserver<ExpertInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable != null) {
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(ExpertInfo expertInfo, String message) {
                // A null profile still reaches hideLoading below and leaves the cached copies
                // unchanged.
                if (expertInfo != null) {
                    // The same "user_info" key is used for the persisted copy and the LiveDataBus
                    // channel, so observers and later reads get the same object.
                    SPUtil.getInstance().encode("user_info", expertInfo);

                    // Empty nickname or avatar values are skipped, so existing preference values
                    // are not overwritten with blanks.
                    if (!TextUtils.isEmpty(expertInfo.getUserNickname())) {
                        PreferenceManager.getInstance().setCurrentUserNick(expertInfo.getUserNickname());
                    }
                    if (!TextUtils.isEmpty(expertInfo.getUserHeader())) {
                        PreferenceManager.getInstance().setCurrentUserAvatar(expertInfo.getUserHeader());
                    }
                    LiveDataBus.getInstance().get("user_info", ExpertInfo.class).setValue(expertInfo);
                }
                hideLoading();
            }

            @Override
            public void onFailure(String msg, int code) {
                hideLoading();
            }
        });
    }

    /**
     * Only the two exact route strings are navigated to; any other or empty toPath just closes.
     * Example: toPath "/main/BankCardAddActivity" opens that route, then destroyActivity and
     * finish run as in every case.
     */
    public void onClose(View view) {
         if(!TextUtils.isEmpty(toPath)){
             WLog.e("人脸识别toPath",toPath);
            if(toPath.equals("/main/ExpertActivity")){
                ARouter.getInstance().build("/main/ExpertActivity").navigation();
            }else   if(toPath.equals("/main/BankCardAddActivity")){
                ARouter.getInstance().build("/main/BankCardAddActivity").navigation();
            }
        }

        AppApplication.destroyActivity();
        finish();
    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(5);
    }
}
