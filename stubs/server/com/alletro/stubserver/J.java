package com.alletro.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Small JSON helpers for the server stand-in (part of stubs/server, the stand-in for the app's own
 * server). Records are Gson JsonObjects whose property names are those of the app's beans.
 */
final class J {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private J() {
    }

    /** An object from name/value pairs; values become JSON through Gson. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], tree(kv[i + 1]));
        }
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        return GSON.toJsonTree(v);
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    static String s(JsonObject o, String k) {
        if (!has(o, k)) {
            return null;
        }
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Long L(JsonObject o, String k) {
        if (!has(o, k)) {
            return null;
        }
        try {
            return o.get(k).getAsBigDecimal().longValue();
        } catch (RuntimeException e) {
            return null;
        }
    }

    static long l(JsonObject o, String k) {
        Long v = L(o, k);
        return v == null ? 0L : v;
    }

    static Integer I(JsonObject o, String k) {
        Long v = L(o, k);
        return v == null ? null : v.intValue();
    }

    static int i(JsonObject o, String k) {
        return (int) l(o, k);
    }

    static BigDecimal d(JsonObject o, String k) {
        if (!has(o, k)) {
            return BigDecimal.ZERO;
        }
        try {
            return o.get(k).getAsBigDecimal();
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    static boolean eq(JsonObject o, String k, Long v) {
        Long x = L(o, k);
        return x != null && x.equals(v);
    }

    static BigDecimal money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    /** One page of a list; pages count from 1, a page past the end is empty. */
    static JsonArray page(List<JsonObject> all, int pageNum, int pageSize) {
        int num = Math.max(pageNum, 1);
        int size = pageSize <= 0 ? 10 : pageSize;
        int from = Math.min((num - 1) * size, all.size());
        int to = Math.min(from + size, all.size());
        return arr(all.subList(from, to));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }

    static String thisMonth() {
        return now().substring(0, 7);
    }

    /** "yyyy-MM" of the month before this one. */
    static String lastMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.MONTH, -1);
        return new SimpleDateFormat("yyyy-MM").format(c.getTime());
    }

    static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static boolean contains(String text, String part) {
        return text != null && part != null && text.toLowerCase().contains(part.toLowerCase());
    }
}
