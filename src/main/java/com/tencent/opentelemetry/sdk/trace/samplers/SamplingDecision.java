/*
 * Three constants, DROP, RECORD_ONLY and RECORD_AND_SAMPLE, with no attached data.
 */
package com.tencent.opentelemetry.sdk.trace.samplers;

public enum SamplingDecision {
    DROP,
    RECORD_ONLY,
    RECORD_AND_SAMPLE;

    SamplingDecision() {
    }
}
