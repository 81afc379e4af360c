/*
 * Holds a one-field reply message that carries a result code, and converts it to and from
 * protobuf-nano wire bytes. Unlike the other messages here, result is counted and written even
 * when it is 0. A default instance therefore encodes as two bytes: tag 8, then a single varint
 * byte for 0.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SyncBroadcastInfoRsp extends MessageNano {
    /**
     * Lazily built shared empty array, created once under the library lock.
     */
    public static volatile SyncBroadcastInfoRsp[] _emptyArray;
    public int result;

    public static SyncBroadcastInfoRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SyncBroadcastInfoRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public SyncBroadcastInfoRsp() {
        clear();
    }

    /**
     * cachedSize -1 forces the next size query to recompute.
     */
    public SyncBroadcastInfoRsp clear() {
        this.result = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // This has to stay in step with computeSerializedSize, because the size is computed before
        // writing and both include field 1 with no condition.
        output.writeUInt32(1, this.result);
        super.writeTo(output);
    }

    @Override
    public SyncBroadcastInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint. A uint32 above 2147483647 comes back as a negative
            // Java int.
            if (tag == 8) {
                this.result = input.readUInt32();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    /**
     * Builds a fresh instance from the full byte array.
     */
    public static SyncBroadcastInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (SyncBroadcastInfoRsp) MessageNano.mergeFrom(new SyncBroadcastInfoRsp(), data);
    }

    public static SyncBroadcastInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SyncBroadcastInfoRsp().mergeFrom(input);
    }
}
