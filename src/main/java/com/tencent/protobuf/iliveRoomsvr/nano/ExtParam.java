/*
 * Holds two unsigned 32-bit numbers, an unsigned 64-bit number and an opaque byte payload, and
 * converts them to and from protobuf wire format using the nano runtime. computeSerializedSize and
 * writeTo test the same non-default conditions, so the predicted size matches the bytes actually
 * written. Any field left at zero or empty is left out of the output. mergeFrom overwrites each
 * field it meets and skips tags it does not know.
 */
package com.tencent.protobuf.iliveRoomsvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * 额外参数
 */
public final class ExtParam extends MessageNano {

    public static volatile ExtParam[] _emptyArray;

    /**
     * Builds one shared zero-length array lazily under the runtime's global lock. The volatile
     * field and the second null check stop concurrent callers from seeing a half-published value.
     */
    public static ExtParam[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ExtParam[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * 版本号
     */
    public int uint32Version;

    /**
     * 终端类型
     */
    public int uint32ClientType;

    /**
     * 过期时间
     */
    public long uint64ExpireTime;

    /**
     * 透传包
     */
    public byte[] bytesBussinessData;


    public ExtParam() {
        clear();
    }


    /**
     * Setting cachedSize to -1 makes the next size query recompute instead of reusing a stale
     * value.
     */
    public ExtParam clear() {
        uint32Version = 0;
        uint32ClientType = 0;
        uint64ExpireTime = 0L;
        bytesBussinessData = WireFormatNano.EMPTY_BYTES;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // Example: version 1 with a three-byte payload gives 2 bytes for field 1 (tag 8, value 1)
        // plus 5 for field 4 (tag 34, a length byte, 3 data bytes), so 7.
        int size = super.computeSerializedSize();
        if (uint32Version != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, uint32Version);
        }
        if (uint32ClientType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, uint32ClientType);
        }
        if (uint64ExpireTime != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, uint64ExpireTime);
        }
        // Arrays.equals compares contents, so any zero-length array counts as unset and is not
        // encoded.
        if (!Arrays.equals(bytesBussinessData, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(4, bytesBussinessData);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (uint32Version != 0) {
            output.writeUInt32(1, uint32Version);
        }
        if (uint32ClientType != 0) {
            output.writeUInt32(2, uint32ClientType);
        }
        if (uint64ExpireTime != 0L) {
            output.writeUInt64(3, uint64ExpireTime);
        }
        if (!Arrays.equals(bytesBussinessData, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(4, bytesBussinessData);
        }
        super.writeTo(output);
    }

    public static ExtParam parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ExtParam(), data);
    }

    public static ExtParam parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new ExtParam().mergeFrom(input);
    }

    @Override
    public ExtParam mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A tag is the field number shifted left three bits plus the wire type. 8, 16 and 24
            // are varint fields 1 to 3, 34 is length-delimited field 4, and 0 marks the end of
            // input.
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unrecognised tags are skipped; a false result stops parsing and returns what
                    // has been read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    // uint32 values at or above 2^31 arrive here as negative Java ints.
                    uint32Version = input.readUInt32();
                    break;
                }
                case 16: {
                    uint32ClientType = input.readUInt32();
                    break;
                }
                case 24: {
                    uint64ExpireTime = input.readUInt64();
                    break;
                }
                case 34: {
                    bytesBussinessData = input.readBytes();
                    break;
                }
            }
        }
    }
}
