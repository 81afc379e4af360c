/*
 * Encodes an unsigned 64-bit value as field 1 and an unsigned 32-bit value as field 2 in protobuf
 * nano format. Both are always written, even at zero. computeSerializedSize must count the same
 * fields in the same form that writeTo emits, because serialization sizes its output buffer from
 * that count. mergeFrom reads until the input ends and keeps the last value for each tag.
 */
package com.tencent.ilivesdk.avplayerservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class VideoBufingInfo extends MessageNano {
    public static volatile VideoBufingInfo[] _emptyArray;
    /**
     * A uint64 kept in a signed long; values at or above 2^63 read back negative.
     */
    public long uin;
    /**
     * A uint32 kept in an int; values above 2147483647 read back negative.
     */
    public int videoChanel;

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

    public VideoBufingInfo() {
        clear();
    }

    public VideoBufingInfo clear() {
        this.uin = 0;
        this.videoChanel = 0;
        // -1 tells the base class the cached size is stale.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long uin = this.uin;
        size += CodedOutputByteBufferNano.computeUInt64Size(1, uin);
        int videoChanel = this.videoChanel;
        // For example, videoChanel 1 adds 1 tag byte plus 1 value byte, and 0 still costs those 2
        // bytes because nothing is skipped.
        return size + CodedOutputByteBufferNano.computeUInt32Size(2, videoChanel);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long uin = this.uin;
        output.writeUInt64(1, uin);
        int videoChanel = this.videoChanel;
        output.writeUInt32(2, videoChanel);
        super.writeTo(output);
    }

    @Override
    public VideoBufingInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 and tag 16 is field 2, both with wire type 0 (varint).
            if (tag == 8) {
                this.uin = input.readUInt64();
            } else if (tag == 16) {
                this.videoChanel = input.readUInt32();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                // An end-group tag ends the merge; any other unknown tag is skipped and parsing
                // continues.
                return this;
            }
        }
    }

    public static VideoBufingInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (VideoBufingInfo) MessageNano.mergeFrom(new VideoBufingInfo(), data);
    }

    public static VideoBufingInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        // The stream form merges into a fresh instance until readTag returns 0 or an end-group tag
        // is met, so it consumes the rest of that stream or group.
        return new VideoBufingInfo().mergeFrom(input);
    }
}
