/*
 * Six metric data shapes: long and double gauges and sums, summary and histogram.
 */
package com.tencent.opentelemetry.sdk.metrics.data;

public enum MetricDataType {
    LONG_GAUGE,
    DOUBLE_GAUGE,
    LONG_SUM,
    DOUBLE_SUM,
    SUMMARY,
    HISTOGRAM;

    MetricDataType() {
    }
}
