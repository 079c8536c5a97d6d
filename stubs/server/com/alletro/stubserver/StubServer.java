package com.alletro.stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's own server (which can't be had): a small HTTP server on a free loopback
 * port that answers every path MainRetrofitUrl names, on state kept in memory and seeded from
 * com/alletro/stubserver/seed.json (stubs/server/com/alletro/stubserver/seed.json, which must be on
 * the test class path). Uploaded files, and a 1x1 PNG for every seeded picture, are served under
 * "files/". The server's dispatcher thread keeps a JVM alive until stop().
 *
 * <pre>
 *   String url = StubServer.start();          // "http://127.0.0.1:PORT/", started once per JVM
 *   System.setProperty("app.base.url", url);  // before HttpFactory is first used
 *   StubServer.reset();                       // back to the seed between tests
 *   StubServer.smsCode("13800000001", "login_sms"); // the code a loginCode call "sent"
 *   StubServer.stop();
 * </pre>
 *
 * Answers are {"code": 200, "msg": ..., "data": ...}; a call that needs a login and has no valid
 * "Authorization: Bearer TOKEN" gets code 401. tokenLogin and refreshToken answer an OAuth-style
 * token object, or {"code": ..., "msg": ...} when refused.
 */
public final class StubServer {

    private static HttpServer server;
    private static ExecutorService executor;
    private static String baseUrl;
    private static Store store;
    private static final AtomicInteger IN_FLIGHT = new AtomicInteger();
    private static final Map<String, Route> ROUTES = new HashMap<>();

    /** What a handler does with a request; its result becomes the answer's data. */
    interface Handler {
        Object handle(Request r);
    }

    static final class Route {
        final String method;
        final boolean auth;
        final boolean raw;
        final Handler handler;

        Route(String method, boolean auth, boolean raw, Handler handler) {
            this.method = method;
            this.auth = auth;
            this.raw = raw;
            this.handler = handler;
        }
    }

    /** Registers paths; "A" variants need a logged-in user. */
    static final class Routes {
        void get(String name, Handler h) {
            ROUTES.put(name, new Route("GET", false, false, h));
        }

        void getA(String name, Handler h) {
            ROUTES.put(name, new Route("GET", true, false, h));
        }

        void post(String name, Handler h) {
            ROUTES.put(name, new Route("POST", false, false, h));
        }

        void postA(String name, Handler h) {
            ROUTES.put(name, new Route("POST", true, false, h));
        }

        void putA(String name, Handler h) {
            ROUTES.put(name, new Route("PUT", true, false, h));
        }

        void deleteA(String name, Handler h) {
            ROUTES.put(name, new Route("DELETE", true, false, h));
        }

        void raw(String name, Handler h) {
            ROUTES.put(name, new Route("POST", false, true, h));
        }
    }

    /** A handler's data together with the answer's msg. */
    static final class Msg {
        final Object data;
        final String msg;

        Msg(Object data, String msg) {
            this.data = data;
            this.msg = msg;
        }
    }

    private StubServer() {
    }

    /** Starts the server if it is not running and returns its base URL (ending in "/"). */
    public static synchronized String start() {
        if (server != null) {
            return baseUrl;
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot open a loopback port", e);
        }
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        store = new Store(baseUrl);
        if (ROUTES.isEmpty()) {
            Routes routes = new Routes();
            new AuthApi().register(routes);
            new UserApi().register(routes);
            new CatalogApi().register(routes);
            new CircleApi().register(routes);
            new WalletApi().register(routes);
            new OrderApi().register(routes);
            new MessageApi().register(routes);
            new FaceApi().register(routes);
        }
        server.createContext("/", StubServer::handle);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            store = null;
            baseUrl = null;
        }
    }

    /** Puts the state back to the seed: tokens, codes, uploads and every change are dropped. */
    public static synchronized void reset() {
        if (server == null) {
            throw new IllegalStateException("StubServer is not running");
        }
        store = new Store(baseUrl);
    }

    public static synchronized String baseUrl() {
        return baseUrl;
    }

    /** The last SMS code loginCode issued for this mobile and code type ("login_sms", ...), or null. */
    public static synchronized String smsCode(String mobile, String codeType) {
        return store == null ? null : store.smsCodes.get(mobile + "|" + codeType);
    }

    /** Access and refresh tokens for a seeded user, as a login issues them (a session from an earlier run). */
    public static synchronized String[] signIn(long userId) {
        return store.issueTokens(userId);
    }

    /** The store the handlers work on; handlers run one at a time under the class lock. */
    static Store store() {
        return store;
    }

    // ------------------------------------------------------------------ dispatch

    private static void handle(HttpExchange ex) throws IOException {
        IN_FLIGHT.incrementAndGet();
        try {
            respond(ex);
        } finally {
            IN_FLIGHT.decrementAndGet();
        }
    }

    /** Requests taken and not yet answered (tests wait for none before the next test starts). */
    public static int inFlight() {
        return IN_FLIGHT.get();
    }

    private static void respond(HttpExchange ex) throws IOException {
        int status = 200;
        String body;
        String type = "application/json; charset=utf-8";
        byte[] bytes = null;
        try {
            Request r = new Request(ex);
            if (r.path.startsWith("files/")) {
                Request.Part f = files(r.path.substring(6));
                type = f.contentType;
                bytes = f.data;
                body = null;
            } else {
                Route route = ROUTES.get(r.path);
                if (route == null) {
                    status = 404;
                    body = J.o("code", 404, "msg", "接口不存在: " + r.path).toString();
                } else if (!route.method.equals(r.method)) {
                    status = 405;
                    body = J.o("code", 405, "msg", r.path + " 需要 " + route.method).toString();
                } else {
                    body = answer(route, r);
                }
            }
        } catch (RuntimeException e) {
            status = 500;
            body = J.o("code", 500, "msg", String.valueOf(e)).toString();
        }
        if (bytes == null) {
            bytes = body.getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String answer(Route route, Request r) {
        synchronized (StubServer.class) {
            Store s = store;
            OrderApi.advanceByDate(s);
            if (r.authorization != null && r.authorization.startsWith("Bearer ")) {
                String token = r.authorization.substring(7).trim();
                Long uid = s.accessTokens.get(token);
                if (uid != null) {
                    r.user = s.user(uid);
                    r.token = token;
                }
            }
            if (route.auth && r.user == null) {
                return J.o("code", 401, "msg", "请先登录", "data", null).toString();
            }
            try {
                Object out = route.handler.handle(r);
                if (route.raw) {
                    return J.tree(out).toString();
                }
                String msg = "操作成功";
                if (out instanceof Msg) {
                    msg = ((Msg) out).msg;
                    out = ((Msg) out).data;
                }
                JsonObject env = J.o("code", 200, "msg", msg);
                env.add("data", J.tree(out));
                return J.GSON.toJson(env);
            } catch (ApiException e) {
                return J.GSON.toJson(J.o("code", e.code, "msg", e.getMessage(), "data", null));
            }
        }
    }

    /** An uploaded file, or for any other name a 1x1 PNG so seeded picture URLs load. */
    private static Request.Part files(String name) {
        synchronized (StubServer.class) {
            Request.Part f = store.files.get(name);
            if (f != null) {
                return new Request.Part(name, name, f.contentType == null ? "application/octet-stream" : f.contentType, f.data);
            }
        }
        byte[] png = Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        return new Request.Part(name, name, "image/png", png);
    }
}
