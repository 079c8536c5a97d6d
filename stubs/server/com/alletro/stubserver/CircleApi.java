package com.alletro.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Stand-in for the app server's circle: moments (posts) with likes and comment counts, the
 * viewer's like and follow flags, first-level comments and their replies.
 */
final class CircleApi {

    private static Store s() {
        return StubServer.store();
    }

    void register(StubServer.Routes api) {
        api.get("serviceCircleList", r -> moments(r, c -> true));
        api.getA("serviceCircleFollowList", r -> moments(r, c -> s().follows(r.uid(), J.l(c, "userId"))));
        api.get("serviceCircleListByName", r -> {
            String kw = r.q("keyword");
            return moments(r, c -> J.isBlank(kw) || J.contains(J.s(c, "dynamicContent"), kw)
                    || J.contains(s().nickname(J.L(c, "userId")), kw));
        });
        api.get("serviceCircleInfoById", r -> {
            Long uid = r.need("userId");
            return moments(r, c -> J.eq(c, "userId", uid));
        });
        api.get("getServiceNewCircle", r -> {
            Long uid = r.need("userId");
            List<JsonObject> rows = CatalogApi.newestFirst(s().where("circles", c -> J.eq(c, "userId", uid)), "createTime");
            return rows.isEmpty() ? null : view(rows.get(0), null);
        });
        api.postA("postCircle", r -> {
            JsonObject c = r.json();
            if (J.isBlank(J.s(c, "dynamicContent")) && J.isBlank(J.s(c, "dynamicImg")) && J.isBlank(J.s(c, "dynamicVideo"))) {
                throw ApiException.fail("请输入内容或选择图片");
            }
            JsonObject row = J.o("id", s().nextId("circles", "id"), "userId", r.uid(), "dynamicContent", J.s(c, "dynamicContent"),
                    "dynamicImg", J.s(c, "dynamicImg"), "dynamicVideo", J.s(c, "dynamicVideo"), "address", J.s(c, "address"),
                    "createTime", J.now());
            s().t("circles").add(row);
            return new StubServer.Msg(null, "发布成功");
        });
        api.deleteA("removeDynamic", r -> {
            JsonObject c = s().get("circles", "id", r.need("id"), "动态");
            if (!J.eq(c, "userId", r.uid())) {
                throw ApiException.fail("只能删除自己的动态");
            }
            long id = J.l(c, "id");
            s().t("circles").remove(c);
            s().t("likes").removeIf(l -> J.eq(l, "circleId", id));
            List<Long> comments = new ArrayList<>();
            s().where("circleComments", x -> J.eq(x, "dynamicId", id)).forEach(x -> comments.add(J.l(x, "id")));
            s().t("circleComments").removeIf(x -> J.eq(x, "dynamicId", id));
            s().t("circleReplies").removeIf(x -> comments.contains(J.L(x, "commentId")));
            return new StubServer.Msg(null, "删除成功");
        });
        api.postA("addMomentLike", r -> {
            long id = J.l(s().get("circles", "id", r.need("id"), "动态"), "id");
            if (!liked(r.uid(), id)) {
                s().t("likes").add(J.o("userId", r.uid(), "circleId", id));
            }
            return new StubServer.Msg(null, "点赞成功");
        });
        api.postA("cancelMomentLike", r -> {
            Long id = r.need("id");
            s().t("likes").removeIf(l -> J.eq(l, "userId", r.uid()) && J.eq(l, "circleId", id));
            return new StubServer.Msg(null, "已取消点赞");
        });
        api.get("getCircleCommentList", r -> {
            Long id = r.need("dynamicId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : CatalogApi.newestFirst(s().where("circleComments", x -> J.eq(x, "dynamicId", id)), "createTime")) {
                rows.add(commentView(c));
            }
            return J.page(rows, r.pageNum(), r.pageSize());
        });
        api.postA("addCircleFirstComment", r -> {
            JsonObject in = r.json();
            JsonObject circle = s().get("circles", "id", J.L(in, "dynamicId"), "动态");
            if (J.isBlank(J.s(in, "content"))) {
                throw ApiException.fail("请输入评论内容");
            }
            JsonObject c = J.o("id", s().nextId("circleComments", "id"), "dynamicId", J.l(circle, "id"), "cuserId", r.uid(),
                    "content", J.s(in, "content"), "createTime", J.now(), "status", 0);
            s().t("circleComments").add(c);
            return commentView(c);
        });
        api.postA("addFirstCommentReply", r -> {
            JsonObject in = r.json();
            JsonObject comment = s().get("circleComments", "id", J.L(in, "commentId"), "评论");
            if (J.isBlank(J.s(in, "replyContent"))) {
                throw ApiException.fail("请输入回复内容");
            }
            Long to = J.has(in, "bcuserId") ? J.L(in, "bcuserId") : J.L(comment, "cuserId");
            JsonObject reply = J.o("id", s().nextId("circleReplies", "id"), "commentId", J.l(comment, "id"), "cuserId", r.uid(),
                    "bcuserId", to, "replyContent", J.s(in, "replyContent"), "createTime", J.now(), "status", 0);
            s().t("circleReplies").add(reply);
            return replyView(reply);
        });
        // the replies a comment's "more replies" row adds: all but the first, which the comment
        // list already sends in secondList (the app appends these below it)
        api.get("selectReplyList", r -> {
            List<JsonObject> all = replies(r.need("commentId"));
            return all.subList(Math.min(1, all.size()), all.size());
        });
    }

    private static boolean liked(Long userId, long circleId) {
        return userId != null && !s().where("likes", l -> J.eq(l, "userId", userId) && J.eq(l, "circleId", circleId)).isEmpty();
    }

    private static Object moments(Request r, Predicate<JsonObject> filter) {
        Long viewer = r.user == null ? null : r.uid();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : CatalogApi.newestFirst(s().where("circles", filter), "createTime")) {
            rows.add(view(c, viewer));
        }
        return J.page(rows, r.pageNum(), r.pageSize());
    }

    /** A moment as UserCircle: author's profile, counts, and the viewer's like and follow flags. */
    static JsonObject view(JsonObject c, Long viewer) {
        long id = J.l(c, "id");
        Long author = J.L(c, "userId");
        JsonObject u = s().find("users", "userId", author);
        JsonObject v = J.copy(c);
        v.addProperty("userNickname", J.s(u, "userNickname"));
        v.addProperty("userHeader", J.s(u, "userHeader"));
        v.addProperty("userSex", J.s(u, "userSex"));
        v.addProperty("userAddress", J.s(u, "userAddress"));
        v.add("servicerType", u == null ? null : u.get("servicerType"));
        v.addProperty("thumbsUpCount", s().where("likes", l -> J.eq(l, "circleId", id)).size());
        v.addProperty("dynamicCommentCount", s().where("circleComments", x -> J.eq(x, "dynamicId", id)).size());
        // the app reads "0" as yes on both flags (MomentAdapter, UserCircleAdapter)
        v.addProperty("isThumbsUp", liked(viewer, id) ? "0" : "1");
        v.addProperty("isfollow", s().follows(viewer, author) ? "0" : "1");
        return v;
    }

    private static List<JsonObject> replies(Long commentId) {
        List<JsonObject> rows = s().where("circleReplies", x -> J.eq(x, "commentId", commentId));
        rows.sort(Comparator.comparing((JsonObject x) -> String.valueOf(J.s(x, "createTime"))));
        List<JsonObject> out = new ArrayList<>();
        rows.forEach(x -> out.add(replyView(x)));
        return out;
    }

    /** A comment as CircleComment, with its reply count and first reply. */
    private static JsonObject commentView(JsonObject c) {
        JsonObject v = J.copy(c);
        Long author = J.L(c, "cuserId");
        v.addProperty("userNickname", s().nickname(author));
        v.addProperty("userHeader", s().header(author));
        List<JsonObject> replies = replies(J.L(c, "id"));
        v.addProperty("replyCount", replies.size());
        v.addProperty("secondListCount", replies.size());
        v.add("secondList", J.arr(replies.subList(0, Math.min(1, replies.size()))));
        return v;
    }

    /** A reply as CircleCommentSecond: nickname is the replied-to user's. */
    private static JsonObject replyView(JsonObject x) {
        JsonObject v = J.copy(x);
        v.addProperty("userNickname", s().nickname(J.L(x, "cuserId")));
        v.addProperty("userHeader", s().header(J.L(x, "cuserId")));
        v.addProperty("nickname", s().nickname(J.L(x, "bcuserId")));
        return v;
    }
}
