/*
 * Six instrument kinds as bare constants, three of them marked OBSERVABLE, with no behavior.
 */
package com.tencent.opentelemetry.sdk.metrics.common;

public enum InstrumentType {
    COUNTER,
    UP_DOWN_COUNTER,
    HISTOGRAM,
    OBSERVABLE_SUM,
    OBSERVABLE_UP_DOWN_SUM,
    OBSERVABLE_GAUGE;

    InstrumentType() {
    }
}
