/*
 * Protobuf-nano message with three fields: a 64-bit uin, a raw byte string and a 32-bit con value.
 * Size computation and writing share one field order and the same skip-if-default tests, so they
 * agree. mergeFrom decodes tags until the input ends, and the constructor runs clear so a new
 * instance starts at defaults.
 */
package com.tencent.protobuf.anchorFollowProtos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class AnchorCon extends MessageNano {
    /**
     * Lazily built shared empty array; volatile so the double-checked setup in emptyArray
     * publishes it safely.
     */
    public static volatile AnchorCon[] _emptyArray;
    public int con;
    public byte[] qtName;
    public long uin;

    public static AnchorCon[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AnchorCon[0];
                }
            }
        }
        return _emptyArray;
    }

    public static AnchorCon parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (AnchorCon) MessageNano.mergeFrom(new AnchorCon(), data);
    }

    public AnchorCon() {
        clear();
    }

    public AnchorCon clear() {
        this.uin = 0;
        // The shared empty array is the default; the serializers compare contents, so any
        // zero-length array also counts as unset.
        this.qtName = WireFormatNano.EMPTY_BYTES;
        this.con = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long uin = this.uin;
        if (uin != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, uin);
        }
        // Arrays.equals compares contents, so a 4-byte name adds 1 tag byte, 1 length byte and 4
        // data bytes, 6 in all, while an empty one adds nothing.
        if (!Arrays.equals(this.qtName, WireFormatNano.EMPTY_BYTES)) {
            byte[] qtName = this.qtName;
            size += CodedOutputByteBufferNano.computeBytesSize(2, qtName);
        }
        int con = this.con;
        return con != 0 ? size + CodedOutputByteBufferNano.computeUInt32Size(3, con) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        long uin = this.uin;
        if (uin != 0) {
            codedOutputByteBufferNano.writeUInt64(1, uin);
        }
        // Same content test as in computeSerializedSize, so the written bytes match the computed
        // size.
        if (!Arrays.equals(this.qtName, WireFormatNano.EMPTY_BYTES)) {
            codedOutputByteBufferNano.writeBytes(2, this.qtName);
        }
        int con = this.con;
        if (con != 0) {
            codedOutputByteBufferNano.writeUInt32(3, con);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public static AnchorCon parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new AnchorCon().mergeFrom(codedInputByteBufferNano);
    }

    @Override
    public AnchorCon mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // Tag 0 marks the end of input.
            if (readTag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint, 18 is field 2 length-delimited (2 << 3 | 2) and 24 is
            // field 3 as a varint; other tags go to the unknown-field skipper.
            if (readTag != 8) {
                if (readTag != 18) {
                    if (readTag != 24) {
                        if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                            return this;
                        }
                    } else {
                        this.con = codedInputByteBufferNano.readUInt32();
                    }
                } else {
                    // The array is replaced, not appended to, so the last occurrence of field 2
                    // wins.
                    this.qtName = codedInputByteBufferNano.readBytes();
                }
            } else {
                this.uin = codedInputByteBufferNano.readUInt64();
            }
        }
    }
}
