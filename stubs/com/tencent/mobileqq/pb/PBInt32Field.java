// Stand-in for the outside QQ protobuf-micro runtime (com.tencent.mobileqq.pb), written from its callers:
// messages encode and decode in the protobuf wire format, driven by each message's __fieldMap__.
package com.tencent.mobileqq.pb;

/** A int field. */
public final class PBInt32Field extends PBField<Integer> {
    private final int defaultValue;
    private int value;

    public PBInt32Field(int value, boolean has) {
        this.defaultValue = value;
        this.value = value;
        this.hasFlag = has;
    }

    public int get() {
        return value;
    }

    public void set(int v) {
        value = v;
        hasFlag = true;
    }

    @Override
    public void clear(Object dflt) {
        value = dflt instanceof Integer ? (Integer) dflt : defaultValue;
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
            throw new InvalidProtocolBufferMicroException("wire type " + wireType + " for an int field");
        }
        value = (int) in.varint();
        hasFlag = true;
    }
}
