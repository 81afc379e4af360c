/*
 * Holds the reply to a video push request: a result code, operType, the source and destination
 * uins and an optional videoChanel, encoded and decoded in the protobuf nano wire format. Fields 1
 * to 4 are always written, and videoChanel is written only when non-zero. The same rule is applied
 * in computeSerializedSize and writeTo. mergeFrom assigns fields by tag and skips unknown ones.
 */
package com.tencent.ilivesdk.avmediaservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class PushOnVideoRes extends MessageNano {
    /**
     * Shared zero-length array, created once on first request under the library lock.
     */
    public static volatile PushOnVideoRes[] _emptyArray;

    public long dstUin;
    public int operType;
    public int result;
    public long srcUin;
    public int videoChanel;

    public PushOnVideoRes() {
        clear();
    }

    public static PushOnVideoRes[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PushOnVideoRes[0];
                }
            }
        }
        return _emptyArray;
    }

    public static PushOnVideoRes parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        PushOnVideoRes pushOnVideoRes = new PushOnVideoRes();
        MessageNano.mergeFrom(pushOnVideoRes, data);
        return pushOnVideoRes;
    }

    /**
     * Resets all five fields to zero and cachedSize to -1, so a reused instance does not report
     * the previous message's byte size.
     */
    public PushOnVideoRes clear() {
        this.result = 0;
        this.operType = 0;
        this.srcUin = 0;
        this.dstUin = 0;
        this.videoChanel = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // Fields 1 to 4 always count; for a cleared reply that is 8 bytes, two per field.
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt32Size(1, this.result) + CodedOutputByteBufferNano.computeUInt32Size(2, this.operType) + CodedOutputByteBufferNano.computeUInt64Size(3, this.srcUin) + CodedOutputByteBufferNano.computeUInt64Size(4, this.dstUin);
        int videoChanel = this.videoChanel;
        // videoChanel is counted only when non-zero, so a value of 3 adds two bytes (tag 40 and
        // varint 3) and 0 adds nothing.
        return videoChanel != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(5, videoChanel) : computeSerializedSize;
    }

    /**
     * The order and conditions here mirror computeSerializedSize; result and operType are written
     * as unsigned 32-bit varints.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeUInt32(1, this.result);
        codedOutputByteBufferNano.writeUInt32(2, this.operType);
        codedOutputByteBufferNano.writeUInt64(3, this.srcUin);
        codedOutputByteBufferNano.writeUInt64(4, this.dstUin);
        int videoChanel = this.videoChanel;
        if (videoChanel != 0) {
            codedOutputByteBufferNano.writeUInt32(5, videoChanel);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public static PushOnVideoRes parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new PushOnVideoRes().mergeFrom(codedInputByteBufferNano);
    }

    /**
     * Reads until readTag returns 0 at end of input; because nothing is cleared here, merging into
     * a used instance keeps fields the input does not mention.
     */
    @Override
    public PushOnVideoRes mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 8) {
                this.result = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 16) {
                this.operType = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 24) {
                this.srcUin = codedInputByteBufferNano.readUInt64();
            } else if (readTag == 32) {
                this.dstUin = codedInputByteBufferNano.readUInt64();
            } else if (readTag == 40) {
                // Tag 40 is field 5, the only optional field; when it is absent, videoChanel stays
                // at its prior value, which is zero after parseFrom.
                this.videoChanel = codedInputByteBufferNano.readUInt32();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }
}
