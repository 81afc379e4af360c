/*
 * Protobuf-nano message pairing a uint32 code (field 1) with a raw error-message byte string
 * (field 2). Each field is written only when it differs from its default, the byte field being
 * compared by content. mergeFrom assigns each field on every occurrence, so when a field appears
 * twice the later value wins.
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

public final class CmdErrorCode extends MessageNano {
    public static volatile CmdErrorCode[] _emptyArray;
    public int code;
    /**
     * Raw bytes; no character decoding happens in this class.
     */
    public byte[] errMsg;

    public static CmdErrorCode[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new CmdErrorCode[0];
                }
            }
        }
        return _emptyArray;
    }

    public CmdErrorCode() {
        this.clear();
    }

    public CmdErrorCode clear() {
        this.code = 0;
        // The default is a non-null empty array, which the content checks below treat as absent.
        this.errMsg = WireFormatNano.EMPTY_BYTES;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.code != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, this.code);
        }

        // Arrays.equals compares contents, so any zero-length array, not only the shared constant,
        // is left out.
        if (!Arrays.equals(this.errMsg, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, this.errMsg);
        }

        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.code != 0) {
            output.writeUInt32(1, this.code);
        }

        if (!Arrays.equals(this.errMsg, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, this.errMsg);
        }

        super.writeTo(output);
    }

    public static CmdErrorCode parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new CmdErrorCode()).mergeFrom(input);
    }

    public static CmdErrorCode parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (CmdErrorCode)MessageNano.mergeFrom(new CmdErrorCode(), data);
    }

    @Override
    public CmdErrorCode mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                case 8:
                    // Tag 8 is field 1 as a varint; codes above 2^31-1 appear negative in the Java
                    // int.
                    this.code = input.readUInt32();
                    break;
                // Tag 18 is field 2, length-delimited; readBytes supplies the payload, which
                // replaces any earlier value.
                case 18:
                    this.errMsg = input.readBytes();
                    break;
                default:
                    // An unrecognized tag is skipped; a false result from an end-group tag stops
                    // parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
