/*
 * Confirms an order that pays for a goods item with points. It reads the goods bean and the
 * quantity from the launching intent, shows the total points, lets the user pick a delivery
 * address and then submits the order. The address comes back through an activity-result launcher
 * registered in onCreate and is kept in userAddress. The exchange button checks that goods and
 * address are present, copies them into a PointOrderBean and hands it to addPointOrder, and a
 * successful submission returns RESULT_OK and closes the screen.
 */
package com.alletro.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.bean.PointGoodBean;
import com.alletro.main.bean.PointOrderBean;
import com.alletro.main.bean.UserAddressBean;
import com.alletro.main.databinding.ActivityPointGoodOrderBinding;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.text.MessageFormat;

/**
 * 积分商品订单
 */
public class PointGoodOrderActivity extends BaseActivity implements View.OnClickListener {

    ActivityPointGoodOrderBinding binding;

    PointGoodBean pointGoodBean;
    UserAddressBean userAddress;
    /**
     * Quantity from the size intent extra; it defaults to 0 when absent and is both shown and sent
     * as the order size.
     */
    private int buySize = 0;

    ActivityResultLauncher<Intent> addressResultLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_good_order);

        setInitHeight(binding.statusView.getId());

        binding.toolbarTitle.ivReturn.setColorFilter(Color.parseColor("#333333"));
        binding.toolbarTitle.tvTitle.setText("确认订单");
        binding.toolbarTitle.tvTitle.setTextColor(Color.parseColor("#333333"));

        pointGoodBean = (PointGoodBean) getIntent().getSerializableExtra("good");
        buySize = getIntent().getIntExtra("size",0);
        binding.setPointGood(pointGoodBean);
        binding.tvCount.setText(MessageFormat.format("X{0}",buySize));

        binding.toolbarTitle.setClickListener(this);
        binding.setClickListener(this);

        // registerForActivityResult must run before the activity is started, so the launcher is
        // created here rather than on the first address click.
        initLauncher();

        // Total points are the per-item score times the quantity, as a long; e.g. 150 points times
        // 3 gives 450. A null score shows 0.
        binding.tvPayPoint.setText(String.valueOf(pointGoodBean.getBuyScore() == null ? 0L : pointGoodBean.getBuyScore().longValue() * buySize));

    }

    private void initLauncher(){
        addressResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only an OK result carrying a non-null address under data replaces the
                        // selection; cancelling keeps any address chosen earlier.
                        if(result.getResultCode() == Activity.RESULT_OK){
                            if(result.getData() != null){
                                UserAddressBean addressBean = (UserAddressBean) result.getData().getSerializableExtra("data");
                                if(addressBean != null){
                                    userAddress = addressBean;

                                    binding.setUserAddress(addressBean);
                                }
                            }
                        }
                    }
                });
    }

    private void addPointOrder(PointOrderBean pointOrderBean){
        MainApiUrl.getInstance().addPointOrder(pointOrderBean, new CommonObserver<String>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The loading indicator is hidden again on both success and failure.
                showLoading();
            }

            @Override
            public void onSuccess(String s, String message) {
                hideLoading();

                ToastUtil.show("兑换成功");
                // RESULT_OK tells the launching screen that the exchange went through, before this
                // screen closes.
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String msg, int code) {
                hideLoading();

                ToastUtil.show(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.layout_address) {
            //选择地址
            Intent intent = new Intent(this, UserAddressActivity.class);
            Bundle bundle = new Bundle();
            // The address list is opened with type 1, and the address picked there returns through
            // addressResultLauncher.
            bundle.putInt("type",1);
            intent.putExtras(bundle);
            addressResultLauncher.launch(intent);
        } else if (id == R.id.btn_point_exchange) {
            if(pointGoodBean == null){
                ToastUtil.show("未获取商品数据");
                return;
            }

            if(userAddress == null){
                ToastUtil.show("请选择收货地址");
                return;
            }

            PointOrderBean pointOrderBean = new PointOrderBean();
            pointOrderBean.setGoodId(pointGoodBean.getGoodsId());
            // Province, city and area names are joined with no separator, and a missing part
            // becomes empty; e.g. the names A, null and C give AC.
            pointOrderBean.setProvinceCityAddress(new StringBuilder().append(userAddress.getProvinceName() == null ? "" : userAddress.getProvinceName())
                    .append(userAddress.getCityName() == null ? "" : userAddress.getCityName())
                    .append(userAddress.getAreaName() == null ? "" : userAddress.getAreaName())
                    .toString());
            pointOrderBean.setOrderLink(userAddress.getLinkName());
            pointOrderBean.setOrderAddress(userAddress.getAddressDetail());
            pointOrderBean.setOrderTel(userAddress.getLinkPhone());
            pointOrderBean.setOrderSize(buySize);

            addPointOrder(pointOrderBean);
        }
    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }
}
