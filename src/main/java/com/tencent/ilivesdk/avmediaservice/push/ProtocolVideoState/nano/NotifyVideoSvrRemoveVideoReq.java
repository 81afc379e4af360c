/*
 * Holds a request that names a video to remove by user, room, video number, uuid, session id and
 * kind, and converts it to and from the protobuf nano wire format. clear() sets the defaults,
 * writeTo and computeSerializedSize must agree byte for byte, and parseFrom fills a fresh instance
 * through mergeFrom. Fields 1 to 3 are always written, while the byte fields and videoKind appear
 * only when non-empty or non-zero.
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

public final class NotifyVideoSvrRemoveVideoReq extends MessageNano {
    public static volatile NotifyVideoSvrRemoveVideoReq[] _emptyArray;
    public int videoKind;
    public byte[] sessionid;
    public int videoID;
    public byte[] uuid;
    public long uin;
    public long roomID;

    public NotifyVideoSvrRemoveVideoReq() {
        this.clear();
    }

    public static NotifyVideoSvrRemoveVideoReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new NotifyVideoSvrRemoveVideoReq[0];
                }
            }
        }

        return _emptyArray;
    }

    public static NotifyVideoSvrRemoveVideoReq parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new NotifyVideoSvrRemoveVideoReq(), bytes);
    }

    public static NotifyVideoSvrRemoveVideoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new NotifyVideoSvrRemoveVideoReq()).mergeFrom(input);
    }

    public NotifyVideoSvrRemoveVideoReq clear() {
        this.uin = 0L;
        this.roomID = 0L;
        this.videoID = 0;
        this.uuid = this.sessionid = WireFormatNano.EMPTY_BYTES;
        this.videoKind = 0;
        // Resetting the cached size to -1 forces the next size query to recompute it through
        // computeSerializedSize.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeUInt64(1, this.uin);
        output.writeUInt64(2, this.roomID);
        output.writeUInt32(3, this.videoID);
        // Here uuid is field 4 and sessionid field 5, which is the reverse of the arrival
        // request's order. Copying values between the messages must follow the field names, not
        // the field numbers.
        if (!Arrays.equals(this.uuid, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(4, this.uuid);
        }

        if (!Arrays.equals(this.sessionid, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(5, this.sessionid);
        }

        if (this.videoKind != 0) {
            output.writeUInt32(6, this.videoKind);
        }

        super.writeTo(output);
    }

    public int computeSerializedSize() {
        // Starts from the base-class size so the total also covers anything super.writeTo emits
        // after the known fields.
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uin);
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.roomID);
        size += CodedOutputByteBufferNano.computeUInt32Size(3, this.videoID);
        if (!Arrays.equals(this.uuid, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(4, this.uuid);
        }

        if (!Arrays.equals(this.sessionid, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(5, this.sessionid);
        }

        if (this.videoKind != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(6, this.videoKind);
        }

        return size;
    }

    /**
     * Reads tags until readTag returns 0. Any field missing from the input keeps the value the
     * instance held before the merge, which is the clear() default when parseFrom is used.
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
            // 34 is field 4 with length-delimited wire type: (4 << 3) | 2. The session id's tag,
            // 42, comes from field 5 the same way.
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
                // Skips fields this class does not know, so longer messages still parse. It stops
                // when parseUnknownField reports an end-group tag.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
