/*
 * Shows the state of a servicer registration application and sends the user on from it. The record
 * comes from the serializable "info" extra or, if that extra is absent, from the serviceApplyInfo
 * request. Either way it is stored in currentInfo, and initView maps its status and type codes
 * onto the image, the texts and the register button. When the status is 2, initView also refreshes
 * the user profile: it caches the profile in SPUtil and PreferenceManager and posts it on the
 * "user_info" LiveDataBus channel. onClick reads the same currentInfo status to choose between the
 * registration screen and the shop.
 */
package com.alletro.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.SPUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.im.utils.PreferenceManager;
import com.alletro.main.R;
import com.alletro.main.bean.dto.EditServicerDto;
import com.alletro.main.databinding.ActivityServiceVerifyStatusBinding;
import com.alletro.main.expert.ExpertRegisterActivity;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

public class ServiceVerifyStatusActivity extends BaseActivity implements View.OnClickListener {

    ActivityServiceVerifyStatusBinding binding;
    /**
     * The last loaded application record, set only from the intent extra or from a non-null
     * response. Both initView and onClick read it.
     */
    EditServicerDto currentInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_verify_status);
        setInitHeight(binding.statusView.getId());
        binding.toolbar.tvTitle.setText("小二注册");
        binding.toolbar.tvTitle.setTextColor(getColor(R.color.textColor_title));
        binding.toolbar.ivReturn.setColorFilter(getColor(R.color.textColor_title));
        binding.toolbar.setClickListener(this);
        binding.setClickListener(this);

        // An extra supplied by the caller skips the network round trip; requestOldInfo runs only
        // when the extra is missing.
        EditServicerDto editServicerDto = (EditServicerDto) getIntent().getSerializableExtra("info");
        if (editServicerDto != null){
            currentInfo = editServicerDto;
            initView();
        }else {
            requestOldInfo();
        }

    }

    /**
     * Each status code picks the image, the status text and which of tvType, tvReturnReason and
     * tvRegister are shown. Null and 0 mean unregistered, 1 is under review with no button, 2 is
     * approved, 3 is rejected with a reason and 4 is deregistered. Any other code shows the
     * unknown-status text. The type text is set separately afterwards.
     */
    private void initView() {
        if (currentInfo != null){
            //未注册
            if (currentInfo.getServicerStatus() == null || currentInfo.getServicerStatus() == 0){
                binding.image.setImageResource(R.mipmap.audit_failure);
                binding.tvStatus.setText("未注册");
                binding.tvType.setVisibility(View.GONE);
                binding.tvReturnReason.setVisibility(View.GONE);
                binding.tvRegister.setVisibility(View.VISIBLE);
                binding.tvRegister.setBackgroundResource(R.drawable.btn_blue_red_20);
                binding.tvRegister.setText("立即注册");
            }else if (currentInfo.getServicerStatus() == 1){//审核中
                binding.image.setImageResource(R.mipmap.auditing);
                binding.tvStatus.setText("审核中");
                binding.tvType.setVisibility(View.VISIBLE);
                binding.tvReturnReason.setVisibility(View.GONE);
                binding.tvRegister.setVisibility(View.GONE);
            }else if (currentInfo.getServicerStatus() == 2){//审核成功
                binding.image.setImageResource(R.mipmap.audit_success);
                binding.tvStatus.setText("审核成功");
                binding.tvType.setVisibility(View.VISIBLE);
                binding.tvReturnReason.setVisibility(View.GONE);
                binding.tvRegister.setVisibility(View.VISIBLE);
                binding.tvRegister.setBackgroundResource(R.drawable.btn_green_20);
                binding.tvRegister.setText("小二店铺");
                // Only the approved branch refreshes the cached user profile; the request finishes
                // asynchronously after the views above are set.
                requestUserInfo();
            }else if (currentInfo.getServicerStatus() == 3){//审核失败
                binding.image.setImageResource(R.mipmap.audit_failure);
                binding.tvStatus.setText("审核失败");
                binding.tvType.setVisibility(View.VISIBLE);
                binding.tvReturnReason.setVisibility(View.VISIBLE);
                // The reason is inserted through %s, so a null reason is shown as the word null.
                binding.tvReturnReason.setText(String.format("审核失败原因:%s", currentInfo.getReasonsRejection()));
                binding.tvRegister.setVisibility(View.VISIBLE);
                binding.tvRegister.setBackgroundResource(R.drawable.btn_red_blue_20);
                binding.tvRegister.setText("重新注册");

            }else if (currentInfo.getServicerStatus() == 4){//已注销
                binding.image.setImageResource(R.mipmap.audit_success);
                binding.tvStatus.setText("已注销");
                binding.tvType.setVisibility(View.VISIBLE);
                binding.tvReturnReason.setVisibility(View.GONE);
                binding.tvRegister.setVisibility(View.VISIBLE);
                binding.tvRegister.setText("重新注册");
            }else {
                binding.tvStatus.setText("未知状态");
                binding.tvRegister.setVisibility(View.GONE);
                binding.tvReturnReason.setVisibility(View.GONE);
            }

            // The null check again comes before the unboxing comparisons. Type values other than 1
            // to 4 leave tvType's text as it already was.
            if (currentInfo.getServicerType() == null){
                binding.tvType.setText("注册类型：未知类型");
            }else if (currentInfo.getServicerType() == 1){
                binding.tvType.setText("注册类型：全职小二");
            }else if (currentInfo.getServicerType() == 2){
                binding.tvType.setText("注册类型：兼职小二");
            }else if (currentInfo.getServicerType() == 3){
                binding.tvType.setText("注册类型：境外（留学生）");
            }else if (currentInfo.getServicerType() == 4){
                binding.tvType.setText("注册类型：旅行社");
            }
        }
    }

    /**
     * When the profile is non-null, it is stored under "user_info", and a non-empty nickname and
     * avatar are each copied into PreferenceManager. The LiveDataBus post runs even for a null
     * profile, so observers then receive null. Failures are ignored.
     */
    private void requestUserInfo() {
        MainApiUrl.getInstance().getUserInfo(new CommonObserver<ExpertInfo>() {
            @Override
            public void onSuccess(ExpertInfo expertInfo, String message) {
                if (expertInfo != null){
                    SPUtil.getInstance().encode("user_info",expertInfo);
                    if (!TextUtils.isEmpty(expertInfo.getUserNickname())){
                        PreferenceManager.getInstance().setCurrentUserNick(expertInfo.getUserNickname());
                    }
                    if (!TextUtils.isEmpty(expertInfo.getUserHeader())){
                        PreferenceManager.getInstance().setCurrentUserAvatar(expertInfo.getUserHeader());
                    }
                }
                LiveDataBus.getInstance().get("user_info",ExpertInfo.class).setValue(expertInfo);
            }

            @Override
            public void onFailure(String errMsg, int showType) {

            }
        });
    }

    /**
     * The loading indicator appears on subscribe and is hidden on both success and failure. A null
     * success body leaves currentInfo and the views unchanged.
     */
    private void requestOldInfo() {
        MainApiUrl.getInstance().serviceApplyInfo(new CommonObserver<EditServicerDto>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                showLoading();
            }

            @Override
            public void onSuccess(EditServicerDto editServicerDto, String message) {
                if (editServicerDto != null){
                    currentInfo =editServicerDto;
                    initView();
                }
                hideLoading();
            }

            @Override
            public void onFailure(String errMsg, int showType) {
                hideLoading();
                ToastUtil.show("小二申请状态获取失败");
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id =v.getId();
        if (id == R.id.ll_back){
            finish();
        }else if (id == R.id.tv_register){
            //未注册、审核失败、已注销时进入注册页面，审核成功时进入小二店铺
            if (currentInfo.getServicerStatus() == null || currentInfo.getServicerStatus() == 0){
                startActivity(new Intent(ServiceVerifyStatusActivity.this, ExpertRegisterActivity.class));
                finish();
            }else if (currentInfo.getServicerStatus() == 1){//审核中
                return;
            }else if (currentInfo.getServicerStatus() == 2){//审核成功
                Intent intent = new Intent(this,ServiceShopActivity.class);
                Bundle bundle =new Bundle();
                // The shop screen receives the record's userId under the key "serviceUserId".
                bundle.putLong("serviceUserId",currentInfo.getUserId());
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }else if (currentInfo.getServicerStatus() == 3){//审核失败
                startActivity(new Intent(ServiceVerifyStatusActivity.this, ExpertRegisterActivity.class));
                finish();
            }else if (currentInfo.getServicerStatus() == 4){//已注销
                startActivity(new Intent(ServiceVerifyStatusActivity.this, ExpertRegisterActivity.class));
                finish();
            }else {
                // An unknown status repeats initView's unknown-status display and hides the
                // button.
                binding.tvStatus.setText("未知状态");
                binding.tvRegister.setVisibility(View.GONE);
                binding.tvReturnReason.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }
}
