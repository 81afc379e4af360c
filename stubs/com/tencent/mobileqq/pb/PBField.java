// Stand-in for the outside QQ protobuf-micro runtime (com.tencent.mobileqq.pb), written from its callers:
// messages encode and decode in the protobuf wire format, driven by each message's __fieldMap__.
package com.tencent.mobileqq.pb;

/** A field of a message; it knows whether it was set and how to put its value on the wire. */
public abstract class PBField<T> {
    protected boolean hasFlag;

    public static PBUInt32Field initUInt32(int value) {
        return new PBUInt32Field(value, false);
    }

    public static PBUInt64Field initUInt64(long value) {
        return new PBUInt64Field(value, false);
    }

    public static PBInt32Field initInt32(int value) {
        return new PBInt32Field(value, false);
    }

    public static PBBoolField initBool(boolean value) {
        return new PBBoolField(value, false);
    }

    public static PBStringField initString(String value) {
        return new PBStringField(value, false);
    }

    public static PBBytesField initBytes(ByteStringMicro value) {
        return new PBBytesField(value, false);
    }

    public boolean has() {
        return hasFlag;
    }

    public void setHasFlag(boolean has) {
        hasFlag = has;
    }

    public abstract void clear(Object defaultValue);

    abstract void writeTo(Wire.Out out, int fieldNumber);

    abstract void readFrom(Wire.In in, int wireType) throws InvalidProtocolBufferMicroException;
}
