package com.alletro.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app server's messages and notices: public messages (system 0, order 1,
 * customer service 2) with per-user read marks, advertisement banners by position, feedback,
 * the online customer-service list, and offline activities with their sign-ups.
 */
final class MessageApi {

    private static Store s() {
        return StubServer.store();
    }

    void register(StubServer.Routes api) {
        api.getA("getPublicMsgUnReadCount", r -> J.o("system", unread(r.uid(), 0), "order", unread(r.uid(), 1),
                "customerService", unread(r.uid(), 2)));
        api.postA("oneKeyRead", r -> {
            int type = r.need("type").intValue();
            for (JsonObject m : visible(r.uid(), type)) {
                markRead(r.uid(), J.l(m, "id"));
            }
            return new StubServer.Msg(null, "已全部标为已读");
        });
        api.getA("getPublicMsgList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : visible(r.uid(), r.need("type").intValue())) {
                rows.add(view(m, r.uid()));
            }
            return J.page(rows, r.pageNum(), r.pageSize());
        });
        api.getA("getPublicMsgDetail", r -> {
            JsonObject m = s().get("messages", "id", r.need("id"), "消息");
            if (J.has(m, "userId") && !J.eq(m, "userId", r.uid())) {
                throw ApiException.notFound("消息");
            }
            markRead(r.uid(), J.l(m, "id"));
            return view(m, r.uid());
        });
        api.get("getAdsList", r -> s().where("banners", b -> J.eq(b, "adsPosition", r.need("type"))));
        api.postA("postFeedBack", r -> {
            JsonObject f = r.json();
            if (J.isBlank(J.s(f, "feedBackContent")) && J.isBlank(J.s(f, "feedBackImg"))) {
                throw ApiException.fail("请填写反馈内容");
            }
            f.addProperty("feedBackId", s().nextId("feedback", "feedBackId"));
            f.addProperty("userId", r.uid());
            f.addProperty("createTime", J.now());
            s().t("feedback").add(f);
            return new StubServer.Msg(null, "感谢您的反馈");
        });
        api.getA("getOnlineService", r -> J.page(s().t("onlineService"), r.pageNum(), r.pageSize()));

        api.get("getOfflineActivityList", r -> {
            Long viewer = r.user == null ? null : r.uid();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : CatalogApi.newestFirst(new ArrayList<>(s().t("activities")), "activityAddtime")) {
                long id = J.l(a, "activityId");
                JsonObject v = J.copy(a);
                // activityHeadcount (seeded) is the number of places, activityClick the sign-ups,
                // userHeader the pictures of those who signed up
                List<JsonObject> applies = s().where("activityApplies", x -> J.eq(x, "activityId", id));
                v.addProperty("activityClick", applies.size());
                v.addProperty("isApply", viewer != null && applied(viewer, id) ? 1 : 0);
                JsonArray headers = new JsonArray();
                for (JsonObject x : applies) {
                    headers.add(s().header(J.L(x, "userId")));
                }
                v.add("userHeader", headers);
                rows.add(v);
            }
            return J.page(rows, r.pageNum(), r.pageSize());
        });
        api.postA("applyOfflineActivity", r -> {
            JsonObject a = s().get("activities", "activityId", r.need("activityId"), "活动");
            long id = J.l(a, "activityId");
            if (String.valueOf(J.s(a, "activityEndtime")).compareTo(J.now()) < 0) {
                throw ApiException.fail("活动已结束");
            }
            if (applied(r.uid(), id)) {
                throw ApiException.fail("您已报名");
            }
            s().t("activityApplies").add(J.o("activityId", id, "userId", r.uid()));
            return new StubServer.Msg(null, "报名成功");
        });
        api.postA("cancelApplyOfflineActivity", r -> {
            Long id = r.need("activityId");
            s().t("activityApplies").removeIf(x -> J.eq(x, "activityId", id) && J.eq(x, "userId", r.uid()));
            return new StubServer.Msg(null, "已取消报名");
        });
    }

    private static boolean applied(long userId, long activityId) {
        return !s().where("activityApplies", x -> J.eq(x, "activityId", activityId) && J.eq(x, "userId", userId)).isEmpty();
    }

    /** Messages of a group meant for everyone or for this user, newest first. */
    private static List<JsonObject> visible(long userId, int group) {
        return CatalogApi.newestFirst(s().where("messages", m -> J.i(m, "messageGroup") == group
                && (!J.has(m, "userId") || J.eq(m, "userId", userId))), "createTime");
    }

    private static boolean read(long userId, long messageId) {
        return !s().where("messageReads", x -> J.eq(x, "userId", userId) && J.eq(x, "messageId", messageId)).isEmpty();
    }

    private static void markRead(long userId, long messageId) {
        if (!read(userId, messageId)) {
            s().t("messageReads").add(J.o("userId", userId, "messageId", messageId));
        }
    }

    private static int unread(long userId, int group) {
        return (int) visible(userId, group).stream().filter(m -> !read(userId, J.l(m, "id"))).count();
    }

    /** isOffline is 1 once this user has read the message. */
    private static JsonObject view(JsonObject m, long userId) {
        JsonObject v = J.copy(m);
        v.addProperty("isOffline", read(userId, J.l(m, "id")) ? 1 : 0);
        return v;
    }
}
