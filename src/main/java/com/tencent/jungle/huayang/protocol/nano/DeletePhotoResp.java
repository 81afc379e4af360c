/*
 * Encodes and decodes a protobuf nano message with a single unsigned 32-bit code in field 1; zero
 * is the default, so a zero code writes no bytes and an empty input parses to zero.
 */
package com.tencent.jungle.huayang.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeletePhotoResp extends MessageNano {
    public static volatile DeletePhotoResp[] _emptyArray;
    public int retCode;

    public static DeletePhotoResp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeletePhotoResp[0];
                }
            }
        }
        return _emptyArray;
    }

    public DeletePhotoResp() {
        clear();
    }

    public DeletePhotoResp clear() {
        this.retCode = 0;
        // Resetting cachedSize to -1 marks the cached serialized size as stale so it is recomputed
        // after edits.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.retCode != 0) {
            output.writeUInt32(1, this.retCode);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.retCode != 0) {
            // A nonzero code adds one tag byte plus its varint length; for example 300 takes two
            // varint bytes, giving 3.
            return size + CodedOutputByteBufferNano.computeUInt32Size(1, this.retCode);
        }
        return size;
    }

    public DeletePhotoResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint; if the field repeats, the last value read wins.
            if (tag == 8) {
                this.retCode = input.readUInt32();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static DeletePhotoResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (DeletePhotoResp) MessageNano.mergeFrom(new DeletePhotoResp(), data);
    }

    public static DeletePhotoResp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DeletePhotoResp().mergeFrom(input);
    }
}
