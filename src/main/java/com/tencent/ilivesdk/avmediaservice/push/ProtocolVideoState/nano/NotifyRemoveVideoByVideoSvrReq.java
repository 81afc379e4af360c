/*
 * Request message with eight fields: two unsigned 64-bit ids, three unsigned 32-bit values, two
 * byte strings and one more unsigned 32-bit value. Fields 1 to 5 are always written, while the
 * byte strings and videoKind are written only when non-default. computeSerializedSize applies the
 * same rules, so its total matches writeTo. mergeFrom overwrites a field each time its tag
 * appears, so a repeated tag leaves the last value read.
 */
package com.tencent.ilivesdk.avmediaservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class NotifyRemoveVideoByVideoSvrReq extends MessageNano {
    public static volatile NotifyRemoveVideoByVideoSvrReq[] _emptyArray;
    public long uin;
    public long roomID;
    public int videoID;
    public int videosvrInnerIP;
    public int videosvrOuterIP;
    /**
     * Starts as the shared WireFormatNano.EMPTY_BYTES; mergeFrom replaces the reference with the
     * array it reads.
     */
    public byte[] sessionid;
    public byte[] uuid;
    public int videoKind;

    public static NotifyRemoveVideoByVideoSvrReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new NotifyRemoveVideoByVideoSvrReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public NotifyRemoveVideoByVideoSvrReq() {
        this.clear();
    }

    /**
     * Sets the ids and counters to 0, points both byte fields at the one shared empty array, and
     * marks the cached size as not computed.
     */
    public NotifyRemoveVideoByVideoSvrReq clear() {
        this.uin = 0L;
        this.roomID = 0L;
        this.videoID = 0;
        this.videosvrInnerIP = 0;
        this.videosvrOuterIP = 0;
        byte[] emptyBytes = WireFormatNano.EMPTY_BYTES;
        this.sessionid = emptyBytes;
        this.uuid = emptyBytes;
        this.videoKind = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields 1 to 5 are emitted even when 0. For example, uin 0 still costs two bytes: tag 8
        // plus a one-byte varint.
        output.writeUInt64(1, this.uin);
        output.writeUInt64(2, this.roomID);
        output.writeUInt32(3, this.videoID);
        output.writeUInt32(4, this.videosvrInnerIP);
        output.writeUInt32(5, this.videosvrOuterIP);
        // Arrays.equals compares contents, so any zero-length array is left out, not just the
        // shared EMPTY_BYTES instance.
        if (!Arrays.equals(this.sessionid, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(6, this.sessionid);
        }

        if (!Arrays.equals(this.uuid, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(7, this.uuid);
        }

        if (this.videoKind != 0) {
            output.writeUInt32(8, this.videoKind);
        }

        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        // Mirrors writeTo field by field; changing one without the other makes the reported size
        // wrong.
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uin);
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.roomID);
        size += CodedOutputByteBufferNano.computeUInt32Size(3, this.videoID);
        size += CodedOutputByteBufferNano.computeUInt32Size(4, this.videosvrInnerIP);
        size += CodedOutputByteBufferNano.computeUInt32Size(5, this.videosvrOuterIP);
        if (!Arrays.equals(this.sessionid, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(6, this.sessionid);
        }

        if (!Arrays.equals(this.uuid, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(7, this.uuid);
        }

        if (this.videoKind != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(8, this.videoKind);
        }

        return size;
    }

    @Override
    public NotifyRemoveVideoByVideoSvrReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            // Tags 8, 16, 24, 32, 40 and 64 are varints for fields 1 to 5 and 8. Tags 50 and 58
            // are length-delimited fields 6 and 7; for example, 58 = 7 << 3 | 2.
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
                case 32:
                    this.videosvrInnerIP = input.readUInt32();
                    break;
                case 40:
                    this.videosvrOuterIP = input.readUInt32();
                    break;
                case 50:
                    this.sessionid = input.readBytes();
                    break;
                case 58:
                    this.uuid = input.readBytes();
                    break;
                case 64:
                    this.videoKind = input.readUInt32();
                    break;
                // Unknown tags are skipped. A false return, from an end-group tag, stops parsing
                // and keeps the fields read so far.
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    /**
     * Parses the whole array into a fresh instance, reporting malformed data as
     * InvalidProtocolBufferNanoException.
     */
    public static NotifyRemoveVideoByVideoSvrReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (NotifyRemoveVideoByVideoSvrReq)MessageNano.mergeFrom(new NotifyRemoveVideoByVideoSvrReq(), data);
    }

    public static NotifyRemoveVideoByVideoSvrReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new NotifyRemoveVideoByVideoSvrReq()).mergeFrom(input);
    }
}
