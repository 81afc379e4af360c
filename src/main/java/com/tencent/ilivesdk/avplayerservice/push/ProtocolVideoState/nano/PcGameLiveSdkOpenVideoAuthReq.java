/*
 * Holds a two-field protobuf-nano message, a uint64 uin and a uint32 gameid, and converts it to
 * and from the wire format. The constructor and parseFrom both start from clear defaults, and
 * mergeFrom assigns each field as its tag arrives. writeTo always writes both fields, so even a
 * cleared message encodes to four bytes.
 */
package com.tencent.ilivesdk.avplayerservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class PcGameLiveSdkOpenVideoAuthReq extends MessageNano {
    public static volatile PcGameLiveSdkOpenVideoAuthReq[] _emptyArray;
    public int gameid;
    public long uin;

    /**
     * Double-checked lazy creation under the library lock means every caller gets the same
     * zero-length array.
     */
    public static PcGameLiveSdkOpenVideoAuthReq[] emptyArray() {
        if(_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
                if(_emptyArray == null) {
                    _emptyArray = new PcGameLiveSdkOpenVideoAuthReq[0];
                }
            }
        }

        return _emptyArray;
    }

    public static PcGameLiveSdkOpenVideoAuthReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (PcGameLiveSdkOpenVideoAuthReq)MessageNano.mergeFrom(new PcGameLiveSdkOpenVideoAuthReq(), data);
    }

    public static PcGameLiveSdkOpenVideoAuthReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new PcGameLiveSdkOpenVideoAuthReq()).mergeFrom(input);
    }

    public PcGameLiveSdkOpenVideoAuthReq() {
        this.clear();
    }

    /**
     * cachedSize -1 discards any size computed for earlier values.
     */
    public PcGameLiveSdkOpenVideoAuthReq clear() {
        this.uin = 0L;
        this.gameid = 0;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeUInt64(1, this.uin);
        output.writeUInt32(2, this.gameid);
        super.writeTo(output);
    }

    /**
     * Mirrors writeTo; for example uin 0 and gameid 200 give 2 + 3 = 5 bytes, because 200 needs a
     * two-byte varint.
     */
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uin);
        size += CodedOutputByteBufferNano.computeUInt32Size(2, this.gameid);
        return size;
    }

    /**
     * Tag 8 is field 1 and tag 16 is field 2, both varints; a zero tag ends input, and an
     * unskippable unknown field stops parsing early.
     */
    public PcGameLiveSdkOpenVideoAuthReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                case 8:
                    this.uin = input.readUInt64();
                    break;
                case 16:
                    this.gameid = input.readUInt32();
                    break;
                default:
                    if(!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
