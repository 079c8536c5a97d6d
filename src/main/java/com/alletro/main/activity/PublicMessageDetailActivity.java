/*
 * Loads one public message by the id passed in the intent and shows its content and creation time.
 * The launching screen receives RESULT_OK only when the detail request succeeds with a non-null
 * message. Both back paths just finish, keeping whatever result was set.
 */
package com.alletro.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.bean.PublicMessage;
import com.alletro.main.databinding.ActivityPublicMessageDetailBinding;
import com.alletro.main.retorfit.MainApiUrl;

/**
 * 公共消息详情
 */
public class PublicMessageDetailActivity extends BaseActivity implements View.OnClickListener {
    ActivityPublicMessageDetailBinding binding;

    /**
     * -1 when no messageId extra is given; a negative id skips the request and leaves the screen
     * blank.
     */
    private int messageId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_public_message_detail);

        setInitHeight(binding.statusView.getId());
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);

        messageId = getIntent().getIntExtra("messageId",-1);
        binding.toolbar.tvTitle.setText("消息详情");
        requestMessageContent();
    }

    /**
     * 获取公共消息详情
     */
    private void requestMessageContent() {
        if(messageId < 0)
            return;
        MainApiUrl.getInstance().publicMsgDetail(messageId, new CommonObserver<PublicMessage>() {
            @Override
            public void onSuccess(PublicMessage publicMessage, String message) {

                if(publicMessage != null){
                    // Set before the fields are filled, so any loaded message reports RESULT_OK
                    // even if its content and time are empty.
                    setResult(Activity.RESULT_OK);
                    // Null or empty content and time are shown as empty text.
                    if(!TextUtils.isEmpty(publicMessage.getMessageContent()))
                        binding.tvContent.setText(publicMessage.getMessageContent());
                    else
                        binding.tvContent.setText("");

                    if(!TextUtils.isEmpty(publicMessage.getCreateTime()))
                        binding.tvTime.setText(publicMessage.getCreateTime());
                    else
                        binding.tvTime.setText("");
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                // A failure leaves the result unset, so the caller sees the default cancelled
                // result.
                ToastUtil.show("请求失败");
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        }
    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }
}
