/*
 * Wraps a single opaque byte payload as field 1 of a protobuf nano message. Parsing goes through
 * the static parseFrom methods, which build a fresh instance and run mergeFrom over the input.
 * Serialization goes through computeSerializedSize and writeTo, and both skip the field when the
 * payload is empty. The emptiness check in those two methods must stay identical, because the size
 * they compute is what the runtime relies on when writing.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class PushMsg_KickOutSomebody extends MessageNano {
    /**
     * Shared zero-length array created at most once under the library's lazy-init lock; volatile
     * lets the double-checked null test in emptyArray see a fully built array.
     */
    public static volatile PushMsg_KickOutSomebody[] _emptyArray;
    public byte[] msg;

    public PushMsg_KickOutSomebody() {
        clear();
    }

    public static PushMsg_KickOutSomebody[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PushMsg_KickOutSomebody[0];
                }
            }
        }
        return _emptyArray;
    }

    public static PushMsg_KickOutSomebody parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (PushMsg_KickOutSomebody) MessageNano.mergeFrom(new PushMsg_KickOutSomebody(), data);
    }

    public PushMsg_KickOutSomebody clear() {
        // Any zero-length array compares equal to this constant by content, so an empty payload is
        // never written and reads back as this default.
        this.msg = WireFormatNano.EMPTY_BYTES;
        // Marks the cached size as unknown, so the next size query recomputes it from the reset
        // fields.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!Arrays.equals(this.msg, WireFormatNano.EMPTY_BYTES)) {
            // For a 5-byte msg this adds 1 tag byte, 1 length byte and the 5 payload bytes, so 7
            // in total.
            return size + CodedOutputByteBufferNano.computeBytesSize(1, this.msg);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!Arrays.equals(this.msg, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(1, this.msg);
        }
        super.writeTo(output);
    }

    public static PushMsg_KickOutSomebody parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new PushMsg_KickOutSomebody().mergeFrom(input);
    }

    @Override
    public PushMsg_KickOutSomebody mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // readTag returns 0 at the end of the input, or at the end of the current entry's
            // bound when this message is nested.
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2 (length-delimited), that is (1 << 3) | 2; other
            // tags are skipped, and a false result from the skip, which the library returns for an
            // end-group tag, stops parsing.
            if (tag != 10) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.msg = input.readBytes();
            }
        }
    }
}
