/*
 * Single-field request carrying cacheIndex as field 1, an unsigned 32-bit varint. writeTo always
 * emits it, even when 0, and computeSerializedSize counts it the same way. mergeFrom keeps the
 * last tag-8 value seen and skips any other field.
 */
package com.tencent.ilivesdk.avmediaservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class NotifySubCmdChangeWhiteRoomCacheReq extends MessageNano {
    public static volatile NotifySubCmdChangeWhiteRoomCacheReq[] _emptyArray;
    public int cacheIndex;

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

    public NotifySubCmdChangeWhiteRoomCacheReq() {
        this.clear();
    }

    public NotifySubCmdChangeWhiteRoomCacheReq clear() {
        // cachedSize -1 marks the size as not computed, so the next size query runs
        // computeSerializedSize again.
        this.cacheIndex = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Value 0 still costs two bytes, while 300 costs three because it needs a two-byte varint.
        output.writeUInt32(1, this.cacheIndex);
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeUInt32Size(1, this.cacheIndex);
        return size;
    }

    @Override
    public NotifySubCmdChangeWhiteRoomCacheReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                // readTag gives 0 once the input is exhausted, which returns the message as
                // parsed.
                case 0:
                    return this;
                // Tag 8 is field 1 with wire type 0 (varint).
                case 8:
                    this.cacheIndex = input.readUInt32();
                    break;
                // Other fields are skipped; an end-group tag makes parseUnknownField return false
                // and ends parsing.
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    /**
     * Parses the full array into a new instance; bad data raises
     * InvalidProtocolBufferNanoException.
     */
    public static NotifySubCmdChangeWhiteRoomCacheReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (NotifySubCmdChangeWhiteRoomCacheReq)MessageNano.mergeFrom(new NotifySubCmdChangeWhiteRoomCacheReq(), data);
    }

    public static NotifySubCmdChangeWhiteRoomCacheReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new NotifySubCmdChangeWhiteRoomCacheReq()).mergeFrom(input);
    }
}
