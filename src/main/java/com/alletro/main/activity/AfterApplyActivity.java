/*
 * Collects an after-sales refund request for one order. The order arrives as the "orderInfo"
 * intent extra; if it has an id, the refundable amount is requested at once and shown when it
 * arrives. The user picks one of nine fixed reasons and may attach up to nine images in a
 * three-column grid filled from PictureSelector. Submitting sends a new UserOrderInfo that holds
 * the order id and the chosen reason, and on success returns RESULT_OK to the caller.
 */
package com.alletro.main.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.UserOrderInfo;
import com.alletro.commons.citypacker.GridItemDecoration;
import com.alletro.commons.image.GlideEngine;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.DpUtil;
import com.alletro.commons.utils.PictureSelectUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.adapter.AfterApplyReasonAdapter;
import com.alletro.main.adapter.GridImageAdapter;
import com.alletro.main.databinding.ActivityAfterApplyBinding;
import com.alletro.main.retorfit.MainApiUrl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AfterApplyActivity extends BaseActivity implements View.OnClickListener, GridImageAdapter.onAddPicClickListener {

    ActivityAfterApplyBinding binding;
    GridImageAdapter gridImageAdapter;
    AfterApplyReasonAdapter reasonAdapter;//退款原因文本列表
    /**
     * Order passed in by the caller; only its id is read.
     */
    private UserOrderInfo currentInfo;
    /**
     * Amount parsed from the applyRefund reply; it stays null if the reply is empty or the request
     * fails.
     */
    private BigDecimal refundMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_after_apply);
        setInitHeight(binding.statusView.getId());
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);
        binding.toolbar.tvTitle.setText("售后申请");
        currentInfo = (UserOrderInfo) getIntent().getSerializableExtra("orderInfo");
        // Without an order id no amount is requested, and submitting later stops with a toast.
        if (currentInfo != null && currentInfo.getOrderId() != null) {
            applyRefund(currentInfo.getOrderId());
        }
        initView();
    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }

    private void initView() {
        List<String> reasonList = new ArrayList<>();//退款文本
        reasonList.add("错误或重复下单");
        reasonList.add("产品价格变更");
        reasonList.add("产品与购买时不符");
        reasonList.add("与本人档期冲突");
        reasonList.add("我不想买了");
        reasonList.add("预约不上");
        reasonList.add("联系不上小二");
        reasonList.add("对产品不满意");
        reasonList.add("其他");
        reasonAdapter = new AfterApplyReasonAdapter(reasonList);
        binding.rvList.setAdapter(reasonAdapter);
        reasonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter keeps the tapped position, and onClick later reads it through
                // getChoosePos and getReason.
                reasonAdapter.setChoosePos(position);
            }
        });
        initImageAdapter();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {//返回
            finish();
        } else if (id == R.id.tv_submit) {//提交

            // Checked again because the extra may be missing or may carry no id.
            if (currentInfo == null || currentInfo.getOrderId() == null) {
                ToastUtil.show("未获取订单信息");
                return;
            }

            // A position below zero means no reason has been picked yet.
            if (reasonAdapter == null || reasonAdapter.getChoosePos() < 0) {
                ToastUtil.show("请先选择退款理由");
                return;
            }
            // A fresh object carries only the id and the reason, so no other field of the
            // passed-in order is sent.
            UserOrderInfo orderInfo = new UserOrderInfo();
            orderInfo.setOrderId(currentInfo.getOrderId());
            orderInfo.setRefundReason(reasonAdapter.getReason());
            submitRefund(orderInfo);
        }
    }

    private void submitRefund(UserOrderInfo orderInfo) {
        /**
         * 提交退款申请
         */
        MainApiUrl.getInstance().submitRefund(orderInfo, new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ToastUtil.show("提交成功");
                // Reports RESULT_OK to the starting activity before closing.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String error, int errorCode) {
                ToastUtil.show(error);
            }
        });
    }

    private void applyRefund(Long orderId) {
        /**
         * 申请退款
         */
        MainApiUrl.getInstance().applyRefund(orderId, new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // An empty reply leaves the price label unchanged; a non-numeric reply makes new
                // BigDecimal throw NumberFormatException before the text is set.
                if(!TextUtils.isEmpty(data)){
                    refundMoney =  new BigDecimal(data);
                    binding.tvOrderRefundPrice.setText(data);
                }
            }

            @Override
            public void onFailure(String error, int errorCode) {

            }
        });
    }


    //初始化图片选择
    private void initImageAdapter() {
        gridImageAdapter = new GridImageAdapter(this, this);
        // Three columns, matching the 3 passed to GridItemDecoration along with 5 dp spacing.
        binding.rvPics.setLayoutManager(new GridLayoutManager(this, 3));
        gridImageAdapter.setSelectMax(9);//图片选择上限
        binding.rvPics.setAdapter(gridImageAdapter);
        // initImageAdapter is called once, from initView, so the decoration is added only once.
        binding.rvPics.addItemDecoration(new GridItemDecoration(3, DpUtil.dp2px(5)));
        gridImageAdapter.setOnItemClickListener(new com.luck.picture.lib.listener.OnItemClickListener() {

            @Override
            public void onItemClick(View v, int position) {
                List<LocalMedia> selectList = gridImageAdapter.getData();
                // Preview opens at the tapped position over the whole current selection; with
                // nothing selected, no preview opens.
                if (selectList.size() > 0) {
                    // 图片预览（不带下载）
                    PictureSelector.create(AfterApplyActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .isWeChatStyle(true)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectList);
                }
            }
        });
    }

    @Override
    public void onAddPicClick() {
        // Hands the current selection to PictureSelectUtil, or null if the adapter does not exist
        // yet.
        PictureSelectUtil.selectMultiPics(this, gridImageAdapter == null ? null : gridImageAdapter.getData());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Picker results return under CHOOSE_REQUEST; results with any other request code are
            // ignored.
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == RESULT_OK && data != null) {
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (gridImageAdapter != null) {
                        // The adapter's list is replaced by the returned selection rather than
                        // added to.
                        gridImageAdapter.setList(selectList);
                        gridImageAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }
}
