package com.alletro.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in for the app server's catalogue: regions, product types, products with their specs
 * (a price calendar whose stock drops with every order), day routes and comments, themed and
 * filtered product searches, servicer (expert) searches, collections and footprints.
 */
final class CatalogApi {

    static final String VILLAGE = "BEAUTIFUL_TOWNSHIP";
    static final String BEAUTY = "BEAUTY";

    private static Store s() {
        return StubServer.store();
    }

    void register(StubServer.Routes api) {
        registerRegions(api);
        registerProducts(api);
        registerSearches(api);
        registerExperts(api);
        registerCollections(api);
    }

    // ------------------------------------------------------------------ regions

    private void registerRegions(StubServer.Routes api) {
        api.get("getAllCity", r -> {
            // the A–Z city list: by spelling
            List<JsonObject> rows = s().where("cities", c -> true);
            rows.sort(Comparator.comparing((JsonObject c) -> String.valueOf(J.s(c, "citySpelling"))));
            return rows;
        });
        api.get("getAllHotCity", r -> citiesSorted(c -> J.i(c, "isHot") == 1));
        api.get("hotCities", r -> citiesSorted(c -> J.i(c, "isHot") == 1));
        api.get("getAllOpenCity", r -> citiesSorted(c -> J.i(c, "isOpen") == 1));
        api.get("searchCity", r -> {
            String q = r.q("cityName");
            if (q == null) {
                return new JsonArray();
            }
            return citiesSorted(c -> J.contains(J.s(c, "cityName"), q) || String.valueOf(J.s(c, "citySpelling")).startsWith(q.toLowerCase()));
        });
        api.get("allProvince", r -> s().t("provinces"));
        api.get("allCitiesByProvince", r -> citiesSorted(c -> J.eq(c, "provinceId", r.need("provinceId"))));
        api.get("allAreasByCity", r -> s().where("areas", a -> J.eq(a, "cityId", r.need("cityId"))));
        api.get("allTownsByArea", r -> s().where("towns", t -> J.eq(t, "areaId", r.need("areaId"))));
        api.get("getProvinceWithCities", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : s().t("provinces")) {
                JsonObject v = J.o("provinceId", J.l(p, "provinceId"), "provinceName", J.s(p, "provinceName"),
                        "provinceNo", J.s(p, "provinceNo"));
                v.add("nvyouCityVo", J.arr(citiesSorted(c -> J.eq(c, "provinceId", J.l(p, "provinceId")))));
                out.add(v);
            }
            return out;
        });
        api.get("getVillageCities", r -> J.page(citiesSorted(c -> J.i(c, "isVillage") == 1), r.pageNum(), r.pageSize()));
        api.get("getScenicsList", r -> s().t("scenics"));
    }

    private static List<JsonObject> citiesSorted(Predicate<JsonObject> p) {
        List<JsonObject> rows = s().where("cities", p);
        rows.sort(Comparator.comparingLong(c -> J.l(c, "cityOrder")));
        return rows;
    }

    // ------------------------------------------------------------------ products

    private void registerProducts(StubServer.Routes api) {
        api.get("productList", r -> s().t("productTypes"));
        api.get("getProductDetail", r -> {
            JsonObject p = s().get("products", "productId", r.need("productId"), "产品");
            p.addProperty("productClick", J.l(p, "productClick") + 1);
            Long viewer = r.ql("userId");
            if (viewer != null && s().user(viewer) != null) {
                s().t("footprints").removeIf(f -> J.eq(f, "userId", viewer) && J.eq(f, "productId", J.l(p, "productId")));
                s().t("footprints").add(J.o("footprintId", s().nextId("footprints", "footprintId"), "userId", viewer,
                        "productId", J.l(p, "productId"), "footprintType", 13, "addTime", J.now()));
            }
            return s().productView(p);
        });
        api.post("getProductRouteList", r -> {
            JsonObject q = r.json();
            Long pid = J.L(q, "productId");
            List<JsonObject> rows = s().where("routes", x -> J.eq(x, "productId", pid));
            rows.sort(Comparator.comparingLong(x -> J.l(x, "routeSort")));
            Integer num = J.I(q, "pageNum");
            Integer size = J.I(q, "pageSize");
            return J.page(rows, num == null ? 1 : num, size == null ? 100 : size);
        });
        api.get("getProductSpec", r -> {
            Long pid = r.need("productId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject spec : s().where("specs", x -> J.eq(x, "productId", pid))) {
                out.add(specView(spec));
            }
            return out;
        });
        api.get("getCommendProduct", r -> {
            Long sid = r.need("servicerUserId");
            List<JsonObject> own = s().where("products", p -> J.eq(p, "productServicerId", sid) && J.i(p, "isHidden") == 0);
            own.sort(Comparator.comparingInt((JsonObject p) -> J.i(p, "isCommend")).reversed());
            return own.isEmpty() ? null : s().productView(own.get(0));
        });
        api.get("getDetailAllComment", r -> {
            Long pid = r.need("productId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s().where("comments", c -> J.eq(c, "productId", pid))) {
                JsonObject v = J.copy(c);
                v.add("person", s().person(J.L(c, "userId")));
                rows.add(v);
            }
            rows.sort(Comparator.comparing((JsonObject c) -> String.valueOf(J.s(c, "addTime"))).reversed());
            return J.page(rows, r.pageNum(), r.pageSize());
        });
        api.postA("postUserProductAppraise", this::appraise);
        api.get("getExpertRouteList", r -> {
            Long sid = r.need("expertId");
            return page(s().where("products", p -> J.eq(p, "productServicerId", sid)), 0, r);
        });
        api.postA("upServiceProduct", r -> shelve(r, 0, "上架成功"));
        api.postA("offServiceProduct", r -> shelve(r, 1, "下架成功"));
    }

    /** A spec with its price calendar: one entry a day from today, stock less what is booked. */
    private static JsonObject specView(JsonObject spec) {
        JsonObject v = J.copy(spec);
        long specId = J.l(spec, "specId");
        Map<String, JsonArray> months = new LinkedHashMap<>();
        LocalDate day = LocalDate.now();
        int days = J.has(spec, "days") ? J.i(spec, "days") : 60;
        for (int i = 0; i < days; i++, day = day.plusDays(1)) {
            String d = day.toString();
            months.computeIfAbsent(d.substring(0, 7), k -> new JsonArray())
                    .add(J.o("day", d, "adultPrice", J.d(spec, "adultPrice"), "childPrice", J.d(spec, "childPrice"),
                            "stock", Math.max(0, J.i(spec, "stock") - OrderApi.booked(specId, d))));
        }
        JsonArray list = new JsonArray();
        months.forEach((m, ds) -> list.add(J.o("month", m, "mothday", ds)));
        v.add("specPriceList", list);
        v.remove("days");
        return v;
    }

    private Object appraise(Request r) {
        JsonObject c = r.json();
        if (J.isBlank(J.s(c, "commentContent"))) {
            throw ApiException.fail("请填写评价内容");
        }
        JsonObject p = s().get("products", "productId", J.L(c, "productId"), "产品");
        c.addProperty("commentId", s().nextId("comments", "commentId"));
        c.addProperty("userId", r.uid());
        c.addProperty("addTime", J.now());
        c.addProperty("servicerUserId", J.l(p, "productServicerId"));
        JsonObject order = s().find("orders", "orderId", J.L(c, "orderId"));
        if (order != null) {
            if (!J.eq(order, "userId", r.uid()) || J.i(order, "orderStatus") != Store.UNCOMMENT) {
                throw ApiException.fail("该订单不可评价");
            }
            order.addProperty("orderStatus", Store.FINISH);
            order.addProperty("orderFinishtime", J.now());
            s().addPoints(r.uid(), true, 10, "评价奖励");
        }
        s().t("comments").add(c);
        return new StubServer.Msg(null, "评价成功");
    }

    private Object shelve(Request r, int hidden, String msg) {
        JsonObject p = s().get("products", "productId", r.need("productId"), "产品");
        if (!J.eq(p, "productServicerId", r.uid())) {
            throw ApiException.fail("无权操作");
        }
        p.addProperty("isHidden", hidden);
        return new StubServer.Msg(null, msg);
    }

    /** Product views of the rows, sorted, one page. */
    private static JsonArray page(List<JsonObject> rows, Integer sort, Request r) {
        return J.page(views(rows, sort), r.pageNum(), r.pageSize());
    }

    private static List<JsonObject> views(List<JsonObject> rows, Integer sort) {
        List<JsonObject> views = rows.stream().map(p -> s().productView(p)).collect(Collectors.toList());
        Store.sortProducts(views, sort);
        return views;
    }

    private static JsonArray huddles(List<JsonObject> rows, Integer sort, Request r) {
        List<JsonObject> views = views(rows, sort);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement v : J.page(views, r.pageNum(), r.pageSize())) {
            out.add(s().huddleView(s().find("products", "productId", J.L(v.getAsJsonObject(), "productId"))));
        }
        return J.arr(out);
    }

    // ------------------------------------------------------------------ product searches

    private static boolean matches(JsonObject p, String keyword) {
        if (J.isBlank(keyword)) {
            return true;
        }
        for (String part : keyword.trim().split("\\s+")) {
            String k = part.replace("市", "");
            if (!(J.contains(J.s(p, "productName"), k) || J.contains(J.s(p, "scenicSpot"), k)
                    || J.contains(J.s(p, "endCityName"), k) || J.contains(String.valueOf(p.get("tags")), k))) {
                return false;
            }
        }
        return true;
    }

    private static boolean between(JsonObject p, BigDecimal min, BigDecimal max) {
        BigDecimal price = J.d(p, "minPrice");
        return (min == null || price.compareTo(min) >= 0) && (max == null || price.compareTo(max) <= 0);
    }

    private static boolean category(JsonObject p, String category) {
        return category == null || category.equals(J.s(p, "category"));
    }

    private static boolean given(Integer v) {
        return v != null && v >= 0;
    }

    private void registerSearches(StubServer.Routes api) {
        api.get("getRecommendProduct", r -> {
            Long city = r.ql("cityId");
            Long exclude = r.ql("excludeProductId");
            String kw = r.q("keyword");
            List<JsonObject> rows = s().visibleProducts().stream()
                    .filter(p -> (city == null || J.eq(p, "endCity", city)) && !J.eq(p, "productId", exclude))
                    .collect(Collectors.toList());
            rows.sort(Comparator.comparing((JsonObject p) -> !matches(p, kw)));
            return J.page(rows.stream().map(p -> s().productView(p)).collect(Collectors.toList()), r.pageNum(), r.pageSize());
        });
        api.get("getSearchByName", r -> page(s().visibleProducts().stream().filter(p -> matches(p, r.q("name")))
                .collect(Collectors.toList()), 0, r));
        api.get("getSearchResultByName", r -> huddles(s().visibleProducts().stream().filter(p -> matches(p, r.q("name")))
                .collect(Collectors.toList()), 0, r));
        api.get("getHomeBeautyRecommend", r -> page(s().visibleProducts().stream().filter(p -> category(p, BEAUTY))
                .collect(Collectors.toList()), 2, r));
        api.get("getLineProductByConditions", r -> {
            Long city = r.ql("cityId");
            String cat = r.q("category");
            Integer type = r.qi("productTypeId");
            Integer buy = r.qi("buyType");
            return page(s().visibleProducts().stream().filter(p -> (city == null || J.eq(p, "endCity", city)) && category(p, cat)
                    && (type == null || J.eq(p, "productTypeId", type.longValue())) && matches(p, r.q("keyword"))
                    && (buy == null || J.eq(p, "buyType", buy.longValue()))).collect(Collectors.toList()), 0, r);
        });
        api.get("guessLike", r -> {
            Long city = r.ql("cityId");
            List<String> tags = r.qss("tags");
            return page(s().visibleProducts().stream().filter(p -> (city == null || J.eq(p, "endCity", city))
                    && (tags.isEmpty() || tags.stream().anyMatch(t -> J.contains(String.valueOf(p.get("tags")), t))))
                    .collect(Collectors.toList()), 2, r);
        });
        api.get("searchDesProduct", r -> {
            List<Long> cities = r.qls("citys");
            Integer type = r.qi("productTypeId");
            return huddles(s().visibleProducts().stream().filter(p -> (cities.isEmpty() || cities.contains(J.L(p, "endCity")))
                    && (!given(type) || type == 0 || J.eq(p, "productTypeId", type.longValue()))
                    && between(p, r.qd("minSpend"), r.qd("maxSpend")) && matches(p, r.q("keyword"))).collect(Collectors.toList()), r.qi("sort"), r);
        });
        api.get("searchStartProduct", r -> {
            List<Long> starts = r.qls("startCitys");
            List<Long> cities = r.qls("citys");
            Integer type = r.qi("productTypeId");
            return huddles(s().visibleProducts().stream().filter(p -> (starts.isEmpty() || starts.contains(J.L(p, "beginCity")))
                    && (cities.isEmpty() || cities.contains(J.L(p, "endCity")))
                    && (!given(type) || type == 0 || J.eq(p, "productTypeId", type.longValue()))).collect(Collectors.toList()),
                    r.qi("sort"), r);
        });
        api.get("getFilterProductWithSpend", r -> {
            Integer type = r.qi("travelType");
            Integer day = r.qi("dayId");
            String area = r.q("areaNo");
            String cat = r.q("category");
            return page(s().visibleProducts().stream().filter(p -> category(p, cat)
                    && (!given(type) || J.eq(p, "travelType", type.longValue()))
                    && (area == null || Store.regionMatch(J.s(p, "areaNo"), area))
                    && (!given(day) || J.eq(p, "productTypeId", day.longValue()))
                    && between(p, r.qd("minSpend"), r.qd("maxSpend"))).collect(Collectors.toList()), r.qi("sort"), r);
        });
        api.get("getVillageTravelerPart", r -> page(s().visibleProducts().stream().filter(p -> category(p, r.q("category")))
                .collect(Collectors.toList()), 2, r));
        api.get("villageRecommend", r -> {
            List<JsonObject> rows = s().visibleProducts().stream().filter(p -> category(p, r.q("category"))
                    && matches(p, r.q("keyword"))).collect(Collectors.toList());
            return views(rows, 2);
        });
        api.get("getBeautyTopItem", r -> s().t("femaleTypes"));
        api.get("getBeautyChildBanner", r -> s().get("femaleTypes", "femaleTypeId", r.need("femaleTypeId"), "分类"));
        api.get("getBeautyChildTopItem", r -> s().where("femaleSubclasses", c -> J.eq(c, "femaleTypeId", r.need("femaleTypeId"))));
        api.get("getBeautySubTag", r -> J.page(s().t("femaleSubclasses"), r.pageNum(), r.pageSize()));
        api.get("getBeautyChildResult", r -> huddles(s().visibleProducts().stream()
                .filter(p -> J.eq(p, "femaleSubclassId", r.need("femaleSubclassId"))).collect(Collectors.toList()), 0, r));
        api.get("getBeautyResult", r -> {
            Long type = r.ql("travelType");
            Long sub = r.ql("femaleSubclassId");
            Long day = r.ql("dayId");
            String area = r.q("areaNo");
            return page(s().visibleProducts().stream().filter(p -> category(p, BEAUTY)
                    && (type == null || type < 0 || J.eq(p, "travelType", type)) && (sub == null || sub <= 0 || J.eq(p, "femaleSubclassId", sub))
                    && (day == null || day <= 0 || J.eq(p, "productTypeId", day))
                    && (area == null || Store.regionMatch(J.s(p, "areaNo"), area))).collect(Collectors.toList()), r.qi("sort"), r);
        });
    }

    // ------------------------------------------------------------------ servicers

    private void registerExperts(StubServer.Routes api) {
        api.get("getMainExpert", r -> experts(r, u -> true, -1));
        api.get("getFindServiceList", r -> {
            String kw = r.q("keyword");
            Integer sex = r.qi("sex");
            Integer days = r.qi("serviceDays");
            return experts(r, u -> inRegion(u, kw) && (!given(sex) || J.eq(u, "userSex", sex.longValue()))
                    && (!given(days) || !s().where("products", p -> J.eq(p, "productServicerId", J.l(u, "userId"))
                    && J.eq(p, "productTypeId", days.longValue())).isEmpty()), r.qi("sort"));
        });
        api.getA("getNearbyService", r -> experts(r, u -> inCity(u, r.q("keyword")), -2));
        api.get("getDefaultNearbyService", r -> experts(r, u -> inCity(u, r.q("keyword")), -1));
        api.get("getServiceByName", r -> experts(r, u -> J.contains(J.s(u, "userNickname"), r.q("keyword"))
                || J.isBlank(r.q("keyword")), -1));
    }

    /** A servicer serves a region code (or names) when one of its service areas or its region lies there. */
    private static boolean inRegion(JsonObject u, String keyword) {
        if (J.isBlank(keyword)) {
            return true;
        }
        long id = J.l(u, "userId");
        if (keyword.trim().matches("\\d+")) {
            if (Store.regionMatch(J.s(u, "servicerRegion"), keyword)) {
                return true;
            }
            return !s().where("serviceAddresses", a -> J.eq(a, "servicerUserId", id)
                    && Store.regionMatch(J.s(a, "serviceAreaNo"), keyword)).isEmpty();
        }
        String[] parts = keyword.trim().split("\\s+");
        String last = parts[parts.length - 1];
        return inCity(u, last) || !s().where("serviceAddresses", a -> J.eq(a, "servicerUserId", id)
                && J.contains(J.s(a, "serviceAreaName"), last)).isEmpty();
    }

    private static boolean inCity(JsonObject u, String city) {
        if (J.isBlank(city)) {
            return true;
        }
        String c = city.replace("市", "");
        return J.contains(J.s(u, "serviceCitys"), c) || J.contains(J.s(u, "userAddress"), c);
    }

    /** Servicers that pass the filter, as ExpertInfo; sort -2 is by distance (metres) from the viewer. */
    private static JsonArray experts(Request r, Predicate<JsonObject> filter, Integer sort) {
        Long viewer = r.user == null ? null : r.uid();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : s().where("users", u -> s().isServicer(u) && !J.has(u, "cancelled"))) {
            if (!filter.test(u)) {
                continue;
            }
            JsonObject v = s().expertView(u, viewer);
            if (r.user != null && J.has(r.user, "lat") && J.has(u, "lat")) {
                v.addProperty("distance", Math.round(distanceKm(r.user, u) * 1000));
            }
            rows.add(v);
        }
        int by = sort == null ? -1 : sort;
        Comparator<JsonObject> c;
        switch (by) {
            case 1:
                c = Comparator.comparingLong((JsonObject u) -> J.l(u, "commentNum")).reversed();
                break;
            case 2:
                c = Comparator.comparing((JsonObject u) -> J.d(u, "starNumber")).reversed();
                break;
            case 3:
                c = Comparator.comparingLong((JsonObject u) -> J.l(u, "countSales")).reversed();
                break;
            case -2:
                c = Comparator.comparing((JsonObject u) -> J.has(u, "distance") ? J.d(u, "distance") : BigDecimal.valueOf(1e9));
                break;
            default:
                c = Comparator.comparingLong((JsonObject u) -> J.l(u, "totalExperienceValue")).reversed();
        }
        rows.sort(c);
        return J.page(rows, r.pageNum(), r.pageSize());
    }

    private static double distanceKm(JsonObject a, JsonObject b) {
        double lat1 = Math.toRadians(J.d(a, "lat").doubleValue());
        double lat2 = Math.toRadians(J.d(b, "lat").doubleValue());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(J.d(b, "lng").doubleValue() - J.d(a, "lng").doubleValue());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(6371 * 2 * Math.asin(Math.sqrt(h)) * 10) / 10.0;
    }

    // ------------------------------------------------------------------ collections, footprints

    private void registerCollections(StubServer.Routes api) {
        api.postA("addCollection", r -> {
            JsonObject c = r.json();
            Long pid = J.L(c, "productId");
            s().get("products", "productId", pid, "产品");
            s().t("collections").removeIf(x -> J.eq(x, "userId", r.uid()) && J.eq(x, "productId", pid));
            if (J.i(c, "isdel") == 1) {
                return new StubServer.Msg(null, "已取消收藏");
            }
            c.addProperty("collectionId", s().nextId("collections", "collectionId"));
            c.addProperty("userId", r.uid());
            c.addProperty("addTime", J.now());
            s().t("collections").add(c);
            return new StubServer.Msg(null, "收藏成功");
        });
        api.getA("getCollectionStatus", r -> {
            Long pid = r.need("productId");
            return s().where("collections", x -> J.eq(x, "userId", r.uid()) && J.eq(x, "productId", pid)).isEmpty() ? "0" : "1";
        });
        api.getA("getUserCollectionList", r -> J.page(newestFirst(s().where("collections", x -> J.eq(x, "userId", r.uid())), "addTime"),
                r.pageNum(), r.pageSize()));
        api.deleteA("deleteCollections", r -> {
            List<Long> ids = r.qls("ids");
            s().t("collections").removeIf(x -> J.eq(x, "userId", r.uid()) && ids.contains(J.L(x, "collectionId")));
            return new StubServer.Msg(null, "删除成功");
        });
        api.getA("userCollectionCount", r -> s().where("collections", x -> J.eq(x, "userId", r.uid())).size());

        api.getA("getUserFootprintList", r -> {
            Integer type = r.qi("footprintType");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : myFootprints(r)) {
                if (type != null && !J.eq(f, "footprintType", type.longValue())) {
                    continue;
                }
                JsonObject p = s().find("products", "productId", J.L(f, "productId"));
                JsonObject v = J.copy(f);
                if (p != null) {
                    v.addProperty("name", J.s(p, "productName"));
                    v.addProperty("picture", J.s(p, "productPic"));
                    v.add("price", p.get("minPrice"));
                    JsonObject t = s().find("productTypes", "productTypeId", J.L(p, "productTypeId"));
                    v.addProperty("tagName", t == null ? null : J.s(t, "productTypeName"));
                }
                rows.add(v);
            }
            return J.page(rows, r.pageNum(), r.pageSize());
        });
        api.getA("getFootprintList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : myFootprints(r)) {
                JsonObject p = s().find("products", "productId", J.L(f, "productId"));
                if (p != null) {
                    JsonObject v = s().productView(p);
                    v.addProperty("footprintId", J.l(f, "footprintId"));
                    v.addProperty("addTime", J.s(f, "addTime"));
                    rows.add(v);
                }
            }
            return J.page(rows, r.pageNum(), r.pageSize());
        });
        api.deleteA("removeFootById", r -> {
            Long id = r.need("id");
            s().t("footprints").removeIf(f -> J.eq(f, "userId", r.uid()) && J.eq(f, "footprintId", id));
            return new StubServer.Msg(null, "删除成功");
        });
        api.deleteA("deleteFootPrint", r -> {
            List<Long> ids = r.qls("ids");
            s().t("footprints").removeIf(f -> J.eq(f, "userId", r.uid()) && ids.contains(J.L(f, "footprintId")));
            return new StubServer.Msg(null, "删除成功");
        });
        api.getA("userFootPrintCount", r -> myFootprints(r).size());
    }

    private static List<JsonObject> myFootprints(Request r) {
        return newestFirst(s().where("footprints", f -> J.eq(f, "userId", r.uid())), "addTime");
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows, String timeKey) {
        rows.sort(Comparator.comparing((JsonObject o) -> String.valueOf(J.s(o, timeKey))).reversed());
        return rows;
    }
}
