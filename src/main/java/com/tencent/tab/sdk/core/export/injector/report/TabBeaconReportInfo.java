/*
 * Event holder filled through its Builder and read by the host report channel; build takes the
 * builder's current values into final fields.
 */
package com.tencent.tab.sdk.core.export.injector.report;

import java.util.HashMap;
import java.util.Map;

/**
 * One event for the beacon report channel: the app key it goes under, its name and parameters,
 * whether it is sent at once (real time) and whether it records a success.
 */
public final class TabBeaconReportInfo {
    private final String appKey;
    private final String eventName;
    private final Map<String, String> eventParams;
    private final boolean realTime;
    private final boolean success;

    private TabBeaconReportInfo(Builder builder) {
        this.appKey = builder.appKey;
        this.eventName = builder.eventName;
        this.eventParams = builder.eventParams;
        this.realTime = builder.realTime;
        this.success = builder.success;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getEventName() {
        return eventName;
    }

    public Map<String, String> getEventParams() {
        return eventParams;
    }

    public boolean isRealTime() {
        return realTime;
    }

    public boolean isSuccess() {
        return success;
    }

    public static final class Builder {
        /**
         * Name and key default to empty strings. Build does no checks, so setting null stores
         * null.
         */
        private String appKey = "";
        private String eventName = "";
        /**
         * Each Builder starts with its own empty HashMap, but the map is stored by reference. Two
         * builds from one builder share it, and getEventParams returns that same map.
         */
        private Map<String, String> eventParams = new HashMap<>();
        private boolean realTime;
        /**
         * Events count as successes unless success(false) is called; realTime stays false unless
         * set.
         */
        private boolean success = true;

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder eventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public Builder eventParams(Map<String, String> eventParams) {
            this.eventParams = eventParams;
            return this;
        }

        public Builder realTime(boolean realTime) {
            this.realTime = realTime;
            return this;
        }

        public Builder success(boolean success) {
            this.success = success;
            return this;
        }

        public TabBeaconReportInfo build() {
            return new TabBeaconReportInfo(this);
        }
    }
}
