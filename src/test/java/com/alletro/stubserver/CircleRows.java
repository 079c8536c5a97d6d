package com.alletro.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The circle tests' access to the server stand-in's tables: records the seed lacks (more moments
 * than a page, many comments) and a look at what the server now holds. StubServer.reset() drops
 * the changes again.
 */
public final class CircleRows {

    private CircleRows() {
    }

    /** Adds one record, given as JSON, to a table. */
    public static void add(String table, String json) {
        synchronized (StubServer.class) {
            JsonObject row = JsonParser.parseString(json).getAsJsonObject();
            StubServer.store().t(table).add(row);
        }
    }

    /** Removes the records of a table whose field has this value. */
    public static void remove(String table, String field, Object value) {
        synchronized (StubServer.class) {
            StubServer.store().t(table).removeIf(r -> String.valueOf(value).equals(J.s(r, field)));
        }
    }

    /** A field of the first record whose field has this value, or null. */
    public static String value(String table, String field, Object value, String wanted) {
        synchronized (StubServer.class) {
            for (JsonObject r : StubServer.store().t(table)) {
                if (String.valueOf(value).equals(J.s(r, field))) {
                    return J.s(r, wanted);
                }
            }
            return null;
        }
    }

    /** How many records of a table have the given values (pairs of field name and value). */
    public static int count(String table, Object... fieldsAndValues) {
        synchronized (StubServer.class) {
            return StubServer.store().where(table, r -> {
                for (int i = 0; i < fieldsAndValues.length; i += 2) {
                    if (!String.valueOf(fieldsAndValues[i + 1]).equals(J.s(r, (String) fieldsAndValues[i]))) {
                        return false;
                    }
                }
                return true;
            }).size();
        }
    }
}
