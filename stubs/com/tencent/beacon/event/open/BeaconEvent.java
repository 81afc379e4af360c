// Stand-in for the outside beacon/qimei reporting SDK (com.tencent.beacon), written from its callers:
// events are accepted and dropped (logged at debug level when logging is on).
package com.tencent.beacon.event.open;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** One event to report, built with builder(). */
public final class BeaconEvent {
    private final String appKey;
    private final String code;
    private final Map<String, String> params;
    private final EventType type;
    private final boolean succeed;

    private BeaconEvent(Builder b) {
        appKey = b.appKey;
        code = b.code;
        params = Collections.unmodifiableMap(new HashMap<>(b.params));
        type = b.type;
        succeed = b.succeed;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getAppKey() {
        return appKey;
    }

    public String getCode() {
        return code;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public EventType getType() {
        return type;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public static final class Builder {
        private String appKey;
        private String code;
        private final Map<String, String> params = new HashMap<>();
        private EventType type = EventType.NORMAL;
        private boolean succeed = true;

        public Builder withAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder withCode(String code) {
            this.code = code;
            return this;
        }

        public Builder withParams(Map<String, String> params) {
            if (params != null) {
                this.params.putAll(params);
            }
            return this;
        }

        public Builder withType(EventType type) {
            this.type = type == null ? EventType.NORMAL : type;
            return this;
        }

        public Builder withIsSucceed(boolean succeed) {
            this.succeed = succeed;
            return this;
        }

        public BeaconEvent build() {
            return new BeaconEvent(this);
        }
    }
}
