/*
 * Holds ten unsigned 64-bit output settings, a 32-bit render mode and a repeated list of
 * SeatLayoutInfo entries, and converts them to and from protobuf wire format with the nano
 * runtime. A parse builds a cleared instance and fills it through mergeFrom, which reads tags
 * until the input ends. computeSerializedSize and writeTo walk the same fields in field-number
 * order and skip each zero value, empty list and null element. The two output methods must stay in
 * step, because a parent message writes this one behind a length prefix taken from the computed
 * size.
 */
package com.tencent.trpcprotocol.ilive.common.chatroom.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * <pre> 布局参数.
 * </pre>
 */
public final class LayoutInfoInner extends MessageNano {

    /**
     * Zero-length array handed out by emptyArray(); volatile, so a thread that sees it non-null
     * also sees the finished array.
     */
    public static volatile LayoutInfoInner[] _emptyArray;
    /**
     * Field 1, sent as an unsigned varint; like the other long fields here it is left out of the
     * output when it is 0, so a reader cannot tell 0 from absent.
     */
    public long audioSampleRate;
    /**
     * <pre>
     * 输出音频码率
     * </pre>
     */
    public long audioBitrate;
    /**
     * <pre>
     * 输出音频声道数
     * </pre>
     */
    public long audioChannels;
    /**
     * <pre>
     * 输出视频宽度
     * </pre>
     */
    public long videoWidth;
    /**
     * <pre>
     * 输出视频高度
     * </pre>
     */
    public long videoHeight;
    /**
     * <pre>
     * 输出视频码率
     * </pre>
     */
    public long videoBitrate;
    /**
     * <pre>
     * 输出视频帧率
     * </pre>
     */
    public long videoFramerate;
    /**
     * <pre>
     * 输出视频I帧间隔
     * </pre>
     */
    public long videoGop;
    /**
     * <pre>
     * 背景色
     * </pre>
     */
    public long backgroundColor;
    /**
     * <pre>
     * 输出音频编码
     * </pre>
     */
    public long audioCodec;
    /**
     * <pre>
     * 视频画面铺满模式
     * </pre>
     */
    public int renderMode;
    /**
     * <pre>
     * 输入布局列表
     * </pre>
     */
    public SeatLayoutInfo[] seatList;

    public LayoutInfoInner() {
        clear();
    }

    /**
     * Returns the cached array once one exists. The check outside the lock skips locking after
     * creation, and the second check inside it stops two first callers from each creating one.
     */
    public static LayoutInfoInner[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new LayoutInfoInner[0];
                }
            }
        }
        return _emptyArray;
    }

    public static LayoutInfoInner parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new LayoutInfoInner(), data);
    }

    public static LayoutInfoInner parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new LayoutInfoInner().mergeFrom(input);
    }

    /**
     * Resets every field to its default and returns this so calls can be chained; in that state
     * the output methods write no field of this class.
     */
    public LayoutInfoInner clear() {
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
        // Uses the empty array instead of null, so mergeFrom appends to a zero-length array and
        // the output methods find nothing to write.
        seatList = SeatLayoutInfo.emptyArray();
        // Marks any cached serialized size as stale so the next size query recomputes it.
        cachedSize = -1;
        return this;
    }

    /**
     * Adds the encoded size of each field writeTo will emit, under the same conditions. For
     * example, if videoWidth = 1280 is the only set field, it takes 1 tag byte plus 2 varint
     * bytes, 3 in all.
     */
    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.audioSampleRate != 0L) {
            // A negative long is encoded as a large unsigned value and takes the full 10 varint
            // bytes plus the tag.
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.audioSampleRate);
        }
        if (this.audioBitrate != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, this.audioBitrate);
        }
        if (this.audioChannels != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, this.audioChannels);
        }
        if (this.videoWidth != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(4, this.videoWidth);
        }
        if (this.videoHeight != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(5, this.videoHeight);
        }
        if (this.videoBitrate != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(6, this.videoBitrate);
        }
        if (this.videoFramerate != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(7, this.videoFramerate);
        }
        if (this.videoGop != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(8, this.videoGop);
        }
        if (this.backgroundColor != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(9, this.backgroundColor);
        }
        if (this.audioCodec != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(10, this.audioCodec);
        }
        if (this.renderMode != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(11, this.renderMode);
        }
        if (this.seatList != null && this.seatList.length > 0) {
            for (int i = 0; i < this.seatList.length; i++) {
                SeatLayoutInfo element = this.seatList[i];
                // Null entries are skipped here and in writeTo alike, so they add no size and are
                // lost on a round trip.
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(12, element);
                }
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (this.audioSampleRate != 0L) {
            output.writeUInt64(1, this.audioSampleRate);
        }
        if (this.audioBitrate != 0L) {
            output.writeUInt64(2, this.audioBitrate);
        }
        if (this.audioChannels != 0L) {
            output.writeUInt64(3, this.audioChannels);
        }
        if (this.videoWidth != 0L) {
            output.writeUInt64(4, this.videoWidth);
        }
        if (this.videoHeight != 0L) {
            output.writeUInt64(5, this.videoHeight);
        }
        if (this.videoBitrate != 0L) {
            output.writeUInt64(6, this.videoBitrate);
        }
        if (this.videoFramerate != 0L) {
            output.writeUInt64(7, this.videoFramerate);
        }
        if (this.videoGop != 0L) {
            output.writeUInt64(8, this.videoGop);
        }
        if (this.backgroundColor != 0L) {
            output.writeUInt64(9, this.backgroundColor);
        }
        if (this.audioCodec != 0L) {
            output.writeUInt64(10, this.audioCodec);
        }
        if (this.renderMode != 0) {
            output.writeInt32(11, this.renderMode);
        }
        if (this.seatList != null && this.seatList.length > 0) {
            for (int i = 0; i < this.seatList.length; i++) {
                SeatLayoutInfo element = this.seatList[i];
                if (element != null) {
                    output.writeMessage(12, element);
                }
            }
        }
        super.writeTo(output);
    }

    /**
     * Scalar fields take the last value read, while seat entries are appended to whatever seatList
     * already holds, so parsing twice into one object doubles the list unless clear() runs first.
     */
    @Override
    public LayoutInfoInner mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 means the input, or the enclosing length-limited message, has ended.
                case 0:
                    return this;
                // Each tag is the field number shifted left by 3 plus the wire type, so 8 is field
                // 1 as a varint and 88 below is field 11.
                case 8: {
                    this.audioSampleRate = input.readUInt64();
                    break;
                }
                case 16: {
                    this.audioBitrate = input.readUInt64();
                    break;
                }
                case 24: {
                    this.audioChannels = input.readUInt64();
                    break;
                }
                case 32: {
                    this.videoWidth = input.readUInt64();
                    break;
                }
                case 40: {
                    this.videoHeight = input.readUInt64();
                    break;
                }
                case 48: {
                    this.videoBitrate = input.readUInt64();
                    break;
                }
                case 56: {
                    this.videoFramerate = input.readUInt64();
                    break;
                }
                case 64: {
                    this.videoGop = input.readUInt64();
                    break;
                }
                case 72: {
                    this.backgroundColor = input.readUInt64();
                    break;
                }
                case 80: {
                    this.audioCodec = input.readUInt64();
                    break;
                }
                case 88: {
                    this.renderMode = input.readInt32();
                    break;
                }
                // Tag 98 is field 12 with wire type 2: one length-delimited SeatLayoutInfo.
                case 98: {
                    // Counts how many consecutive field-12 entries start here, this one included,
                    // without consuming them, so the array is grown once for the whole run.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 98);
                    int i = this.seatList == null ? 0 : this.seatList.length;
                    SeatLayoutInfo[] newArray = new SeatLayoutInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.seatList, 0, newArray, 0, i);
                    }
                    // Example: with 2 existing seats and a run of 3, newArray has 5 slots. This
                    // loop reads slots 2 and 3, each followed by readTag to consume the next
                    // entry's tag. Slot 4 is read after the loop, so no tag beyond the run is
                    // consumed.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new SeatLayoutInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new SeatLayoutInfo();
                    input.readMessage(newArray[i]);
                    this.seatList = newArray;
                    break;
                }
                // Unknown tags are skipped; a false return from parseUnknownField means an
                // end-group tag, which ends this message.
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
}
