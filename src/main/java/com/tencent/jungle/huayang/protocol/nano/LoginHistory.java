/*
 * Records a login entry as two optional uint64 fields: uid (field 1) and timestamp (field 2). Each
 * is written and counted only when non-zero. mergeFrom fills them from tags 8 and 16, so a field
 * absent on the wire reads back as the 0 that clear() sets.
 */
package com.tencent.jungle.huayang.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class LoginHistory extends MessageNano {
    public static volatile LoginHistory[] _emptyArray;
    public long timestamp;
    public long uid;

    /**
     * Double-checked creation of the shared empty array; the second null test inside the lock
     * stops a second allocation.
     */
    public static LoginHistory[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new LoginHistory[0];
                }
            }
        }
        return _emptyArray;
    }

    public LoginHistory() {
        clear();
    }

    public LoginHistory clear() {
        this.uid = 0;
        this.timestamp = 0;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.uid != 0) {
            output.writeUInt64(1, this.uid);
        }
        if (this.timestamp != 0) {
            // timestamp is unsigned on the wire; a value such as 1,000,000,000 takes 5 varint
            // bytes after its 1-byte tag.
            output.writeUInt64(2, this.timestamp);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.uid != 0) {
            // This method adds the uid size with += and returns early for timestamp; both paths
            // add the same sizes that writeTo emits.
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uid);
        }
        if (this.timestamp != 0) {
            return size + CodedOutputByteBufferNano.computeUInt64Size(2, this.timestamp);
        }
        return size;
    }

    public LoginHistory mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.uid = input.readUInt64();
            } else if (tag == 16) {
                // Tag 16 is field 2 as a varint (2 << 3 | 0); WireFormatNano skips any other
                // non-zero tag.
                this.timestamp = input.readUInt64();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static LoginHistory parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (LoginHistory) MessageNano.mergeFrom(new LoginHistory(), data);
    }

    public static LoginHistory parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new LoginHistory().mergeFrom(input);
    }
}
