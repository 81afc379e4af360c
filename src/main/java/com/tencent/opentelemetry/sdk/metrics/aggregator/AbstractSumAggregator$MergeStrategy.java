/*
 * Two bare constants, SUM and DIFF, with no fields or logic.
 */
package com.tencent.opentelemetry.sdk.metrics.aggregator;

public enum AbstractSumAggregator$MergeStrategy {
    SUM,
    DIFF;

    AbstractSumAggregator$MergeStrategy() {
    }
}
