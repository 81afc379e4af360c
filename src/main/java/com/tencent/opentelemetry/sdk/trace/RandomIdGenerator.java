package com.tencent.opentelemetry.sdk.trace;

import shaded.telemetry.core.api.trace.SpanIdCodec;
import shaded.telemetry.core.api.trace.TraceIdCodec;
import shaded.telemetry.core.sdk.trace.IdProvider;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Implementation for the TraceId and SpanId generator that creates IDs based on random long
 * choices from a {@link ThreadLocalRandom}.
 */
public enum RandomIdGenerator implements IdProvider {
    INSTANCE;
    public static final long INVALID_ID = 0;

    private RandomIdGenerator() {
    }

    /**
     * A value mixed from both wall-clock and monotonic time. Generated IDs are drawn from the
     * whole long range and do not depend on it.
     */
    public static long getSpeed() {
        return Math.abs(mix64(System.currentTimeMillis()) ^ mix64(System.nanoTime()));
    }

    /**
     * Returns a random {@code String} to be used for a spanId.
     *
     * @return a random {@code String} to be used for a spanId.
     */
    @Override
    public String generateSpanId() {
        long id;
        final ThreadLocalRandom random = ThreadLocalRandom.current();
        do {
            // Zero is INVALID_ID, so draw again until the result is nonzero.
            id = random.nextLong();
        } while (id == INVALID_ID);
        return SpanIdCodec.fromLong(id);
    }

    /**
     * Returns a random {@code String} to be used for a traceId.
     *
     * @return a random {@code String} to be used for a traceId.
     */
    @Override
    public String generateTraceId() {
        long idHi;
        long idLo;
        final ThreadLocalRandom random = ThreadLocalRandom.current();
        // The high half is not checked and may be zero; only the low half is redrawn.
        idHi = random.nextLong();
        do {
            idLo = random.nextLong();
        } while (idLo == INVALID_ID);
        return TraceIdCodec.fromLongs(idHi, idLo);
    }

    /**
     * An implementation of the Murmur3 Hash Finalizer.
     */
    public static long mix64(long z) {
        z = (z ^ (z >>> 33)) * 0xff51afd7ed558ccdL;
        z = (z ^ (z >>> 33)) * 0xc4ceb9fe1a85ec53L;
        return z ^ (z >>> 33);
    }
}
