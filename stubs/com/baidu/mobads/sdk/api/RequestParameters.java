// Stand-in for Baidu's request parameters: it keeps the extras, whose "ecpm" and "action_type" the stand-in ads answer.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class RequestParameters {
    private final Map<String, String> extras;

    RequestParameters(Map<String, String> extras) {
        this.extras = extras;
    }

    /** The extra "ecpm", else "0". */
    static String ecpmLevel(RequestParameters parameters) {
        String ecpm = parameters == null ? null : parameters.extras.get("ecpm");
        return ecpm == null ? "0" : ecpm;
    }

    /** 2 (download) when the extra "action_type" is "2", else 1 (landing page). */
    static int actionType(RequestParameters parameters) {
        return parameters != null && "2".equals(parameters.extras.get("action_type")) ? 2 : 1;
    }

    public static class Builder {
        private final Map<String, String> extras = new HashMap<>();

        public Builder setWidth(int width) {
            return this;
        }

        public Builder setHeight(int height) {
            return this;
        }

        public Builder addExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(new HashMap<>(extras));
        }
    }
}
