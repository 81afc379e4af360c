/*
 * Encodes a video play-control request, made up of a command, ids, playback position and status, a
 * task id, a volume ratio and a volume switch, as a protobuf nano message. computeSerializedSize
 * and writeTo walk fields 1 to 8 in the same order and both skip any field at its default. This
 * keeps the precomputed length equal to the bytes written. parseFrom creates a cleared instance
 * and mergeFrom assigns each recognised tag, leaving unmatched fields at their defaults.
 */
package com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class VideoPlayControlRequest extends
        MessageNano {

    /**
     * Shared zero-length array, created on first use by emptyArray; volatile so the unlocked check
     * never sees a partly built array.
     */
    public static volatile VideoPlayControlRequest[] _emptyArray;

    public static VideoPlayControlRequest[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                // Second null test under the lock ensures only one array is ever assigned.
                if (_emptyArray == null) {
                    _emptyArray = new VideoPlayControlRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    // optional int64 cmd = 1;
    public long cmd;

    // optional int64 uid = 2;
    public long uid;

    // optional int64 roomid = 3;
    public long roomid;

    // optional int64 currentPoint = 4;
    public long currentPoint;

    // optional int64 vodStatus = 5;
    public long vodStatus;

    // optional string taskId = 6;
    public String taskId;

    // optional double volumeRatio = 7;
    public double volumeRatio;

    // optional int64 adjustVolumeSwitch = 8;
    public long adjustVolumeSwitch;

    /**
     * clear runs first, so taskId starts as an empty string rather than null.
     */
    public VideoPlayControlRequest() {
        clear();
    }

    public VideoPlayControlRequest clear() {
        cmd = 0L;
        uid = 0L;
        roomid = 0L;
        currentPoint = 0L;
        vodStatus = 0L;
        taskId = "";
        volumeRatio = 0.0d;
        adjustVolumeSwitch = 0L;
        // -1 discards any cached size, so the next computation reflects the reset fields.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each int64 field is counted only when non-zero. For example, currentPoint 1000 adds 3
        // bytes (tag plus two varint bytes); a negative value adds 11.
        if (cmd != 0L) {
            size += CodedOutputByteBufferNano
                    .computeInt64Size(1, cmd);
        }
        if (uid != 0L) {
            size += CodedOutputByteBufferNano
                    .computeInt64Size(2, uid);
        }
        if (roomid != 0L) {
            size += CodedOutputByteBufferNano
                    .computeInt64Size(3, roomid);
        }
        if (currentPoint != 0L) {
            size += CodedOutputByteBufferNano
                    .computeInt64Size(4, currentPoint);
        }
        if (vodStatus != 0L) {
            size += CodedOutputByteBufferNano
                    .computeInt64Size(5, vodStatus);
        }
        // taskId must be non-null since equals is called on it; empty means absent.
        if (!taskId.equals("")) {
            size += CodedOutputByteBufferNano
                    .computeStringSize(6, taskId);
        }
        // The raw bits are compared instead of using != 0.0, so only positive zero counts as
        // default, while -0.0 (different sign bit) and NaN are still written. A written value
        // always costs 9 bytes: one tag byte plus eight fixed bytes.
        if (java.lang.Double.doubleToLongBits(volumeRatio)
                != java.lang.Double.doubleToLongBits(0.0)) {
            size += CodedOutputByteBufferNano
                    .computeDoubleSize(7, volumeRatio);
        }
        if (adjustVolumeSwitch != 0L) {
            size += CodedOutputByteBufferNano
                    .computeInt64Size(8, adjustVolumeSwitch);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (cmd != 0L) {
            output.writeInt64(1, cmd);
        }
        if (uid != 0L) {
            output.writeInt64(2, uid);
        }
        if (roomid != 0L) {
            output.writeInt64(3, roomid);
        }
        if (currentPoint != 0L) {
            output.writeInt64(4, currentPoint);
        }
        if (vodStatus != 0L) {
            output.writeInt64(5, vodStatus);
        }
        if (!this.taskId.equals("")) {
            output.writeString(6, taskId);
        }
        // Same bit test as in computeSerializedSize, so the written bytes agree with the computed
        // size.
        if (java.lang.Double.doubleToLongBits(volumeRatio)
                != java.lang.Double.doubleToLongBits(0.0)) {
            output.writeDouble(7, volumeRatio);
        }
        if (adjustVolumeSwitch != 0L) {
            output.writeInt64(8, adjustVolumeSwitch);
        }
        // Base-class output is appended after fields 1 to 8.
        super.writeTo(output);
    }

    @Override
    public VideoPlayControlRequest mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        // Reads one field per pass; a field not present keeps its current value, so merging into a
        // reused object mixes old and new values.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown tags are skipped; a false return from an end-group tag ends this
                    // message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tags 8 to 40 are fields 1 to 5 as varints (n << 3 | 0); for example roomid is 3
                // << 3 = 24.
                case 8: {
                    cmd = input.readInt64();
                    break;
                }
                case 16: {
                    uid = input.readInt64();
                    break;
                }
                case 24: {
                    roomid = input.readInt64();
                    break;
                }
                case 32: {
                    currentPoint = input.readInt64();
                    break;
                }
                case 40: {
                    vodStatus = input.readInt64();
                    break;
                }
                // Tag 50 is field 6 as a length-delimited string (6 << 3 | 2).
                case 50: {
                    taskId = input.readString();
                    break;
                }
                // Tag 57 is field 7 with wire type 1 (7 << 3 | 1), an 8-byte little-endian double.
                case 57: {
                    volumeRatio = input.readDouble();
                    break;
                }
                // Tag 64 is field 8 as a varint; a repeated occurrence overwrites, so the last
                // value wins.
                case 64: {
                    adjustVolumeSwitch = input.readInt64();
                    break;
                }
            }
        }
    }

    public static VideoPlayControlRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Parses a whole byte array into a fresh message; malformed bytes raise
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new VideoPlayControlRequest(), data);
    }

    public static VideoPlayControlRequest parseFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        // Reads from the stream's current position until tag 0 or an end-group tag, into a newly
        // cleared instance.
        return new VideoPlayControlRequest().mergeFrom(input);
    }
}
