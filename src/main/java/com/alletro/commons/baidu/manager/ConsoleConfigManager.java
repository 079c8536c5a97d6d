package com.alletro.commons.baidu.manager;

import android.content.Context;

import com.alletro.commons.baidu.model.ConsoleConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the face settings from the app's assets (face_console_config.json) once, and keeps them.
 */
public class ConsoleConfigManager {

    private static final String CONFIG_FILE = "face_console_config.json";

    private static ConsoleConfigManager instance;

    private final Context context;
    private ConsoleConfig config;

    private ConsoleConfigManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized ConsoleConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsoleConfigManager(context);
        }
        return instance;
    }

    /**
     * The settings, or null when the file is missing or cannot be read (tried again on the next
     * call).
     */
    public synchronized ConsoleConfig getConfig() {
        if (config == null) {
            try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                config = ConsoleConfig.parse(new JSONObject(out.toString("UTF-8")));
            } catch (IOException | JSONException e) {
                config = null;
            }
        }
        return config;
    }
}
