/*
 * Holds two uint64 values, uin in field 1 and anchorUin in field 2, and converts them to and from
 * the protobuf wire format. Each value is written only when it is non-zero. writeTo and
 * computeSerializedSize test the values the same way, so the computed size matches the output.
 */
package com.tencent.protobuf.anchorFollowProtos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UserBlackReq extends MessageNano {
    public static volatile UserBlackReq[] _emptyArray;
    public long anchorUin;
    public long uin;

    /**
     * Uses the same lazily built, shared zero-length array pattern as the other messages, guarded
     * by the library-wide lock.
     */
    public static UserBlackReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UserBlackReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UserBlackReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (UserBlackReq) MessageNano.mergeFrom(new UserBlackReq(), data);
    }

    public static UserBlackReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UserBlackReq().mergeFrom(input);
    }

    public UserBlackReq() {
        clear();
    }

    /**
     * Sets both values back to 0 and cachedSize to -1, so the next size query recomputes.
     */
    public UserBlackReq clear() {
        this.uin = 0;
        this.anchorUin = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long uin = this.uin;
        // The long is treated as unsigned: values of 2^63 or more appear negative in Java and take
        // ten varint bytes.
        if (uin != 0) {
            output.writeUInt64(1, uin);
        }
        long anchorUin = this.anchorUin;
        if (anchorUin != 0) {
            output.writeUInt64(2, anchorUin);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long uin = this.uin;
        if (uin != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, uin);
        }
        long anchorUin = this.anchorUin;
        if (anchorUin != 0) {
            // Returning early here gives the same total as accumulating, and the field order
            // matches writeTo.
            return size + CodedOutputByteBufferNano.computeUInt64Size(2, anchorUin);
        }
        return size;
    }

    @Override
    public UserBlackReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tags 8 and 16 are fields 1 and 2 as varints; a repeated occurrence overwrites
                // the earlier value.
                if (tag == 8) {
                    this.uin = input.readUInt64();
                } else if (tag == 16) {
                    this.anchorUin = input.readUInt64();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }
}
