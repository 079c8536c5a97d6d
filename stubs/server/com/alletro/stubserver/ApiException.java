package com.alletro.stubserver;

/**
 * Stand-in for the app server's error answers: thrown by a handler, written by StubServer as
 * {"code": code, "msg": msg} (HTTP 200, as the app's observers expect). 401 means "log in first",
 * 501 carries a message meant for the user, 404 an unknown record.
 */
final class ApiException extends RuntimeException {

    final int code;

    ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    static ApiException fail(String msg) {
        return new ApiException(501, msg);
    }

    static ApiException notFound(String what) {
        return new ApiException(404, what + "不存在");
    }

    static ApiException bad(String msg) {
        return new ApiException(400, msg);
    }
}
