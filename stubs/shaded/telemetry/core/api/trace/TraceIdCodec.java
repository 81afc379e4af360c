// Stand-in for the shaded OpenTelemetry core that the tree's com.tencent.opentelemetry SDK builds on
// (shaded.telemetry.core), written from its callers in com/tencent/opentelemetry/sdk/trace.
package shaded.telemetry.core.api.trace;

/** Trace ids as text: 32 lowercase hex digits, the high long first. */
public final class TraceIdCodec {
    private TraceIdCodec() {
    }

    public static String fromLongs(long idHi, long idLo) {
        char[] out = new char[32];
        SpanIdCodec.write(idHi, out, 0);
        SpanIdCodec.write(idLo, out, 16);
        return new String(out);
    }
}
