/*
 * Holds a room video info response as a nano protobuf message: three repeated sub-message lists
 * (fields 2 to 4) and unsigned 32-bit fields 1, 5 and 6. clear() sets every field to its default,
 * and each list starts as its element type's shared zero-length array. writeTo and
 * computeSerializedSize walk the fields in the same order and under the same skip rules, so the
 * reported size matches the bytes written. mergeFrom reads tags until end of input and appends
 * list entries to whatever the arrays already hold. The parseFrom helpers run mergeFrom on a fresh
 * instance.
 */
package com.tencent.ilivesdk.avmediaservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetRoomVideoInfoRes extends MessageNano {
    /**
     * Created on first use by emptyArray(); volatile so a thread that sees it non-null also sees
     * the finished array.
     */
    public static volatile GetRoomVideoInfoRes[] _emptyArray;
    public VideoBufingInfo[] videoBufingInfos;
    public int videoStatus;
    public VideoLiveInfo[] videoPlayingInfos;
    public VideoStageInfo[] stageReadyInfos;
    public int uint32LiveType;
    public int whiteRoomFlag;

    /**
     * Returns one shared zero-length array. The second null check inside the lock means concurrent
     * first callers still create only one array.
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
        this.clear();
    }

    /**
     * Resets every field to its default and sets cachedSize to -1, so the next size query
     * recomputes instead of reusing a stale value; returns this for chaining.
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

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Field 1 is written even when 0, unlike fields 5 and 6. With value 0 it costs two bytes:
        // one for tag 8 and one for the varint.
        output.writeUInt32(1, this.whiteRoomFlag);

        int i;
        VideoLiveInfo videoLivingInfo;
        // Each non-null element goes out as its own length-delimited entry under field 2 (tag 18).
        // Null slots are skipped, and computeSerializedSize skips them the same way, so the counts
        // agree.
        if (this.videoPlayingInfos != null && this.videoPlayingInfos.length > 0) {
            for (i = 0; i < this.videoPlayingInfos.length; ++i) {
                videoLivingInfo = this.videoPlayingInfos[i];
                if (videoLivingInfo != null) {
                    output.writeMessage(2, videoLivingInfo);
                }
            }
        }

        VideoStageInfo videoStageInfo;
        if (this.stageReadyInfos != null && this.stageReadyInfos.length > 0) {
            for (i = 0; i < this.stageReadyInfos.length; ++i) {
                videoStageInfo = this.stageReadyInfos[i];
                if (videoStageInfo != null) {
                    output.writeMessage(3, videoStageInfo);
                }
            }
        }

        VideoBufingInfo videoBufingInfo;
        if (this.videoBufingInfos != null && this.videoBufingInfos.length > 0) {
            for (i = 0; i < this.videoBufingInfos.length; ++i) {
                videoBufingInfo = this.videoBufingInfos[i];
                if (videoBufingInfo != null) {
                    output.writeMessage(4, videoBufingInfo);
                }
            }
        }

        // Zero is the default and is left off the wire. A reader that finds no tag 40 keeps
        // videoStatus at 0, so the value still round-trips.
        if (this.videoStatus != 0) {
            output.writeUInt32(5, this.videoStatus);
        }

        if (this.uint32LiveType != 0) {
            output.writeUInt32(6, this.uint32LiveType);
        }

        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        // Must add exactly what writeTo emits, field by field, or a length prefix taken from this
        // size would not match the bytes written.
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeUInt32Size(1, this.whiteRoomFlag);

        int i;
        VideoLiveInfo videoLivingInfo;
        if (this.videoPlayingInfos != null && this.videoPlayingInfos.length > 0) {
            for (i = 0; i < this.videoPlayingInfos.length; ++i) {
                videoLivingInfo = this.videoPlayingInfos[i];
                if (videoLivingInfo != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, videoLivingInfo);
                }
            }
        }

        VideoStageInfo videoStageInfo;
        if (this.stageReadyInfos != null && this.stageReadyInfos.length > 0) {
            for (i = 0; i < this.stageReadyInfos.length; ++i) {
                videoStageInfo = this.stageReadyInfos[i];
                if (videoStageInfo != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, videoStageInfo);
                }
            }
        }

        VideoBufingInfo videoBufingInfo;
        if (this.videoBufingInfos != null && this.videoBufingInfos.length > 0) {
            for (i = 0; i < this.videoBufingInfos.length; ++i) {
                videoBufingInfo = this.videoBufingInfos[i];
                if (videoBufingInfo != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(4, videoBufingInfo);
                }
            }
        }

        if (this.videoStatus != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(5, this.videoStatus);
        }

        if (this.uint32LiveType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(6, this.uint32LiveType);
        }

        return size;
    }

    @Override
    public GetRoomVideoInfoRes mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            while(true) {
                // Each tag is (field number << 3) | wire type; for example, 18 = 2 << 3 | 2 is
                // field 2, length-delimited. readTag returns 0 at end of input, which ends
                // parsing.
                int tag = input.readTag();
                VideoLiveInfo[] liveInfos;
                VideoStageInfo[] stageInfos;
                VideoBufingInfo[] bufingInfos;
                int i;
                int index;
                switch(tag) {
                    case 0:
                        return this;
                    case 8:
                        this.whiteRoomFlag = input.readUInt32();
                        break;
                    case 18:
                        // Counts the run of consecutive tag-18 entries starting here and rewinds,
                        // so one allocation fits the whole run. Entries separated by other fields
                        // arrive as separate runs, and each run grows the array again.
                        i = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // New entries go after the existing ones, so merging appends rather than
                        // replaces. Example: with 2 stored entries and a run of 3, the new array
                        // has 5 slots; slots 0 and 1 are copied, and slots 2 to 4 are read.
                        index = this.videoPlayingInfos == null ? 0 : this.videoPlayingInfos.length;
                        liveInfos = new VideoLiveInfo[index + i];
                        if (index != 0) {
                            System.arraycopy(this.videoPlayingInfos, 0, liveInfos, 0, index);
                        }

                        // Every entry except the last is followed by readTag, which consumes the
                        // next tag-18 header already counted. The last entry is read without it,
                        // so the outer loop reads the following field's tag itself.
                        while(index < liveInfos.length - 1) {
                            liveInfos[index] = new VideoLiveInfo();
                            input.readMessage(liveInfos[index]);
                            input.readTag();
                            ++index;
                        }

                        liveInfos[index] = new VideoLiveInfo();
                        input.readMessage(liveInfos[index]);
                        this.videoPlayingInfos = liveInfos;
                        break;
                    case 26:
                        // Same append-a-run scheme as field 2, here for tag 26 (field 3).
                        i = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        index = this.stageReadyInfos == null ? 0 : this.stageReadyInfos.length;
                        stageInfos = new VideoStageInfo[index + i];
                        if (index != 0) {
                            System.arraycopy(this.stageReadyInfos, 0, stageInfos, 0, index);
                        }

                        while(index < stageInfos.length - 1) {
                            stageInfos[index] = new VideoStageInfo();
                            input.readMessage(stageInfos[index]);
                            input.readTag();
                            ++index;
                        }

                        stageInfos[index] = new VideoStageInfo();
                        input.readMessage(stageInfos[index]);
                        this.stageReadyInfos = stageInfos;
                        break;
                    case 34:
                        // Same scheme again for tag 34 (field 4).
                        i = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        index = this.videoBufingInfos == null ? 0 : this.videoBufingInfos.length;
                        bufingInfos = new VideoBufingInfo[index + i];
                        if (index != 0) {
                            System.arraycopy(this.videoBufingInfos, 0, bufingInfos, 0, index);
                        }

                        while(index < bufingInfos.length - 1) {
                            bufingInfos[index] = new VideoBufingInfo();
                            input.readMessage(bufingInfos[index]);
                            input.readTag();
                            ++index;
                        }

                        bufingInfos[index] = new VideoBufingInfo();
                        input.readMessage(bufingInfos[index]);
                        this.videoBufingInfos = bufingInfos;
                        break;
                    case 40:
                        this.videoStatus = input.readUInt32();
                        break;
                    case 48:
                        this.uint32LiveType = input.readUInt32();
                        break;
                    // Any other tag has its data skipped. parseUnknownField returns false for an
                    // end-group tag, which ends this message and returns what was read so far.
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Parses the whole array into a fresh instance; malformed input surfaces as
     * InvalidProtocolBufferNanoException.
     */
    public static GetRoomVideoInfoRes parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (GetRoomVideoInfoRes)MessageNano.mergeFrom(new GetRoomVideoInfoRes(), data);
    }

    /**
     * Reads from the stream's current position until tag 0 or an end-group tag.
     */
    public static GetRoomVideoInfoRes parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new GetRoomVideoInfoRes()).mergeFrom(input);
    }
}
