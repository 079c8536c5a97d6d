/*
 * Specializes a user order by deriving its item type from the order status code.
 */
package com.alletro.commons.bean;

import java.io.Serializable;

public class ServiceOrderInfo extends UserOrderInfo implements Serializable {
    private static final long serialVersionUID = 1L;


    /**
     * Maps UNCOMMENT and FINISH to 1, and the three refund states REFUNDING, REFUND_FAILURE and
     * REFUND_SUCCESS to 3. Every other code, including codes that no constant defines, maps to 2.
     * For example, status 8 matches REFUND_FAILURE and returns 3, while status 42 falls through to
     * 2.
     */
    @Override
    public int getItemType() {
        int status = getOrderStatus();
        if (status == OrderStatus.CANCEL.getStatus()) {
            return 2;
        }
        if (status == OrderStatus.UNPAID.getStatus()) {
            return 2;
        }
        if (status == OrderStatus.PENDING.getStatus()) {
            return 2;
        }
        if (status == OrderStatus.UNTRAVEL.getStatus()) {
            return 2;
        }
        if (status == OrderStatus.TRAVELING.getStatus()) {
            return 2;
        }
        if (status == OrderStatus.UNCOMMENT.getStatus()) {
            return 1;
        }
        if (status == OrderStatus.FINISH.getStatus()) {
            return 1;
        }
        if (status == OrderStatus.REFUNDING.getStatus()) {
            return 3;
        }
        if (status == OrderStatus.REFUND_FAILURE.getStatus()) {
            return 3;
        }
        if (status == OrderStatus.REFUND_SUCCESS.getStatus()) {
            return 3;
        }
        if (status == OrderStatus.PLATFORM_PROCESS.getStatus()) {
            return 2;
        }
        if (status == OrderStatus.SERVICE_COMPLETE.getStatus()) {
            return 2;
        }
        return 2;
    }

}
