/*
 * Holds a seven-field protobuf-nano message that pairs a result code with uin, roomID, videoID,
 * uuid, sessionid and videoKind, and converts it to and from the wire format. Construction and
 * parseFrom start from clear defaults, and mergeFrom fills fields tag by tag. writeTo and
 * computeSerializedSize share one order and one set of skip rules: fields 1 to 4 are always
 * written, and the rest only when non-empty or non-zero.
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

public final class NotifyVideoSvrRemoveVideoResp extends MessageNano {
    public static volatile NotifyVideoSvrRemoveVideoResp[] _emptyArray;
    public int result;
    public long roomID;
    public int videoID;
    public int videoKind;
    public long uin;
    public byte[] sessionid;
    public byte[] uuid;

    /**
     * Returns one shared zero-length array; the volatile field and the locked second check stop
     * concurrent first calls from creating separate arrays.
     */
    public static NotifyVideoSvrRemoveVideoResp[] emptyArray() {
        if(_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
                if(_emptyArray == null) {
                    _emptyArray = new NotifyVideoSvrRemoveVideoResp[0];
                }
            }
        }

        return _emptyArray;
    }

    /**
     * Malformed bytes produce InvalidProtocolBufferNanoException.
     */
    public static NotifyVideoSvrRemoveVideoResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (NotifyVideoSvrRemoveVideoResp)MessageNano.mergeFrom(new NotifyVideoSvrRemoveVideoResp(), data);
    }

    public static NotifyVideoSvrRemoveVideoResp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new NotifyVideoSvrRemoveVideoResp()).mergeFrom(input);
    }

    public NotifyVideoSvrRemoveVideoResp() {
        this.clear();
    }

    /**
     * Resetting cachedSize to -1 forces the next size query to recount after the fields change.
     */
    public NotifyVideoSvrRemoveVideoResp clear() {
        this.result = 0;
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
     * In this message uuid is field 5 and sessionid field 6, the reverse of the arrival response,
     * where sessionid is 5 and uuid 6; both methods here and mergeFrom must agree on these
     * numbers.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeUInt32(1, this.result);
        output.writeUInt64(2, this.uin);
        output.writeUInt64(3, this.roomID);
        output.writeUInt32(4, this.videoID);
        if(!Arrays.equals(this.uuid, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(5, this.uuid);
        }

        if(!Arrays.equals(this.sessionid, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(6, this.sessionid);
        }

        if(this.videoKind != 0) {
            output.writeUInt32(7, this.videoKind);
        }

        super.writeTo(output);
    }

    /**
     * Example: with result 1 and everything else cleared the size is 8, since each of fields 1 to
     * 4 takes one tag byte and one varint byte.
     */
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.uin);
        size += CodedOutputByteBufferNano.computeUInt64Size(3, this.roomID);
        size += CodedOutputByteBufferNano.computeUInt32Size(4, this.videoID);
        if(!Arrays.equals(this.uuid, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(5, this.uuid);
        }

        if(!Arrays.equals(this.sessionid, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(6, this.sessionid);
        }

        if(this.videoKind != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(7, this.videoKind);
        }

        return size;
    }

    /**
     * Tag 42 is field 5 as bytes (5*8+2), 50 is field 6 as bytes, and 56 is field 7 as a varint;
     * fields are not reset before merging.
     */
    public NotifyVideoSvrRemoveVideoResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                case 8:
                    this.result = input.readUInt32();
                    break;
                case 16:
                    this.uin = input.readUInt64();
                    break;
                case 24:
                    this.roomID = input.readUInt64();
                    break;
                case 32:
                    this.videoID = input.readUInt32();
                    break;
                case 42:
                    this.uuid = input.readBytes();
                    break;
                case 50:
                    this.sessionid = input.readBytes();
                    break;
                case 56:
                    this.videoKind = input.readUInt32();
                    break;
                default:
                    // A false return ends parsing and keeps the fields read so far.
                    if(!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
