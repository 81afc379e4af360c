/*
 * Protobuf-nano message carrying a single uint32, lastSendMsgTime, as field 1. Its default of zero
 * is never written, so a cleared message serializes to zero bytes; parseFrom builds a fresh
 * instance and fills it through mergeFrom, which stops at end of input.
 */
package com.tencent.ilivesdk.avmediaservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class C2cMsgInfo extends MessageNano {
    public static volatile C2cMsgInfo[] _emptyArray;
    /**
     * Held in a Java int: a uint32 above 2^31-1 shows up negative here but encodes back to the
     * same varint.
     */
    public int lastSendMsgTime;

    public static C2cMsgInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new C2cMsgInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public C2cMsgInfo() {
        this.clear();
    }

    public C2cMsgInfo clear() {
        this.lastSendMsgTime = 0;
        // -1 marks the cached size as stale so it is recomputed on the next request.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // This condition must match the one in writeTo, or the reported length would disagree with
        // the bytes actually written.
        if (this.lastSendMsgTime != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, this.lastSendMsgTime);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.lastSendMsgTime != 0) {
            output.writeUInt32(1, this.lastSendMsgTime);
        }

        super.writeTo(output);
    }

    public static C2cMsgInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new C2cMsgInfo()).mergeFrom(input);
    }

    public static C2cMsgInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (C2cMsgInfo)MessageNano.mergeFrom(new C2cMsgInfo(), data);
    }

    @Override
    public C2cMsgInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0); a repeated occurrence
                // overwrites the earlier value.
                case 8:
                    this.lastSendMsgTime = input.readUInt32();
                    break;
                default:
                    // Unrecognized fields are skipped, not kept, so they are lost when the message
                    // is written again.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
