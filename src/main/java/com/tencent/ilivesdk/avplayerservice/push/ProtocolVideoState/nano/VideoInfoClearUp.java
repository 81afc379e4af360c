/*
 * Encodes a message holding a uint32 kind, a byte session id, several unsigned room and group
 * numbers, and a repeated list of VideoPlayInfo.VideoInfo submessages as field 8. Field 1 is
 * always written, but fields 2 to 7 are skipped when they hold their defaults (empty bytes or
 * zero), and null list elements are skipped. computeSerializedSize and writeTo apply identical
 * skip rules, so the computed size matches the written bytes. mergeFrom appends incoming
 * submessages to any already held rather than replacing them.
 */
package com.tencent.ilivesdk.avplayerservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.tencent.ilivesdk.avmediaservice.push.ProtocolVideoState.nano.VideoPlayInfo;

import java.io.IOException;
import java.util.Arrays;

public final class VideoInfoClearUp extends MessageNano {
    public static volatile VideoInfoClearUp[] _emptyArray;
    public long fatherRoomID;
    public long mainRoomID;
    /**
     * Not null after clear; parsing replaces it with a newly allocated, larger array, and null
     * entries are passed over when sizing and writing.
     */
    public VideoPlayInfo.VideoInfo[] removeVideoInfoList;
    public long roomID;
    public int roomType;
    public int sessionGroupid;
    /**
     * Arbitrary bytes; omitted from the output whenever its content is zero-length.
     */
    public byte[] sessionid;
    public int videoKind;

    public static VideoInfoClearUp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new VideoInfoClearUp[0];
                }
            }
        }
        return _emptyArray;
    }

    public VideoInfoClearUp() {
        clear();
    }

    public VideoInfoClearUp clear() {
        this.videoKind = 0;
        this.sessionid = WireFormatNano.EMPTY_BYTES;
        this.roomID = 0;
        this.roomType = 0;
        this.sessionGroupid = 0;
        this.mainRoomID = 0;
        this.fatherRoomID = 0;
        // Reuses the submessage's shared zero-length array, so a cleared message holds no elements
        // without allocating.
        this.removeVideoInfoList = VideoPlayInfo.VideoInfo.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int videoKind = this.videoKind;
        size += CodedOutputByteBufferNano.computeUInt32Size(1, videoKind);
        // Arrays.equals compares contents, so any zero-length sessionid, not only the shared
        // constant, is left out.
        if (!Arrays.equals(this.sessionid, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, this.sessionid);
        }
        long roomID = this.roomID;
        if (roomID != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, roomID);
        }
        int roomType = this.roomType;
        if (roomType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(4, roomType);
        }
        int sessionGroupid = this.sessionGroupid;
        if (sessionGroupid != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(5, sessionGroupid);
        }
        long mainRoomID = this.mainRoomID;
        if (mainRoomID != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(6, mainRoomID);
        }
        long fatherRoomID = this.fatherRoomID;
        if (fatherRoomID != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(7, fatherRoomID);
        }
        VideoPlayInfo.VideoInfo[] removeList = this.removeVideoInfoList;
        // A null or empty list adds nothing; otherwise each non-null element costs its tag, a
        // varint length prefix and its own serialized size.
        if (removeList == null || removeList.length <= 0) {
            return size;
        }
        int index = 0;
        while (true) {
            VideoPlayInfo.VideoInfo[] currentList = this.removeVideoInfoList;
            if (index >= currentList.length) {
                return size;
            }
            VideoPlayInfo.VideoInfo element = currentList[index];
            if (element != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(8, element);
            }
            index++;
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int videoKind = this.videoKind;
        output.writeUInt32(1, videoKind);
        // Same skip rules as computeSerializedSize; any divergence would make the written length
        // disagree with the buffer sized from that method.
        if (!Arrays.equals(this.sessionid, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, this.sessionid);
        }
        long roomID = this.roomID;
        if (roomID != 0) {
            output.writeUInt64(3, roomID);
        }
        int roomType = this.roomType;
        if (roomType != 0) {
            output.writeUInt32(4, roomType);
        }
        int sessionGroupid = this.sessionGroupid;
        if (sessionGroupid != 0) {
            output.writeUInt32(5, sessionGroupid);
        }
        long mainRoomID = this.mainRoomID;
        if (mainRoomID != 0) {
            output.writeUInt64(6, mainRoomID);
        }
        long fatherRoomID = this.fatherRoomID;
        if (fatherRoomID != 0) {
            output.writeUInt64(7, fatherRoomID);
        }
        VideoPlayInfo.VideoInfo[] removeList = this.removeVideoInfoList;
        if (removeList != null && removeList.length > 0) {
            int index = 0;
            while (true) {
                VideoPlayInfo.VideoInfo[] currentList = this.removeVideoInfoList;
                if (index >= currentList.length) {
                    break;
                }
                VideoPlayInfo.VideoInfo element = currentList[index];
                if (element != null) {
                    // Each element becomes its own length-delimited field 8 record, not one
                    // combined block.
                    output.writeMessage(8, element);
                }
                index++;
            }
        }
        super.writeTo(output);
    }

    @Override
    public VideoInfoClearUp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Fields 1 and 3 to 7 use wire type 0 (tags 8, 24 to 56); field 2 arrives as tag 18 (2
            // << 3 | 2), length-delimited bytes.
            if (tag == 8) {
                this.videoKind = input.readUInt32();
            } else if (tag == 18) {
                this.sessionid = input.readBytes();
            } else if (tag == 24) {
                this.roomID = input.readUInt64();
            } else if (tag == 32) {
                this.roomType = input.readUInt32();
            } else if (tag == 40) {
                this.sessionGroupid = input.readUInt32();
            } else if (tag == 48) {
                this.mainRoomID = input.readUInt64();
            } else if (tag == 56) {
                this.fatherRoomID = input.readUInt64();
            } else if (tag != 66) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // getRepeatedFieldArrayLength looks ahead to count the consecutive tag-66 records
                // starting with the one just read, then rewinds, so the array is sized once for
                // the whole run.
                int length = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                VideoPlayInfo.VideoInfo[] existing = this.removeVideoInfoList;
                int i = existing == null ? 0 : existing.length;
                // Existing elements are kept and the new run is appended: with 2 held and 3
                // incoming, a 5-slot array is made and slots 2 to 4 are filled.
                VideoPlayInfo.VideoInfo[] newArray = new VideoPlayInfo.VideoInfo[(length + i)];
                if (i != 0) {
                    System.arraycopy(existing, 0, newArray, 0, i);
                }
                // Each element but the last is followed by readTag to consume the next record's
                // tag 66, which the count guarantees is there; the last is read without it, so the
                // outer loop's readTag sees whatever follows.
                while (i < newArray.length - 1) {
                    newArray[i] = new VideoPlayInfo.VideoInfo();
                    input.readMessage(newArray[i]);
                    input.readTag();
                    i++;
                }
                newArray[i] = new VideoPlayInfo.VideoInfo();
                input.readMessage(newArray[i]);
                // The field is replaced only after the whole run is read, so an exception mid-run
                // leaves the previous list in place.
                this.removeVideoInfoList = newArray;
            }
        }
    }

    public static VideoInfoClearUp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (VideoInfoClearUp) MessageNano.mergeFrom(new VideoInfoClearUp(), data);
    }

    public static VideoInfoClearUp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new VideoInfoClearUp().mergeFrom(input);
    }
}
