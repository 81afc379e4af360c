/*
 * Response counterpart carrying a result code, the same ids and byte strings, and videoKind as a
 * nano protobuf message. Fields 1 to 4 are always written, and the byte strings and videoKind only
 * when non-default; computeSerializedSize follows the same rules. Field numbers differ from the
 * request's: sessionid, uuid and videoKind are fields 5, 6 and 7 here. So tag 50 means uuid in
 * this message but sessionid in the request, and the bytes of one do not map field for field onto
 * the other.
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

public final class NotifyRemoveVideoByVideoSvrResp extends MessageNano {
    public static volatile NotifyRemoveVideoByVideoSvrResp[] _emptyArray;
    public int result;
    public long uin;
    public long roomID;
    public int videoID;
    public byte[] sessionid;
    public byte[] uuid;
    public int videoKind;

    public static NotifyRemoveVideoByVideoSvrResp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new NotifyRemoveVideoByVideoSvrResp[0];
                }
            }
        }
        return _emptyArray;
    }

    public NotifyRemoveVideoByVideoSvrResp() {
        this.clear();
    }

    /**
     * Restores all defaults, with both byte fields on the shared empty array and cachedSize at -1
     * so the size is recomputed on demand.
     */
    public NotifyRemoveVideoByVideoSvrResp clear() {
        this.result = 0;
        this.uin = 0L;
        this.roomID = 0L;
        this.videoID = 0;
        byte[] emptyBytes = WireFormatNano.EMPTY_BYTES;
        this.sessionid = emptyBytes;
        this.uuid = emptyBytes;
        this.videoKind = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // result, uin, roomID and videoID go out unconditionally, so a zero result still appears
        // on the wire.
        output.writeUInt32(1, this.result);
        output.writeUInt64(2, this.uin);
        output.writeUInt64(3, this.roomID);
        output.writeUInt32(4, this.videoID);
        // Content comparison: an empty array in either byte field is omitted, and a reader then
        // keeps its EMPTY_BYTES default.
        if (!Arrays.equals(this.sessionid, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(5, this.sessionid);
        }

        if (!Arrays.equals(this.uuid, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(6, this.uuid);
        }

        if (this.videoKind != 0) {
            output.writeUInt32(7, this.videoKind);
        }

        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Adds sizes in the same order and under the same conditions as writeTo.
        size += CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.uin);
        size += CodedOutputByteBufferNano.computeUInt64Size(3, this.roomID);
        size += CodedOutputByteBufferNano.computeUInt32Size(4, this.videoID);
        if (!Arrays.equals(this.sessionid, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(5, this.sessionid);
        }

        if (!Arrays.equals(this.uuid, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(6, this.uuid);
        }

        if (this.videoKind != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(7, this.videoKind);
        }

        return size;
    }

    @Override
    public NotifyRemoveVideoByVideoSvrResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            // Tags 42 and 50 are length-delimited fields 5 and 6 (5 << 3 | 2 = 42); tag 56 is the
            // varint field 7.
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
                // Unrecognized fields are skipped, and an end-group tag ends parsing with what has
                // been read.
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    /**
     * Builds a fresh response from the complete byte array.
     */
    public static NotifyRemoveVideoByVideoSvrResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (NotifyRemoveVideoByVideoSvrResp)MessageNano.mergeFrom(new NotifyRemoveVideoByVideoSvrResp(), data);
    }

    public static NotifyRemoveVideoByVideoSvrResp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new NotifyRemoveVideoByVideoSvrResp()).mergeFrom(input);
    }
}
