/*
 * Holds a uid and a last-modify time as two uint64 fields and encodes them with protobuf nano,
 * writing only non-zero values. The size count, the writer and the reader all use fields 1 and 2.
 * mergeFrom() lets the last occurrence of a field win.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class NobleUser extends MessageNano {

    public static volatile NobleUser[] _emptyArray;
    public long uid;
    public long lastModifyTime;

    public static NobleUser[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new NobleUser[0];
                }
            }
        }
        return _emptyArray;
    }

    public NobleUser() {
        clear();
    }

    /**
     * The constructor runs this. A reused instance should be cleared before mergeFrom(), because
     * mergeFrom() only overwrites the fields present in the input.
     */
    public NobleUser clear() {
        uid = 0L;
        lastModifyTime = 0L;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // A uint64 varint holds 7 bits per byte, so uid = 300 costs 1 tag byte plus 2 value bytes,
        // 3 in all; a negative long is read as unsigned and takes 10 value bytes.
        if (uid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, uid);
        }
        if (lastModifyTime != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, lastModifyTime);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (uid != 0L) {
            output.writeUInt64(1, uid);
        }
        if (lastModifyTime != 0L) {
            output.writeUInt64(2, lastModifyTime);
        }
        super.writeTo(output);
    }

    @Override
    public NobleUser mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                uid = input.readUInt64();
            } else if (tag == 16) {
                lastModifyTime = input.readUInt64();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static NobleUser parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (NobleUser) MessageNano.mergeFrom(new NobleUser(), data);
    }

    /**
     * Reads until readTag returns 0 at the end of input, so the stream must be limited to this
     * message's bytes.
     */
    public static NobleUser parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new NobleUser().mergeFrom(input);
    }
}
