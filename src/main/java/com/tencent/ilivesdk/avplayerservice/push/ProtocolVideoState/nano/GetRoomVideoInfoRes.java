/*
 * Holds a room's video-state reply as a protobuf nano message and moves it to and from the wire
 * format. clear() sets defaults. writeTo() and computeSerializedSize() walk the fields in the same
 * order and under the same conditions, so the computed size matches the bytes written. mergeFrom()
 * reads tagged fields until the input ends. The three repeated sub-message lists are extended on
 * each parsed run rather than replaced, so merging twice appends entries, and parseFrom() builds a
 * fresh instance and merges into it.
 */
package com.tencent.ilivesdk.avplayerservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.tencent.ilivesdk.avmediaservice.push.ProtocolVideoState.nano.VideoLiveInfo;
import com.tencent.ilivesdk.avmediaservice.push.ProtocolVideoState.nano.VideoStageInfo;

import java.io.IOException;

public final class GetRoomVideoInfoRes extends MessageNano {
    /**
     * Shared zero-length array built lazily by emptyArray(); it is volatile so that a thread that
     * sees it non-null also sees the finished array.
     */
    public static volatile GetRoomVideoInfoRes[] _emptyArray;
    public int uint32LiveType;
    public VideoBufingInfo[] videoBufingInfos;
    public VideoLiveInfo[] videoPlayingInfos;
    public int videoStatus;
    public int whiteRoomFlag;
    public VideoStageInfo[] stageReadyInfos;

    /**
     * Double-checked lazy init: the first null check skips the lock once the array exists. The
     * second check, made under the library-wide lock, stops two threads from each building one, so
     * every caller gets the same instance.
     */
    public static GetRoomVideoInfoRes[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetRoomVideoInfoRes[0];
                }
            }
        }
        return _emptyArray;
    }

    public GetRoomVideoInfoRes() {
        clear();
    }

    /**
     * Resets every field to its default and returns this for chaining. The list fields get shared
     * empty arrays instead of null, and cachedSize -1 marks the stored size as not computed, so
     * the next size query recomputes it.
     */
    public GetRoomVideoInfoRes clear() {
        this.whiteRoomFlag = 0;
        this.videoPlayingInfos = VideoLiveInfo.emptyArray();
        this.stageReadyInfos = VideoStageInfo.emptyArray();
        this.videoBufingInfos = VideoBufingInfo.emptyArray();
        this.videoStatus = 0;
        this.uint32LiveType = 0;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Writes fields in number order. Field 1 is written even when it is 0, while fields 5 and 6
     * are skipped at 0 and null list entries are skipped. computeSerializedSize applies the same
     * rules, which keeps the length recorded for a nested copy of this message equal to its bytes.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeUInt32(1, this.whiteRoomFlag);
        int length;
        if (this.videoPlayingInfos != null && this.videoPlayingInfos.length > 0) {
            for (length = 0; length < this.videoPlayingInfos.length; length++) {
                VideoLiveInfo element = this.videoPlayingInfos[length];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        if (this.stageReadyInfos != null && this.stageReadyInfos.length > 0) {
            for (length = 0; length < this.stageReadyInfos.length; length++) {
                VideoStageInfo element2 = this.stageReadyInfos[length];
                if (element2 != null) {
                    output.writeMessage(3, element2);
                }
            }
        }
        if (this.videoBufingInfos != null && this.videoBufingInfos.length > 0) {
            for (length = 0; length < this.videoBufingInfos.length; length++) {
                VideoBufingInfo element3 = this.videoBufingInfos[length];
                if (element3 != null) {
                    output.writeMessage(4, element3);
                }
            }
        }
        if (this.videoStatus != 0) {
            output.writeUInt32(5, this.videoStatus);
        }
        if (this.uint32LiveType != 0) {
            output.writeUInt32(6, this.uint32LiveType);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        // Starts from the base size plus field 1, which is counted unconditionally to match
        // writeTo. Each list entry adds a one-byte tag, a length varint and the sub-message body,
        // as computeMessageSize reports.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt32Size(1, this.whiteRoomFlag);
        int i;
        if (this.videoPlayingInfos != null && this.videoPlayingInfos.length > 0) {
            for (i = 0; i < this.videoPlayingInfos.length; i++) {
                VideoLiveInfo element = this.videoPlayingInfos[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        if (this.stageReadyInfos != null && this.stageReadyInfos.length > 0) {
            for (i = 0; i < this.stageReadyInfos.length; i++) {
                VideoStageInfo element2 = this.stageReadyInfos[i];
                if (element2 != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element2);
                }
            }
        }
        if (this.videoBufingInfos != null && this.videoBufingInfos.length > 0) {
            for (i = 0; i < this.videoBufingInfos.length; i++) {
                VideoBufingInfo element3 = this.videoBufingInfos[i];
                if (element3 != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(4, element3);
                }
            }
        }
        if (this.videoStatus != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(5, this.videoStatus);
        }
        // Field 6 adds to the total only when it is non-zero, mirroring the check in writeTo.
        return this.uint32LiveType != 0 ? size + CodedOutputByteBufferNano.computeUInt32Size(6, this.uint32LiveType) : size;
    }

    /**
     * Tags encode field number times 8 plus wire type: 8 is field 1 as a varint, 18, 26 and 34 are
     * fields 2, 3 and 4 as length-delimited messages, and 40 and 48 are varint fields 5 and 6. A
     * tag of 0 means the input is exhausted.
     */
    public GetRoomVideoInfoRes mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.whiteRoomFlag = input.readUInt32();
            } else if (tag == 18) {
                // Counts how many consecutive field-2 entries follow without consuming them, so
                // the array is sized once. Example: 2 existing entries and a run of 3 give an
                // array of 5, with indices 0–1 copied and 2–4 parsed.
                int i = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                int length = this.videoPlayingInfos == null ? 0 : this.videoPlayingInfos.length;
                VideoLiveInfo[] newArray = new VideoLiveInfo[(i + length)];
                if (length != 0) {
                    System.arraycopy(this.videoPlayingInfos, 0, newArray, 0, length);
                }
                // Every entry but the last reads its message and then the next tag, which is the
                // same repeated tag of the run. The last entry is read after the loop, so the
                // outer readTag sees the tag that follows the run.
                while (length < newArray.length - 1) {
                    newArray[length] = new VideoLiveInfo();
                    input.readMessage(newArray[length]);
                    input.readTag();
                    length++;
                }
                newArray[length] = new VideoLiveInfo();
                input.readMessage(newArray[length]);
                this.videoPlayingInfos = newArray;
            } else if (tag == 26) {
                // Same append-and-grow scheme as field 2, applied to the stage list under tag 26.
                int i = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                int length = this.stageReadyInfos == null ? 0 : this.stageReadyInfos.length;
                VideoStageInfo[] newArray2 = new VideoStageInfo[(i + length)];
                if (length != 0) {
                    System.arraycopy(this.stageReadyInfos, 0, newArray2, 0, length);
                }
                while (length < newArray2.length - 1) {
                    newArray2[length] = new VideoStageInfo();
                    input.readMessage(newArray2[length]);
                    input.readTag();
                    length++;
                }
                newArray2[length] = new VideoStageInfo();
                input.readMessage(newArray2[length]);
                this.stageReadyInfos = newArray2;
            } else if (tag == 34) {
                // Same scheme again, for the buffering list under tag 34.
                int i = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                int length = this.videoBufingInfos == null ? 0 : this.videoBufingInfos.length;
                VideoBufingInfo[] newArray3 = new VideoBufingInfo[(i + length)];
                if (length != 0) {
                    System.arraycopy(this.videoBufingInfos, 0, newArray3, 0, length);
                }
                while (length < newArray3.length - 1) {
                    newArray3[length] = new VideoBufingInfo();
                    input.readMessage(newArray3[length]);
                    input.readTag();
                    length++;
                }
                newArray3[length] = new VideoBufingInfo();
                input.readMessage(newArray3[length]);
                this.videoBufingInfos = newArray3;
            } else if (tag == 40) {
                this.videoStatus = input.readUInt32();
            } else if (tag == 48) {
                this.uint32LiveType = input.readUInt32();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    /**
     * Parses a complete byte array into a new instance; malformed input raises
     * InvalidProtocolBufferNanoException.
     */
    public static GetRoomVideoInfoRes parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (GetRoomVideoInfoRes) MessageNano.mergeFrom(new GetRoomVideoInfoRes(), data);
    }

    /**
     * Reads from an existing stream into a new instance until the stream ends or an end-group tag
     * appears.
     */
    public static GetRoomVideoInfoRes parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetRoomVideoInfoRes().mergeFrom(input);
    }
}
