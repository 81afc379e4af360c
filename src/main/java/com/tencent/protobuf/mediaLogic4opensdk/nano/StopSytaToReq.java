/*
 * Protobuf nano message carrying two uint64 values, anchorUin as field 1 and anchorUin2 as field
 * 2, each omitted from the output when zero. Parsing assigns by tag, so missing fields keep the
 * zero set by clear().
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class StopSytaToReq extends MessageNano {
    public static volatile StopSytaToReq[] _emptyArray;
    public long anchorUin;
    public long anchorUin2;

    /**
     * Double-checked lazy creation of one shared zero-length array under the library-wide lock.
     */
    public static StopSytaToReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new StopSytaToReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public StopSytaToReq() {
        clear();
    }

    public StopSytaToReq clear() {
        this.anchorUin = 0;
        this.anchorUin2 = 0;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Each nonzero value costs one tag byte plus its varint length; e.g. anchorUin=300 adds 1 + 2
     * = 3 bytes. With both fields zero, nothing is added beyond what the base class contributes.
     */
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.anchorUin != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.anchorUin);
        }
        if (this.anchorUin2 != 0) {
            return size + CodedOutputByteBufferNano.computeUInt64Size(2, this.anchorUin2);
        }
        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.anchorUin != 0) {
            output.writeUInt64(1, this.anchorUin);
        }
        if (this.anchorUin2 != 0) {
            output.writeUInt64(2, this.anchorUin2);
        }
        super.writeTo(output);
    }

    public static StopSytaToReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new StopSytaToReq().mergeFrom(input);
    }

    /**
     * Goes through MessageNano.mergeFrom, which reports malformed bytes as
     * InvalidProtocolBufferNanoException.
     */
    public static StopSytaToReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (StopSytaToReq) MessageNano.mergeFrom(new StopSytaToReq(), data);
    }

    public StopSytaToReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 and tag 16 is field 2, both with varint wire type (the field number
            // shifted left three bits).
            if (tag == 8) {
                this.anchorUin = input.readUInt64();
            } else if (tag == 16) {
                this.anchorUin2 = input.readUInt64();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
