// Stand-in for the outside QQ protobuf-micro runtime (com.tencent.mobileqq.pb), written from its callers:
// messages encode and decode in the protobuf wire format, driven by each message's __fieldMap__.
package com.tencent.mobileqq.pb;

import java.nio.charset.StandardCharsets;

/** A text field (UTF-8 on the wire). */
public final class PBStringField extends PBField<String> {
    private final String defaultValue;
    private String value;

    public PBStringField(String value, boolean has) {
        this.defaultValue = value == null ? "" : value;
        this.value = this.defaultValue;
        this.hasFlag = has;
    }

    public String get() {
        return value;
    }

    public void set(String v) {
        value = v == null ? "" : v;
        hasFlag = true;
    }

    @Override
    public void clear(Object dflt) {
        value = dflt instanceof String ? (String) dflt : defaultValue;
        hasFlag = false;
    }

    @Override
    void writeTo(Wire.Out out, int fieldNumber) {
        out.tag(fieldNumber, Wire.LENGTH_DELIMITED);
        out.lengthDelimited(value.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    void readFrom(Wire.In in, int wireType) throws InvalidProtocolBufferMicroException {
        if (wireType != Wire.LENGTH_DELIMITED) {
            throw new InvalidProtocolBufferMicroException("wire type " + wireType + " for a string field");
        }
        value = new String(in.lengthDelimited(), StandardCharsets.UTF_8);
        hasFlag = true;
    }
}
