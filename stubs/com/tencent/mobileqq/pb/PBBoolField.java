// Stand-in for the outside QQ protobuf-micro runtime (com.tencent.mobileqq.pb), written from its callers:
// messages encode and decode in the protobuf wire format, driven by each message's __fieldMap__.
package com.tencent.mobileqq.pb;

/** A boolean field. */
public final class PBBoolField extends PBField<Boolean> {
    private final boolean defaultValue;
    private boolean value;

    public PBBoolField(boolean value, boolean has) {
        this.defaultValue = value;
        this.value = value;
        this.hasFlag = has;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean v) {
        value = v;
        hasFlag = true;
    }

    @Override
    public void clear(Object dflt) {
        value = dflt instanceof Boolean ? (Boolean) dflt : defaultValue;
        hasFlag = false;
    }

    @Override
    void writeTo(Wire.Out out, int fieldNumber) {
        out.tag(fieldNumber, Wire.VARINT);
        out.varint(value ? 1 : 0);
    }

    @Override
    void readFrom(Wire.In in, int wireType) throws InvalidProtocolBufferMicroException {
        if (wireType != Wire.VARINT) {
            throw new InvalidProtocolBufferMicroException("wire type " + wireType + " for a boolean field");
        }
        value = in.varint() != 0;
        hasFlag = true;
    }
}
