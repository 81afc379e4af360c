/*
 * Holds the reply to the video-arrival request, adding result and dropping the IP, rate and flag
 * fields. It converts to and from the protobuf nano wire format the same way as the request:
 * clear() sets the defaults, writeTo and computeSerializedSize must agree, and parseFrom fills a
 * fresh instance through mergeFrom. Fields 1 to 4 are always written, while sessionid, uuid and
 * videoKind appear only when non-empty or non-zero.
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

public final class NotifyVideoArriveByVideoSvrResp extends MessageNano {
    public static volatile NotifyVideoArriveByVideoSvrResp[] _emptyArray;
    public int videoKind;
    public byte[] sessionid;
    public int result;
    public int videoID;
    public byte[] uuid;
    public long uin;
    public long roomID;

    public NotifyVideoArriveByVideoSvrResp() {
        this.clear();
    }

    public static NotifyVideoArriveByVideoSvrResp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new NotifyVideoArriveByVideoSvrResp[0];
                }
            }
        }

        return _emptyArray;
    }

    public static NotifyVideoArriveByVideoSvrResp parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new NotifyVideoArriveByVideoSvrResp(), bytes);
    }

    public static NotifyVideoArriveByVideoSvrResp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new NotifyVideoArriveByVideoSvrResp()).mergeFrom(input);
    }

    public NotifyVideoArriveByVideoSvrResp clear() {
        this.result = 0;
        this.uin = 0L;
        this.roomID = 0L;
        this.videoID = 0;
        // Both byte fields share the one zero-length constant. writeTo compares them by content
        // with Arrays.equals, so any empty array also counts as absent.
        this.uuid = this.sessionid = WireFormatNano.EMPTY_BYTES;
        this.videoKind = 0;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Field numbers are shifted from the request: result takes 1, so uin is 2 here but 1
        // there. Readers of either message must use that message's own numbering.
        output.writeUInt32(1, this.result);
        output.writeUInt64(2, this.uin);
        output.writeUInt64(3, this.roomID);
        output.writeUInt32(4, this.videoID);
        // Field numbers 5 and 6 are written in ascending order. A zero-length sessionid or uuid is
        // omitted, so a peer reading the bytes sees the same empty default that clear() sets.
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

    public int computeSerializedSize() {
        // The base-class size is counted first so the total covers whatever super.writeTo adds
        // after the known fields.
        int size = super.computeSerializedSize();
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

    /**
     * Loops until readTag returns 0 at the end of input. Scalar and byte fields overwrite on each
     * occurrence, so the last copy of a repeated field wins.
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
            // 42 is field 5 with length-delimited wire type: (5 << 3) | 2. The other tags follow
            // the same rule, for example 56 = (7 << 3) | 0 for videoKind.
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
                // An unrecognised field is skipped and reading continues. A false return, given
                // for an end-group tag, stops parsing with the fields read so far.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
