/*
 * Names six value kinds: string, boolean, 64-bit integer, double, array and key-value list.
 */
package com.tencent.opentelemetry.sdk.logging.data;

public enum AnyValue$Type {
    STRING,
    BOOL,
    INT64,
    DOUBLE,
    ARRAY,
    KVLIST;

    AnyValue$Type() {
    }
}
