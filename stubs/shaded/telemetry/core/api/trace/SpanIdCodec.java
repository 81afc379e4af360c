// Stand-in for the shaded OpenTelemetry core that the tree's com.tencent.opentelemetry SDK builds on
// (shaded.telemetry.core), written from its callers in com/tencent/opentelemetry/sdk/trace.
package shaded.telemetry.core.api.trace;

/** Span ids as text: 16 lowercase hex digits of a long. */
public final class SpanIdCodec {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private SpanIdCodec() {
    }

    public static String fromLong(long id) {
        char[] out = new char[16];
        write(id, out, 0);
        return new String(out);
    }

    static void write(long value, char[] out, int offset) {
        for (int i = 15; i >= 0; i--) {
            out[offset + i] = HEX[(int) (value & 0xF)];
            value >>>= 4;
        }
    }
}
