/*
 * Holds a ten-field protobuf-nano message and converts it to and from the wire format. Instances
 * come from the constructor, which resets every field through clear, or from parseFrom, which
 * feeds bytes into mergeFrom on a fresh instance. writeTo and computeSerializedSize walk the same
 * fields in the same order with the same skip rules, so the reported size matches the bytes
 * written. Fields 1 to 5 are always emitted; the others are emitted only when non-zero or
 * non-empty. mergeFrom reads tags until the input ends, assigning known fields and skipping the
 * rest.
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

public final class NotifyVideoArriveByVideoSvrReq extends MessageNano {
    /**
     * Shared zero-length array built lazily by emptyArray; volatile so the double-checked lock
     * there publishes it correctly to other threads.
     */
    public static volatile NotifyVideoArriveByVideoSvrReq[] _emptyArray;
    public long roomID;
    public int videoID;
    public int videoKind;
    public int videoRate;
    /**
     * The uint32 fields live in Java ints, so wire values above 2147483647 read back as negative
     * numbers; the uint64 fields behave the same way in longs.
     */
    public int videosvrInnerIP;
    public int videosvrOuterIP;
    public int willTransFlag;
    public long uin;
    public byte[] sessionid;
    public byte[] uuid;

    /**
     * The second null check inside the library's lazy-init lock stops two racing threads from each
     * assigning their own array, so every caller gets the same instance.
     */
    public static NotifyVideoArriveByVideoSvrReq[] emptyArray() {
        if(_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
                if(_emptyArray == null) {
                    _emptyArray = new NotifyVideoArriveByVideoSvrReq[0];
                }
            }
        }

        return _emptyArray;
    }

    /**
     * Static MessageNano.mergeFrom wraps the bytes in an input buffer and turns malformed data
     * into InvalidProtocolBufferNanoException.
     */
    public static NotifyVideoArriveByVideoSvrReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (NotifyVideoArriveByVideoSvrReq)MessageNano.mergeFrom(new NotifyVideoArriveByVideoSvrReq(), data);
    }

    public static NotifyVideoArriveByVideoSvrReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new NotifyVideoArriveByVideoSvrReq()).mergeFrom(input);
    }
    public NotifyVideoArriveByVideoSvrReq() {
        this.clear();
    }



    /**
     * Byte fields take the shared EMPTY_BYTES so the emptiness checks in writeTo and
     * computeSerializedSize skip them. A cachedSize of -1 discards any size cached for earlier
     * contents, forcing a recount.
     */
    public NotifyVideoArriveByVideoSvrReq clear() {
        this.uin = 0L;
        this.roomID = 0L;
        this.videoID = 0;
        this.videosvrInnerIP = 0;
        this.videosvrOuterIP = 0;
        this.videoRate = 0;
        this.sessionid = WireFormatNano.EMPTY_BYTES;
        this.uuid = WireFormatNano.EMPTY_BYTES;
        this.videoKind = 0;
        this.willTransFlag = 0;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Because fields 1 to 5 are written even when zero, a freshly cleared message still encodes to
     * ten bytes: one tag byte plus one varint byte for each of the five.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeUInt64(1, this.uin);
        output.writeUInt64(2, this.roomID);
        output.writeUInt32(3, this.videoID);
        output.writeUInt32(4, this.videosvrInnerIP);
        output.writeUInt32(5, this.videosvrOuterIP);
        if(this.videoRate != 0) {
            output.writeUInt32(6, this.videoRate);
        }

        if(!Arrays.equals(this.sessionid, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(7, this.sessionid);
        }

        if(!Arrays.equals(this.uuid, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(8, this.uuid);
        }

        if(this.videoKind != 0) {
            output.writeUInt32(9, this.videoKind);
        }

        if(this.willTransFlag != 0) {
            output.writeUInt32(10, this.willTransFlag);
        }

        super.writeTo(output);
    }

    /**
     * Must stay in step with writeTo, or the cached size will disagree with the bytes actually
     * written. Example: videoRate 300 adds 3 bytes, one for tag 48 and two for the varint 300.
     */
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uin);
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.roomID);
        size += CodedOutputByteBufferNano.computeUInt32Size(3, this.videoID);
        size += CodedOutputByteBufferNano.computeUInt32Size(4, this.videosvrInnerIP);
        size += CodedOutputByteBufferNano.computeUInt32Size(5, this.videosvrOuterIP);
        if(this.videoRate != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(6, this.videoRate);
        }

        if(!Arrays.equals(this.sessionid, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(7, this.sessionid);
        }

        if(!Arrays.equals(this.uuid, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(8, this.uuid);
        }

        if(this.videoKind != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(9, this.videoKind);
        }

        if(this.willTransFlag != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(10, this.willTransFlag);
        }

        return size;
    }

    /**
     * A tag is the field number times 8 plus the wire type, so 8 is field 1 as a varint and 58 is
     * field 7 (7*8+2) as length-delimited bytes. Fields are not reset first, so a used instance
     * keeps any field the input lacks, and a repeated field keeps its last value.
     */
    public NotifyVideoArriveByVideoSvrReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                // A zero tag means the input is exhausted.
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
                case 32:
                    this.videosvrInnerIP = input.readUInt32();
                    break;
                case 40:
                    this.videosvrOuterIP = input.readUInt32();
                    break;
                case 48:
                    this.videoRate = input.readUInt32();
                    break;
                case 58:
                    this.sessionid = input.readBytes();
                    break;
                case 66:
                    this.uuid = input.readBytes();
                    break;
                case 72:
                    this.videoKind = input.readUInt32();
                    break;
                case 80:
                    this.willTransFlag = input.readUInt32();
                    break;
                default:
                    // Unknown fields are skipped. A false return, as for an end-group tag, stops
                    // parsing and keeps what has been read so far.
                    if(!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
