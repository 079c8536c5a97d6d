// Stands in for com.hyphenate.chat.EMCustomMessageBody of Easemob's chat SDK (hyphenate-chat), which
// needs a native library and Easemob's server: a custom message is an event name with string params.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMCustomMessageBody extends EMMessageBody {

    private final String event;
    private Map<String, String> params = new HashMap<>();

    public EMCustomMessageBody(String event) {
        this.event = event;
    }

    public String event() {
        return event;
    }

    public void setParams(Map<String, String> params) {
        this.params = params == null ? new HashMap<>() : new HashMap<>(params);
    }

    public Map<String, String> getParams() {
        return params;
    }

    @Override
    EMMessageBody copy() {
        EMCustomMessageBody copy = new EMCustomMessageBody(event);
        copy.setParams(params);
        return copy;
    }

    @Override
    public String toString() {
        return "custom:" + event + params;
    }
}
