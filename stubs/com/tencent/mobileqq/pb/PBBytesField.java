// Stand-in for the outside QQ protobuf-micro runtime (com.tencent.mobileqq.pb), written from its callers:
// messages encode and decode in the protobuf wire format, driven by each message's __fieldMap__.
package com.tencent.mobileqq.pb;

/** A bytes field. */
public final class PBBytesField extends PBField<ByteStringMicro> {
    private final ByteStringMicro defaultValue;
    private ByteStringMicro value;

    public PBBytesField(ByteStringMicro value, boolean has) {
        this.defaultValue = value == null ? ByteStringMicro.EMPTY : value;
        this.value = this.defaultValue;
        this.hasFlag = has;
    }

    public ByteStringMicro get() {
        return value;
    }

    public void set(ByteStringMicro v) {
        value = v == null ? ByteStringMicro.EMPTY : v;
        hasFlag = true;
    }

    @Override
    public void clear(Object dflt) {
        value = dflt instanceof ByteStringMicro ? (ByteStringMicro) dflt : defaultValue;
        hasFlag = false;
    }

    @Override
    void writeTo(Wire.Out out, int fieldNumber) {
        out.tag(fieldNumber, Wire.LENGTH_DELIMITED);
        out.lengthDelimited(value.raw());
    }

    @Override
    void readFrom(Wire.In in, int wireType) throws InvalidProtocolBufferMicroException {
        if (wireType != Wire.LENGTH_DELIMITED) {
            throw new InvalidProtocolBufferMicroException("wire type " + wireType + " for a bytes field");
        }
        value = ByteStringMicro.copyFrom(in.lengthDelimited());
        hasFlag = true;
    }
}
