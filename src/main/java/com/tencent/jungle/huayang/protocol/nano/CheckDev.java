/*
 * Protobuf nano message pairing a type value (field 1, tag 8) with one opaque byte-string code
 * (field 2, tag 18); CheckDevIsHitReq uses it as the element type of its list. writeTo and
 * computeSerializedSize skip the same defaults, type 1 and an empty code, so the size agrees with
 * the bytes written. mergeFrom reads the two fields back.
 */
package com.tencent.jungle.huayang.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class CheckDev extends MessageNano {
    public static volatile CheckDev[] _emptyArray;
    public byte[] code;
    public int type;

    public static CheckDev[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new CheckDev[0];
                }
            }
        }
        return _emptyArray;
    }

    public CheckDev() {
        clear();
    }

    public CheckDev clear() {
        this.type = 1;
        this.code = WireFormatNano.EMPTY_BYTES;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int typeValue = this.type;
        if (typeValue != 1) {
            output.writeInt32(1, typeValue);
        }
        // Compares contents rather than identity, so any zero-length code, not only the shared
        // EMPTY_BYTES instance, is left out.
        if (!Arrays.equals(this.code, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, this.code);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int typeValue = this.type;
        if (typeValue != 1) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, typeValue);
        }
        if (Arrays.equals(this.code, WireFormatNano.EMPTY_BYTES)) {
            return size;
        }
        // computeBytesSize covers the tag, the length prefix and the data: a 4-byte code adds 1 +
        // 1 + 4 = 6 bytes.
        return size + CodedOutputByteBufferNano.computeBytesSize(2, this.code);
    }

    @Override
    public CheckDev mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                // A value outside 1..6 is read and discarded, leaving type at its previous value,
                // which is 1 after clear.
                int value = input.readInt32();
                // only known enum values are accepted
                switch (value) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        this.type = value;
                        break;
                }
            } else if (tag == 18) {
                // A later field 2 replaces the earlier code instead of appending to it.
                this.code = input.readBytes();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                // parseUnknownField skips unrecognised fields; a false result ends parsing with
                // what was read so far.
                return this;
            }
        }
    }

    public static CheckDev parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (CheckDev) MessageNano.mergeFrom(new CheckDev(), data);
    }

    public static CheckDev parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new CheckDev().mergeFrom(input);
    }
}
