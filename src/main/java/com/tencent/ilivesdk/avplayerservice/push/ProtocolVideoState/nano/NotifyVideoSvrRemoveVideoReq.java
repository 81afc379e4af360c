/*
 * Holds a six-field protobuf-nano message and converts it to and from the wire format. The
 * constructor and parseFrom both start from clear defaults, and parseFrom then fills fields
 * through mergeFrom. writeTo and computeSerializedSize apply identical rules: uin, roomID and
 * videoID are always emitted, and uuid, sessionid and videoKind only when non-empty or non-zero.
 * mergeFrom reads tags until end of input, skipping unknown fields.
 */
package com.tencent.ilivesdk.avplayerservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class NotifyVideoSvrRemoveVideoReq extends MessageNano {
    public static volatile NotifyVideoSvrRemoveVideoReq[] _emptyArray;
    public long roomID;
    public int videoID;
    public int videoKind;
    public long uin;
    public byte[] sessionid;
    public byte[] uuid;

    /**
     * Returns one shared zero-length array; the volatile field plus the second check under the
     * lock keep concurrent first calls from creating separate arrays.
     */
    public static NotifyVideoSvrRemoveVideoReq[] emptyArray() {
        if(_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
                if(_emptyArray == null) {
                    _emptyArray = new NotifyVideoSvrRemoveVideoReq[0];
                }
            }
        }

        return _emptyArray;
    }

    /**
     * Bad input becomes InvalidProtocolBufferNanoException via the static MessageNano helper.
     */
    public static NotifyVideoSvrRemoveVideoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (NotifyVideoSvrRemoveVideoReq)MessageNano.mergeFrom(new NotifyVideoSvrRemoveVideoReq(), data);
    }

    public static NotifyVideoSvrRemoveVideoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new NotifyVideoSvrRemoveVideoReq()).mergeFrom(input);
    }

    public NotifyVideoSvrRemoveVideoReq() {
        this.clear();
    }

    /**
     * The -1 cachedSize forces the next size query to recount instead of reusing a value from
     * earlier contents.
     */
    public NotifyVideoSvrRemoveVideoReq clear() {
        this.uin = 0L;
        this.roomID = 0L;
        this.videoID = 0;
        this.sessionid = WireFormatNano.EMPTY_BYTES;
        this.uuid = WireFormatNano.EMPTY_BYTES;
        this.videoKind = 0;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Here uuid is field 4 and sessionid field 5, the reverse of their relative order in the
     * arrival request; writeTo, computeSerializedSize and mergeFrom all use this numbering, and
     * changing one without the others corrupts the encoding.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeUInt64(1, this.uin);
        output.writeUInt64(2, this.roomID);
        output.writeUInt32(3, this.videoID);
        if(!Arrays.equals(this.uuid, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(4, this.uuid);
        }

        if(!Arrays.equals(this.sessionid, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(5, this.sessionid);
        }

        if(this.videoKind != 0) {
            output.writeUInt32(6, this.videoKind);
        }

        super.writeTo(output);
    }

    /**
     * Example: a cleared message is 6 bytes, 2 each for fields 1 to 3; a 4-byte uuid adds 6, made
     * of tag, length and payload.
     */
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uin);
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.roomID);
        size += CodedOutputByteBufferNano.computeUInt32Size(3, this.videoID);
        if(!Arrays.equals(this.uuid, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(4, this.uuid);
        }

        if(!Arrays.equals(this.sessionid, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(5, this.sessionid);
        }

        if(this.videoKind != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(6, this.videoKind);
        }

        return size;
    }

    /**
     * Tag 34 is field 4 as bytes (4*8+2), 42 is field 5 as bytes, and 48 is field 6 as a varint.
     * Existing values survive for fields the input omits.
     */
    public NotifyVideoSvrRemoveVideoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                case 8:
                    this.uin = input.readUInt64();
                    break;
                case 16:
                    this.roomID = input.readUInt64();
                    break;
                case 24:
                    this.videoID = input.readUInt32();
                    break;
                case 34:
                    this.uuid = input.readBytes();
                    break;
                case 42:
                    this.sessionid = input.readBytes();
                    break;
                case 48:
                    this.videoKind = input.readUInt32();
                    break;
                default:
                    // An unknown field that cannot be skipped, such as an end-group tag, stops the
                    // loop.
                    if(!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
