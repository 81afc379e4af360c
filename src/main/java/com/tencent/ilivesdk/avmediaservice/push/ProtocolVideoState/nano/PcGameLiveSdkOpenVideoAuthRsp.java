/*
 * Holds a response with a numeric result, an opaque byte-array ticket and a 64-bit uin, and
 * converts it to and from the protobuf nano wire format. The parse entry points start from a
 * cleared instance and then read tags until end of input. The size and write methods emit all
 * three fields every time, including zeros and an empty ticket, in field order 1, 2, 3.
 */
package com.tencent.ilivesdk.avmediaservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class PcGameLiveSdkOpenVideoAuthRsp extends MessageNano {
    /**
     * Shared zero-length array, created on first use; volatile plus the recheck under the library
     * lock means at most one instance is ever published.
     */
    public static volatile PcGameLiveSdkOpenVideoAuthRsp[] _emptyArray;

    public int result;
    public byte[] signTicket;
    public long uin;

    public PcGameLiveSdkOpenVideoAuthRsp() {
        clear();
    }

    public static PcGameLiveSdkOpenVideoAuthRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PcGameLiveSdkOpenVideoAuthRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public static PcGameLiveSdkOpenVideoAuthRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        PcGameLiveSdkOpenVideoAuthRsp pcGameLiveSdkOpenVideoAuthRsp = new PcGameLiveSdkOpenVideoAuthRsp();
        MessageNano.mergeFrom(pcGameLiveSdkOpenVideoAuthRsp, data);
        return pcGameLiveSdkOpenVideoAuthRsp;
    }

    /**
     * Resets every field to its default and sets cachedSize to -1, so any cached byte size is
     * dropped and the next size query recomputes it.
     */
    public PcGameLiveSdkOpenVideoAuthRsp clear() {
        this.uin = 0;
        this.result = 0;
        this.signTicket = WireFormatNano.EMPTY_BYTES;
        this.cachedSize = -1;
        return this;
    }

    /**
     * The fields are added unconditionally; for a cleared message each one costs two bytes (a tag
     * byte plus a one-byte varint zero or zero length), giving 6 bytes from this class.
     */
    @Override
    public int computeSerializedSize() {
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt64Size(1, this.uin) + CodedOutputByteBufferNano.computeUInt32Size(2, this.result) + CodedOutputByteBufferNano.computeBytesSize(3, this.signTicket);
    }

    /**
     * Must write exactly the fields computeSerializedSize counts, or a length prefix written for
     * this message would not match its body.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeUInt64(1, this.uin);
        codedOutputByteBufferNano.writeUInt32(2, this.result);
        codedOutputByteBufferNano.writeBytes(3, this.signTicket);
        super.writeTo(codedOutputByteBufferNano);
    }

    public static PcGameLiveSdkOpenVideoAuthRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new PcGameLiveSdkOpenVideoAuthRsp().mergeFrom(codedInputByteBufferNano);
    }

    /**
     * Merges into the current values, so a field missing from the input keeps whatever it already
     * held; readTag returning 0 means end of input.
     */
    @Override
    public PcGameLiveSdkOpenVideoAuthRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // A tag is the field number shifted left by three, ORed with the wire type: 8 is field
            // 1 as a varint, 26 is field 3 length-delimited (3<<3|2).
            if (readTag == 8) {
                this.uin = codedInputByteBufferNano.readUInt64();
            } else if (readTag == 16) {
                this.result = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 26) {
                this.signTicket = codedInputByteBufferNano.readBytes();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }
}
