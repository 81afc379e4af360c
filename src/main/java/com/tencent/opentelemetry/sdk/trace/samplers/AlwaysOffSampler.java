/*
 * Stateless singleton sampling policy that turns every span away. shouldSample reads none of its
 * inputs and hands back one shared outcome object. toString and getDescription both report the
 * same fixed name.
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
 * No-Sample implementation of the {@link SamplingPolicy}. {@code shouldSample} always returns the
 * drop result.
 */
public enum AlwaysOffSampler implements SamplingPolicy {
    INSTANCE;

    AlwaysOffSampler() {
    }

    @Override
    public SamplingOutcome shouldSample(
            TelemetryContext parentContext,
            String traceId,
            String name,
            SpanKind spanKind,
            AttributeSet attributes,
            List<Object> parentLinks) {
        // No argument is read, so null parents, attributes or links make no difference and each
        // call returns the same shared object, with no work done per span.
        return SamplingOutcomes.drop;
    }

    @Override
    public String toString() {
        // Delegating keeps the logged name and the reported description identical.
        return getDescription();
    }

    @Override
    public String getDescription() {
        return "AlwaysOffSampler";
    }
}
