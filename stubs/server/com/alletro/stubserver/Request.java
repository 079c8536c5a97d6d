package com.alletro.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request to the server stand-in (stubs/server, the stand-in for the app's own server): method,
 * the path below the base URL, query parameters, the Authorization header, and the body as JSON
 * or as a multipart form.
 */
final class Request {

    /** One part of a multipart/form-data body. */
    static final class Part {
        final String name;
        final String filename;
        final String contentType;
        final byte[] data;

        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }

    final String method;
    final String path;
    final String authorization;
    final String contentType;
    final byte[] body;
    private final Map<String, List<String>> query = new LinkedHashMap<>();

    /** The user the bearer token belongs to, or null (set by StubServer). */
    JsonObject user;
    /** The token that authenticated this request, or null. */
    String token;

    Request(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        String p = ex.getRequestURI().getRawPath();
        path = p.startsWith("/") ? p.substring(1) : p;
        authorization = ex.getRequestHeaders().getFirst("Authorization");
        contentType = ex.getRequestHeaders().getFirst("Content-Type");
        body = readAll(ex.getRequestBody());
        parseQuery(ex.getRequestURI().getRawQuery());
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private void parseQuery(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** The first value of a query parameter; null when absent or empty. */
    String q(String k) {
        List<String> v = query.get(k);
        return v == null || v.isEmpty() || v.get(0).isEmpty() ? null : v.get(0);
    }

    Integer qi(String k) {
        Long v = ql(k);
        return v == null ? null : v.intValue();
    }

    Long ql(String k) {
        String v = q(k);
        if (v == null) {
            return null;
        }
        try {
            return new BigDecimal(v.trim()).longValue();
        } catch (NumberFormatException e) {
            throw ApiException.bad("参数" + k + "格式错误");
        }
    }

    Double qdbl(String k) {
        String v = q(k);
        return v == null ? null : Double.valueOf(v);
    }

    BigDecimal qd(String k) {
        String v = q(k);
        return v == null ? null : new BigDecimal(v.trim());
    }

    /** Every value of a repeated parameter (Retrofit sends a List or array as k=1&k=2). */
    List<Long> qls(String k) {
        List<Long> out = new ArrayList<>();
        for (String v : query.getOrDefault(k, List.of())) {
            for (String part : v.split(",")) {
                if (!part.trim().isEmpty()) {
                    out.add(Long.valueOf(part.trim()));
                }
            }
        }
        return out;
    }

    List<String> qss(String k) {
        List<String> out = new ArrayList<>();
        for (String v : query.getOrDefault(k, List.of())) {
            if (!v.isEmpty()) {
                out.add(v);
            }
        }
        return out;
    }

    Long need(String k) {
        Long v = ql(k);
        if (v == null) {
            throw ApiException.bad("缺少参数" + k);
        }
        return v;
    }

    int pageNum() {
        Integer v = qi("pageNum");
        return v == null ? 1 : v;
    }

    int pageSize() {
        Integer v = qi("pageSize");
        return v == null ? 10 : v;
    }

    /** The JSON body; an empty body is an empty object. */
    JsonObject json() {
        String s = new String(body, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) {
            return new JsonObject();
        }
        try {
            return JsonParser.parseString(s).getAsJsonObject();
        } catch (RuntimeException e) {
            throw ApiException.bad("请求体不是JSON对象");
        }
    }

    long uid() {
        return J.l(user, "userId");
    }

    /** The parts of a multipart/form-data body, by field name. */
    Map<String, Part> multipart() {
        Map<String, Part> parts = new LinkedHashMap<>();
        if (contentType == null || !contentType.startsWith("multipart/")) {
            return parts;
        }
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) {
                boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return parts;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = null;
            String filename = null;
            String type = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    filename = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            if (name != null) {
                parts.put(name, new Part(name, filename, type, data));
            }
            pos = next;
        }
        return parts;
    }

    private static String attr(String header, String key) {
        for (String p : header.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) {
                return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
