/*
 * Context message that bundles a user id, a room id and an optional nested PushUrlParams, in the
 * protobuf nano format. The ids are written as unsigned varints only when they are nonzero. params
 * is written as a length-prefixed message only when it is set, so null means the field is absent.
 * During parsing, the nested message is created the first time it appears, and later occurrences
 * are read into that same instance.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class PushStoreCtx extends MessageNano {
    public static volatile PushStoreCtx[] _emptyArray;
    public PushUrlParams params;
    public long roomid;
    public long uid;

    public static PushStoreCtx[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PushStoreCtx[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Throws InvalidProtocolBufferNanoException when the bytes are malformed or cut short.
     */
    public static PushStoreCtx parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (PushStoreCtx) MessageNano.mergeFrom(new PushStoreCtx(), data);
    }

    public PushStoreCtx() {
        clear();
    }

    public PushStoreCtx clear() {
        this.uid = 0;
        this.roomid = 0;
        // params defaults to null rather than an empty message. That is how an absent params is
        // told apart from an empty one that is present.
        this.params = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long uid = this.uid;
        if (uid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, uid);
        }
        long roomid = this.roomid;
        if (roomid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, roomid);
        }
        PushUrlParams pushUrlParams = this.params;
        // The nested size counts the tag, the length prefix and the nested message's own
        // serialised size. A params with no set fields still costs two bytes.
        return pushUrlParams != null ? size + CodedOutputByteBufferNano.computeMessageSize(3, pushUrlParams) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long uid = this.uid;
        if (uid != 0) {
            output.writeUInt64(1, uid);
        }
        long roomid = this.roomid;
        if (roomid != 0) {
            output.writeUInt64(2, roomid);
        }
        PushUrlParams pushUrlParams = this.params;
        if (pushUrlParams != null) {
            output.writeMessage(3, pushUrlParams);
        }
        super.writeTo(output);
    }

    public static PushStoreCtx parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new PushStoreCtx().mergeFrom(input);
    }

    @Override
    public PushStoreCtx mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tags 8 and 16 are fields 1 and 2 as varints, and 26 is field 3 as a
                // length-delimited message.
                if (tag == 8) {
                    this.uid = input.readUInt64();
                } else if (tag == 16) {
                    this.roomid = input.readUInt64();
                } else if (tag == 26) {
                    // The existing params is reused, so a later field 3 is read into the same
                    // instance instead of a fresh one.
                    if (this.params == null) {
                        this.params = new PushUrlParams();
                    }
                    // readMessage reads the length prefix and parses that many bytes into params.
                    input.readMessage(this.params);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }
}
