package com.alletro.stubserver;

import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Random;

/**
 * Stand-in for the app server's sign-in part: SMS codes, code and WeChat login, token refresh,
 * phone binding, logout, account cancellation, file upload and the face-SDK dictionary.
 *
 * The app RSA-encrypts the SMS code with a public key whose private half is not here, so an
 * encrypted code (one 128-byte RSA block in Base64) can't be read: it is taken as the code that
 * loginCode last sent to that mobile, if one was sent, and that code is then used up. A code sent
 * in plain text must equal the one sent (or the seeded user's code).
 */
final class AuthApi {

    private final Random random = new Random();

    private static Store s() {
        return StubServer.store();
    }

    void register(StubServer.Routes api) {
        api.post("loginCode", this::loginCode);
        api.raw("tokenLogin", this::tokenLogin);
        api.raw("refreshToken", this::refreshToken);
        api.postA("binding", this::binding);
        api.postA("loginOut", r -> {
            s().accessTokens.remove(r.token);
            return new StubServer.Msg(null, "退出成功");
        });
        api.postA("cancelAccountResult", this::cancelAccountResult);
        api.postA("cancelForce", r -> {
            cancel(r.user);
            return new StubServer.Msg(null, "注销成功");
        });
        api.post("upLoadImage", this::upload);
        api.postA("faceVerify", r -> {
            JsonObject q = r.json();
            return s().where("dictionary", d -> same(J.s(d, "dicName"), J.s(q, "dicName"))
                    && same(J.s(d, "dicType"), J.s(q, "dicType")));
        });
    }

    private static boolean same(String a, String b) {
        return b == null || b.equals(a);
    }

    private Object loginCode(Request r) {
        String mobile = r.q("mobile");
        String type = r.q("codeType");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw ApiException.fail("请输入正确的手机号");
        }
        if (type == null) {
            throw ApiException.bad("缺少验证码类型");
        }
        JsonObject u = s().userByMobile(mobile);
        String code = u != null && J.has(u, "smsCode") ? J.s(u, "smsCode") : String.format("%06d", random.nextInt(1000000));
        s().smsCodes.put(mobile + "|" + type, code);
        return new StubServer.Msg(null, "验证码已发送");
    }

    /** Checks a code against the one sent; see the class note on encrypted codes. */
    static boolean checkCode(String mobile, String type, String code) {
        if (mobile == null || code == null || code.trim().isEmpty()) {
            return false;
        }
        String key = mobile + "|" + type;
        String sent = s().smsCodes.get(key);
        String c = code.trim();
        boolean ok;
        if (sent != null && sent.equals(c)) {
            ok = true;
        } else if (sent != null && isRsaBlock(c)) {
            ok = true;
        } else {
            JsonObject u = s().userByMobile(mobile);
            ok = sent == null && u != null && c.equals(J.s(u, "smsCode"));
        }
        if (ok) {
            s().smsCodes.remove(key);
        }
        return ok;
    }

    private static boolean isRsaBlock(String code) {
        try {
            return Base64.getMimeDecoder().decode(code).length == 128;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static JsonObject refused(int code, String msg) {
        return J.o("code", code, "msg", msg);
    }

    private Object tokenLogin(Request r) {
        if (!"password".equals(r.q("grant_type")) || !"server".equals(r.q("scope"))) {
            return refused(400, "不支持的授权方式");
        }
        String username = r.q("username");
        if (username == null) {
            return refused(400, "用户名不能为空");
        }
        JsonObject u;
        if ("social".equals(r.q("login_type"))) {
            u = null;
            for (JsonObject x : s().t("users")) {
                if (username.equals(J.s(x, "wechatCode")) && !J.has(x, "cancelled")) {
                    u = x;
                }
            }
            if (u == null) {
                long id = s().nextId("users", "userId");
                u = J.o("userId", id, "userName", "wx_" + id, "userNickname", "微信用户", "userSex", 0,
                        "inviteCode", "WX" + id, "isVip", 0, "userIdStatus", 0, "wechatCode", username, "createTime", J.now());
                s().t("users").add(u);
            }
        } else if ("sms".equals(r.q("login_type"))) {
            if (!checkCode(username, "login_sms", r.q("code"))) {
                return refused(501, "验证码错误或已失效");
            }
            u = s().userByMobile(username);
            if (u == null) {
                long id = s().nextId("users", "userId");
                u = J.o("userId", id, "userName", username, "userMobile", username, "userNickname", "用户" + username.substring(7),
                        "userSex", 0, "inviteCode", "LX" + id, "isVip", 0, "userIdStatus", 0, "createTime", J.now());
                s().t("users").add(u);
            }
        } else {
            return refused(400, "不支持的登录方式");
        }
        return tokenAnswer(u, s().issueTokens(J.l(u, "userId")));
    }

    private Object refreshToken(Request r) {
        if (!"refresh_token".equals(r.q("grant_type"))) {
            return refused(400, "不支持的授权方式");
        }
        String refresh = r.q("refresh_token");
        Long uid = refresh == null ? null : s().refreshTokens.get(refresh);
        JsonObject u = s().user(uid);
        if (u == null) {
            return refused(401, "refresh_token无效或已过期");
        }
        String access = java.util.UUID.randomUUID().toString();
        s().accessTokens.put(access, uid);
        return tokenAnswer(u, new String[]{access, refresh});
    }

    private static JsonObject tokenAnswer(JsonObject u, String[] tokens) {
        return J.o("access_token", tokens[0], "refresh_token", tokens[1], "token_type", "bearer", "expires_in", 43199,
                "scope", "server", "userMobile", J.s(u, "userMobile"), "peron", s().person(J.L(u, "userId")));
    }

    private Object binding(Request r) {
        String mobile = r.q("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw ApiException.fail("请输入正确的手机号");
        }
        if (!checkCode(mobile, "binding_sms", r.q("code"))) {
            throw ApiException.fail("验证码错误或已失效");
        }
        JsonObject other = s().userByMobile(mobile);
        if (other != null && J.l(other, "userId") != r.uid()) {
            throw ApiException.fail("该手机号已绑定其他账号");
        }
        r.user.addProperty("userMobile", mobile);
        r.user.addProperty("userName", mobile);
        return new StubServer.Msg(null, "绑定成功");
    }

    private Object cancelAccountResult(Request r) {
        long uid = r.uid();
        boolean money = s().balance(uid).signum() > 0;
        boolean open = !s().where("orders", o -> (J.eq(o, "userId", uid) || J.eq(o, "servicerUserId", uid))
                && Store.isPaid(J.i(o, "orderStatus")) && J.i(o, "orderStatus") != Store.FINISH).isEmpty();
        if (money || open) {
            return new StubServer.Msg(2L, "账户尚有余额或未完成的订单");
        }
        cancel(r.user);
        return new StubServer.Msg(0L, "注销成功");
    }

    private static void cancel(JsonObject u) {
        u.addProperty("cancelled", J.now());
        s().revokeUser(J.l(u, "userId"));
    }

    private Object upload(Request r) {
        Request.Part f = r.multipart().get("file");
        if (f == null || f.data.length == 0) {
            throw ApiException.bad("缺少文件");
        }
        String name = System.currentTimeMillis() + "_" + (f.filename == null ? "file" : f.filename.replaceAll("[^\\w.]", "_"));
        s().files.put(name, f);
        return J.o("url", s().baseUrl() + "files/" + name);
    }
}
