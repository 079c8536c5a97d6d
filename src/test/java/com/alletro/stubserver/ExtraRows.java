package com.alletro.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Adds records to the server stand-in's tables for tests that need more than the seed holds
 * (e.g. a dozen hot cities); StubServer.reset() drops them again.
 */
public final class ExtraRows {

    private ExtraRows() {
    }

    /** Adds one record, given as JSON, to a table. */
    public static void add(String table, String json) {
        synchronized (StubServer.class) {
            JsonObject row = JsonParser.parseString(json).getAsJsonObject();
            StubServer.store().t(table).add(row);
        }
    }
}
