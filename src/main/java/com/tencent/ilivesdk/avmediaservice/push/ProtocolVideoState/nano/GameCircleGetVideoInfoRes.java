/*
 * Holds a response with a raw session id and two repeated nested messages, one list of
 * GameCircleVideoLiveInfo and one of GameCircleVideoBufingInfo, in the protobuf nano wire format.
 * clear() fills the lists with the element types' emptyArray() results. writeTo() and
 * computeSerializedSize() walk the same fields in the same order, and both skip null elements.
 * mergeFrom() appends each parsed element to the existing list rather than replacing it.
 */
package com.tencent.ilivesdk.avmediaservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GameCircleGetVideoInfoRes extends MessageNano {
    /**
     * Shared zero-length array, built once by emptyArray() under InternalNano.LAZY_INIT_LOCK.
     */
    public static volatile GameCircleGetVideoInfoRes[] _emptyArray;
    public byte[] sessionid;
    public GameCircleVideoLiveInfo[] videoPlayingInfos;
    public GameCircleVideoBufingInfo[] videoBufingInfos;

    public static GameCircleGetVideoInfoRes[] emptyArray() {
        if (GameCircleGetVideoInfoRes._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (GameCircleGetVideoInfoRes._emptyArray == null) {
                    GameCircleGetVideoInfoRes._emptyArray = new GameCircleGetVideoInfoRes[0];
                }
            }
        }
        return GameCircleGetVideoInfoRes._emptyArray;
    }

    public GameCircleGetVideoInfoRes() {
        this.clear();
    }

    /**
     * Run by the constructor, so a new instance starts with empty lists and an empty session id.
     */
    public GameCircleGetVideoInfoRes clear() {
        this.sessionid = WireFormatNano.EMPTY_BYTES;
        this.videoPlayingInfos = GameCircleVideoLiveInfo.emptyArray();
        this.videoBufingInfos = GameCircleVideoBufingInfo.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        // sessionid is always written, so even a cleared response encodes to 2 bytes.
        output.writeBytes(1, this.sessionid);
        if (this.videoPlayingInfos != null && this.videoPlayingInfos.length > 0) {
            for (int i = 0; i < this.videoPlayingInfos.length; ++i) {
                final GameCircleVideoLiveInfo element = this.videoPlayingInfos[i];
                // Null slots are skipped here, and computeSerializedSize() skips them the same
                // way, so the size and the written bytes stay equal.
                if (element != null) {
                    // Each element is written as a length-prefixed nested message under tag 18.
                    output.writeMessage(2, element);
                }
            }
        }
        if (this.videoBufingInfos != null && this.videoBufingInfos.length > 0) {
            for (int i = 0; i < this.videoBufingInfos.length; ++i) {
                final GameCircleVideoBufingInfo element2 = this.videoBufingInfos[i];
                if (element2 != null) {
                    output.writeMessage(3, element2);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.sessionid);
        if (this.videoPlayingInfos != null && this.videoPlayingInfos.length > 0) {
            for (int i = 0; i < this.videoPlayingInfos.length; ++i) {
                final GameCircleVideoLiveInfo element = this.videoPlayingInfos[i];
                if (element != null) {
                    // Each element's size includes its own tag, length prefix and body, matching
                    // writeMessage().
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        if (this.videoBufingInfos != null && this.videoBufingInfos.length > 0) {
            for (int i = 0; i < this.videoBufingInfos.length; ++i) {
                final GameCircleVideoBufingInfo element2 = this.videoBufingInfos[i];
                if (element2 != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element2);
                }
            }
        }
        return size;
    }

    @Override
    public GameCircleGetVideoInfoRes mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    this.sessionid = input.readBytes();
                    continue;
                }
                case 18: {
                    // Counts the run of consecutive tag-18 entries starting with the current one,
                    // then rewinds, so the grown array is allocated once.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    final int i = (this.videoPlayingInfos == null) ? 0 : this.videoPlayingInfos.length;
                    final GameCircleVideoLiveInfo[] newArray = new GameCircleVideoLiveInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.videoPlayingInfos, 0, newArray, 0, i);
                    }
                    // Every element but the last is followed by a tag known to be 18, which is
                    // consumed here; the last element's trailing tag is left to the outer loop.
                    // E.g. 1 existing item and a run of 3 give an array of 4, with slots 1 and 2
                    // filled here and slot 3 below.
                    for (int j = i; j < newArray.length - 1; ++j) {
                        // A fresh instance per slot; readMessage() reads the length prefix and
                        // confines parsing of the nested message to that many bytes.
                        newArray[j] = new GameCircleVideoLiveInfo();
                        input.readMessage(newArray[j]);
                        input.readTag();
                    }
                    newArray[newArray.length - 1] = new GameCircleVideoLiveInfo();
                    input.readMessage(newArray[newArray.length - 1]);
                    this.videoPlayingInfos = newArray;
                    continue;
                }
                case 26: {
                    // Same append as above for field 3, the GameCircleVideoBufingInfo list under
                    // tag 26.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    final int i = (this.videoBufingInfos == null) ? 0 : this.videoBufingInfos.length;
                    final GameCircleVideoBufingInfo[] newArray2 = new GameCircleVideoBufingInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.videoBufingInfos, 0, newArray2, 0, i);
                    }
                    for (int k = i; k < newArray2.length - 1; ++k) {
                        newArray2[k] = new GameCircleVideoBufingInfo();
                        input.readMessage(newArray2[k]);
                        input.readTag();
                    }
                    newArray2[newArray2.length - 1] = new GameCircleVideoBufingInfo();
                    input.readMessage(newArray2[newArray2.length - 1]);
                    this.videoBufingInfos = newArray2;
                    continue;
                }
                default: {
                    // Unknown fields are skipped; an end-group tag ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    /**
     * Parses a whole byte array into a new response; malformed data throws
     * InvalidProtocolBufferNanoException.
     */
    public static GameCircleGetVideoInfoRes parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
        return (GameCircleGetVideoInfoRes) MessageNano.mergeFrom(new GameCircleGetVideoInfoRes(), data);
    }

    public static GameCircleGetVideoInfoRes parseFrom(final CodedInputByteBufferNano input) throws IOException {
        return new GameCircleGetVideoInfoRes().mergeFrom(input);
    }
}
