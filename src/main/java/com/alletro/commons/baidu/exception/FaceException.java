package com.alletro.commons.baidu.exception;

/**
 * An error of the online identity check, with its code: the server's error_code, or one of the
 * local codes below.
 */
public class FaceException extends Exception {

    /**
     * The request did not reach the server or got no usable HTTP answer.
     */
    public static final int NETWORK_REQUEST_ERROR = 10000;
    /**
     * The server's answer could not be read.
     */
    public static final int JSON_PARSE_ERROR = 11000;
    /**
     * No access token: none was issued, or none was fetched before the call.
     */
    public static final int ACCESS_TOKEN_ERROR = 110;

    private final int errorCode;

    public FaceException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public FaceException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
