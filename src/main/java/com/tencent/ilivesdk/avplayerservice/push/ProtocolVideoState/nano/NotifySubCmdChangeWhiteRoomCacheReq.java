/*
 * Wraps a single uint32 cacheIndex as a protobuf nano message, with clear, size, write and parse
 * logic that follows the same pattern as the other messages in this package.
 */
package com.tencent.ilivesdk.avplayerservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class NotifySubCmdChangeWhiteRoomCacheReq extends MessageNano {
    public static volatile NotifySubCmdChangeWhiteRoomCacheReq[] _emptyArray;

    public static NotifySubCmdChangeWhiteRoomCacheReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new NotifySubCmdChangeWhiteRoomCacheReq[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Sent as field 1 with tag 8 (1*8 + varint type 0). It is written even when it is 0, so
     * serialized output always carries it.
     */
    public int cacheIndex;

    public NotifySubCmdChangeWhiteRoomCacheReq() {
        clear();
    }

    public NotifySubCmdChangeWhiteRoomCacheReq clear() {
        this.cacheIndex = 0;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Writes field 1 unconditionally: for a cacheIndex of 5 that is tag byte 8 followed by varint
     * 5, two bytes from this field, matching computeSerializedSize.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeUInt32(1, this.cacheIndex);
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt32Size(1, this.cacheIndex);
    }

    /**
     * Reads until the end of input (tag 0). A repeated field 1 overwrites the earlier value, so
     * the last one wins, and other tags are skipped.
     */
    public NotifySubCmdChangeWhiteRoomCacheReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.cacheIndex = input.readUInt32();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    /**
     * Parses a whole byte array into a new instance; malformed data raises
     * InvalidProtocolBufferNanoException.
     */
    public static NotifySubCmdChangeWhiteRoomCacheReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (NotifySubCmdChangeWhiteRoomCacheReq) MessageNano.mergeFrom(new NotifySubCmdChangeWhiteRoomCacheReq(), data);
    }

    public static NotifySubCmdChangeWhiteRoomCacheReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new NotifySubCmdChangeWhiteRoomCacheReq().mergeFrom(input);
    }
}
