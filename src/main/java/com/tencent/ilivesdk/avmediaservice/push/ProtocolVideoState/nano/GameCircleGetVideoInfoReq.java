/*
 * Holds a request with two raw byte fields and an unsigned 64-bit id, and serializes, sizes and
 * parses it in the protobuf nano wire format. clear(), run by the constructor, sets the byte
 * fields to the shared empty array and the id to 0. writeTo() and computeSerializedSize() must
 * agree byte for byte, and mergeFrom() overwrites each field with the last value read.
 */
package com.tencent.ilivesdk.avmediaservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GameCircleGetVideoInfoReq extends MessageNano {
    /**
     * Lazily created shared zero-length array, published through volatile under InternalNano's
     * lazy-init lock.
     */
    public static volatile GameCircleGetVideoInfoReq[] _emptyArray;
    public byte[] uuid;
    public byte[] sessionid;
    public long openAppid;

    public static GameCircleGetVideoInfoReq[] emptyArray() {
        if (GameCircleGetVideoInfoReq._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (GameCircleGetVideoInfoReq._emptyArray == null) {
                    GameCircleGetVideoInfoReq._emptyArray = new GameCircleGetVideoInfoReq[0];
                }
            }
        }
        return GameCircleGetVideoInfoReq._emptyArray;
    }

    public GameCircleGetVideoInfoReq() {
        this.clear();
    }

    public GameCircleGetVideoInfoReq clear() {
        this.uuid = WireFormatNano.EMPTY_BYTES;
        this.sessionid = WireFormatNano.EMPTY_BYTES;
        this.openAppid = 0L;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        // Both byte fields are written even when empty, each costing a tag byte plus a zero length
        // byte, so a cleared request encodes to 4 bytes.
        output.writeBytes(1, this.uuid);
        output.writeBytes(2, this.sessionid);
        // Only openAppid is omitted at its default of 0.
        if (this.openAppid != 0L) {
            output.writeUInt64(3, this.openAppid);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Mirrors writeTo(): the byte fields are counted unconditionally, matching their
        // unconditional write.
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.uuid);
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.sessionid);
        if (this.openAppid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, this.openAppid);
        }
        return size;
    }

    @Override
    public GameCircleGetVideoInfoReq mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            // 10 and 18 are fields 1 and 2 as length-delimited bytes, 24 is field 3 as a varint,
            // and tag 0 ends input.
            switch (tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    this.uuid = input.readBytes();
                    continue;
                }
                case 18: {
                    this.sessionid = input.readBytes();
                    continue;
                }
                case 24: {
                    this.openAppid = input.readUInt64();
                    continue;
                }
                default: {
                    // Skips unrecognised fields and stops at an end-group tag.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    /**
     * Builds a new request from a whole byte array; bad data throws
     * InvalidProtocolBufferNanoException.
     */
    public static GameCircleGetVideoInfoReq parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
        return (GameCircleGetVideoInfoReq) MessageNano.mergeFrom(new GameCircleGetVideoInfoReq(), data);
    }

    public static GameCircleGetVideoInfoReq parseFrom(final CodedInputByteBufferNano input) throws IOException {
        return new GameCircleGetVideoInfoReq().mergeFrom(input);
    }
}
