/*
 * Callback invoked with an order and the payment type chosen for it.
 */
package com.alletro.commons.interfaces;

import com.alletro.commons.bean.PayTypeBean;
import com.alletro.commons.bean.UserOrderInfo;

public interface OnPayStyleSelected {

    void onChoose(UserOrderInfo orderInfo, PayTypeBean payType);
}
