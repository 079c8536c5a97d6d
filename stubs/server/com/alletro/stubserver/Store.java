package com.alletro.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The state of the server stand-in (stubs/server, the stand-in for the app's own server): tables
 * of records loaded from seed.json (beside this class on the class path), the tokens and SMS codes
 * issued, uploaded files and reserved order numbers. Values that the app shows as totals
 * (balances, points, counts, ratings) are computed from the records on every read.
 */
final class Store {

    static final String SEED = "seed.json";

    /** Order states, as com.alletro.commons.bean.OrderStatus numbers them. */
    static final int CANCEL = 0, UNPAID = 1, PENDING = 2, UNTRAVEL = 3, TRAVELING = 4, UNCOMMENT = 5,
            FINISH = 6, REFUNDING = 7, REFUND_FAILURE = 8, REFUND_SUCCESS = 9, SERVICE_COMPLETE = 11;

    /** Capital record kinds, as the bill screen's filter numbers them (BillTypeBean), plus rebates. */
    static final int FLOW_CONSUME = 1, FLOW_REFUND = 2, FLOW_RECHARGE = 3, FLOW_WITHDRAW = 4, FLOW_SERVICE = 5,
            FLOW_REBATE = 6;

    /** The servicer's share of an order's price. */
    static final BigDecimal SERVICER_SHARE = new BigDecimal("0.9");

    private final String baseUrl;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Long> sequences = new HashMap<>();
    JsonObject settings = new JsonObject();

    final Map<String, Long> accessTokens = new HashMap<>();
    final Map<String, Long> refreshTokens = new HashMap<>();
    /** Codes sent by loginCode, by mobile + "|" + code type. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** Uploaded files by name. */
    final Map<String, Request.Part> files = new HashMap<>();
    /** Order ids and numbers reserved by bookOrderIdAndNumber, by order id. */
    final Map<Long, JsonObject> bookings = new HashMap<>();

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        load();
    }

    private void load() {
        String text;
        try (InputStream in = Store.class.getResourceAsStream(SEED)) {
            if (in == null) {
                throw new IllegalStateException("com/alletro/stubserver/" + SEED + " is not on the class path");
            }
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        JsonObject seed = JsonParser.parseString(text.replace("${base}", baseUrl)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getKey().equals("settings")) {
                settings = e.getValue().getAsJsonObject();
                continue;
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject());
            }
            tables.put(e.getKey(), rows);
        }
    }

    List<JsonObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return t(table).stream().filter(p).collect(Collectors.toList());
    }

    JsonObject find(String table, String key, Long id) {
        if (id == null) {
            return null;
        }
        for (JsonObject o : t(table)) {
            if (J.eq(o, key, id)) {
                return o;
            }
        }
        return null;
    }

    JsonObject get(String table, String key, Long id, String what) {
        JsonObject o = find(table, key, id);
        if (o == null) {
            throw ApiException.notFound(what);
        }
        return o;
    }

    /** The next id for a table: one more than the largest seen. */
    long nextId(String table, String key) {
        long max = sequences.getOrDefault(table, 0L);
        for (JsonObject o : t(table)) {
            max = Math.max(max, J.l(o, key));
        }
        sequences.put(table, max + 1);
        return max + 1;
    }

    String baseUrl() {
        return baseUrl;
    }

    // ------------------------------------------------------------------ users and tokens

    JsonObject user(Long id) {
        JsonObject u = find("users", "userId", id);
        return u == null || J.has(u, "cancelled") ? null : u;
    }

    JsonObject userByMobile(String mobile) {
        for (JsonObject u : t("users")) {
            if (mobile != null && mobile.equals(J.s(u, "userMobile")) && !J.has(u, "cancelled")) {
                return u;
            }
        }
        return null;
    }

    /** Issues a fresh access and refresh token pair for a user. */
    String[] issueTokens(long userId) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, userId);
        refreshTokens.put(refresh, userId);
        return new String[]{access, refresh};
    }

    void revokeUser(long userId) {
        accessTokens.values().removeIf(v -> v == userId);
        refreshTokens.values().removeIf(v -> v == userId);
    }

    boolean isServicer(JsonObject u) {
        return J.has(u, "servicerType") && J.eq(u, "servicerStatus", 1L);
    }

    // ------------------------------------------------------------------ money and points

    private BigDecimal sum(List<JsonObject> rows, String key) {
        BigDecimal s = BigDecimal.ZERO;
        for (JsonObject r : rows) {
            s = s.add(J.d(r, key));
        }
        return s;
    }

    List<JsonObject> capital(long userId) {
        return where("capitalRecords", r -> J.eq(r, "userId", userId));
    }

    /** Settled income minus every withdrawal or payment not refused. */
    BigDecimal balance(long userId) {
        List<JsonObject> rows = capital(userId);
        BigDecimal in = sum(rows.stream().filter(r -> J.i(r, "capitalFlowto") == 1 && J.i(r, "status") == 1)
                .collect(Collectors.toList()), "capital");
        BigDecimal out = sum(rows.stream().filter(r -> J.i(r, "capitalFlowto") == 2 && J.i(r, "status") != 2)
                .collect(Collectors.toList()), "capital");
        return J.money(in.subtract(out));
    }

    BigDecimal frozen(long userId) {
        return J.money(sum(capital(userId).stream().filter(r -> J.i(r, "capitalFlowto") == 2 && J.i(r, "status") == 0)
                .collect(Collectors.toList()), "capital"));
    }

    BigDecimal income(long userId, int flowType, String period) {
        return J.money(sum(capital(userId).stream().filter(r -> J.i(r, "flowType") == flowType && J.i(r, "capitalFlowto") == 1
                && (period == null || String.valueOf(J.s(r, "createTime")).startsWith(period))).collect(Collectors.toList()), "capital"));
    }

    JsonObject addCapital(long userId, int flowto, int flowType, BigDecimal amount, String detail, String goods, String orderNo, int status) {
        JsonObject r = J.o("id", nextId("capitalRecords", "id"), "userId", userId, "capital", J.money(amount),
                "capitalFlowto", flowto, "flowType", flowType, "flowDetail", detail, "goods", goods, "merchant", "旅小二",
                "orderNo", orderNo, "status", status, "createTime", J.now());
        t("capitalRecords").add(r);
        return r;
    }

    int points(long userId) {
        int total = 0;
        for (JsonObject r : where("pointRecords", r -> J.eq(r, "userId", userId))) {
            total += J.i(r, "addDel") == 1 ? J.i(r, "addPoints") : -J.i(r, "addPoints");
        }
        return total;
    }

    void addPoints(long userId, boolean add, int amount, String remark) {
        t("pointRecords").add(J.o("id", nextId("pointRecords", "id"), "userId", userId, "addDel", add ? 1 : 0,
                "addPoints", amount, "remark", remark, "createTime", J.now()));
    }

    // ------------------------------------------------------------------ follows

    boolean follows(Long fan, long star) {
        return fan != null && !where("follows", f -> J.eq(f, "fuserId", fan) && J.eq(f, "bfuserId", star)).isEmpty();
    }

    int fansNum(long userId) {
        return where("follows", f -> J.eq(f, "bfuserId", userId)).size();
    }

    int followNum(long userId) {
        return where("follows", f -> J.eq(f, "fuserId", userId)).size();
    }

    // ------------------------------------------------------------------ views

    /** A user as ExpertInfo: profile, servicer details and counts; isfollow is the viewer's. */
    JsonObject expertView(JsonObject u, Long viewerId) {
        long id = J.l(u, "userId");
        JsonObject v = J.copy(u);
        for (String secret : new String[]{"password", "smsCode", "withdrawalPassword", "wechatCode", "inviterId", "lat", "lng"}) {
            v.remove(secret);
        }
        List<JsonObject> products = where("products", p -> J.eq(p, "productServicerId", id));
        List<JsonObject> comments = where("comments", c -> J.eq(c, "servicerUserId", id));
        long sales = 0;
        for (JsonObject p : products) {
            sales += J.l(p, "productSales");
        }
        v.addProperty("fansNum", fansNum(id));
        v.addProperty("followNum", followNum(id));
        v.addProperty("isfollow", follows(viewerId, id) ? 1 : 0);
        v.addProperty("countSales", sales);
        v.addProperty("commentNum", comments.size());
        v.addProperty("productServicerId", id);
        v.add("labels", J.arr(labelsOf(J.s(u, "labelIds"))));
        v.add("serviceCapability", J.arr(labelsOf(J.s(u, "serviceCapability"))));
        v.add("languageAbility", J.tree(split(J.s(u, "languageAbility"))));
        v.add("serviceCitys", J.tree(split(J.s(u, "serviceCitys"))));
        return v;
    }

    /** A comma-joined list as the app saves it; "0" is the app's empty list. */
    static List<String> split(String joined) {
        List<String> out = new ArrayList<>();
        if (joined == null || joined.trim().equals("0")) {
            return out;
        }
        for (String part : joined.split(",")) {
            if (!part.trim().isEmpty()) {
                out.add(part.trim());
            }
        }
        return out;
    }

    List<JsonObject> labelsOf(String ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String s : split(ids)) {
            if (s.matches("\\d+")) {
                JsonObject l = find("labels", "id", Long.valueOf(s.trim()));
                if (l != null) {
                    out.add(l);
                }
            }
        }
        return out;
    }

    /** A product with its ratings and counts worked out from comments and orders. */
    JsonObject productView(JsonObject p) {
        long id = J.l(p, "productId");
        JsonObject v = J.copy(p);
        List<JsonObject> comments = where("comments", c -> J.eq(c, "productId", id));
        for (int n = 1; n <= 4; n++) {
            String k = "startNumber" + n;
            double avg = comments.stream().filter(c -> J.has(c, k)).mapToDouble(c -> J.d(c, k).doubleValue()).average().orElse(5.0);
            v.addProperty(k, Math.round(avg * 10) / 10.0);
        }
        v.addProperty("goodRepuCount", comments.stream().filter(c -> J.i(c, "commentGrade") == 1).count());
        long people = 0;
        for (JsonObject o : where("orders", o -> J.eq(o, "productId", id) && isPaid(J.i(o, "orderStatus")))) {
            people += J.l(o, "orderNumber");
        }
        v.addProperty("headcount", people);
        JsonObject servicer = find("users", "userId", J.L(p, "productServicerId"));
        if (servicer != null) {
            v.addProperty("userHeader", J.s(servicer, "userHeader"));
        }
        return v;
    }

    /** A product as HuddleProductResultBean. */
    JsonObject huddleView(JsonObject p) {
        JsonObject pv = productView(p);
        return J.o("productId", pv.get("productId"), "productName", pv.get("productName"), "productPrice", pv.get("productPrice"),
                "marketPrice", pv.get("marketPrice"), "minPrice", pv.get("minPrice"), "maxPrice", pv.get("maxPrice"),
                "productPic", pv.get("productPic"), "userHeader", pv.get("userHeader"), "endCityName", pv.get("endCityName"),
                "userId", pv.get("productServicerId"), "headCount", pv.get("headcount"), "goodRepuCount", pv.get("goodRepuCount"),
                "startNumber1", pv.get("startNumber1"), "startNumber2", pv.get("startNumber2"),
                "startNumber3", pv.get("startNumber3"), "startNumber4", pv.get("startNumber4"));
    }

    /** States an order reaches only once paid and not given back. */
    static boolean isPaid(int status) {
        return status >= PENDING && status <= FINISH || status == SERVICE_COMPLETE || status == REFUNDING || status == REFUND_FAILURE;
    }

    List<JsonObject> visibleProducts() {
        return where("products", p -> J.i(p, "isHidden") == 0);
    }

    /** Sorts products: 1 good reviews, 2 sales, 3 price up, 4 price down, else display order. */
    static void sortProducts(List<JsonObject> views, Integer sort) {
        Comparator<JsonObject> c;
        int s = sort == null ? 0 : sort;
        switch (s) {
            case 1:
                c = Comparator.comparingLong((JsonObject p) -> J.l(p, "goodRepuCount")).reversed();
                break;
            case 2:
                c = Comparator.comparingLong((JsonObject p) -> J.l(p, "productSales")).reversed();
                break;
            case 3:
                c = Comparator.comparing((JsonObject p) -> J.d(p, "minPrice"));
                break;
            case 4:
                c = Comparator.comparing((JsonObject p) -> J.d(p, "minPrice")).reversed();
                break;
            default:
                c = Comparator.comparingLong((JsonObject p) -> J.l(p, "productOrder"));
        }
        views.sort(c);
    }

    /**
     * Whether a region code (province 340000, city 340100, area 340104 or town 340104001) covers
     * or lies in the given area code.
     */
    static boolean regionMatch(String areaNo, String code) {
        if (areaNo == null || code == null || code.trim().isEmpty()) {
            return false;
        }
        String c = code.trim();
        if (c.length() == 6) {
            while (c.endsWith("00")) {
                c = c.substring(0, c.length() - 2);
            }
        }
        return areaNo.startsWith(c) || c.startsWith(areaNo);
    }

    /** A user's name and picture as the short form several beans carry. */
    JsonObject person(Long userId) {
        JsonObject u = find("users", "userId", userId);
        if (u == null) {
            return J.o("userId", userId);
        }
        return J.o("userId", userId, "userName", J.s(u, "userName"), "userNickname", J.s(u, "userNickname"),
                "userHeader", J.s(u, "userHeader"), "userMobile", J.s(u, "userMobile"), "userSex", J.I(u, "userSex"),
                "createTime", J.s(u, "createTime"));
    }

    String nickname(Long userId) {
        JsonObject u = find("users", "userId", userId);
        return u == null ? null : J.s(u, "userNickname");
    }

    String header(Long userId) {
        JsonObject u = find("users", "userId", userId);
        return u == null ? null : J.s(u, "userHeader");
    }
}
