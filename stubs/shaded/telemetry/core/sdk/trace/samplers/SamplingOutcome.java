// Stand-in for the shaded OpenTelemetry core that the tree's com.tencent.opentelemetry SDK builds on
// (shaded.telemetry.core), written from its callers in com/tencent/opentelemetry/sdk/trace.
package shaded.telemetry.core.sdk.trace.samplers;

import com.tencent.opentelemetry.sdk.trace.samplers.SamplingDecision;

/** A sampler's answer. */
public interface SamplingOutcome {
    SamplingDecision getDecision();
}
