/*
 * Holds an authentication record of three scalar fields and converts it to and from the protobuf
 * wire format through the nano runtime. clear() sets every field to its default.
 * computeSerializedSize() and writeTo() emit only fields that differ from that default.
 * mergeFrom() reads tagged fields into the existing instance until the input ends. The size and
 * write methods use the same skip tests and field numbers, so a change to one must be mirrored in
 * the other.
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

public final class AuthInfo
        extends MessageNano {
    /**
     * Shared zero-length array returned by emptyArray() and built once under double-checked
     * locking; volatile lets the unlocked null check see a fully published array.
     */
    public static volatile AuthInfo[] _emptyArray;
    public long appid;
    public byte[] authKey;
    public int authType;

    public AuthInfo() {
        clear();
    }

    public static AuthInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AuthInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public static AuthInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return (AuthInfo) MessageNano
                .mergeFrom(new AuthInfo(), data);
    }

    public AuthInfo clear() {
        this.authType = 0;
        this.authKey = WireFormatNano.EMPTY_BYTES;
        this.appid = 0L;
        // -1 marks the cached size as stale, so the next size query recomputes it from the fields.
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.authType != 0) {
            size += CodedOutputByteBufferNano
                    .computeUInt32Size(1, this.authType);
        }
        // Arrays.equals compares contents, so any zero-length key counts as unset and is skipped.
        // A 4-byte key adds 6 bytes: one tag byte, one length byte and the 4 data bytes.
        if (!Arrays.equals(this.authKey, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano
                    .computeBytesSize(2, this.authKey);
        }
        if (this.appid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, this.appid);
        }
        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (this.authType != 0) {
            output.writeUInt32(1, this.authType);
        }
        if (!Arrays.equals(this.authKey, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, this.authKey);
        }
        if (this.appid != 0L) {
            output.writeUInt64(3, this.appid);
        }
        super.writeTo(output);
    }

    public static AuthInfo parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new AuthInfo().mergeFrom(input);
    }

    public AuthInfo mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        int tag;
        for (; ; ) {
            // Each tag is the field number times 8 plus the wire type, so 8, 18 and 24 are fields
            // 1, 2 and 3 as varint, length-delimited and varint; 0 means the input is exhausted. A
            // repeated field overwrites the earlier value.
            tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.authType = input.readUInt32();
                    break;
                case 18:
                    this.authKey = input.readBytes();
                    break;
                case 24:
                    this.appid = input.readUInt64();
                    break;
                default:
                    // Other fields are skipped; a false result, returned for an end-group tag,
                    // stops parsing and keeps the fields read so far.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
