package com.alletro.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Stand-in for the app server's wallet: balance and bills (worked out from capital records),
 * withdrawals, bank cards, servicer income, points (worked out from point records), daily
 * sign-in, point goods and their orders, coupons and VIP packages.
 *
 * The app RSA-encrypts the withdrawal password, which can't be read here: an encrypted one is
 * taken as right when the user has set a password; a plain one must equal it.
 */
final class WalletApi {

    private static Store s() {
        return StubServer.store();
    }

    void register(StubServer.Routes api) {
        registerMoney(api);
        registerPoints(api);
        registerCoupons(api);
    }

    // ------------------------------------------------------------------ money

    private void registerMoney(StubServer.Routes api) {
        api.getA("userBalance", r -> J.o("userId", r.uid(), "userCapital", s().balance(r.uid()), "frozenCoin", s().frozen(r.uid())));
        api.getA("getAccumulatedIncome", r -> J.o("income", s().income(r.uid(), Store.FLOW_SERVICE, null),
                "rebate", s().income(r.uid(), Store.FLOW_REBATE, null)));
        api.getA("recordList", r -> {
            Integer type = r.qi("type");
            String month = r.q("time");
            List<JsonObject> rows = CatalogApi.newestFirst(s().where("capitalRecords", c -> J.eq(c, "userId", r.uid())
                    && (month == null || String.valueOf(J.s(c, "createTime")).startsWith(month))), "createTime");
            BigDecimal in = BigDecimal.ZERO;
            BigDecimal out = BigDecimal.ZERO;
            for (JsonObject c : rows) {
                if (J.i(c, "capitalFlowto") == 1) {
                    in = in.add(J.d(c, "capital"));
                } else if (J.i(c, "status") != 2) {
                    out = out.add(J.d(c, "capital"));
                }
            }
            List<JsonObject> shown = rows.stream().filter(c -> type == null || type == 0 || J.eq(c, "flowType", type.longValue()))
                    .map(WalletApi::recordView).collect(Collectors.toList());
            JsonObject v = J.o("income", J.money(in), "expend", J.money(out));
            v.add("capitalRecord", J.page(shown, r.pageNum(), r.pageSize()));
            return v;
        });
        api.getA("recordDetail", r -> {
            JsonObject c = s().get("capitalRecords", "id", r.need("id"), "账单");
            if (!J.eq(c, "userId", r.uid())) {
                throw ApiException.fail("无权查看");
            }
            return recordView(c);
        });
        api.postA("withdrawApply", this::withdraw);
        api.getA("aliAuthInfo", r -> "apiname=com.alipay.account.auth&app_id=" + J.s(s().settings, "aliAppId")
                + "&app_name=mc&auth_type=AUTHACCOUNT&biz_type=openservice&method=alipay.open.auth.sdk.code.get"
                + "&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2&target_id=" + r.uid() + "_" + System.currentTimeMillis());
        api.getA("getUserBankCards", r -> {
            Integer type = r.qi("accountType");
            return J.page(s().where("bankCards", c -> J.eq(c, "userId", r.uid()) && (type == null || J.eq(c, "accountType", type.longValue()))),
                    r.pageNum(), r.pageSize());
        });
        // A bound card is a bank account (accountType 1; 2 is Alipay); the app's accountType "0"
        // tells the card kind (debit) and is kept as cardType.
        api.postA("addBankCard", r -> {
            JsonObject in = r.json();
            String no = J.s(in, "accountNo");
            if (no == null || !no.matches("\\d{12,19}")) {
                throw ApiException.fail("请输入正确的卡号");
            }
            if (!AuthApi.checkCode(J.s(in, "mobile"), "bindingbank_sms", J.s(in, "bindingBankSms"))) {
                throw ApiException.fail("验证码错误或已失效");
            }
            if (!s().where("bankCards", c -> J.eq(c, "userId", r.uid()) && no.equals(J.s(c, "accountNo"))).isEmpty()) {
                throw ApiException.fail("该卡已绑定");
            }
            s().t("bankCards").add(J.o("id", s().nextId("bankCards", "id"), "userId", r.uid(), "accountNo", no,
                    "accountType", 1, "cardType", J.s(in, "accountType"), "bankName", J.s(in, "bankName"),
                    "mobile", J.s(in, "mobile"), "bankLogo", s().baseUrl() + "files/bank.png"));
            return new StubServer.Msg(null, "绑定成功");
        });
        api.deleteA("deleteBankCard", r -> {
            s().t("bankCards").remove(UserApi.own("bankCards", "id", r.need("id"), r.uid(), "银行卡"));
            return new StubServer.Msg(null, "解绑成功");
        });

        api.getA("serviceIncome", r -> J.o("allIncome", s().income(r.uid(), Store.FLOW_SERVICE, null),
                "capital", s().balance(r.uid()), "dayIncome", s().income(r.uid(), Store.FLOW_SERVICE, J.today()),
                "monthIncome", s().income(r.uid(), Store.FLOW_SERVICE, J.thisMonth())));
        api.getA("getWaiterIncome", r -> {
            JsonObject v = J.o("income", s().income(r.uid(), Store.FLOW_SERVICE, null),
                    "monthIncome", s().income(r.uid(), Store.FLOW_SERVICE, J.thisMonth()),
                    "thisMonthIncome", s().income(r.uid(), Store.FLOW_SERVICE, J.thisMonth()),
                    "lastMonthIncome", s().income(r.uid(), Store.FLOW_SERVICE, J.lastMonth()));
            v.add("capitalRecordList", J.arr(serviceRecords(r.uid(), null)));
            return v;
        });
        api.getA("getWaiterIncomeMonthPage", r -> {
            String month = r.q("time");
            JsonObject v = J.o("monthIncome", s().income(r.uid(), Store.FLOW_SERVICE, month));
            v.add("capitalRecordList", J.page(serviceRecords(r.uid(), month), r.pageNum(), r.pageSize()));
            return v;
        });
    }

    /** A capital record as the bill screens read it: the sign before the amount and the state as text. */
    private static JsonObject recordView(JsonObject c) {
        JsonObject v = J.copy(c);
        v.addProperty("capitalFlowto", J.i(c, "capitalFlowto") == 1 ? "+" : "-");
        v.addProperty("status", new String[]{"处理中", "已完成", "已失败"}[J.i(c, "status")]);
        return v;
    }

    /** A servicer's income records, newest first, as the bill screens read them. */
    private static List<JsonObject> serviceRecords(long uid, String month) {
        return CatalogApi.newestFirst(s().where("capitalRecords", c -> J.eq(c, "userId", uid) && J.i(c, "flowType") == Store.FLOW_SERVICE
                && (month == null || String.valueOf(J.s(c, "createTime")).startsWith(month))), "createTime")
                .stream().map(WalletApi::recordView).collect(Collectors.toList());
    }

    /** A plain secret must match; an RSA-encrypted one can't be read and counts when one is set. */
    static boolean checkSecret(String stored, String given) {
        if (stored == null || given == null) {
            return false;
        }
        if (stored.equals(given.trim())) {
            return true;
        }
        try {
            return java.util.Base64.getMimeDecoder().decode(given.trim()).length == 128;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private Object withdraw(Request r) {
        JsonObject in = r.json();
        if (!J.has(r.user, "withdrawalPassword")) {
            throw ApiException.fail("请先设置提现密码");
        }
        if (!checkSecret(J.s(r.user, "withdrawalPassword"), J.s(in, "withdrawalPassword"))) {
            throw ApiException.fail("提现密码错误");
        }
        if (J.has(in, "smsCode") && !AuthApi.checkCode(J.s(r.user, "userMobile"), "withdrawal_sms", J.s(in, "smsCode"))) {
            throw ApiException.fail("验证码错误或已失效");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(String.valueOf(J.s(in, "withdrawalCoin")).trim());
        } catch (NumberFormatException e) {
            throw ApiException.fail("请输入正确的金额");
        }
        if (amount.signum() <= 0) {
            throw ApiException.fail("请输入正确的金额");
        }
        if (amount.compareTo(s().balance(r.uid())) > 0) {
            throw ApiException.fail("可提现余额不足");
        }
        String to = J.i(in, "accountType") == 2 ? "支付宝" : "银行卡";
        s().addCapital(r.uid(), 2, Store.FLOW_WITHDRAW, amount, "提现到" + to, "提现", "W" + System.currentTimeMillis(), 0);
        return new StubServer.Msg(null, "提现申请已提交");
    }

    // ------------------------------------------------------------------ points

    private void registerPoints(StubServer.Routes api) {
        api.getA("userPoint", r -> s().points(r.uid()));
        api.getA("userPointList", r -> {
            String month = r.q("month");
            List<JsonObject> all = s().where("pointRecords", p -> J.eq(p, "userId", r.uid()));
            all.sort((a, b) -> String.valueOf(J.s(a, "createTime")).compareTo(String.valueOf(J.s(b, "createTime"))));
            List<JsonObject> rows = new ArrayList<>();
            int total = 0;
            for (JsonObject p : all) {
                total += J.i(p, "addDel") == 1 ? J.i(p, "addPoints") : -J.i(p, "addPoints");
                if (month == null || String.valueOf(J.s(p, "createTime")).startsWith(month)) {
                    JsonObject v = pointView(p);
                    v.addProperty("totalPoints", total);
                    rows.add(0, v);
                }
            }
            return J.page(rows, r.pageNum(), r.pageSize());
        });
        api.getA("userMonthPoint", r -> {
            int add = 0;
            int used = 0;
            for (JsonObject p : monthPoints(r.uid())) {
                if (J.i(p, "addDel") == 1) {
                    add += J.i(p, "addPoints");
                } else {
                    used += J.i(p, "addPoints");
                }
            }
            return J.o("addPoints", add, "consumptionPoints", used);
        });
        api.getA("getMouthAddPoint", r -> monthPoints(r.uid(), 1));
        api.getA("getMouthReducePoint", r -> monthPoints(r.uid(), 0));
        api.postA("userSignIn", r -> {
            String today = J.today();
            if (!s().where("signIns", x -> J.eq(x, "userId", r.uid()) && today.equals(J.s(x, "day"))).isEmpty()) {
                throw ApiException.fail("今日已签到");
            }
            int reward = J.i(s().settings, "signInPoints");
            s().t("signIns").add(J.o("userId", r.uid(), "day", today));
            s().addPoints(r.uid(), true, reward, "签到奖励");
            return new StubServer.Msg(null, "签到成功，积分+" + reward);
        });
        api.getA("signInList", r -> {
            String month = J.thisMonth();
            List<String> days = s().where("signIns", x -> J.eq(x, "userId", r.uid()) && String.valueOf(J.s(x, "day")).startsWith(month))
                    .stream().map(x -> J.s(x, "day")).sorted().collect(Collectors.toList());
            JsonArray a = new JsonArray();
            a.add(String.valueOf(days.size()));
            days.forEach(a::add);
            return a;
        });
        api.get("pointExchangeList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : s().where("pointGoods", g -> J.i(g, "isHidden") == 0)) {
                JsonObject v = goodView(g);
                JsonElement album = g.get("goodsAlbum");
                if (album != null && album.isJsonArray()) {
                    List<String> urls = new ArrayList<>();
                    album.getAsJsonArray().forEach(e -> urls.add(e.getAsString()));
                    v.addProperty("goodsAlbum", String.join(",", urls));
                }
                rows.add(v);
            }
            return J.page(rows, r.pageNum(), r.pageSize());
        });
        api.getA("getPointGoodInfoById", r -> goodView(s().get("pointGoods", "goodsId", r.need("id"), "商品")));
        api.postA("addPointOrder", r -> {
            JsonObject in = r.json();
            JsonObject g = s().get("pointGoods", "goodsId", J.L(in, "goodId"), "商品");
            int size = Math.max(1, J.i(in, "orderSize"));
            if (J.isBlank(J.s(in, "orderLink")) || J.isBlank(J.s(in, "orderTel")) || J.isBlank(J.s(in, "orderAddress"))) {
                throw ApiException.fail("请填写收货信息");
            }
            if (J.l(goodView(g), "stockSize") < size) {
                throw ApiException.fail("库存不足");
            }
            int cost = (int) J.l(g, "buyScore") * size;
            if (s().points(r.uid()) < cost) {
                throw ApiException.fail("积分不足");
            }
            in.addProperty("orderId", s().nextId("pointOrders", "orderId"));
            in.addProperty("userId", r.uid());
            in.addProperty("orderSize", size);
            in.addProperty("orderAddtime", J.now());
            s().t("pointOrders").add(in);
            s().addPoints(r.uid(), false, cost, "兑换" + J.s(g, "goodsName"));
            return new StubServer.Msg(null, "兑换成功");
        });
    }

    private static List<JsonObject> monthPoints(long uid) {
        String month = J.thisMonth();
        return CatalogApi.newestFirst(s().where("pointRecords", p -> J.eq(p, "userId", uid)
                && String.valueOf(J.s(p, "createTime")).startsWith(month)), "createTime");
    }

    /**
     * This month's gains (addDel 1 here) or deductions (0), newest first, each carrying the
     * month's total of them as totalPoints.
     */
    private static List<JsonObject> monthPoints(long uid, int addDel) {
        List<JsonObject> rows = monthPoints(uid).stream().filter(p -> J.i(p, "addDel") == addDel).collect(Collectors.toList());
        int total = rows.stream().mapToInt(p -> J.i(p, "addPoints")).sum();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : rows) {
            JsonObject v = pointView(p);
            v.addProperty("totalPoints", total);
            out.add(v);
        }
        return out;
    }

    /** A point record as the app reads it (PointBean): there addDel 0 is a gain and 1 a deduction. */
    private static JsonObject pointView(JsonObject p) {
        JsonObject v = J.copy(p);
        v.addProperty("addDel", J.i(p, "addDel") == 1 ? 0 : 1);
        return v;
    }

    /** A point good with what has been ordered taken off its stock. */
    private static JsonObject goodView(JsonObject g) {
        long id = J.l(g, "goodsId");
        long bought = 0;
        for (JsonObject o : s().where("pointOrders", o -> J.eq(o, "goodId", id))) {
            bought += J.l(o, "orderSize");
        }
        JsonObject v = J.copy(g);
        v.addProperty("buySize", bought);
        v.addProperty("stockSize", Math.max(0, J.l(g, "stockSize") - bought));
        return v;
    }

    // ------------------------------------------------------------------ coupons and VIP

    static final int COUPON_UNUSED = 1, COUPON_USED = 2, COUPON_EXPIRED = 3;

    private static boolean overdue(String time) {
        return time != null && time.compareTo(J.now()) < 0;
    }

    /** A user's coupon joined with its template, as UserCouponBean. */
    static JsonObject userCouponView(JsonObject uc) {
        JsonObject c = s().find("coupons", "couponId", J.L(uc, "couponId"));
        JsonObject v = J.copy(c);
        UserApi.merge(v, uc);
        v.addProperty("isOverdue", overdue(J.s(c, "useExpire")) ? 1 : 0);
        return v;
    }

    static int couponState(JsonObject view) {
        if (J.i(view, "isUsed") == 1) {
            return COUPON_USED;
        }
        return J.i(view, "isOverdue") == 1 ? COUPON_EXPIRED : COUPON_UNUSED;
    }

    static List<JsonObject> myCoupons(long uid, int state) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject uc : CatalogApi.newestFirst(s().where("userCoupons", x -> J.eq(x, "userId", uid)), "addTime")) {
            JsonObject v = userCouponView(uc);
            if (couponState(v) == state) {
                out.add(v);
            }
        }
        return out;
    }

    private void registerCoupons(StubServer.Routes api) {
        api.getA("getUserCoupons", r -> J.page(myCoupons(r.uid(), r.need("status").intValue()), r.pageNum(), r.pageSize()));
        api.getA("userCouponCount", r -> myCoupons(r.uid(), COUPON_UNUSED).size());
        api.getA("selectUsableCoupon", r -> {
            Long servicer = r.ql("orderType");
            return myCoupons(r.uid(), COUPON_UNUSED).stream().filter(c -> !J.has(c, "productId") || servicer == null
                    || J.eq(s().find("products", "productId", J.L(c, "productId")), "productServicerId", servicer))
                    .collect(Collectors.toList());
        });
        api.getA("getFreeCouponList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s().t("coupons")) {
                if (overdue(J.s(c, "receiveExpire"))) {
                    continue;
                }
                JsonObject v = J.copy(c);
                v.addProperty("receiveAmount", s().where("userCoupons", x -> J.eq(x, "couponId", J.l(c, "couponId"))).size());
                v.addProperty("isOverdue", overdue(J.s(c, "useExpire")) ? 1 : 0);
                rows.add(v);
            }
            return J.page(rows, r.pageNum(), r.pageSize());
        });
        api.postA("receiveCoupon", r -> {
            JsonObject c = s().get("coupons", "couponId", r.need("couponId"), "优惠券");
            long id = J.l(c, "couponId");
            if (overdue(J.s(c, "receiveExpire"))) {
                throw ApiException.fail("优惠券已过期");
            }
            if (!s().where("userCoupons", x -> J.eq(x, "couponId", id) && J.eq(x, "userId", r.uid())).isEmpty()) {
                throw ApiException.fail("您已领取过该优惠券");
            }
            if (s().where("userCoupons", x -> J.eq(x, "couponId", id)).size() >= J.l(c, "couponAmount")) {
                throw ApiException.fail("优惠券已领完");
            }
            s().t("userCoupons").add(J.o("usercouponId", s().nextId("userCoupons", "usercouponId"), "couponId", id,
                    "userId", r.uid(), "isUsed", 0, "addTime", J.now()));
            return new StubServer.Msg(null, "领取成功");
        });
        api.getA("vipPackageList", r -> s().t("vipTypes"));
        api.postA("addVipOrder", r -> {
            JsonObject vip = s().get("vipTypes", "vipId", r.need("vipId"), "会员套餐");
            long id = s().nextId("vipOrders", "orderId");
            JsonObject o = J.o("orderId", id, "orderNum", "VIP" + System.currentTimeMillis() + id, "userId", r.uid(),
                    "vipType", J.i(vip, "vipType"), "orderActualPrice", J.d(vip, "presentPrice"), "orderName", J.s(r.user, "userIdName"),
                    "orderTel", J.s(r.user, "userMobile"), "orderAddtime", J.now(), "orderStatus", Store.UNPAID);
            s().t("vipOrders").add(o);
            return o;
        });
        api.postA("vipOrderAliPay", r -> OrderApi.aliPay(vipOrder(r)));
        api.postA("vipOrderWeChatPay", r -> OrderApi.weChatPay(vipOrder(r)));
    }

    private static JsonObject vipOrder(Request r) {
        String num = r.q("orderNum");
        for (JsonObject o : s().where("vipOrders", o -> J.eq(o, "userId", r.uid()))) {
            if (J.s(o, "orderNum").equals(num)) {
                return o;
            }
        }
        throw ApiException.notFound("订单");
    }
}
