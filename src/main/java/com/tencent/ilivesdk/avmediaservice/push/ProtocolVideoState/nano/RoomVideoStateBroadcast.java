/*
 * Holds a room-wide broadcast of a video state change (uin, roomID, user, operation and live
 * types, an optional nested VideoLiveInfo, close details and a sceneId) and converts it to and
 * from the protobuf nano wire format. Fields 1 to 5 are always written, and fields 6 to 11 are
 * written only when they differ from their defaults: non-null, non-zero, non-empty bytes or a
 * non-empty string. Size and write use identical conditions. When decoding, closeType keeps only
 * the values 0 and 10, and the nested message is merged into any instance already present.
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

public final class RoomVideoStateBroadcast extends MessageNano {
    /**
     * Lazily built shared empty array; the double null check around the library lock publishes a
     * single instance through the volatile field.
     */
    public static volatile RoomVideoStateBroadcast[] _emptyArray;

    public int avTypeChange;
    public byte[] closeDescription;
    public int closeType;
    public int liveType;
    public int operType;
    /**
     * Null means absent: it is counted and written only when set, and mergeFrom creates it on
     * first sight of field 6.
     */
    public VideoLiveInfo playingInfos;
    public long roomID;
    /**
     * Defaults to the empty string, which is treated as absent and omitted on write.
     */
    public String sceneId;
    public long uin;
    public int userType;
    public int videoChanel;

    public RoomVideoStateBroadcast() {
        clear();
    }

    public static RoomVideoStateBroadcast[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RoomVideoStateBroadcast[0];
                }
            }
        }
        return _emptyArray;
    }

    public static RoomVideoStateBroadcast parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        RoomVideoStateBroadcast roomVideoStateBroadcast = new RoomVideoStateBroadcast();
        MessageNano.mergeFrom(roomVideoStateBroadcast, data);
        return roomVideoStateBroadcast;
    }

    /**
     * Resets scalars to zero, drops the nested message reference, sets closeDescription to the
     * shared empty bytes and sceneId to empty, and clears cachedSize.
     */
    public RoomVideoStateBroadcast clear() {
        this.uin = 0;
        this.roomID = 0;
        this.userType = 0;
        this.operType = 0;
        this.liveType = 0;
        this.playingInfos = null;
        this.videoChanel = 0;
        this.closeType = 0;
        this.closeDescription = WireFormatNano.EMPTY_BYTES;
        this.avTypeChange = 0;
        this.sceneId = "";
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // userType, operType and liveType use signed int32 encoding, so a negative value such as
        // -1 costs eleven bytes: one tag byte and a ten-byte varint.
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt64Size(1, this.uin) + CodedOutputByteBufferNano.computeUInt64Size(2, this.roomID) + CodedOutputByteBufferNano.computeInt32Size(3, this.userType) + CodedOutputByteBufferNano.computeInt32Size(4, this.operType) + CodedOutputByteBufferNano.computeInt32Size(5, this.liveType);
        // The nested message adds its tag, a length varint and its own serialized size; it is
        // skipped entirely when null.
        VideoLiveInfo videoLiveInfo = this.playingInfos;
        if (videoLiveInfo != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(6, videoLiveInfo);
        }
        int videoChanel = this.videoChanel;
        if (videoChanel != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(7, videoChanel);
        }
        int closeType = this.closeType;
        if (closeType != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(8, closeType);
        }
        // Compared by content, so any zero-length closeDescription is omitted, not only the shared
        // empty instance.
        if (!Arrays.equals(this.closeDescription, WireFormatNano.EMPTY_BYTES)) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(9, this.closeDescription);
        }
        int avTypeChange = this.avTypeChange;
        if (avTypeChange != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(10, avTypeChange);
        }
        // sceneId of "abc" adds five bytes: tag 90, length 3 and three UTF-8 bytes.
        return !this.sceneId.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(11, this.sceneId) : computeSerializedSize;
    }

    /**
     * Field order and skip conditions must match computeSerializedSize, since the nested and
     * length-prefixed fields rely on sizes computed there.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeUInt64(1, this.uin);
        codedOutputByteBufferNano.writeUInt64(2, this.roomID);
        codedOutputByteBufferNano.writeInt32(3, this.userType);
        codedOutputByteBufferNano.writeInt32(4, this.operType);
        codedOutputByteBufferNano.writeInt32(5, this.liveType);
        VideoLiveInfo videoLiveInfo = this.playingInfos;
        if (videoLiveInfo != null) {
            codedOutputByteBufferNano.writeMessage(6, videoLiveInfo);
        }
        int videoChanel = this.videoChanel;
        if (videoChanel != 0) {
            codedOutputByteBufferNano.writeUInt32(7, videoChanel);
        }
        int closeType = this.closeType;
        if (closeType != 0) {
            codedOutputByteBufferNano.writeInt32(8, closeType);
        }
        if (!Arrays.equals(this.closeDescription, WireFormatNano.EMPTY_BYTES)) {
            codedOutputByteBufferNano.writeBytes(9, this.closeDescription);
        }
        int avTypeChange = this.avTypeChange;
        if (avTypeChange != 0) {
            codedOutputByteBufferNano.writeUInt32(10, avTypeChange);
        }
        if (!this.sceneId.equals("")) {
            codedOutputByteBufferNano.writeString(11, this.sceneId);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public static RoomVideoStateBroadcast parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new RoomVideoStateBroadcast().mergeFrom(codedInputByteBufferNano);
    }

    /**
     * Loops over tags until readTag returns 0; scalar fields repeated on the wire take the last
     * value.
     */
    @Override
    public RoomVideoStateBroadcast mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 8:
                    this.uin = codedInputByteBufferNano.readUInt64();
                    break;
                case 16:
                    this.roomID = codedInputByteBufferNano.readUInt64();
                    break;
                case 24:
                    this.userType = codedInputByteBufferNano.readInt32();
                    break;
                case 32:
                    this.operType = codedInputByteBufferNano.readInt32();
                    break;
                case 40:
                    this.liveType = codedInputByteBufferNano.readInt32();
                    break;
                case 50:
                    // Reuses an existing playingInfos, so a second field-6 occurrence merges into
                    // the first rather than replacing it.
                    if (this.playingInfos == null) {
                        this.playingInfos = new VideoLiveInfo();
                    }
                    codedInputByteBufferNano.readMessage(this.playingInfos);
                    break;
                case 56:
                    this.videoChanel = codedInputByteBufferNano.readUInt32();
                    break;
                case 64:
                    int readInt32 = codedInputByteBufferNano.readInt32();
                    // Only 0 and 10 are stored; any other closeType value is read and dropped,
                    // leaving the previous closeType in place, and parsing carries on with the
                    // next tag.
                    if (readInt32 == 0 || readInt32 == 10) {
                        this.closeType = readInt32;
                        break;
                    } else {
                        continue;
                    }
                case 74:
                    this.closeDescription = codedInputByteBufferNano.readBytes();
                    break;
                case 80:
                    this.avTypeChange = codedInputByteBufferNano.readUInt32();
                    break;
                // Tag 90 is field 11 (11<<3|2), read as a length-prefixed UTF-8 string.
                case 90:
                    this.sceneId = codedInputByteBufferNano.readString();
                    break;
                default:
                    // Unknown tags are skipped; a tag the library refuses to skip stops parsing
                    // and returns the fields read so far.
                    if (WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
