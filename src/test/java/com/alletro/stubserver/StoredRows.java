package com.alletro.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Reads what the server stand-in now holds, for tests of changes the app shows nowhere. */
public final class StoredRows {

    private StoredRows() {
    }

    /** Changes one field of the records whose key holds the given number (a change made elsewhere). */
    public static void set(String table, String key, long value, String field, Object newValue) {
        synchronized (StubServer.class) {
            for (JsonObject o : StubServer.store().t(table)) {
                if (J.eq(o, key, value)) {
                    o.add(field, J.tree(newValue));
                }
            }
        }
    }

    /** Copies of a table's records whose key holds the given number. */
    public static List<JsonObject> where(String table, String key, long value) {
        synchronized (StubServer.class) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : StubServer.store().t(table)) {
                if (J.eq(o, key, value)) {
                    out.add(o.deepCopy());
                }
            }
            return out;
        }
    }
}
