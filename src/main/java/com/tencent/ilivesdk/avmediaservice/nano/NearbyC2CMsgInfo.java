/*
 * Carries a user id and a stranger flag as a two-field protobuf message via the nano runtime. Each
 * field is left off the wire when it is 0 or false, and clear restores those values. mergeFrom
 * overwrites only the fields it reads, so parseFrom starts from a new instance.
 */
package com.tencent.ilivesdk.avmediaservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class NearbyC2CMsgInfo extends MessageNano {

    public long uid;
    public boolean isStranger; // true 代表陌生人，false 代表认识的人

    /**
     * Shared zero-length array, built lazily by emptyArray under the runtime's lock; volatile lets
     * the unlocked check see a finished array.
     */
    public static volatile NearbyC2CMsgInfo[] _emptyArray;

    public static NearbyC2CMsgInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new NearbyC2CMsgInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public NearbyC2CMsgInfo() {
        clear();
    }

    public NearbyC2CMsgInfo clear() {
        uid = 0L;
        isStranger = false;
        // -1 marks the cached size stale so the runtime recomputes it before writing.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (uid != 0L) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeUInt64Size(1, uid);
        }
        // The flag uses field number 3, not 2, and this must match tag 24 (3 << 3 | 0) in
        // mergeFrom.
        if (isStranger) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeBoolSize(3, isStranger);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (uid != 0L) {
            output.writeUInt64(1, uid);
        }
        if (isStranger) {
            output.writeBool(3, isStranger);
        }
        super.writeTo(output);
    }

    public static NearbyC2CMsgInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Malformed bytes raise InvalidProtocolBufferNanoException instead of returning a partial
        // object.
        return MessageNano.mergeFrom(new NearbyC2CMsgInfo(), data);
    }

    public static NearbyC2CMsgInfo parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new NearbyC2CMsgInfo().mergeFrom(input);
    }

    @Override
    public NearbyC2CMsgInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            switch (tag) {
                // Tag 8 is field 1 as a varint (1 << 3 | 0).
                case 8: {
                    uid = input.readUInt64();
                    break;
                }
                case 24: {
                    isStranger = input.readBool();
                    break;
                }
                default: {
                    // Unknown tags are skipped; false means an end-group tag, which ends this
                    // message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
        return this;
    }

}
