/*
 * Callback that hands back the completed input as string key-value parameters.
 */
package com.alletro.commons.interfaces;

import java.util.Map;

public interface PasswordCallBack {

    void onComplete(Map<String, String> params);
}
