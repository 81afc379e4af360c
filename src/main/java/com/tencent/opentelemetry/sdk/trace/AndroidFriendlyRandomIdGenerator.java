/*
 * Singleton IdProvider that draws span and trace IDs from ThreadLocalRandom and encodes the longs
 * with SpanIdCodec and TraceIdCodec. Each calling thread uses its own generator, so no state is
 * shared and no locking is needed. Zero is reserved as the invalid ID and is redrawn when it comes
 * up.
 */
package com.tencent.opentelemetry.sdk.trace;

import shaded.telemetry.core.api.trace.SpanIdCodec;
import shaded.telemetry.core.api.trace.TraceIdCodec;
import shaded.telemetry.core.sdk.trace.IdProvider;

import java.util.concurrent.ThreadLocalRandom;

public enum AndroidFriendlyRandomIdGenerator implements IdProvider {
    INSTANCE;

    public static final long INVALID_ID = 0;

    AndroidFriendlyRandomIdGenerator() {
    }

    /**
     * Same value as RandomIdGenerator.getSpeed. Generated IDs are drawn from the whole long range
     * and do not depend on it.
     */
    public static long getSpeed() {
        return Math.abs(mix64(System.currentTimeMillis()) ^ mix64(System.nanoTime()));
    }

    @Override
    public String generateSpanId() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        long s = current.nextLong();
        // Redraw on zero so a span ID never encodes the invalid value; each draw has about a 1 in
        // 2^64 chance of needing another.
        while (s == INVALID_ID) {
            s = current.nextLong();
        }
        return SpanIdCodec.fromLong(s);
    }

    @Override
    public String generateTraceId() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        long idHi = current.nextLong();
        long idLo = current.nextLong();
        // Only the low half has to be nonzero; a zero high half is kept, since the pair as a whole
        // is then still nonzero.
        while (idLo == INVALID_ID) {
            idLo = current.nextLong();
        }
        return TraceIdCodec.fromLongs(idHi, idLo);
    }

    public static long mix64(long z) {
        z = (z ^ (z >>> 33)) * -49064778989728563L;
        z = (z ^ (z >>> 33)) * -4265267296055464877L;
        return z ^ (z >>> 33);
    }
}
