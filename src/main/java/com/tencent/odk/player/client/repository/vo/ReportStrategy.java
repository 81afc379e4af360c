package com.tencent.odk.player.client.repository.vo;

/**
 * When stored events are sent, as the server config's "t" value: at once (1), in batches (2), at
 * launch (3) or only on Wi-Fi (4). Unknown values mean at once.
 */
public enum ReportStrategy {
    INSTANT(1),
    BATCH(2),
    APP_LAUNCH(3),
    ONLY_WIFI(4);

    public final int value;

    ReportStrategy(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ReportStrategy fromValue(int value) {
        for (ReportStrategy strategy : values()) {
            if (strategy.value == value) {
                return strategy;
            }
        }
        return INSTANT;
    }
}
