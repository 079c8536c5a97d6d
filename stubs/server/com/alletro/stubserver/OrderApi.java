package com.alletro.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Stand-in for the app server's orders. An order is reserved (bookOrderIdAndNumber), created
 * unpaid (addUserOrder) and then moves through the states of OrderStatus: the user cancels,
 * confirms, applies for and withdraws refunds; the servicer confirms, cancels, finishes,
 * verifies and decides refunds; a confirmed order starts travelling on its travel day. Payment
 * requests (Alipay, WeChat) answer the prepay data the SDKs would take, but the apps that would
 * pay are absent, so orders stay unpaid. Money moves as capital records (refunds to the user,
 * income to the servicer, a rebate to the user's inviter).
 */
final class OrderApi {

    /** How long an unpaid order waits for payment. */
    static final long PAY_WINDOW_MS = 30 * 60 * 1000L;

    private static Store s() {
        return StubServer.store();
    }

    void register(StubServer.Routes api) {
        api.postA("bookOrderIdAndNumber", this::book);
        api.postA("addUserOrder", this::addOrder);
        api.postA("orderPayment", r -> {
            JsonObject o = mine(J.L(r.json(), "orderId"), r);
            o.add("paymentMethod", r.json().get("paymentMethod"));
            throw ApiException.fail(J.i(o, "orderStatus") == Store.UNPAID ? "订单未支付" : "订单状态已变更");
        });
        api.getA("getOrderInfo", r -> detail(visible(r.need("orderId"), r)));
        api.getA("getUnPayOrderInfo", r -> {
            JsonObject o = visible(r.need("orderId"), r);
            if (J.i(o, "orderStatus") != Store.UNPAID) {
                throw ApiException.fail("订单已支付或已取消");
            }
            return detail(o);
        });
        api.getA("getOrderCount", r -> {
            long uid = r.uid();
            return J.o("toPay", count(o -> J.eq(o, "userId", uid), Store.UNPAID),
                    "toTravel", count(o -> J.eq(o, "userId", uid), Store.PENDING, Store.UNTRAVEL),
                    "travel", count(o -> J.eq(o, "userId", uid), Store.TRAVELING, Store.SERVICE_COMPLETE),
                    "toEvaluated", count(o -> J.eq(o, "userId", uid), Store.UNCOMMENT),
                    "refund", count(o -> J.eq(o, "userId", uid), Store.REFUNDING));
        });
        api.getA("getOrderList", r -> list(r, o -> J.eq(o, "userId", r.uid())));
        api.getA("getServiceOrderList", OrderApi::servicerList);
        api.postA("orderAliPay", r -> aliPay(byNum(r)));
        api.postA("orderWeChatPay", r -> weChatPay(byNum(r)));

        api.postA("cancelOrder", r -> {
            JsonObject o = mine(r.need("orderId"), r);
            int st = need(o, Store.UNPAID, Store.PENDING);
            if (st == Store.PENDING) {
                refundToUser(o, "订单取消退款");
            }
            releaseCoupon(o);
            o.addProperty("orderStatus", Store.CANCEL);
            return new StubServer.Msg(null, "订单已取消");
        });
        api.deleteA("deleteOrder", r -> {
            JsonObject o = mine(r.need("orderId"), r);
            need(o, Store.CANCEL, Store.FINISH, Store.REFUND_SUCCESS);
            o.addProperty("isDeleted", 1);
            return new StubServer.Msg(null, "删除成功");
        });
        api.postA("confirmOrder", r -> {
            JsonObject o = mine(r.need("orderId"), r);
            need(o, Store.TRAVELING, Store.SERVICE_COMPLETE);
            o.addProperty("orderStatus", Store.UNCOMMENT);
            o.addProperty("orderFinishtime", J.now());
            settle(o);
            return new StubServer.Msg(null, "确认成功");
        });
        api.getA("applyRefund", r -> {
            JsonObject o = mine(r.need("orderId"), r);
            need(o, Store.PENDING, Store.UNTRAVEL);
            return J.money(J.d(o, "orderActualPrice")).toPlainString();
        });
        api.postA("submitRefund", r -> {
            JsonObject o = mine(r.need("orderId"), r);
            int st = need(o, Store.PENDING, Store.UNTRAVEL);
            String reason = r.q("refundReason");
            if (J.isBlank(reason)) {
                throw ApiException.fail("请选择退款原因");
            }
            o.addProperty("statusBeforeRefund", st);
            o.addProperty("orderStatus", Store.REFUNDING);
            o.addProperty("refundReason", reason);
            o.addProperty("refundTime", J.now());
            o.addProperty("refundPrice", J.money(J.d(o, "orderActualPrice")));
            return new StubServer.Msg(null, "退款申请已提交");
        });
        api.postA("cancelRefund", r -> {
            JsonObject o = mine(r.need("orderId"), r);
            need(o, Store.REFUNDING, Store.REFUND_FAILURE);
            o.addProperty("orderStatus", J.has(o, "statusBeforeRefund") ? J.i(o, "statusBeforeRefund") : Store.PENDING);
            return new StubServer.Msg(null, "已撤销退款申请");
        });

        api.postA("serviceConfirmOrder", r -> {
            JsonObject o = served(r);
            need(o, Store.PENDING);
            o.addProperty("orderStatus", Store.UNTRAVEL);
            return new StubServer.Msg(null, "已确认订单");
        });
        api.postA("serviceCancelOrder", r -> {
            JsonObject o = served(r);
            need(o, Store.PENDING, Store.UNTRAVEL);
            refundToUser(o, "小二取消订单退款");
            releaseCoupon(o);
            o.addProperty("orderStatus", Store.REFUND_SUCCESS);
            return new StubServer.Msg(null, "订单已取消，款项已退回用户");
        });
        api.postA("serviceFinishOrder", r -> {
            JsonObject o = served(r);
            need(o, Store.UNTRAVEL, Store.TRAVELING);
            o.addProperty("orderStatus", Store.SERVICE_COMPLETE);
            return new StubServer.Msg(null, "已确认服务完成");
        });
        api.postA("serviceVerificationOrder", r -> {
            JsonObject o = served(r);
            need(o, Store.UNCOMMENT, Store.FINISH);
            if (r.qi("isVerificationCode") != null && r.qi("isVerificationCode") == 1) {
                if (J.isBlank(r.q("codeId"))) {
                    throw ApiException.fail("请填写异议原因");
                }
                o.addProperty("verificationOrder", 3);
                o.addProperty("verificationRemark", r.q("codeId"));
            } else {
                o.addProperty("verificationOrder", 0);
            }
            return new StubServer.Msg(null, "提交成功");
        });
        api.postA("serviceRefundOrder", r -> {
            JsonObject o = served(r);
            need(o, Store.REFUNDING);
            if (r.qi("isVerificationCode") != null && r.qi("isVerificationCode") == 0) {
                refundToUser(o, "退款");
                releaseCoupon(o);
                o.addProperty("orderStatus", Store.REFUND_SUCCESS);
            } else {
                o.addProperty("orderStatus", Store.REFUND_FAILURE);
            }
            return new StubServer.Msg(null, "提交成功");
        });

        api.getA("selectWaiterOrderNum", r -> {
            long uid = r.uid();
            Predicate<JsonObject> mine = o -> J.eq(o, "servicerUserId", uid);
            return J.o("toConfirm", count(mine, Store.PENDING), "toTravel", count(mine, Store.UNTRAVEL),
                    "travel", count(mine, Store.TRAVELING), "toRefund", count(mine, Store.REFUNDING),
                    "toVerification", s().where("orders", o -> mine.test(o) && !J.has(o, "verificationOrder")
                            && (J.i(o, "orderStatus") == Store.UNCOMMENT || J.i(o, "orderStatus") == Store.FINISH)).size());
        });
        api.getA("serviceData", r -> {
            List<JsonObject> orders = s().where("orders", o -> J.eq(o, "servicerUserId", r.uid()) && Store.isPaid(J.i(o, "orderStatus")));
            long people = 0;
            for (JsonObject o : orders) {
                people += J.l(o, "orderNumber");
            }
            return J.o("totalOrder", orders.size(), "servicePeople", people,
                    "totalIncome", s().income(r.uid(), Store.FLOW_SERVICE, null));
        });
        api.getA("getEarnings", r -> {
            String month = r.q("time");
            List<JsonObject> rows = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject o : CatalogApi.newestFirst(s().where("orders", o -> J.eq(o, "servicerUserId", r.uid())
                    && (J.i(o, "orderStatus") == Store.UNCOMMENT || J.i(o, "orderStatus") == Store.FINISH)
                    && (month == null || String.valueOf(J.s(o, "orderFinishtime")).startsWith(month))), "orderFinishtime")) {
                BigDecimal gross = share(J.d(o, "orderActualPrice"));
                total = total.add(gross);
                rows.add(J.o("orderNum", J.s(o, "orderNum"), "productName", J.s(o, "productName"), "productSpec", J.s(o, "productSpec"),
                        "adultNum", J.l(o, "adultNum"), "adultPrice", J.d(o, "adultPrice"),
                        "adultProfit", share(J.d(o, "adultPrice").multiply(BigDecimal.valueOf(J.l(o, "adultNum")))),
                        "childrenNum", J.l(o, "childrenNum"), "childrenPrice", J.d(o, "childrenPrice"),
                        "childrenProfit", share(J.d(o, "childrenPrice").multiply(BigDecimal.valueOf(J.l(o, "childrenNum")))),
                        "orderPrice", J.d(o, "orderPrice"), "couponPrice", J.d(o, "couponPrice"), "couponType", J.I(o, "couponType"),
                        "grossProfit", gross, "orderFinishtime", J.s(o, "orderFinishtime")));
            }
            JsonObject v = J.o("income", J.money(total).toPlainString());
            v.add("profitList", J.page(rows, r.pageNum(), r.pageSize()));
            return v;
        });
        api.get("getOrderNotice", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : CatalogApi.newestFirst(s().where("orders", o -> Store.isPaid(J.i(o, "orderStatus"))), "orderPaytime")) {
                rows.add(J.o("userNickName", s().nickname(J.L(o, "userId")), "productName", J.s(o, "productName")));
                if (rows.size() == 10) {
                    break;
                }
            }
            return rows;
        });
    }

    // ------------------------------------------------------------------ shared rules

    /** Orders of that spec on that day that hold places (not cancelled or refunded). */
    static int booked(long specId, String day) {
        int n = 0;
        for (JsonObject o : s().where("orders", o -> J.eq(o, "specId", specId) && day.equals(J.s(o, "orderTravelTime")))) {
            int st = J.i(o, "orderStatus");
            if (st != Store.CANCEL && st != Store.REFUND_SUCCESS) {
                n += J.has(o, "orderNumber") ? J.i(o, "orderNumber") : 1;
            }
        }
        return n;
    }

    /** A confirmed order starts travelling on its travel day. */
    static void advanceByDate(Store s) {
        String today = J.today();
        for (JsonObject o : s.t("orders")) {
            String day = J.s(o, "orderTravelTime");
            if (J.i(o, "orderStatus") == Store.UNTRAVEL && day != null && day.compareTo(today) <= 0) {
                o.addProperty("orderStatus", Store.TRAVELING);
            }
        }
    }

    static BigDecimal share(BigDecimal price) {
        return J.money(price.multiply(Store.SERVICER_SHARE));
    }

    private static int need(JsonObject o, int... states) {
        int st = J.i(o, "orderStatus");
        for (int s : states) {
            if (s == st) {
                return st;
            }
        }
        throw ApiException.fail("当前订单状态不能进行此操作");
    }

    private static int count(Predicate<JsonObject> whose, int... states) {
        return s().where("orders", o -> whose.test(o) && J.i(o, "isDeleted") == 0 && java.util.Arrays.stream(states)
                .anyMatch(st -> st == J.i(o, "orderStatus"))).size();
    }

    private static JsonObject mine(Long orderId, Request r) {
        JsonObject o = s().get("orders", "orderId", orderId, "订单");
        if (!J.eq(o, "userId", r.uid()) || J.i(o, "isDeleted") == 1) {
            throw ApiException.notFound("订单");
        }
        return o;
    }

    private static JsonObject served(Request r) {
        JsonObject o = s().get("orders", "orderId", r.need("orderId"), "订单");
        if (!J.eq(o, "servicerUserId", r.uid())) {
            throw ApiException.fail("无权操作该订单");
        }
        return o;
    }

    private static JsonObject visible(Long orderId, Request r) {
        JsonObject o = s().get("orders", "orderId", orderId, "订单");
        if (!J.eq(o, "userId", r.uid()) && !J.eq(o, "servicerUserId", r.uid())) {
            throw ApiException.notFound("订单");
        }
        return o;
    }

    private static JsonObject byNum(Request r) {
        String num = r.q("orderNum");
        for (JsonObject o : s().where("orders", o -> J.eq(o, "userId", r.uid()))) {
            if (J.s(o, "orderNum").equals(num)) {
                return o;
            }
        }
        throw ApiException.notFound("订单");
    }

    private static void refundToUser(JsonObject o, String detail) {
        if (Store.isPaid(J.i(o, "orderStatus"))) {
            s().addCapital(J.l(o, "userId"), 1, Store.FLOW_REFUND, J.d(o, "orderActualPrice"), detail,
                    J.s(o, "productName"), J.s(o, "orderNum"), 1);
        }
    }

    private static void releaseCoupon(JsonObject o) {
        JsonObject uc = s().find("userCoupons", "usercouponId", J.L(o, "couponId"));
        if (uc != null) {
            uc.addProperty("isUsed", 0);
        }
    }

    /** The servicer's income and the inviter's rebate once the user confirms the service. */
    private static void settle(JsonObject o) {
        BigDecimal price = J.d(o, "orderActualPrice");
        Long servicer = J.L(o, "servicerUserId");
        if (servicer != null) {
            s().addCapital(servicer, 1, Store.FLOW_SERVICE, share(price), "服务收入", J.s(o, "productName"), J.s(o, "orderNum"), 1);
        }
        JsonObject buyer = s().find("users", "userId", J.L(o, "userId"));
        Long inviter = J.L(buyer, "inviterId");
        if (inviter != null && s().user(inviter) != null) {
            BigDecimal rate = J.d(s().settings, "rebateRate");
            s().addCapital(inviter, 1, Store.FLOW_REBATE, price.multiply(rate), "邀请返利", J.s(o, "productName"), J.s(o, "orderNum"), 1);
        }
    }

    private static JsonObject detail(JsonObject o) {
        long expire = 0;
        if (J.i(o, "orderStatus") == Store.UNPAID) {
            try {
                long added = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(J.s(o, "orderAddtime")).getTime();
                expire = Math.max(0, added + PAY_WINDOW_MS - System.currentTimeMillis()) / 1000;
            } catch (ParseException | NullPointerException e) {
                expire = 0;
            }
        }
        JsonArray persons = new JsonArray();
        String ids = J.s(o, "personCardId");
        if (ids != null) {
            for (String id : ids.split(",")) {
                if (id.trim().matches("\\d+")) {
                    JsonObject c = s().find("idCards", "personCardId", Long.valueOf(id.trim()));
                    if (c != null) {
                        persons.add(J.s(c, "name"));
                    }
                }
            }
        }
        return J.o("expire", expire, "nvyouUserOrder", withTravelEnd(o), "nvyouOrderPerson", persons);
    }

    /**
     * A servicer's orders by the tabs of the servicer's order screen: 1 to verify, 2 new, 3 to
     * travel, 4 travelling or awaiting the user's confirmation, 5 refunds, 6 verified (or in
     * dispute); no status: all of them.
     */
    private static Object servicerList(Request r) {
        List<Long> tabs = r.qls("status");
        Predicate<JsonObject> inTab = o -> {
            int st = J.i(o, "orderStatus");
            boolean done = st == Store.UNCOMMENT || st == Store.FINISH;
            Integer v = J.I(o, "verificationOrder");
            boolean verified = v != null && v != 1;
            return tabs.isEmpty() || tabs.contains(1L) && done && !verified || tabs.contains(2L) && st == Store.PENDING
                    || tabs.contains(3L) && st == Store.UNTRAVEL
                    || tabs.contains(4L) && (st == Store.TRAVELING || st == Store.SERVICE_COMPLETE)
                    || tabs.contains(5L) && (st == Store.REFUNDING || st == Store.REFUND_FAILURE || st == Store.REFUND_SUCCESS)
                    || tabs.contains(6L) && done && verified;
        };
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : CatalogApi.newestFirst(s().where("orders", o -> J.eq(o, "servicerUserId", r.uid())
                && J.i(o, "isDeleted") == 0 && inTab.test(o)), "orderAddtime")) {
            rows.add(withTravelEnd(o));
        }
        return J.page(rows, r.pageNum(), r.pageSize());
    }

    /** A copy of an order with the end of its travel: the last day of its package, from the travel day. */
    private static JsonObject withTravelEnd(JsonObject o) {
        JsonObject v = J.copy(o);
        JsonObject spec = s().find("specs", "specId", J.L(o, "specId"));
        String day = J.s(o, "orderTravelTime");
        if (spec != null && day != null && day.length() >= 10) {
            v.addProperty("travelEndTime", java.time.LocalDate.parse(day.substring(0, 10))
                    .plusDays(Math.max(1, J.i(spec, "dayNum")) - 1) + " 23:59:59");
        }
        return v;
    }

    private static Object list(Request r, Predicate<JsonObject> whose) {
        List<Long> states = r.qls("status");
        List<JsonObject> rows = CatalogApi.newestFirst(s().where("orders", o -> whose.test(o) && J.i(o, "isDeleted") == 0
                && (states.isEmpty() || states.contains(J.l(o, "orderStatus")))), "orderAddtime");
        return J.page(rows, r.pageNum(), r.pageSize());
    }

    // ------------------------------------------------------------------ create and pay

    private Object book(Request r) {
        JsonObject in = r.json();
        JsonObject p = s().get("products", "productId", J.L(in, "productId"), "产品");
        JsonObject spec = s().get("specs", "specId", J.L(in, "specId"), "套餐");
        if (!J.eq(spec, "productId", J.l(p, "productId")) || J.i(p, "isHidden") == 1) {
            throw ApiException.fail("该套餐不可预订");
        }
        String day = J.s(in, "orderTravelTime");
        if (day == null || day.compareTo(J.today()) < 0) {
            throw ApiException.fail("请选择出行日期");
        }
        if (J.i(spec, "stock") - booked(J.l(spec, "specId"), day) <= 0) {
            throw ApiException.fail("该日期已售罄");
        }
        long id = s().nextId("orders", "orderId");
        String num = "LX" + J.today().replace("-", "") + String.format("%04d", id % 10000);
        s().bookings.put(id, J.o("orderId", id, "orderNum", num, "userId", r.uid()));
        return J.o("orderId", id, "oderNum", num, "orderNum", num);
    }

    private Object addOrder(Request r) {
        JsonObject in = r.json();
        JsonObject booking = s().bookings.remove(J.L(in, "orderId"));
        if (booking == null || !J.eq(booking, "userId", r.uid())) {
            throw ApiException.fail("订单号无效，请重新下单");
        }
        JsonObject p = s().get("products", "productId", J.L(in, "productId"), "产品");
        JsonObject spec = s().get("specs", "specId", J.L(in, "specId"), "套餐");
        long people = J.l(in, "adultNum") + J.l(in, "childrenNum");
        if (people <= 0) {
            throw ApiException.fail("请选择出行人数");
        }
        String day = J.s(in, "orderTravelTime");
        if (day == null || J.i(spec, "stock") - booked(J.l(spec, "specId"), day) < people) {
            throw ApiException.fail("库存不足");
        }
        JsonObject o = J.copy(in);
        o.addProperty("orderId", J.l(booking, "orderId"));
        o.addProperty("orderNum", J.s(booking, "orderNum"));
        o.addProperty("userId", r.uid());
        o.addProperty("servicerUserId", J.l(p, "productServicerId"));
        o.addProperty("orderNumber", people);
        o.addProperty("orderStatus", Store.UNPAID);
        o.addProperty("orderAddtime", J.now());
        o.addProperty("isDeleted", 0);
        Long couponId = J.L(in, "couponId");
        if (couponId != null) {
            JsonObject uc = s().find("userCoupons", "usercouponId", couponId);
            if (uc == null || !J.eq(uc, "userId", r.uid())) {
                throw ApiException.notFound("优惠券");
            }
            JsonObject cv = WalletApi.userCouponView(uc);
            if (WalletApi.couponState(cv) != WalletApi.COUPON_UNUSED) {
                throw ApiException.fail("优惠券不可用");
            }
            uc.addProperty("isUsed", 1);
            o.add("couponPrice", cv.get("couponMoney"));
            o.add("couponType", cv.get("couponType"));
        }
        s().t("orders").add(o);
        return J.copy(o);
    }

    static Object aliPay(JsonObject o) {
        if (J.i(o, "orderStatus") != Store.UNPAID) {
            throw ApiException.fail("订单已支付或已取消");
        }
        // Alipay's app-pay order string also carries sign_type and an RSA2 sign, and each value in
        // it is URL-encoded; this one has no sign and no encoding, and it gives the order number
        // as the subject as well.
        String orderString = "app_id=" + J.s(s().settings, "aliAppId") + "&method=alipay.trade.app.pay&charset=utf-8"
                + "&biz_content={\"out_trade_no\":\"" + J.s(o, "orderNum") + "\",\"total_amount\":\""
                + J.money(J.d(o, "orderActualPrice")) + "\",\"subject\":\"" + J.s(o, "orderNum") + "\"}&timestamp=" + J.now();
        return J.o("orderString", orderString, "typeId", 1);
    }

    /** The WeChat Pay request the app hands to the SDK, as the JSON text it parses. */
    static Object weChatPay(JsonObject o) {
        if (J.i(o, "orderStatus") != Store.UNPAID) {
            throw ApiException.fail("订单已支付或已取消");
        }
        // In WeChat Pay the prepayid comes from WeChat's unified-order call, and the sign is an
        // MD5 or HMAC-SHA256 digest of the sorted fields made with the merchant key. Here the
        // prepayid is "wx" plus the order number, and the sign is the hex String.hashCode of the
        // order number and the current time, so WeChat neither issues nor checks either value.
        return J.o("appid", J.s(s().settings, "weChatAppId"), "partnerid", J.s(s().settings, "weChatPartnerId"),
                "prepayid", "wx" + J.s(o, "orderNum"), "package", "Sign=WXPay",
                "noncestr", Long.toHexString(System.nanoTime()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "sign", Integer.toHexString((J.s(o, "orderNum") + J.now()).hashCode())).toString();
    }
}
