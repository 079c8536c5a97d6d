/*
 * Shows the outcome of an account cancellation request from the "result" code and "msg" extras.
 * Code 0 shows success, marks the result RESULT_OK for the calling screen and logs out of IM, then
 * clears local user info and broadcasts the logged-out state. Code 1 shows the server's failure
 * message. Code 2 lists six consequences and reveals an agreement box and a force-cancel button,
 * enabled only while the box is ticked. A successful cancelForce call re-enters resultShow with
 * code 0, following the same success path.
 */
package com.alletro.main.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.EMCallBack;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.WLog;
import com.alletro.im.HXIMHelper;
import com.alletro.main.R;
import com.alletro.main.adapter.ContentAdapter;
import com.alletro.main.bean.local.TitleWithContentBean;
import com.alletro.main.customs.SmoothCheckBox;
import com.alletro.main.databinding.ActivityCancelAccountResultBinding;
import com.alletro.main.retorfit.MainApiUrl;

import java.util.ArrayList;
import java.util.List;

public class CancelAccountResultActivity extends BaseActivity implements View.OnClickListener {

    ActivityCancelAccountResultBinding binding;

    private ContentAdapter cancelItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancel_account_result);
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);
        binding.toolbar.tvTitle.setText("注销账户");
        binding.toolbar.tvTitle.setTextColor(getColor(R.color.textColor_title));
        setInitHeight(binding.statusView.getId());

        binding.ivAgree.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                // The force-cancel button is usable only while the agreement box is ticked.
                binding.btnCancelForce.setEnabled(isChecked);
            }
        });

        Long result = (Long) getIntent().getSerializableExtra("result");
        String msg = getIntent().getStringExtra("msg");
        // Without a code nothing is rendered, and the screen keeps its layout defaults.
        if (result != null) {
            resultShow(result, msg);
        }

    }

    private void resultShow(Long result, String msg) {
        if (result == null) {
            binding.rvList.setVisibility(View.GONE);
            binding.llAgree.setVisibility(View.GONE);
            binding.btnCancelForce.setVisibility(View.GONE);
            return;
        }
        // The Long is unboxed and compared with int literals. Codes other than 0, 1 and 2 match no
        // branch and leave the layout unchanged.
        if (result == 0) {
            binding.tvStatus.setText("账号注销成功");
            binding.tvStatus.setTextColor(Color.GREEN);
            binding.tvTip.setText("账号注销成功！");
            binding.rvList.setVisibility(View.GONE);
            binding.llAgree.setVisibility(View.GONE);
            binding.btnCancelForce.setVisibility(View.GONE);
            // Set before logout so that, once this screen closes, CancelAccountActivity sees
            // RESULT_OK for its request code and finishes as well.
            setResult(RESULT_OK);
            logout();
        } else if (result == 1) {
            binding.tvStatus.setText("账号注销失败");
            binding.tvStatus.setTextColor(Color.RED);
            // For code 1 the server message is shown as given; no list or force option is offered.
            binding.tvTip.setText(msg);
            binding.rvList.setVisibility(View.GONE);
            binding.llAgree.setVisibility(View.GONE);
            binding.btnCancelForce.setVisibility(View.GONE);
        } else if (result == 2) {
            binding.tvStatus.setText("账号注销失败");
            binding.tvStatus.setTextColor(Color.RED);
            binding.tvTip.setText("您有剩余资金和未下架线路和服务，是否确认注销：");

            // The adapter is created only for code 2. It fills the list with the six consequences
            // the user must accept before forcing the cancellation.
            initAdapter();
            binding.rvList.setVisibility(View.VISIBLE);
            binding.llAgree.setVisibility(View.VISIBLE);
            binding.btnCancelForce.setVisibility(View.VISIBLE);

        }
    }

    private void initAdapter() {
        cancelItem = new ContentAdapter();
        binding.rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvList.setAdapter(cancelItem);
        initData();
    }

    private void initData() {
        List<TitleWithContentBean> data = new ArrayList<>();
        TitleWithContentBean a = new TitleWithContentBean("1.自愿放弃在旅小二平台的资金及会员权益");
        TitleWithContentBean b = new TitleWithContentBean("2.自愿放弃在旅小二平台的小二身份");
        TitleWithContentBean c = new TitleWithContentBean("3.在旅小二平台发布的所有线路及服务将被无条件下架");
        TitleWithContentBean d = new TitleWithContentBean("4.实名账号将解除实名信息");
        TitleWithContentBean e = new TitleWithContentBean("5.自愿放弃旅小二平台的所有积分及优惠券");
        TitleWithContentBean f = new TitleWithContentBean("6.将解除所有已绑定的第三方账号信息");
        data.add(a);
        data.add(b);
        data.add(c);
        data.add(d);
        data.add(e);
        data.add(f);
        if (cancelItem != null)
            cancelItem.setList(data);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ll_back) {
            finish();
        } else if (i == R.id.tv_agree_content) {
            binding.ivAgree.setChecked(!binding.ivAgree.isChecked());
        } else if (i == R.id.btn_cancel_force) {
            requestCancelForce();
        }
    }

    private void requestCancelForce() {
        MainApiUrl.getInstance().cancelForce(new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // The reply body is ignored, and any success is treated as code 0. That branch
                // uses its own fixed texts, so the message passed here is not shown.
                resultShow(0L, "注销成功");
            }

            @Override
            public void onFailure(String message, int code) {
                // On failure only the message is shown, and the form stays visible for another
                // try.
                ToastUtil.show(message);
            }
        });
    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }

    /**
     * 注销后，im也要退出登录
     */
    private void logout() {
        HXIMHelper.getInstance().logout(true, new EMCallBack() {

            @Override
            public void onSuccess() {
                // The IM callback is not assumed to arrive on the main thread. The UI work and the
                // LiveData setValue below, which must run on the main thread, are posted there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        WLog.e("IM", "IM退出成功");
                        finishOtherActivities();

                        //清空用户信息
                        CommonAppConfig.getInstance().loginOut();
                        //通知登录状态变更
                        LiveDataBus.getInstance().get("flag_user_login", Boolean.class).setValue(false);

                    }
                });
            }

            @Override
            public void onError(int code, String error) {
                // The error path runs the same cleanup as success. Local user data is cleared and
                // the logged-out state is broadcast even when IM logout fails.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        WLog.e("IM", "IM退出失败");
                        finishOtherActivities();

                        //清空用户信息
                        CommonAppConfig.getInstance().loginOut();
                        //通知登录状态变更
                        LiveDataBus.getInstance().get("flag_user_login", Boolean.class).setValue(false);

                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });

    }
}
