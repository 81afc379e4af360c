/*
 * Carries user, room and video identifiers, two server address values, session and uuid bytes, and
 * a kind, all as a protobuf nano message. writeTo() and computeSerializedSize() follow the same
 * field order and skip rules. mergeFrom() fills fields from tagged input, and parseFrom() runs it
 * on a fresh instance.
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

public final class NotifyRemoveVideoByVideoSvrReq extends MessageNano {
    public static volatile NotifyRemoveVideoByVideoSvrReq[] _emptyArray;

    /**
     * Lazily creates one shared zero-length array under the library lock; the volatile field and
     * the second null check keep threads from building separate copies.
     */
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

    /**
     * uin and roomID are uint64 on the wire but are held in signed longs, so values at or above
     * 2^63 read back as negative.
     */
    public long uin;
    public long roomID;
    public int videoID;
    public int videosvrInnerIP;
    // 视频服务器外网ip
    public int videosvrOuterIP;
    public byte[] sessionid;
    public byte[] uuid;
    public int videoKind;

    public NotifyRemoveVideoByVideoSvrReq() {
        clear();
    }

    /**
     * Byte fields default to the library's shared empty array rather than null, and the
     * Arrays.equals checks in writeTo and computeSerializedSize treat that array as unset.
     * cachedSize -1 forces a fresh size computation.
     */
    public NotifyRemoveVideoByVideoSvrReq clear() {
        this.uin = 0;
        this.roomID = 0;
        this.videoID = 0;
        this.videosvrInnerIP = 0;
        this.videosvrOuterIP = 0;
        this.sessionid = WireFormatNano.EMPTY_BYTES;
        this.uuid = WireFormatNano.EMPTY_BYTES;
        this.videoKind = 0;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Fields 1 to 5 are always written, even when they are zero. The two byte fields go out only
     * when non-empty, and videoKind only when non-zero.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeUInt64(1, this.uin);
        output.writeUInt64(2, this.roomID);
        output.writeUInt32(3, this.videoID);
        output.writeUInt32(4, this.videosvrInnerIP);
        output.writeUInt32(5, this.videosvrOuterIP);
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

    public int computeSerializedSize() {
        // Sums the five always-present fields first, matching writeTo, before adding the optional
        // ones.
        int size = (((((super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt64Size(1, this.uin)) + CodedOutputByteBufferNano.computeUInt64Size(2, this.roomID)) + CodedOutputByteBufferNano.computeUInt32Size(3, this.videoID)) + CodedOutputByteBufferNano.computeUInt32Size(4, this.videosvrInnerIP)) + CodedOutputByteBufferNano.computeUInt32Size(5, this.videosvrOuterIP));
        if (!Arrays.equals(this.sessionid, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(6, this.sessionid);
        }
        if (!Arrays.equals(this.uuid, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(7, this.uuid);
        }
        return this.videoKind != 0 ? size + CodedOutputByteBufferNano.computeUInt32Size(8, this.videoKind) : size;
    }

    public NotifyRemoveVideoByVideoSvrReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag values are field number times 8 plus wire type: 8, 16, 24, 32, 40 and 64 are
            // varint fields 1–5 and 8. 50 and 58 are length-delimited fields 6 and 7 (6*8+2 and
            // 7*8+2).
            if (tag == 8) {
                this.uin = input.readUInt64();
            } else if (tag == 16) {
                this.roomID = input.readUInt64();
            } else if (tag == 24) {
                this.videoID = input.readUInt32();
            } else if (tag == 32) {
                this.videosvrInnerIP = input.readUInt32();
            } else if (tag == 40) {
                this.videosvrOuterIP = input.readUInt32();
            } else if (tag == 50) {
                this.sessionid = input.readBytes();
            } else if (tag == 58) {
                this.uuid = input.readBytes();
            } else if (tag == 64) {
                this.videoKind = input.readUInt32();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    /**
     * Parses a whole byte array into a new instance, raising InvalidProtocolBufferNanoException on
     * malformed data.
     */
    public static NotifyRemoveVideoByVideoSvrReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (NotifyRemoveVideoByVideoSvrReq) MessageNano.mergeFrom(new NotifyRemoveVideoByVideoSvrReq(), data);
    }

    public static NotifyRemoveVideoByVideoSvrReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new NotifyRemoveVideoByVideoSvrReq().mergeFrom(input);
    }
}
