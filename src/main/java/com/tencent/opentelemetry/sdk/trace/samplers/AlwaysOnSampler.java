/*
 * Stateless singleton sampling policy that keeps every span. shouldSample reads none of its inputs
 * and returns one shared outcome object. toString and getDescription both report the same fixed
 * name.
 */
package com.tencent.opentelemetry.sdk.trace.samplers;

import com.tencent.opentelemetry.api.trace.SpanKind;

import shaded.telemetry.core.api.common.AttributeSet;
import shaded.telemetry.core.context.TelemetryContext;
import shaded.telemetry.core.sdk.trace.samplers.SamplingOutcome;
import shaded.telemetry.core.sdk.trace.samplers.SamplingOutcomes;
import shaded.telemetry.core.sdk.trace.samplers.SamplingPolicy;

import java.util.List;

/**
 * Always-On implementation of the {@link SamplingPolicy}. {@code shouldSample} always returns the
 * record-and-sample result.
 */
public enum AlwaysOnSampler implements SamplingPolicy {
    INSTANCE;

    AlwaysOnSampler() {
    }

    @Override
    public SamplingOutcome shouldSample(
            TelemetryContext parentContext,
            String traceId,
            String name,
            SpanKind spanKind,
            AttributeSet attributes,
            List<Object> parentLinks) {
        // No argument is read, so null parents, attributes or links do not change the result, and
        // every call returns the same shared object.
        return SamplingOutcomes.recordAndSample;
    }

    @Override
    public String toString() {
        // Delegating keeps the logged name and the reported description identical.
        return getDescription();
    }

    @Override
    public String getDescription() {
        return "AlwaysOnSampler";
    }
}
