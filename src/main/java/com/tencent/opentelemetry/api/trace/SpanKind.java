package com.tencent.opentelemetry.api.trace;

/**
 * The role of a span in a trace: INTERNAL work inside the app, the SERVER or CLIENT side of a
 * remote call, or the PRODUCER or CONSUMER side of a message.
 */
public enum SpanKind {
    INTERNAL,
    SERVER,
    CLIENT,
    PRODUCER,
    CONSUMER
}
