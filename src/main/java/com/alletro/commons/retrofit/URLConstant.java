/*
 * Holds the header name that ChangeBaseUrlInterceptor reads to swap a request's port, the
 * per-module port values to put in that header, and the base address. All module ports are 8080.
 */
package com.alletro.commons.retrofit;

/**
 * 各模块的端口号
 */
public class URLConstant {
    public static final String KEY_PORT = "PORT";
    public static final int PORT_COMMON = 8080;
    public static final int PORT_AUTH = 8080;
    public static final int PORT_USER = 8080;
    public static final int PORT_SYSTEM = 8080;
    public static final int PORT_UPLOAD = 8080;
    public static final int PORT_GATEWAY = 8080;
    public static final int PORT_ORDER = 8080;
    public static final int PORT_TRAVEL = 8080;

    public static final String BASE_URL = "http://app.travel.example/";
}
