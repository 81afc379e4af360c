/*
 * Holds a signed 32-bit type, a byte code and a signed 32-bit status as a protobuf nano message
 * with non-zero defaults: type 1 and status 10. Serialization omits a field only when it equals
 * that default, or for code when it is empty, so a receiver starting from clear recovers the same
 * values. mergeFrom accepts type only from 1 to 6 and status only as 10 or 11, and leaves the
 * field unchanged for any other number. As a result, an out-of-range value that is written is not
 * read back.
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

public final class SetDevInfoReq extends MessageNano {
    /**
     * Shared zero-length array, created once by emptyArray with double-checked locking on the
     * volatile field.
     */
    public static volatile SetDevInfoReq[] _emptyArray;
    public byte[] code;
    public int status;
    public int type;

    public static SetDevInfoReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SetDevInfoReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public SetDevInfoReq() {
        clear();
    }

    public SetDevInfoReq clear() {
        // These defaults, 1 and 10 rather than 0, are what the serializers compare against.
        // Changing one here means changing the checks in computeSerializedSize and writeTo too.
        this.type = 1;
        this.code = WireFormatNano.EMPTY_BYTES;
        this.status = 10;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int type = this.type;
        if (type != 1) {
            // int32 sign-extends negatives, so type = -1 costs 1 tag byte plus 10 varint bytes,
            // while type = 6 costs 2 bytes in all.
            size += CodedOutputByteBufferNano.computeInt32Size(1, type);
        }
        if (!Arrays.equals(this.code, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, this.code);
        }
        int status = this.status;
        return status != 10 ? size + CodedOutputByteBufferNano.computeInt32Size(3, status) : size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int type = this.type;
        if (type != 1) {
            output.writeInt32(1, type);
        }
        if (!Arrays.equals(this.code, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, this.code);
        }
        int status = this.status;
        if (status != 10) {
            output.writeInt32(3, status);
        }
        super.writeTo(output);
    }

    /**
     * Nothing is cleared before reading, so absent or rejected fields keep their current values.
     */
    public SetDevInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag == 8) {
                    int value = input.readInt32();
                    // Only known enum values are accepted; others are ignored
                    switch (value) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            // continue restarts the loop directly. A value outside 1 to 6 instead
                            // falls out of the switch, and the loop goes on with type untouched
                            // and the value already consumed.
                            this.type = value;
                            continue;
                    }
                } else if (tag == 18) {
                    this.code = input.readBytes();
                } else if (tag != 24) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    int statusValue = input.readInt32();
                    // A status of 12, for example, is read and discarded, so status keeps what it
                    // held before, which is 10 after clear.
                    if (statusValue == 10 || statusValue == 11) {
                        this.status = statusValue;
                    }
                }
            } else {
                return this;
            }
        }
    }

    public static SetDevInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (SetDevInfoReq) MessageNano.mergeFrom(new SetDevInfoReq(), data);
    }

    public static SetDevInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SetDevInfoReq().mergeFrom(input);
    }
}
