// Stand-in for the shaded OpenTelemetry core that the tree's com.tencent.opentelemetry SDK builds on
// (shaded.telemetry.core), written from its callers in com/tencent/opentelemetry/sdk/trace.
package shaded.telemetry.core.api.common;

/** The attributes of a span, handed to a sampler (the tree's samplers do not read them). */
public interface AttributeSet {
}
