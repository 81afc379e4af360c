// Stand-in for the outside QQ protobuf-micro runtime (com.tencent.mobileqq.pb), written from its callers:
// messages encode and decode in the protobuf wire format, driven by each message's __fieldMap__.
package com.tencent.mobileqq.pb;

/** A long field. */
public final class PBUInt64Field extends PBField<Long> {
    private final long defaultValue;
    private long value;

    public PBUInt64Field(long value, boolean has) {
        this.defaultValue = value;
        this.value = value;
        this.hasFlag = has;
    }

    public long get() {
        return value;
    }

    public void set(long v) {
        value = v;
        hasFlag = true;
    }

    @Override
    public void clear(Object dflt) {
        value = dflt instanceof Long ? (Long) dflt : defaultValue;
        hasFlag = false;
    }

    @Override
    void writeTo(Wire.Out out, int fieldNumber) {
        out.tag(fieldNumber, Wire.VARINT);
        out.varint(value);
    }

    @Override
    void readFrom(Wire.In in, int wireType) throws InvalidProtocolBufferMicroException {
        if (wireType != Wire.VARINT) {
            throw new InvalidProtocolBufferMicroException("wire type " + wireType + " for a long field");
        }
        value = in.varint();
        hasFlag = true;
    }
}
