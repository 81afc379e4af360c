/*
 * Two constants, DELTA and CUMULATIVE, with no data or logic attached.
 */
package com.tencent.opentelemetry.sdk.metrics.data;

public enum AggregationTemporality {
    DELTA,
    CUMULATIVE;

    AggregationTemporality() {
    }
}
