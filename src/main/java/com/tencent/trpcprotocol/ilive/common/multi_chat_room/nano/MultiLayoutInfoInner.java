/*
 * Holds a fuller multi-seat layout message and converts it to and from the protobuf nano wire
 * format. Its fields cover audio sample rate, bitrate, channels and codec; video size, bitrate,
 * frame rate and keyframe interval; a background colour; a render mode; and the per-seat layout
 * list. Field numbers run 1 to 12 in declaration order, and computeSerializedSize, writeTo and
 * mergeFrom all visit them in that order. Sizing and writing both skip every field equal to 0 and
 * every null seat, so the two stay in step. mergeFrom fills the fields by tag and appends seats to
 * any already present.
 */
package com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * 多主播布局
 */
public final class MultiLayoutInfoInner extends MessageNano {
    /**
     * Shared zero-length array, created once under the library-wide lazy-init lock.
     */
    public static volatile MultiLayoutInfoInner[] _emptyArray;

    //采样率
    public long audioSampleRate;

    //码率
    public long audioBitrate;

    //通道数
    public long audioChannels;

    //视频宽
    public long videoWidth;

    //视频高
    public long videoHeight;

    //码率
    public long videoBitrate;

    //帧率
    public long videoFramerate;

    //关键帧间隔
    public long videoGop;

    //背景色
    public long backgroundColor;

    //音频编码
    public long audioCodec;

    //渲染模式
    public int renderMode;

    //布局信息
    public MultiSeatLayoutInfo[] seatList;

    public MultiLayoutInfoInner() {
        clear();
    }

    /**
     * Double-checked locking: the unlocked read skips the lock once the array exists, and the
     * second check stops two threads from each creating one.
     */
    public static MultiLayoutInfoInner[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MultiLayoutInfoInner[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Resets to the state an empty encoding decodes to, so any value absent from the input reads
     * as 0 after parseFrom.
     */
    public MultiLayoutInfoInner clear() {
        audioSampleRate = 0L;
        audioBitrate = 0L;
        audioChannels = 0L;
        videoWidth = 0L;
        videoHeight = 0L;
        videoBitrate = 0L;
        videoFramerate = 0L;
        videoGop = 0L;
        backgroundColor = 0L;
        audioCodec = 0L;
        renderMode = 0;
        seatList = MultiSeatLayoutInfo.emptyArray();
        // -1 tells the base class the cached size is out of date, so the next size request
        // recomputes it.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each uint64 field costs one tag byte plus its varint. For example, audioSampleRate 48000
        // lies between 16384 and 2097152, so it needs a three-byte varint and 4 bytes in all.
        if (audioSampleRate != 0L) {
            size += CodedOutputByteBufferNano
                    .computeUInt64Size(1, audioSampleRate);
        }
        if (audioBitrate != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, audioBitrate);
        }
        if (audioChannels != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, audioChannels);
        }
        if (videoWidth != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(4, videoWidth);
        }
        if (videoHeight != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(5, videoHeight);
        }
        if (videoBitrate != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(6, videoBitrate);
        }
        if (videoFramerate != 0L) {
            size += CodedOutputByteBufferNano
                    .computeUInt64Size(7, videoFramerate);
        }
        if (videoGop != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(8, videoGop);
        }
        if (backgroundColor != 0L) {
            size += CodedOutputByteBufferNano
                    .computeUInt64Size(9, backgroundColor);
        }
        if (audioCodec != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(10, audioCodec);
        }
        // renderMode is int32, so a negative value is sign-extended into a ten-byte varint; -1
        // costs 11 bytes with its tag.
        if (renderMode != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(11, renderMode);
        }
        // Seats come last as field 12 (tag byte 98); each costs the tag, a length varint and the
        // seat's own size.
        if (seatList != null && seatList.length > 0) {
            for (int i = 0; i < seatList.length; i++) {
                MultiSeatLayoutInfo element = seatList[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(12, element);
                }
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (audioSampleRate != 0L) {
            output.writeUInt64(1, audioSampleRate);
        }
        if (audioBitrate != 0L) {
            output.writeUInt64(2, audioBitrate);
        }
        if (audioChannels != 0L) {
            output.writeUInt64(3, audioChannels);
        }
        if (videoWidth != 0L) {
            output.writeUInt64(4, videoWidth);
        }
        if (videoHeight != 0L) {
            output.writeUInt64(5, videoHeight);
        }
        if (videoBitrate != 0L) {
            output.writeUInt64(6, videoBitrate);
        }
        if (videoFramerate != 0L) {
            output.writeUInt64(7, videoFramerate);
        }
        if (videoGop != 0L) {
            output.writeUInt64(8, videoGop);
        }
        if (backgroundColor != 0L) {
            output.writeUInt64(9, backgroundColor);
        }
        if (audioCodec != 0L) {
            output.writeUInt64(10, audioCodec);
        }
        if (renderMode != 0) {
            output.writeInt32(11, renderMode);
        }
        if (seatList != null && seatList.length > 0) {
            for (int i = 0; i < seatList.length; i++) {
                MultiSeatLayoutInfo element = seatList[i];
                if (element != null) {
                    output.writeMessage(12, element);
                }
            }
        }
        // Called after the known fields, matching where computeSerializedSize adds the base
        // class's share.
        super.writeTo(output);
    }

    public static MultiLayoutInfoInner parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new MultiLayoutInfoInner().mergeFrom(input);
    }

    @Override
    public MultiLayoutInfoInner mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // readTag returns 0 at end of input, and case 0 then ends the loop.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Each case label is the field number shifted left by 3 with wire type 0 (varint):
                // field 1 gives 8 and field 11 gives 88.
                case 8: {
                    audioSampleRate = input.readUInt64();
                    break;
                }
                case 16: {
                    audioBitrate = input.readUInt64();
                    break;
                }
                case 24: {
                    audioChannels = input.readUInt64();
                    break;
                }
                case 32: {
                    videoWidth = input.readUInt64();
                    break;
                }
                case 40: {
                    videoHeight = input.readUInt64();
                    break;
                }
                case 48: {
                    videoBitrate = input.readUInt64();
                    break;
                }
                case 56: {
                    videoFramerate = input.readUInt64();
                    break;
                }
                case 64: {
                    videoGop = input.readUInt64();
                    break;
                }
                case 72: {
                    backgroundColor = input.readUInt64();
                    break;
                }
                case 80: {
                    audioCodec = input.readUInt64();
                    break;
                }
                case 88: {
                    int value = input.readInt32();
                    renderMode = value;
                    break;
                }
                // 98 is field 12 with wire type 2. With no seats stored and 4 incoming, newArray
                // has 4 slots; the loop fills slots 0 to 2 and reads the tag after each, and slot
                // 3 is read without taking the next tag.
                case 98: {
                    int arrayLength = WireFormatNano
                            .getRepeatedFieldArrayLength(input, 98);
                    int i = seatList == null ? 0 : seatList.length;
                    MultiSeatLayoutInfo[] newArray = new MultiSeatLayoutInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(seatList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new MultiSeatLayoutInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new MultiSeatLayoutInfo();
                    input.readMessage(newArray[i]);
                    seatList = newArray;
                    break;
                }
                // Unrecognised tags are skipped without storing them; a false return from
                // parseUnknownField ends this message.
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Parses a whole byte array into a fresh instance; malformed input surfaces as
     * InvalidProtocolBufferNanoException.
     */
    public static MultiLayoutInfoInner parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MultiLayoutInfoInner(), data);
    }
}
