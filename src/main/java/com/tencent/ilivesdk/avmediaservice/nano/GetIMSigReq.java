/*
 * Protobuf-nano request message with four fields: uint64 uid (1), byte string st (2), uint32 refer
 * (3) and uint32 appid (4). clear sets each to zero or empty, and computeSerializedSize and
 * writeTo both skip default values in field-number order, so changes to one must be mirrored in
 * the other. mergeFrom dispatches on tags 8, 18, 24 and 32, each being the field number times
 * eight plus the wire type, and skips any other tag.
 */
package com.tencent.ilivesdk.avmediaservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class GetIMSigReq extends MessageNano {
    public static volatile GetIMSigReq[] _emptyArray;
    public int appid;
    public int refer;
    public byte[] st;
    /**
     * Java long: uint64 values above Long.MAX_VALUE appear negative but encode back to the same
     * varint.
     */
    public long uid;

    public static GetIMSigReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetIMSigReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public GetIMSigReq() {
        this.clear();
    }

    public GetIMSigReq clear() {
        this.uid = 0L;
        this.st = WireFormatNano.EMPTY_BYTES;
        this.refer = 0;
        this.appid = 0;
        // -1 forces the next size request to recompute instead of using a stale cached value.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // A zero uid is omitted, so a reader cannot tell it apart from an unset one.
        if (this.uid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uid);
        }

        // Compared by content, so any zero-length st is omitted.
        if (!Arrays.equals(this.st, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, this.st);
        }

        if (this.refer != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, this.refer);
        }

        if (this.appid != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(4, this.appid);
        }

        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.uid != 0L) {
            output.writeUInt64(1, this.uid);
        }

        if (!Arrays.equals(this.st, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, this.st);
        }

        if (this.refer != 0) {
            output.writeUInt32(3, this.refer);
        }

        if (this.appid != 0) {
            output.writeUInt32(4, this.appid);
        }

        super.writeTo(output);
    }

    public static GetIMSigReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new GetIMSigReq()).mergeFrom(input);
    }

    public static GetIMSigReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (GetIMSigReq)MessageNano.mergeFrom(new GetIMSigReq(), data);
    }

    @Override
    public GetIMSigReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                case 8:
                    // Tag 8 is field 1 as a varint; if it appears twice, the last value wins.
                    this.uid = input.readUInt64();
                    break;
                case 18:
                    this.st = input.readBytes();
                    break;
                // Tag 24 is field 3 (3 << 3 | 0), a varint.
                case 24:
                    this.refer = input.readUInt32();
                    break;
                // Tag 32 is field 4 (4 << 3 | 0), a varint.
                case 32:
                    this.appid = input.readUInt32();
                    break;
                default:
                    // Unknown fields are skipped and dropped; a false result from an end-group tag
                    // ends the merge.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
