// Stand-in for the shaded OpenTelemetry core that the tree's com.tencent.opentelemetry SDK builds on
// (shaded.telemetry.core), written from its callers in com/tencent/opentelemetry/sdk/trace.
package shaded.telemetry.core.sdk.trace;

/** Makes the ids of new spans and traces. */
public interface IdProvider {
    String generateSpanId();

    String generateTraceId();
}
