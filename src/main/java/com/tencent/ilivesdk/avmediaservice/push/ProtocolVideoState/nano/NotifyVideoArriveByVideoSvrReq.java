/*
 * Holds one request message of ten numeric and byte-string fields and converts it to and from the
 * protobuf nano wire format. The constructor resets every field through clear(). Callers then
 * either set the public fields and serialize with writeTo, or use the static parseFrom methods,
 * which fill a fresh instance through mergeFrom. computeSerializedSize must predict writeTo's
 * output field for field. Fields 1 to 5 are always written, even when zero, while fields 6 to 10
 * appear only when non-zero or non-empty.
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

public final class NotifyVideoArriveByVideoSvrReq extends MessageNano {
    public static volatile NotifyVideoArriveByVideoSvrReq[] _emptyArray;
    public byte[] sessionid;
    public int videoID;
    public int videoKind;
    public int videoRate;
    public int videosvrInnerIP;
    public int videosvrOuterIP;
    public int willTransFlag;
    public byte[] uuid;
    public long uin;
    public long roomID;

    public NotifyVideoArriveByVideoSvrReq() {
        // Without this reset, sessionid and uuid would start as null instead of the empty
        // constant, and writeTo would then try to write them as bytes.
        this.clear();
    }

    public static NotifyVideoArriveByVideoSvrReq[] emptyArray() {
        // The unlocked test skips the lock once the array exists. The second test inside the lock
        // keeps two racing threads from each creating one, and the volatile field makes the
        // finished array visible to both.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new NotifyVideoArriveByVideoSvrReq[0];
                }
            }
        }

        return _emptyArray;
    }

    public static NotifyVideoArriveByVideoSvrReq parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new NotifyVideoArriveByVideoSvrReq(), bytes);
    }

    public static NotifyVideoArriveByVideoSvrReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new NotifyVideoArriveByVideoSvrReq()).mergeFrom(input);
    }

    public NotifyVideoArriveByVideoSvrReq clear() {
        this.uin = 0L;
        this.roomID = 0L;
        this.videoID = 0;
        this.videosvrInnerIP = 0;
        this.videosvrOuterIP = 0;
        this.videoRate = 0;
        this.uuid = this.sessionid = WireFormatNano.EMPTY_BYTES;
        this.videoKind = 0;
        this.willTransFlag = 0;
        // -1 marks the cached size as stale, so the next size query recomputes it instead of
        // reusing a value from before the reset.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Each field number here must match its tag in mergeFrom. For example, field 1 with varint
        // wire type gives tag (1 << 3) | 0 = 8. Because fields 1 to 5 are unconditional, a zero
        // uin still costs two bytes: the tag plus a one-byte varint.
        output.writeUInt64(1, this.uin);
        output.writeUInt64(2, this.roomID);
        output.writeUInt32(3, this.videoID);
        output.writeUInt32(4, this.videosvrInnerIP);
        output.writeUInt32(5, this.videosvrOuterIP);
        // From here on, a zero or empty value is skipped. computeSerializedSize uses the same
        // tests, and the two methods must change together or the computed size will not match the
        // bytes written.
        if (this.videoRate != 0) {
            output.writeUInt32(6, this.videoRate);
        }

        if (!Arrays.equals(this.sessionid, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(7, this.sessionid);
        }

        if (!Arrays.equals(this.uuid, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(8, this.uuid);
        }

        if (this.videoKind != 0) {
            output.writeUInt32(9, this.videoKind);
        }

        if (this.willTransFlag != 0) {
            output.writeUInt32(10, this.willTransFlag);
        }

        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uin);
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.roomID);
        size += CodedOutputByteBufferNano.computeUInt32Size(3, this.videoID);
        size += CodedOutputByteBufferNano.computeUInt32Size(4, this.videosvrInnerIP);
        size += CodedOutputByteBufferNano.computeUInt32Size(5, this.videosvrOuterIP);
        if (this.videoRate != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(6, this.videoRate);
        }

        if (!Arrays.equals(this.sessionid, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(7, this.sessionid);
        }

        if (!Arrays.equals(this.uuid, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(8, this.uuid);
        }

        if (this.videoKind != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(9, this.videoKind);
        }

        if (this.willTransFlag != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(10, this.willTransFlag);
        }

        return size;
    }

    /**
     * Reads tags until readTag returns 0 at the end of input. A field seen twice keeps its last
     * value. Fields absent from the input keep what the instance already held, so merging into a
     * used instance mixes old and new values.
     */
    public NotifyVideoArriveByVideoSvrReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
            case 32:
                this.videosvrInnerIP = input.readUInt32();
                break;
            case 40:
                this.videosvrOuterIP = input.readUInt32();
                break;
            case 48:
                this.videoRate = input.readUInt32();
                break;
            // 58 is field 7 with wire type 2, which is length-delimited: (7 << 3) | 2. Byte fields
            // use this type and numeric fields use type 0.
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
                // Unknown tags are skipped, so input carrying extra fields still parses.
                // parseUnknownField returns false on an end-group tag, and that ends this message.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
