/*
 * Two constants, LONG and DOUBLE, naming a numeric value type.
 */
package com.tencent.opentelemetry.sdk.metrics.common;

public enum InstrumentValueType {
    LONG,
    DOUBLE;

    InstrumentValueType() {
    }
}
