package com.alletro.stubserver;

/**
 * Point records, point goods, coupons and invited users made on the server stand-in, for the rewards screens'
 * tests that need more than the seed holds; StubServer.reset() drops them.
 */
public final class WalletRows {

    private WalletRows() {
    }

    /** Points gained (add) or spent now, with a remark, as the sign-in and exchange handlers add them. */
    public static void points(long userId, boolean add, int amount, String remark) {
        synchronized (StubServer.class) {
            StubServer.store().addPoints(userId, add, amount, remark);
        }
    }

    /** A shown point good with the next id, a name and a price in points. */
    public static void pointGood(String name, int buyScore) {
        synchronized (StubServer.class) {
            Store s = StubServer.store();
            s.t("pointGoods").add(J.o("goodsId", s.nextId("pointGoods", "goodsId"), "goodsName", name, "buyScore", buyScore,
                    "stockSize", 10, "isHidden", 0, "goodsPic", s.baseUrl() + "files/g.png"));
        }
    }

    /** A coupon anyone may claim, worth money off from useMoney; returns its id. */
    public static long coupon(String name, int money, int useMoney) {
        synchronized (StubServer.class) {
            Store s = StubServer.store();
            long id = s.nextId("coupons", "couponId");
            s.t("coupons").add(J.o("couponId", id, "couponName", name, "couponMoney", money, "useMoney", useMoney,
                    "couponType", 1, "receiveExpire", "2099-12-31 23:59:59", "useExpire", "2099-12-31 23:59:59",
                    "addTime", J.now(), "couponAmount", 100));
            return id;
        }
    }

    /** A coupon a user holds, unused, as a claim leaves it. */
    public static void giveCoupon(long userId, long couponId) {
        synchronized (StubServer.class) {
            Store s = StubServer.store();
            s.t("userCoupons").add(J.o("usercouponId", s.nextId("userCoupons", "usercouponId"), "couponId", couponId,
                    "userId", userId, "isUsed", 0, "addTime", J.now()));
        }
    }

    /** A user who registered now with the inviter's code. */
    public static void invitedUser(long inviterId, String nickname) {
        synchronized (StubServer.class) {
            Store s = StubServer.store();
            s.t("users").add(J.o("userId", s.nextId("users", "userId"), "userNickname", nickname, "inviterId", inviterId,
                    "userIdStatus", 0, "isVip", 0, "createTime", J.now()));
        }
    }
}
