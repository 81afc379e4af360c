/*
 * Holds a seven-field protobuf-nano message whose field 1 is a result code, and converts it to and
 * from the wire format. Instances come from the constructor, which calls clear, or from parseFrom,
 * which merges bytes into a fresh instance. writeTo and computeSerializedSize share field order
 * and skip rules. Fields 1 to 4 are always emitted, the two byte fields only when non-empty, and
 * videoKind only when non-zero. mergeFrom loops over tags until the input ends.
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

public final class NotifyVideoArriveByVideoSvrResp extends MessageNano {
    public static volatile NotifyVideoArriveByVideoSvrResp[] _emptyArray;
    public int result;
    public long roomID;
    public int videoID;
    public int videoKind;
    public long uin;
    public byte[] sessionid;
    public byte[] uuid;

    /**
     * Double-checked lazy creation under the library lock ensures every caller receives the same
     * zero-length array.
     */
    public static NotifyVideoArriveByVideoSvrResp[] emptyArray() {
        if(_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
                if(_emptyArray == null) {
                    _emptyArray = new NotifyVideoArriveByVideoSvrResp[0];
                }
            }
        }

        return _emptyArray;
    }

    /**
     * Malformed bytes surface as InvalidProtocolBufferNanoException; the CodedInputByteBufferNano
     * overload below throws plain IOException instead.
     */
    public static NotifyVideoArriveByVideoSvrResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (NotifyVideoArriveByVideoSvrResp)MessageNano.mergeFrom(new NotifyVideoArriveByVideoSvrResp(), data);
    }

    public static NotifyVideoArriveByVideoSvrResp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new NotifyVideoArriveByVideoSvrResp()).mergeFrom(input);
    }

    public NotifyVideoArriveByVideoSvrResp() {
        this.clear();
    }

    /**
     * Setting cachedSize to -1 marks any earlier computed size as stale; byte fields get
     * EMPTY_BYTES so they are left out of the encoding.
     */
    public NotifyVideoArriveByVideoSvrResp clear() {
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
     * Numbering differs from the request: uin is field 2 here but field 1 there, so bytes of one
     * message must not be parsed as the other.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeUInt32(1, this.result);
        output.writeUInt64(2, this.uin);
        output.writeUInt64(3, this.roomID);
        output.writeUInt32(4, this.videoID);
        if(!Arrays.equals(this.sessionid, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(5, this.sessionid);
        }

        if(!Arrays.equals(this.uuid, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(6, this.uuid);
        }

        if(this.videoKind != 0) {
            output.writeUInt32(7, this.videoKind);
        }

        super.writeTo(output);
    }

    /**
     * Example: a cleared message costs 8 bytes, 2 for each of fields 1 to 4; a 16-byte sessionid
     * adds 18, made of one tag byte, one length byte and the payload.
     */
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.uin);
        size += CodedOutputByteBufferNano.computeUInt64Size(3, this.roomID);
        size += CodedOutputByteBufferNano.computeUInt32Size(4, this.videoID);
        if(!Arrays.equals(this.sessionid, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(5, this.sessionid);
        }

        if(!Arrays.equals(this.uuid, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(6, this.uuid);
        }

        if(this.videoKind != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(7, this.videoKind);
        }

        return size;
    }

    /**
     * Tag 42 is field 5 as bytes (5*8+2) and 56 is field 7 as a varint; merging does not clear
     * first, so absent fields keep their current values.
     */
    public NotifyVideoArriveByVideoSvrResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.sessionid = input.readBytes();
                    break;
                case 50:
                    this.uuid = input.readBytes();
                    break;
                case 56:
                    this.videoKind = input.readUInt32();
                    break;
                default:
                    // A false return ends parsing early and returns the partly filled message.
                    if(!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
