/*
 * First step of account cancellation. It lists three account checks and enables the cancel button
 * only while the agreement box is ticked. The button calls cancelAccountResult. The returned Long
 * code and the server message are passed to CancelAccountResultActivity, which is started for a
 * result. When that screen reports RESULT_OK, this one finishes too, so both leave the back stack
 * together. A separate link opens the cancellation explanation page in ScanWebViewActivity.
 */
package com.alletro.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.adapter.ContentAdapter;
import com.alletro.main.bean.local.TitleWithContentBean;
import com.alletro.main.customs.SmoothCheckBox;
import com.alletro.main.databinding.ActivityCancelAccountBinding;
import com.alletro.main.retorfit.MainApiUrl;
import com.alletro.main.scan.ScanWebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class CancelAccountActivity extends BaseActivity implements View.OnClickListener {

    ActivityCancelAccountBinding binding;

    ContentAdapter cancelItem;
    /**
     * Request code that ties the result screen's reply back to this activity in onActivityResult.
     */
    public static final int REQUEST_CANCEL_ACCOUNT_RESULT = 0X236;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancel_account);
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);
        binding.toolbar.tvTitle.setText("注销账户");
        binding.toolbar.tvTitle.setTextColor(getColor(R.color.textColor_title));
        setInitHeight(binding.statusView.getId());

        // Ticking or unticking the box toggles the cancel button. This listener is the only place
        // the button's enabled state changes.
        binding.ivAgree.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                binding.btnCancelAccount.setEnabled(isChecked);
            }
        });

        initAdapter();
    }

    private void initAdapter() {
        cancelItem = new ContentAdapter();
        binding.rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvList.setAdapter(cancelItem);
        initData();
    }

    private void initData() {
        List<TitleWithContentBean> data = new ArrayList<>();
        TitleWithContentBean a = new TitleWithContentBean("1.账号存在/不存在未完成的订单");
        TitleWithContentBean b = new TitleWithContentBean("2.账号存在/不存在剩余资金");
        TitleWithContentBean c = new TitleWithContentBean("3.账号存在/不存在线路及服务");
        data.add(a);
        data.add(b);
        data.add(c);
        // cancelItem is created in initAdapter just before this call, so the list is always set
        // when the data is built from there.
        if (cancelItem != null)
            cancelItem.setList(data);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ll_back) {
            finish();
        } else if (i == R.id.tv_agree_content) {
            // Tapping the agreement text flips the box, which fires the listener above and updates
            // the button.
            binding.ivAgree.setChecked(!binding.ivAgree.isChecked());
        } else if (i == R.id.btn_cancel_account) {
            requestCancelAccount();
        } else if (i == R.id.tv_cancel_introduce) {
            Intent intent = new Intent(this, ScanWebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", CommonAppConfig.CANCEL_ACCOUNT_INTRODUCE);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }


    private void requestCancelAccount() {
        MainApiUrl.getInstance().cancelAccountResult(new CommonObserver<Long>() {
            @Override
            public void onSuccess(Long data, String message) {
                // A null code opens nothing and shows no message.
                if (data == null)
                    return;

                Intent intent = new Intent(CancelAccountActivity.this, CancelAccountResultActivity.class);
                Bundle bundle = new Bundle();
                // The Long is stored as a Serializable under "result", and the result screen reads
                // it back under that key. The server message travels alongside as "msg".
                bundle.putSerializable("result", data);
                bundle.putString("msg", message);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CANCEL_ACCOUNT_RESULT);
            }

            @Override
            public void onFailure(String message, int code) {
                // Failures only show the server message; the user stays on this screen and can
                // retry.
                ToastUtil.show(message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must hold. The result screen sets RESULT_OK only when it shows a successful
        // cancellation, so failures leave this screen open.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CANCEL_ACCOUNT_RESULT) {
            finish();
        }
    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }
}
