package com.tencent.odk;

/**
 * When stored events are sent: at once, in batches, at app launch, or only on Wi-Fi.
 */
public enum OdkStatReportStrategy {
    INSTANT,
    BATCH,
    APP_LAUNCH,
    ONLY_WIFI
}
