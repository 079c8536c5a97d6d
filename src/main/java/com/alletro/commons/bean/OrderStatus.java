/*
 * Enumerates the order lifecycle states, pairing each with a numeric code and a display label.
 * getByStatus turns a code read from order data back into a constant by a linear search over
 * values(), and ServiceOrderInfo compares raw codes against these constants to choose an item
 * type.
 */
package com.alletro.commons.bean;

@SuppressWarnings("ALL")
public enum OrderStatus {
    CANCEL(0, "已取消"),                    // 已取消
    UNPAID(1, "未付款"),                    // 未付款
    PENDING(2, "待处理"),                    // 待处理
    UNTRAVEL(3, "待出行"),                    // 待出行
    TRAVELING(4, "出行中"),                    // 出行中
    UNCOMMENT(5, "待评价"),                    // 待评价
    FINISH(6, "已完成"),                    // 已完成
    REFUNDING(7, "退款中"),                    // 退款中
    REFUND_FAILURE(8, "退款失败"),            // 退款失败
    REFUND_SUCCESS(9, "已退款"),             // 已退款
    PLATFORM_PROCESS(10, "平台处理中"),        // 平台处理中
    SERVICE_COMPLETE(11, "小二确认完成");     // 小二确认完成

    public int status;
    private String name;

    OrderStatus(int status, String name) {
        this.status = status;
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the constant whose code equals the argument, or null for any code outside 0 to 11,
     * so callers must handle null.
     */
    public static OrderStatus getByStatus(int status) {
        for (OrderStatus orderStatus : values()) {
            if (orderStatus.getStatus() == status) {
                return orderStatus;
            }
        }
        return null;
    }
}
