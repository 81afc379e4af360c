/*
 * Protobuf-nano message carrying uin, room and video ids, videosvrInnerIP and videosvrOuterIP as
 * uint32 values, a live type, uuid and session bytes, and a video kind. writeTo and
 * computeSerializedSize must stay in step. Fields 1 to 6 are always written, even when zero.
 * Fields 7 and 8 are written only when their bytes are non-empty, and field 9 only when it is
 * non-zero. mergeFrom overwrites matching fields tag by tag, so each parseFrom starts from a
 * freshly cleared instance.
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

public final class VideoSvrSyncVideoHello extends MessageNano {
    /**
     * Shared zero-length array built lazily by emptyArray. It is volatile so that a thread seeing
     * it non-null also sees the fully built array.
     */
    public static volatile VideoSvrSyncVideoHello[] _emptyArray;
    public int liveType;
    public long roomID;
    public byte[] sessionid;
    public long uin;
    public byte[] uuid;
    public int videoID;
    public int videoKind;
    public int videosvrInnerIP;
    public int videosvrOuterIP;

    public static VideoSvrSyncVideoHello[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new VideoSvrSyncVideoHello[0];
                }
            }
        }
        return _emptyArray;
    }

    public VideoSvrSyncVideoHello() {
        clear();
    }

    public VideoSvrSyncVideoHello clear() {
        this.uin = 0;
        this.roomID = 0;
        this.videoID = 0;
        this.videosvrInnerIP = 0;
        this.videosvrOuterIP = 0;
        this.liveType = 0;
        // Both byte fields point at the one shared empty array. writeTo compares by content with
        // Arrays.equals, so any zero-length array is treated as absent.
        byte[] emptyBytes = WireFormatNano.EMPTY_BYTES;
        this.uuid = emptyBytes;
        this.sessionid = emptyBytes;
        this.videoKind = 0;
        // -1 marks the serialized size as not yet computed, so the next size query after a reset
        // recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeUInt64(1, this.uin);
        codedOutputByteBufferNano.writeUInt64(2, this.roomID);
        codedOutputByteBufferNano.writeUInt32(3, this.videoID);
        codedOutputByteBufferNano.writeUInt32(4, this.videosvrInnerIP);
        codedOutputByteBufferNano.writeUInt32(5, this.videosvrOuterIP);
        // liveType is written even when it is 0. A negative value such as -1 takes ten varint
        // bytes plus one tag byte under int32 encoding.
        codedOutputByteBufferNano.writeInt32(6, this.liveType);
        if (!Arrays.equals(this.uuid, WireFormatNano.EMPTY_BYTES)) {
            codedOutputByteBufferNano.writeBytes(7, this.uuid);
        }
        if (!Arrays.equals(this.sessionid, WireFormatNano.EMPTY_BYTES)) {
            codedOutputByteBufferNano.writeBytes(8, this.sessionid);
        }
        int i = this.videoKind;
        if (i != 0) {
            codedOutputByteBufferNano.writeUInt32(9, i);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // A cleared message contributes 12 bytes from these six fields: each takes one tag byte
        // and one zero byte.
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt64Size(1, this.uin) + CodedOutputByteBufferNano.computeUInt64Size(2, this.roomID) + CodedOutputByteBufferNano.computeUInt32Size(3, this.videoID) + CodedOutputByteBufferNano.computeUInt32Size(4, this.videosvrInnerIP) + CodedOutputByteBufferNano.computeUInt32Size(5, this.videosvrOuterIP) + CodedOutputByteBufferNano.computeInt32Size(6, this.liveType);
        if (!Arrays.equals(this.uuid, WireFormatNano.EMPTY_BYTES)) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(7, this.uuid);
        }
        if (!Arrays.equals(this.sessionid, WireFormatNano.EMPTY_BYTES)) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(8, this.sessionid);
        }
        int i = this.videoKind;
        return i != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(9, i) : computeSerializedSize;
    }

    public static VideoSvrSyncVideoHello parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Delegates to MessageNano.mergeFrom, which reports malformed bytes as
        // InvalidProtocolBufferNanoException.
        return (VideoSvrSyncVideoHello) MessageNano.mergeFrom(new VideoSvrSyncVideoHello(), data);
    }

    public static VideoSvrSyncVideoHello parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new VideoSvrSyncVideoHello().mergeFrom(codedInputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public VideoSvrSyncVideoHello mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // A tag is the field number shifted left three bits, with the wire type in the low
            // bits. For example, 58 is field 7 (7 << 3 = 56) plus wire type 2 for length-delimited
            // bytes. A tag of 0 means end of input.
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 8) {
                this.uin = codedInputByteBufferNano.readUInt64();
            } else if (readTag == 16) {
                this.roomID = codedInputByteBufferNano.readUInt64();
            } else if (readTag == 24) {
                this.videoID = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 32) {
                this.videosvrInnerIP = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 40) {
                this.videosvrOuterIP = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 48) {
                int readInt32 = codedInputByteBufferNano.readInt32();
                // Only the listed values are kept. Any other number, such as 3, is read and
                // dropped, leaving the previous liveType (0 after clear).
                if (readInt32 == -4 || readInt32 == -3 || readInt32 == -2 || readInt32 == -1 || readInt32 == 0 || readInt32 == 4 || readInt32 == 5 || readInt32 == 6) {
                    this.liveType = readInt32;
                }
            } else if (readTag == 58) {
                this.uuid = codedInputByteBufferNano.readBytes();
            } else if (readTag == 66) {
                this.sessionid = codedInputByteBufferNano.readBytes();
            } else if (readTag == 72) {
                this.videoKind = codedInputByteBufferNano.readUInt32();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }
}
