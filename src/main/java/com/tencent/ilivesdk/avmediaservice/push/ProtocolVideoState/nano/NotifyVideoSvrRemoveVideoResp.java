/*
 * Holds the reply to the video-removal request: result plus the identifiers of the removed video.
 * It converts to and from the protobuf nano wire format through writeTo, computeSerializedSize and
 * mergeFrom, with clear() supplying the defaults. Fields 1 to 4 are always written, while uuid,
 * sessionid and videoKind appear only when non-empty or non-zero, and the two size and write paths
 * must apply the same tests.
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

public final class NotifyVideoSvrRemoveVideoResp extends MessageNano {
    public static volatile NotifyVideoSvrRemoveVideoResp[] _emptyArray;
    public int videoKind;
    public byte[] sessionid;
    public int result;
    public int videoID;
    public byte[] uuid;
    public long uin;
    public long roomID;

    public NotifyVideoSvrRemoveVideoResp() {
        this.clear();
    }

    public static NotifyVideoSvrRemoveVideoResp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new NotifyVideoSvrRemoveVideoResp[0];
                }
            }
        }

        return _emptyArray;
    }

    public static NotifyVideoSvrRemoveVideoResp parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new NotifyVideoSvrRemoveVideoResp(), bytes);
    }

    public static NotifyVideoSvrRemoveVideoResp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new NotifyVideoSvrRemoveVideoResp()).mergeFrom(input);
    }

    public NotifyVideoSvrRemoveVideoResp clear() {
        this.result = 0;
        this.uin = 0L;
        this.roomID = 0L;
        this.videoID = 0;
        // Both byte fields end up referring to the one shared zero-length constant, which the
        // emptiness checks in writeTo treat as absent.
        this.sessionid = this.uuid = WireFormatNano.EMPTY_BYTES;
        this.videoKind = 0;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // result is field 1 and shifts the identifiers up by one, so uin is 2 and roomID is 3,
        // unlike the removal request.
        output.writeUInt32(1, this.result);
        output.writeUInt64(2, this.uin);
        output.writeUInt64(3, this.roomID);
        output.writeUInt32(4, this.videoID);
        // uuid is field 5 and sessionid field 6, the reverse of the arrival reply, where sessionid
        // is 5. A peer that swapped them would silently read each value into the other field.
        if (!Arrays.equals(this.uuid, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(5, this.uuid);
        }

        if (!Arrays.equals(this.sessionid, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(6, this.sessionid);
        }

        if (this.videoKind != 0) {
            output.writeUInt32(7, this.videoKind);
        }

        super.writeTo(output);
    }

    public int computeSerializedSize() {
        // Begins with the base-class size so the result matches everything writeTo emits,
        // including super.writeTo.
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.uin);
        size += CodedOutputByteBufferNano.computeUInt64Size(3, this.roomID);
        size += CodedOutputByteBufferNano.computeUInt32Size(4, this.videoID);
        if (!Arrays.equals(this.uuid, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(5, this.uuid);
        }

        if (!Arrays.equals(this.sessionid, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(6, this.sessionid);
        }

        if (this.videoKind != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(7, this.videoKind);
        }

        return size;
    }

    /**
     * Loops until readTag returns 0 at the end of input. The last occurrence of a field wins, and
     * absent fields keep their prior values.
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
            // 42 is (5 << 3) | 2, so field 5, length-delimited, which here means uuid. In the
            // arrival reply the same tag carries sessionid.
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
                // Unknown fields are skipped, and an end-group tag, signalled by a false return,
                // ends the parse.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
