package com.alletro.stubserver;

/**
 * Rows made on the server stand-in for the booking and order tests when the seed holds none of
 * the kind; StubServer.reset() drops them.
 */
public final class BookingRows {

    private BookingRows() {
    }

    /** A coupon of type 0 (usable from a minimum spend) that the user holds unused. */
    public static void thresholdCoupon(long userId, String name, int money, int useMoney) {
        synchronized (StubServer.class) {
            Store s = StubServer.store();
            long id = s.nextId("coupons", "couponId");
            s.t("coupons").add(J.o("couponId", id, "couponName", name, "couponMoney", money, "useMoney", useMoney,
                    "couponType", 0, "receiveExpire", "2099-12-31 23:59:59", "useExpire", "2099-12-31 23:59:59",
                    "addTime", J.now(), "couponAmount", 100));
            s.t("userCoupons").add(J.o("usercouponId", s.nextId("userCoupons", "usercouponId"), "couponId", id,
                    "userId", userId, "isUsed", 0, "addTime", J.now()));
        }
    }
}
