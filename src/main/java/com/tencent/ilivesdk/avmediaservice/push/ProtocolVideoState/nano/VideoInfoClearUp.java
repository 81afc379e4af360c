/*
 * Protobuf nano message carrying a uint32 videoKind, a byte sessionid, several room identifiers
 * and a repeated list of VideoPlayInfo.VideoInfo messages in field 8. Only videoKind is always
 * written; every other scalar is written only when it differs from zero or from the empty byte
 * array. computeSerializedSize and writeTo must therefore apply identical checks, or the size that
 * the MessageNano base caches will not match the bytes written. mergeFrom reads fields in any
 * order and appends repeated VideoInfo entries to any that are already held.
 */
package com.tencent.ilivesdk.avmediaservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.tencent.ilivesdk.avmediaservice.push.ProtocolVideoState.nano.VideoPlayInfo.VideoInfo;

import java.io.IOException;
import java.util.Arrays;

public final class VideoInfoClearUp extends MessageNano {
    public static volatile VideoInfoClearUp[] _emptyArray;
    public long fatherRoomID;
    public long mainRoomID;
    /**
     * After clear this holds the shared empty VideoInfo array rather than null; null slots are
     * tolerated and skipped when sizing and writing.
     */
    public VideoInfo[] removeVideoInfoList;
    public long roomID;
    public int roomType;
    public int sessionGroupid;
    /**
     * Defaults to the library's empty byte array, which is also the value treated as absent when
     * serializing.
     */
    public byte[] sessionid;
    public int videoKind;

    public VideoInfoClearUp() {
        clear();
    }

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

    public static VideoInfoClearUp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return ((VideoInfoClearUp) MessageNano.mergeFrom(new VideoInfoClearUp(), data));
    }

    public VideoInfoClearUp clear() {
        this.videoKind = 0;
        this.sessionid = WireFormatNano.EMPTY_BYTES;
        this.roomID = 0;
        this.roomType = 0;
        this.sessionGroupid = 0;
        this.mainRoomID = 0;
        this.fatherRoomID = 0;
        // Reuses one shared zero-length array rather than allocating a new one; mergeFrom replaces
        // it with a new array and never writes into it.
        this.removeVideoInfoList = VideoPlayInfo.VideoInfo.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        // videoKind is counted unconditionally, so even a cleared message has a 2-byte body: one
        // tag byte and one zero byte.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt32Size(1, this.videoKind);
        // Arrays.equals compares contents, so any zero-length sessionid is left out, not only the
        // shared constant instance.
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
        VideoInfo[] infos = this.removeVideoInfoList;
        // A null or empty list adds nothing, and the scalar total is returned directly.
        if (infos == null || infos.length <= 0) {
            return size;
        }
        int index = 0;
        while (true) {
            VideoInfo[] list = this.removeVideoInfoList;
            if (index >= list.length) {
                return size;
            }
            VideoInfo videoInfo = list[index];
            // Null entries are skipped here and in writeTo alike, so the computed size matches
            // what is written; each present entry adds its tag, its length varint and its own
            // serialized size.
            if (videoInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(8, videoInfo);
            }
            index++;
        }
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeUInt32(1, this.videoKind);
        // Same omission rules as computeSerializedSize, in the same field order 1 to 8; a mismatch
        // would leave the buffer sized from the cached size disagreeing with the bytes written.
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
        VideoInfo[] infos = this.removeVideoInfoList;
        if (infos != null && infos.length > 0) {
            int index = 0;
            while (true) {
                VideoInfo[] list = this.removeVideoInfoList;
                if (index >= list.length) {
                    break;
                }
                VideoInfo videoInfo = list[index];
                if (videoInfo != null) {
                    output.writeMessage(8, videoInfo);
                }
                index++;
            }
        }
        super.writeTo(output);
    }

    public static VideoInfoClearUp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new VideoInfoClearUp().mergeFrom(input);
    }

    public VideoInfoClearUp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags encode field << 3 | wire type: 8, 24, 32, 40, 48 and 56 are the varint fields 1
            // and 3 to 7, while 18 (field 2) and 66 (field 8) are length-delimited.
            if (tag != 8) {
                if (tag != 18) {
                    if (tag != 24) {
                        if (tag != 32) {
                            if (tag != 40) {
                                if (tag != 48) {
                                    if (tag != 56) {
                                        if (tag != 66) {
                                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                                return this;
                                            }
                                        } else {
                                            // Counts how many field-8 entries follow back to back,
                                            // starting with the one whose tag was just read,
                                            // without consuming them, so the array grows by that
                                            // count in one step.
                                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                                            int i = 0;
                                            VideoInfo[] existing = this.removeVideoInfoList;
                                            if (existing != null) {
                                                i = existing.length;
                                            }
                                            // New entries are appended after the existing ones:
                                            // with 2 entries held and 3 consecutive entries on the
                                            // wire, the new array has 5 slots, slots 0-1 are
                                            // copied and slots 2-4 are parsed.
                                            VideoInfo[] newArray = new VideoInfo[(i + arrayLength)];
                                            if (i != 0) {
                                                System.arraycopy(this.removeVideoInfoList, 0, newArray, 0, i);
                                            }
                                            // Each entry except the last is followed by readTag to
                                            // consume the next tag 66; the tag after the last
                                            // entry is left for the outer loop, which is why the
                                            // final read sits outside this loop.
                                            while (i < newArray.length - 1) {
                                                newArray[i] = new VideoInfo();
                                                input.readMessage(newArray[i]);
                                                input.readTag();
                                                i++;
                                            }
                                            newArray[i] = new VideoInfo();
                                            input.readMessage(newArray[i]);
                                            this.removeVideoInfoList = newArray;
                                        }
                                    } else {
                                        this.fatherRoomID = input.readUInt64();
                                    }
                                } else {
                                    this.mainRoomID = input.readUInt64();
                                }
                            } else {
                                this.sessionGroupid = input.readUInt32();
                            }
                        } else {
                            this.roomType = input.readUInt32();
                        }
                    } else {
                        this.roomID = input.readUInt64();
                    }
                } else {
                    this.sessionid = input.readBytes();
                }
            } else {
                this.videoKind = input.readUInt32();
            }
        }
    }
}
