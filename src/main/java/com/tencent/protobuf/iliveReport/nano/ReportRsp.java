/*
 * Carries a result code and an error message, and converts them to and from the protobuf wire
 * format using the same clear, write, size and merge pattern as the request message. Fields at
 * their defaults are omitted on write and restored by clear before a read.
 */
package com.tencent.protobuf.iliveReport.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ReportRsp extends MessageNano {
    public static volatile ReportRsp[] _emptyArray;
    public String errMsg;
    /**
     * retCode is written as uint32; a negative int goes out as its unsigned 32-bit bits and comes
     * back through readUInt32 with the same bits.
     */
    public int retCode;

    public static ReportRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ReportRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public ReportRsp() {
        clear();
    }

    public ReportRsp clear() {
        retCode = 0;
        errMsg = "";
        // Resetting the cached size means a length computed from earlier contents is never reused.
        cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.retCode != 0) {
            output.writeUInt32(1, this.retCode);
        }
        // An empty errMsg is not written, so a reader cannot tell an empty message from an absent
        // one.
        if (!this.errMsg.equals("")) {
            output.writeString(2, this.errMsg);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.retCode != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, this.retCode);
        }
        if (!this.errMsg.equals("")) {
            // This mirrors writeTo condition by condition, so the returned size matches the bytes
            // written.
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.errMsg);
        }
        return size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public ReportRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint; tag 18 is field 2 length-delimited (2<<3|2).
                case 8:
                    this.retCode = input.readUInt32();
                    break;
                case 18:
                    this.errMsg = input.readString();
                    break;
                default:
                    // Unknown fields are skipped; a false result ends parsing early with what was
                    // read.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public static ReportRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ReportRsp().mergeFrom(input);
    }

    public static ReportRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (ReportRsp) MessageNano.mergeFrom(new ReportRsp(), data);
    }
}
