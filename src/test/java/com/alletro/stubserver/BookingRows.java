package com.alletro.stubserver;

import com.google.gson.JsonObject;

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

    /**
     * An order of user 1001 for 三河古镇一日游 (标准套餐, servicer 1002, traveller 张三) in the given
     * state, made now; returns its id.
     */
    public static long order(int status) {
        synchronized (StubServer.class) {
            Store s = StubServer.store();
            JsonObject o = J.copy(s.find("orders", "orderId", 9001L));
            long id = s.nextId("orders", "orderId");
            o.addProperty("orderId", id);
            o.addProperty("orderNum", "LX" + id);
            o.addProperty("orderStatus", status);
            o.addProperty("orderAddtime", J.now());
            s.t("orders").add(o);
            return id;
        }
    }

    /** The state an order is in now. */
    public static int status(long orderId) {
        synchronized (StubServer.class) {
            return J.i(StubServer.store().find("orders", "orderId", orderId), "orderStatus");
        }
    }

    /** The photos of the comment posted last, as the server keeps them ("a,b"). */
    public static String lastCommentAlbum() {
        synchronized (StubServer.class) {
            java.util.List<JsonObject> comments = StubServer.store().t("comments");
            return J.s(comments.get(comments.size() - 1), "commentAlbum");
        }
    }

    /** A review of a product by user 1001, written now. */
    public static void comment(long productId, String text) {
        synchronized (StubServer.class) {
            Store s = StubServer.store();
            s.t("comments").add(J.o("commentId", s.nextId("comments", "commentId"), "productId", productId, "userId", 1001L,
                    "commentContent", text, "addTime", J.now(), "startNumber1", 5, "startNumber2", 5, "startNumber3", 5,
                    "startNumber4", 5, "startNumber5", 5, "commentGrade", 1));
        }
    }

    /** Saved adult travellers of user 1001 named 旅客1..旅客n. */
    public static void travellers(int n) {
        synchronized (StubServer.class) {
            Store s = StubServer.store();
            for (int i = 1; i <= n; i++) {
                s.t("idCards").add(J.o("personCardId", s.nextId("idCards", "personCardId"), "userId", 1001L,
                        "name", "旅客" + i, "idCard", "34010419900101" + String.format("%04d", i), "personType", 0));
            }
        }
    }

    /** The phone kept with a saved traveller of that name, or null. */
    public static String travellerTel(String name) {
        synchronized (StubServer.class) {
            for (JsonObject c : StubServer.store().t("idCards")) {
                if (name.equals(J.s(c, "name"))) {
                    return J.s(c, "tel");
                }
            }
            return null;
        }
    }
}
