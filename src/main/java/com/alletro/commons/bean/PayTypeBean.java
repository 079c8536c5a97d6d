/*
 * Describes a payment option as an id code, an Android drawable resource id and a label, and
 * payStyle builds the list of options offered to the user, with ids drawn from the PAY_ constants.
 */
package com.alletro.commons.bean;

import com.alletro.commons.R;

import java.util.ArrayList;
import java.util.List;

public class PayTypeBean {
    /**
     * These are the id codes stored in each bean's id field; payStyle assigns PAY_ALI and
     * PAY_WE_CHAT.
     */
    public static final int PAY_ALI = 0;    // 支付宝支付
    public static final int PAY_WE_CHAT = 1;    // 微信支付
    public static final int PAY_BANK = 2;   // 银联支付

    private int id;         // 支付方式类型
    private int resId;      // 支付方式图标
    private String name;    // 支付方式

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "PayTypeBean{" +
                "id=" + id +
                ", resId=" + resId +
                ", name='" + name + '\'' +
                '}';
    }

    /**
     * Builds a new list of new beans on each call, so edits to one result do not reach the next.
     * The order is Alipay at index 0, then WeChat Pay at index 1, which matches their ids.
     */
    public static List<PayTypeBean> payStyle() {
        List<PayTypeBean> payTypeBeans = new ArrayList<>();
        PayTypeBean payTypeBean;

        // 支付宝
        payTypeBean = new PayTypeBean();
        payTypeBean.setId(PAY_ALI);
        payTypeBean.setName("支付宝");
        payTypeBean.setResId(R.drawable.pay_zhifubao);
        payTypeBeans.add(payTypeBean);

        // 微信
        payTypeBean = new PayTypeBean();
        payTypeBean.setId(PAY_WE_CHAT);
        payTypeBean.setName("微信支付");
        payTypeBean.setResId(R.drawable.ic_icon_wechat_pay);
        payTypeBeans.add(payTypeBean);

        return payTypeBeans;
    }
}
