/*
 * Protobuf nano message pairing a uint64 uin (field 1) with a uint32 videoChanel (field 2).
 * Callers fill or parse it, the MessageNano base sizes and writes it through computeSerializedSize
 * and writeTo, and mergeFrom restores both fields from the wire.
 */
package com.tencent.ilivesdk.avmediaservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class VideoBufingInfo extends MessageNano {
    public static volatile VideoBufingInfo[] _emptyArray;
    public long uin;
    public int videoChanel;

    public VideoBufingInfo() {
        clear();
    }

    public static VideoBufingInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new VideoBufingInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public static VideoBufingInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return ((VideoBufingInfo) MessageNano.mergeFrom(new VideoBufingInfo(), data));
    }

    public VideoBufingInfo clear() {
        this.uin = 0;
        this.videoChanel = 0;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        // Both fields are counted even when zero, so a cleared message costs 4 bytes: two tag
        // bytes and two one-byte varints.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt64Size(1, this.uin) + CodedOutputByteBufferNano.computeUInt32Size(2, this.videoChanel);
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Every write here has a matching term in computeSerializedSize; the base class sizes its
        // output buffer from that sum, so the two must change together.
        output.writeUInt64(1, this.uin);
        output.writeUInt32(2, this.videoChanel);
        super.writeTo(output);
    }

    public static VideoBufingInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new VideoBufingInfo().mergeFrom(input);
    }

    public VideoBufingInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 and tag 16 is field 2, both varints; anything else is skipped by
            // parseUnknownField, and a false return from it stops the loop.
            if (tag != 8) {
                if (tag != 16) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.videoChanel = input.readUInt32();
                }
            } else {
                this.uin = input.readUInt64();
            }
        }
    }
}
