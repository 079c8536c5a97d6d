package com.alletro.stubserver;

import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the Baidu face cloud API that the app's APIService calls (Baidu's server can't be
 * had), in Baidu's answer shapes:
 * <ul>
 * <li>oauth/2.0/token (form grant_type=client_credentials, client_id, client_secret): an access
 * token when the key and secret are the ones the app's server hands out (faceVerify's dictionary
 * entries api_key and secret_key), else {error, error_description};</li>
 * <li>rest/2.0/face/v3/person/verify?access_token=... (JSON image, name, id_card_number, ...): the
 * name and ID number are looked up in the ID records (the users' userIdCardno and userIdName).
 * Faces can't be compared here, so an image that decodes counts as the face: score 100 and
 * verify_status 0 when the record's name matches, score 0 and verify_status 1 when it doesn't,
 * verify_status 2 for a secure request (image_sec) with an unknown number, which a plain request
 * gets as error 222351.</li>
 * </ul>
 */
final class FaceApi {

    private static Store s() {
        return StubServer.store();
    }

    void register(StubServer.Routes api) {
        api.raw("oauth/2.0/token", this::token);
        api.raw("rest/2.0/face/v3/person/verify", this::verify);
    }

    private Object token(Request r) {
        if (!"client_credentials".equals(r.q("grant_type"))) {
            return J.o("error", "unsupported_grant_type", "error_description", "The authorization grant type is not supported");
        }
        String ak = r.q("client_id");
        if (ak == null || !ak.equals(dictionary("api_key"))) {
            return J.o("error", "invalid_client", "error_description", "unknown client id");
        }
        if (!String.valueOf(r.q("client_secret")).equals(dictionary("secret_key"))) {
            return J.o("error", "invalid_client", "error_description", "Client authentication failed");
        }
        String token = UUID.randomUUID().toString();
        s().t("faceTokens").add(J.o("token", token));
        return J.o("access_token", token, "expires_in", 2592000);
    }

    private static String dictionary(String key) {
        List<JsonObject> rows = s().where("dictionary", d -> "face_recognition".equals(J.s(d, "dicName"))
                && key.equals(J.s(d, "dic_key")));
        return rows.isEmpty() ? null : J.s(rows.get(0), "dic_value");
    }

    private Object verify(Request r) {
        String token = r.q("access_token");
        if (token == null || s().where("faceTokens", t -> token.equals(J.s(t, "token"))).isEmpty()) {
            return error(110, "Access token invalid or no longer valid");
        }
        JsonObject q = r.json();
        if (!decodes(J.s(q, "image"))) {
            return error(222356, "pic not has face");
        }
        String name = J.s(q, "name");
        String number = J.s(q, "id_card_number");
        if (J.isBlank(name) || number == null || !number.matches("\\d{17}[\\dXx]")) {
            return error(222360, "name or id_card_number format error");
        }
        List<JsonObject> records = s().where("users", u -> number.equalsIgnoreCase(J.s(u, "userIdCardno")));
        boolean secure = J.has(q, "image_sec") && q.get("image_sec").getAsBoolean();
        if (records.isEmpty() && !secure) {
            return error(222351, "id number and name not match or id number not exist");
        }
        boolean same = !records.isEmpty() && name.equals(J.s(records.get(0), "userIdName"));
        int status = records.isEmpty() ? 2 : same ? 0 : 1;
        return J.o("error_code", 0, "error_msg", "SUCCESS",
                "result", J.o("score", same ? 100 : 0, "verify_status", status));
    }

    private static boolean decodes(String base64) {
        try {
            return base64 != null && Base64.getMimeDecoder().decode(base64).length > 0;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static JsonObject error(int code, String msg) {
        return J.o("error_code", code, "error_msg", msg);
    }
}
