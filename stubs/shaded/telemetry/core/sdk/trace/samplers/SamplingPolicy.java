// Stand-in for the shaded OpenTelemetry core that the tree's com.tencent.opentelemetry SDK builds on
// (shaded.telemetry.core), written from its callers in com/tencent/opentelemetry/sdk/trace.
package shaded.telemetry.core.sdk.trace.samplers;

import com.tencent.opentelemetry.api.trace.SpanKind;

import shaded.telemetry.core.api.common.AttributeSet;
import shaded.telemetry.core.context.TelemetryContext;

import java.util.List;

/** Decides whether a new span is recorded and sampled. */
public interface SamplingPolicy {
    SamplingOutcome shouldSample(TelemetryContext parentContext, String traceId, String name, SpanKind spanKind,
            AttributeSet attributes, List<Object> parentLinks);

    String getDescription();
}
