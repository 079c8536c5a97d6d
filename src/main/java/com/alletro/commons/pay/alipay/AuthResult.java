package com.alletro.commons.pay.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The Alipay SDK's authorisation answer (a map with "resultStatus", "result" and "memo"). The
 * result string is a list of key=value pairs joined by '&'; from it come result_code ("200" when
 * authorised) and user_id (the Alipay user). With removeBrackets, quotes and braces around a value
 * are dropped, so result_code="200" gives 200.
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String resultCode;
    private String userId;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            if (TextUtils.equals(entry.getKey(), "resultStatus")) {
                resultStatus = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), "result")) {
                result = entry.getValue();
            }
        }
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq).trim();
            String value = pair.substring(eq + 1).trim();
            if (removeBrackets) {
                value = stripBrackets(value);
            }
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("user_id".equals(key)) {
                userId = value;
            }
        }
    }

    private static String stripBrackets(String value) {
        while (value.length() >= 2
                && ((value.startsWith("\"") && value.endsWith("\""))
                || (value.startsWith("{") && value.endsWith("}")))) {
            value = value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getUserId() {
        return userId;
    }
}
