package com.alletro.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app server's user part: profile, identity, location, follows, servicer labels
 * and applications, invitations and rebates, delivery addresses, travellers (ID cards) and a
 * servicer's service areas.
 */
final class UserApi {

    private static Store s() {
        return StubServer.store();
    }

    void register(StubServer.Routes api) {
        api.getA("getUserInfo", r -> s().expertView(r.user, r.uid()));
        api.postA("editUserInfo", this::editUserInfo);
        api.get("getExpertInfo", r -> {
            JsonObject u = s().user(r.need("expertId"));
            if (u == null) {
                throw ApiException.notFound("用户");
            }
            Long viewer = r.ql("userId");
            return s().expertView(u, viewer == null || viewer <= 0 ? null : viewer);
        });
        api.get("getFollowList", r -> followRows(r, "fuserId", "bfuserId"));
        api.get("getFansList", r -> followRows(r, "bfuserId", "fuserId"));
        api.get("countFollowNum", r -> {
            Long uid = r.ql("userId");
            int follow = uid == null ? 0 : s().followNum(uid);
            int fans = uid == null ? 0 : s().fansNum(uid);
            return J.o("followCount", follow, "fansCount", fans);
        });
        api.postA("addFollow", this::addFollow);
        api.postA("cancelFollow", r -> {
            Long star = r.need("userId");
            s().t("follows").removeIf(f -> J.eq(f, "fuserId", r.uid()) && J.eq(f, "bfuserId", star));
            return new StubServer.Msg(null, "已取消关注");
        });
        api.postA("uploadLocation", r -> {
            r.user.addProperty("lat", r.qdbl("lat"));
            r.user.addProperty("lng", r.qdbl("lng"));
            return null;
        });
        api.postA("uploadVerifyInfo", r -> {
            String name = r.q("realName");
            String no = r.q("idCardNum");
            if (name == null || no == null || !no.matches("\\d{17}[\\dXx]")) {
                throw ApiException.fail("姓名或身份证号不正确");
            }
            r.user.addProperty("userIdName", name);
            r.user.addProperty("userIdCardno", no);
            r.user.addProperty("userIdStatus", 1);
            return new StubServer.Msg(null, "认证成功");
        });
        api.getA("userIdentity", r -> {
            if (J.i(r.user, "userIdStatus") != 1) {
                throw ApiException.fail("尚未实名认证");
            }
            return J.o("idName", J.s(r.user, "userIdName"), "idNo", J.s(r.user, "userIdCardno"));
        });
        api.getA("serviceApplyInfo", this::serviceApplyInfo);
        api.postA("registerExpert", r -> apply(r, "servicerApplications", "servicerId", "servicerStatus"));
        api.postA("registerAgency", r -> apply(r, "agencyApplications", "agencyId", "agencyStatus"));
        api.getA("getLabelList", r -> {
            Long type = r.ql("type");
            return s().where("labels", l -> type == null || J.eq(l, "type", type));
        });
        api.getA("userInvite", r -> J.o("inviteCode", J.s(r.user, "inviteCode"), "userNickname", J.s(r.user, "userNickname"),
                "userHeader", J.s(r.user, "userHeader"), "link", J.s(s().settings, "inviteLink") + J.s(r.user, "inviteCode"),
                "posterList", s().settings.get("posterList")));
        api.getA("getRebate", r -> J.o("rebate", s().income(r.uid(), Store.FLOW_REBATE, null), "directNum", invited(r.uid()).size()));
        api.getA("getRebateCount", r -> {
            List<JsonObject> direct = invited(r.uid());
            int indirect = 0;
            for (JsonObject u : direct) {
                indirect += invited(J.l(u, "userId")).size();
            }
            return J.o("directNum", direct.size(), "indirectNum", indirect);
        });
        api.getA("getInviteList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : invited(r.uid())) {
                rows.add(J.o("userId", J.l(u, "userId"), "nickName", J.s(u, "userNickname"), "userHeader", J.s(u, "userHeader"),
                        "createTime", J.s(u, "createTime")));
            }
            return J.page(rows, r.pageNum(), r.pageSize());
        });

        api.getA("getAddressByUserId", r -> s().where("addresses", a -> J.eq(a, "userId", r.uid())));
        api.postA("addUserAddress", r -> {
            JsonObject a = r.json();
            a.addProperty("addressId", s().nextId("addresses", "addressId"));
            a.addProperty("userId", r.uid());
            saveAddress(r.uid(), a);
            s().t("addresses").add(a);
            return new StubServer.Msg(null, "添加成功");
        });
        api.putA("modifyUserAddress", r -> {
            JsonObject in = r.json();
            JsonObject a = own("addresses", "addressId", J.L(in, "addressId"), r.uid(), "地址");
            saveAddress(r.uid(), in);
            merge(a, in, "addressId", "userId");
            return new StubServer.Msg(null, "修改成功");
        });
        api.deleteA("deleteUserAddress", r -> {
            List<Long> ids = r.qls("ids");
            s().t("addresses").removeIf(a -> J.eq(a, "userId", r.uid()) && ids.contains(J.L(a, "addressId")));
            return new StubServer.Msg(null, "删除成功");
        });

        api.getA("userIDCardList", r -> J.page(s().where("idCards", c -> J.eq(c, "userId", r.uid())), r.pageNum(), r.pageSize()));
        api.postA("addPersonCard", r -> {
            JsonObject c = checkCard(r.json());
            c.addProperty("personCardId", s().nextId("idCards", "personCardId"));
            c.addProperty("userId", r.uid());
            s().t("idCards").add(c);
            return new StubServer.Msg(null, "添加成功");
        });
        api.putA("editPersonCard", r -> {
            JsonObject in = checkCard(r.json());
            merge(own("idCards", "personCardId", J.L(in, "personCardId"), r.uid(), "出行人"), in, "personCardId", "userId");
            return new StubServer.Msg(null, "修改成功");
        });
        api.deleteA("deletePersonCard", r -> {
            s().t("idCards").remove(own("idCards", "personCardId", r.need("personCardId"), r.uid(), "出行人"));
            return new StubServer.Msg(null, "删除成功");
        });

        api.get("getServiceAddressList", r -> s().where("serviceAddresses", a -> J.eq(a, "servicerUserId", r.need("expertId"))));
        api.postA("addServiceAddress", r -> {
            String no = r.q("serviceAreaNo");
            if (no == null) {
                throw ApiException.fail("请选择服务区域");
            }
            boolean dup = !s().where("serviceAddresses", a -> J.eq(a, "servicerUserId", r.uid())
                    && no.equals(J.s(a, "serviceAreaNo"))).isEmpty();
            if (dup) {
                throw ApiException.fail("该区域已添加");
            }
            s().t("serviceAddresses").add(J.o("id", s().nextId("serviceAddresses", "id"), "servicerUserId", r.uid(),
                    "serviceAreaNo", no, "serviceAreaName", r.q("serviceAreaName"), "provinceName", r.q("provinceName"),
                    "cityName", r.q("cityName"), "areaName", r.q("areaName"), "townshipName", r.q("townshipName")));
            return new StubServer.Msg(null, "添加成功");
        });
        api.deleteA("deleteServiceAddress", r -> {
            JsonObject a = s().get("serviceAddresses", "id", r.need("id"), "服务区域");
            if (!J.eq(a, "servicerUserId", r.uid())) {
                throw ApiException.fail("无权操作");
            }
            s().t("serviceAddresses").remove(a);
            return new StubServer.Msg(null, "删除成功");
        });
    }

    /** Copies the given properties over a record, keeping its key fields. */
    static void merge(JsonObject target, JsonObject in, String... keep) {
        for (Map.Entry<String, com.google.gson.JsonElement> e : in.entrySet()) {
            if (!List.of(keep).contains(e.getKey()) && !e.getValue().isJsonNull()) {
                target.add(e.getKey(), e.getValue());
            }
        }
    }

    /** A record of the given user, or 404 / refusal. */
    static JsonObject own(String table, String key, Long id, long userId, String what) {
        JsonObject o = s().get(table, key, id, what);
        if (!J.eq(o, "userId", userId)) {
            throw ApiException.fail("无权操作");
        }
        return o;
    }

    /** A default address (addressStatus 1) takes the default from the user's others. */
    private static void saveAddress(long userId, JsonObject a) {
        if (J.isBlank(J.s(a, "linkName")) || J.isBlank(J.s(a, "linkPhone"))) {
            throw ApiException.fail("请填写联系人和电话");
        }
        if (J.i(a, "addressStatus") == 1) {
            for (JsonObject o : s().where("addresses", x -> J.eq(x, "userId", userId))) {
                o.addProperty("addressStatus", 0);
            }
        }
    }

    private static JsonObject checkCard(JsonObject c) {
        if (J.isBlank(J.s(c, "name")) || J.isBlank(J.s(c, "idCard"))) {
            throw ApiException.fail("请填写姓名和证件号");
        }
        return c;
    }

    private static List<JsonObject> invited(long userId) {
        List<JsonObject> rows = s().where("users", u -> J.eq(u, "inviterId", userId) && !J.has(u, "cancelled"));
        rows.sort(Comparator.comparing((JsonObject u) -> String.valueOf(J.s(u, "createTime"))).reversed());
        return rows;
    }

    private Object followRows(Request r, String self, String other) {
        Long uid = r.need("userId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : s().where("follows", f -> J.eq(f, self, uid))) {
            JsonObject v = J.copy(f);
            Long o = J.L(f, other);
            v.addProperty("userNickname", s().nickname(o));
            v.addProperty("userHeader", s().header(o));
            v.addProperty("followCount", s().fansNum(o));
            rows.add(v);
        }
        rows.sort(Comparator.comparing((JsonObject f) -> String.valueOf(J.s(f, "createTime"))).reversed());
        return J.page(rows, r.pageNum(), r.pageSize());
    }

    private Object addFollow(Request r) {
        Long star = r.need("userId");
        if (star == r.uid()) {
            throw ApiException.fail("不能关注自己");
        }
        if (s().user(star) == null) {
            throw ApiException.notFound("用户");
        }
        if (!s().follows(r.uid(), star)) {
            s().t("follows").add(J.o("id", s().nextId("follows", "id"), "fuserId", r.uid(), "bfuserId", star,
                    "createTime", J.now(), "isDel", 0));
        }
        return new StubServer.Msg(null, "关注成功");
    }

    private Object editUserInfo(Request r) {
        JsonObject in = r.json();
        JsonObject u = r.user;
        if (J.has(in, "withdrawalPassword")) {
            if (!AuthApi.checkCode(J.s(u, "userMobile"), "withdrawal_sms", J.s(in, "withdrawalSms"))) {
                throw ApiException.fail("验证码错误或已失效");
            }
            u.addProperty("withdrawalPassword", J.s(in, "withdrawalPassword"));
        }
        String nick = J.s(in, "userNickname");
        if (nick != null && (nick.trim().isEmpty() || nick.length() > 16)) {
            throw ApiException.fail("昵称需为1-16个字");
        }
        for (String k : new String[]{"userNickname", "userHeader", "labelIds", "languageAbility", "serviceCapability",
                "serviceCitys", "servicerRegion"}) {
            if (J.has(in, k)) {
                u.add(k, in.get(k));
            }
        }
        if (J.has(in, "describe")) {
            u.add("servicerDescribe", in.get("describe"));
        }
        return new StubServer.Msg(null, "修改成功");
    }

    /**
     * The user's latest servicer application; a servicer from the seed shows as approved. Statuses
     * as the status screen numbers them: 0 none, 1 under review, 2 approved, 3 refused, 4 cancelled.
     */
    private Object serviceApplyInfo(Request r) {
        List<JsonObject> apps = s().where("servicerApplications", a -> J.eq(a, "userId", r.uid()));
        if (!apps.isEmpty()) {
            return apps.get(apps.size() - 1);
        }
        JsonObject u = r.user;
        if (!J.has(u, "servicerType")) {
            throw ApiException.fail("没有申请数据");
        }
        return J.o("servicerId", J.l(u, "userId"), "userId", J.l(u, "userId"), "userIdName", J.s(u, "userIdName"),
                "userIdCardno", J.s(u, "userIdCardno"), "userMobile", J.s(u, "userMobile"), "servicerType", J.I(u, "servicerType"),
                "servicerStatus", J.eq(u, "servicerStatus", 1L) ? 2 : 0, "servicerDescribe", J.s(u, "servicerDescribe"),
                "labelIds", J.s(u, "labelIds"), "servicerRegion", J.s(u, "servicerRegion"));
    }

    /** Stores an application as sent, under review (status 1). */
    private Object apply(Request r, String table, String key, String statusKey) {
        JsonObject a = r.json();
        a.addProperty(key, s().nextId(table, key));
        a.addProperty("userId", r.uid());
        a.addProperty(statusKey, 1);
        s().t(table).add(a);
        return new StubServer.Msg(null, "提交成功，请等待审核");
    }
}
