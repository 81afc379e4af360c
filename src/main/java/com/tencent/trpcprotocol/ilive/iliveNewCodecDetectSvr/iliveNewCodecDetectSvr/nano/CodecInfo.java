/*
 * Holds two repeated lists of nested messages, video entries under field 1 and audio entries under
 * field 2, and converts them to and from the protobuf nano wire format. The constructor calls
 * clear, so both arrays start as the nested types' shared empty arrays rather than null.
 * computeSerializedSize and writeTo walk the same fields in the same order with the same null
 * checks, so the size reported matches the bytes written. mergeFrom reads tags until the input
 * ends and appends incoming entries after whatever the arrays already hold.
 */
package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class CodecInfo extends MessageNano {

    /**
     * Shared zero-length array, created once on first use; volatile so a thread that sees it
     * non-null also sees it fully built.
     */
    public static volatile CodecInfo[] _emptyArray;

    /**
     * Double-checked locking on the library's lazy-init lock: the unlocked check keeps later calls
     * cheap, and the second check inside the lock stops two threads from each creating an array.
     */
    public static CodecInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new CodecInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public VideoInfo[] videoInfo;

    public AudioInfo[] audioInfo;

    public CodecInfo() {
        clear();
    }

    public CodecInfo clear() {
        videoInfo = VideoInfo.emptyArray();
        audioInfo = AudioInfo.emptyArray();
        // Minus one marks any cached serialized size as stale, so the next size request recomputes
        // it.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Null slots are skipped here and in writeTo alike; each present entry adds its tag, a
        // length prefix and its own encoded size.
        if (this.videoInfo != null && this.videoInfo.length > 0) {
            for (int i = 0; i < this.videoInfo.length; i++) {
                VideoInfo element = this.videoInfo[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        if (this.audioInfo != null && this.audioInfo.length > 0) {
            for (int i = 0; i < this.audioInfo.length; i++) {
                AudioInfo element = this.audioInfo[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (this.videoInfo != null && this.videoInfo.length > 0) {
            for (int i = 0; i < this.videoInfo.length; i++) {
                VideoInfo element = this.videoInfo[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (this.audioInfo != null && this.audioInfo.length > 0) {
            for (int i = 0; i < this.audioInfo.length; i++) {
                AudioInfo element = this.audioInfo[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        super.writeTo(output);
    }

    public static CodecInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new CodecInfo(), data);
    }

    public static CodecInfo parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new CodecInfo().mergeFrom(input);
    }

    @Override
    public CodecInfo mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Tag 10 is field 1 as length-delimited data (1*8+2) and has already been
                    // read; this call counts how many copies of that tag follow back to back,
                    // including the current one, without consuming input. With two entries already
                    // held and three incoming, the new array has five slots, slots 0 and 1 are
                    // copied and slots 2 to 4 are read.
                    int arrayLength = WireFormatNano
                            .getRepeatedFieldArrayLength(input, 10);
                    int i = this.videoInfo == null ? 0 : this.videoInfo.length;
                    VideoInfo[] newArray = new VideoInfo[i + arrayLength];
                    if (i != 0) {
                        java.lang.System.arraycopy(this.videoInfo, 0, newArray, 0,
                                i);
                    }
                    // Each entry but the last is followed by a readTag that consumes the next
                    // repeated tag; the last entry leaves the following tag for the outer loop's
                    // readTag.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new VideoInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new VideoInfo();
                    input.readMessage(newArray[i]);
                    this.videoInfo = newArray;
                    break;
                }
                case 18: {
                    int arrayLength = WireFormatNano
                            .getRepeatedFieldArrayLength(input, 18);
                    int i = this.audioInfo == null ? 0 : this.audioInfo.length;
                    AudioInfo[] newArray = new AudioInfo[i + arrayLength];
                    if (i != 0) {
                        java.lang.System.arraycopy(this.audioInfo, 0, newArray, 0,
                                i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new AudioInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new AudioInfo();
                    input.readMessage(newArray[i]);
                    this.audioInfo = newArray;
                    break;
                }
                default: {
                    // Unknown tags are skipped; a false result stops parsing and returns what was
                    // read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
}
