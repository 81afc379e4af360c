/*
 * Holds a response with a numeric result, several lists of stream address strings, single-value
 * stream strings, two opaque byte payloads, a bitrate and an optional nested UrlTrivialInfo, and
 * converts it to and from the protobuf nano wire format. The constructor runs clear(), so every
 * array and string field starts non-null and only trivialInfo starts null. computeSerializedSize()
 * and writeTo() walk the fields in the same ascending field-number order with the same skip rules,
 * so the size one predicts matches the bytes the other writes. mergeFrom() reads tagged entries
 * until the input ends, and both parseFrom() helpers build a fresh instance and merge into it.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class GetAnchorInfoRsp extends MessageNano {
    /**
     * Shared zero-length array handed out by emptyArray(); volatile so the double-checked
     * initialisation there publishes a fully built array to other threads.
     */
    public static volatile GetAnchorInfoRsp[] _emptyArray;
    /**
     * Holds field 6, and stateInfo below holds field 5; neither is interpreted here, and a
     * zero-length array counts as unset.
     */
    public byte[] extInfo;
    public String[] flvUrl;
    public String[] h265FlvUrl;
    public String[] h265HlsUrl;
    public String[] h265RtmpUrl;
    public String[] hlsUrl;
    public String pureVoiceFlv;
    public String pureVoiceHls;
    public String pureVoiceRtmp;
    public String rawFlvUrl;
    public String rawHlsUrl;
    public String rawRtmpUrl;
    public int result;
    public String[] rtmpUrl;
    public byte[] stateInfo;
    /**
     * Field 18; null means the field is left out of the output, and parsing creates it on first
     * sight.
     */
    public UrlTrivialInfo trivialInfo;
    public int bitrate;

    public GetAnchorInfoRsp() {
        this.clear();
    }

    /**
     * Creates one zero-length array under the library-wide lock and returns that same instance to
     * every caller; the outer check means only the first calls take the lock.
     */
    public static GetAnchorInfoRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetAnchorInfoRsp[0];
                }
            }
        }

        return _emptyArray;
    }

    public GetAnchorInfoRsp clear() {
        this.result = 0;
        this.rtmpUrl = WireFormatNano.EMPTY_STRING_ARRAY;
        this.hlsUrl = WireFormatNano.EMPTY_STRING_ARRAY;
        this.flvUrl = WireFormatNano.EMPTY_STRING_ARRAY;
        // Both byte fields point at one shared empty array; later checks use Arrays.equals, so any
        // zero-length array is treated as unset, not just this instance.
        this.extInfo = this.stateInfo = WireFormatNano.EMPTY_BYTES;
        this.h265RtmpUrl = WireFormatNano.EMPTY_STRING_ARRAY;
        this.h265HlsUrl = WireFormatNano.EMPTY_STRING_ARRAY;
        this.h265FlvUrl = WireFormatNano.EMPTY_STRING_ARRAY;
        this.pureVoiceRtmp = "";
        this.pureVoiceHls = "";
        this.pureVoiceFlv = "";
        this.rawRtmpUrl = "";
        this.rawHlsUrl = "";
        this.rawFlvUrl = "";
        this.bitrate = 0;
        this.trivialInfo = null;
        // Marks any earlier computed size as stale so the next size query recomputes it after the
        // reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // Starts from the base class count so anything it serialises is included; writeTo()
        // likewise finishes with super.writeTo().
        int size = super.computeSerializedSize();
        // Field 1 is counted unconditionally because writeTo() always emits it; a result of 0
        // still costs two bytes, one for the tag and one for the value.
        size += CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
        int dataCount;
        int dataSize;
        int i;
        String element;

        // For each repeated string field, dataCount sums the length-prefixed payload bytes of the
        // non-null elements and dataSize counts those elements, each needing a one-byte tag since
        // fields 2 to 10 all give tags below 128. Example: {"ab", null, "xyz"} gives (1+2)+(1+3) =
        // 7 payload bytes plus 2 tag bytes, 9 in total.
        if (this.rtmpUrl != null && this.rtmpUrl.length > 0) {
            dataCount = 0;
            dataSize = 0;

            for (i = 0; i < this.rtmpUrl.length; ++i) {
                element = this.rtmpUrl[i];
                if (element != null) {
                    ++dataSize;
                    dataCount += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }

            size += dataCount;
            size += dataSize * 1;
        }

        if (this.hlsUrl != null && this.hlsUrl.length > 0) {
            dataCount = 0;
            dataSize = 0;

            for (i = 0; i < this.hlsUrl.length; ++i) {
                element = this.hlsUrl[i];
                if (element != null) {
                    ++dataSize;
                    dataCount += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }

            size += dataCount;
            size += dataSize * 1;
        }

        if (this.flvUrl != null && this.flvUrl.length > 0) {
            dataCount = 0;
            dataSize = 0;

            for (i = 0; i < this.flvUrl.length; ++i) {
                element = this.flvUrl[i];
                if (element != null) {
                    ++dataSize;
                    dataCount += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }

            size += dataCount;
            size += dataSize * 1;
        }

        // A byte field is counted only when its contents differ from an empty array, the same test
        // writeTo() applies.
        if (!Arrays.equals(this.stateInfo, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(5, this.stateInfo);
        }

        if (!Arrays.equals(this.extInfo, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(6, this.extInfo);
        }

        // The three h265 lists, fields 8 to 10, are sized exactly like fields 2 to 4.
        if (this.h265RtmpUrl != null && this.h265RtmpUrl.length > 0) {
            dataCount = 0;
            dataSize = 0;

            for (i = 0; i < this.h265RtmpUrl.length; ++i) {
                element = this.h265RtmpUrl[i];
                if (element != null) {
                    ++dataSize;
                    dataCount += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }

            size += dataCount;
            size += dataSize * 1;
        }

        if (this.h265HlsUrl != null && this.h265HlsUrl.length > 0) {
            dataCount = 0;
            dataSize = 0;

            for (i = 0; i < this.h265HlsUrl.length; ++i) {
                element = this.h265HlsUrl[i];
                if (element != null) {
                    ++dataSize;
                    dataCount += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }

            size += dataCount;
            size += dataSize * 1;
        }

        if (this.h265FlvUrl != null && this.h265FlvUrl.length > 0) {
            dataCount = 0;
            dataSize = 0;

            for (i = 0; i < this.h265FlvUrl.length; ++i) {
                element = this.h265FlvUrl[i];
                if (element != null) {
                    ++dataSize;
                    dataCount += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }

            size += dataCount;
            size += dataSize * 1;
        }

        // Fields 11 to 16 are counted only when not equal to the empty string; computeStringSize
        // includes the tag, which takes two bytes for field 16 because its tag value 130 exceeds
        // 127.
        if (!this.pureVoiceRtmp.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(11, this.pureVoiceRtmp);
        }

        if (!this.pureVoiceHls.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(12, this.pureVoiceHls);
        }

        if (!this.pureVoiceFlv.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(13, this.pureVoiceFlv);
        }

        if (!this.rawRtmpUrl.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(14, this.rawRtmpUrl);
        }

        if (!this.rawHlsUrl.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(15, this.rawHlsUrl);
        }

        if (!this.rawFlvUrl.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(16, this.rawFlvUrl);
        }

        // Unlike result, bitrate is left out entirely when it is zero.
        if (this.bitrate != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(17, this.bitrate);
        }

        // computeMessageSize asks the nested message for its size, which also caches that size
        // inside trivialInfo; writeMessage later reads the cached value, so sizing has to run
        // before writeTo(), as MessageNano.toByteArray does.
        if (this.trivialInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(18, this.trivialInfo);
        }

        return size;

    }

    /**
     * Emits fields in ascending field-number order under the same skip rules as
     * computeSerializedSize(); the two must change together or an output buffer sized by the
     * latter will not fit what this writes.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeUInt32(1, this.result);
        String element;
        int i;

        // Each non-null element becomes its own tagged entry rather than one packed block, so null
        // entries vanish from the output and a reader gets a shorter array.
        if (this.rtmpUrl != null && this.rtmpUrl.length > 0) {
            for (i = 0; i < this.rtmpUrl.length; ++i) {
                element = this.rtmpUrl[i];
                if (element != null) {
                    output.writeString(2, element);
                }
            }
        }

        if (this.hlsUrl != null && this.hlsUrl.length > 0) {
            for (i = 0; i < this.hlsUrl.length; ++i) {
                element = this.hlsUrl[i];
                if (element != null) {
                    output.writeString(3, element);
                }
            }
        }

        if (this.flvUrl != null && this.flvUrl.length > 0) {
            for (i = 0; i < this.flvUrl.length; ++i) {
                element = this.flvUrl[i];
                if (element != null) {
                    output.writeString(4, element);
                }
            }
        }

        if (!Arrays.equals(this.stateInfo, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(5, this.stateInfo);
        }

        if (!Arrays.equals(this.extInfo, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(6, this.extInfo);
        }

        if (this.h265RtmpUrl != null && this.h265RtmpUrl.length > 0) {
            for (i = 0; i < this.h265RtmpUrl.length; ++i) {
                element = this.h265RtmpUrl[i];
                if (element != null) {
                    output.writeString(8, element);
                }
            }
        }

        if (this.h265HlsUrl != null && this.h265HlsUrl.length > 0) {
            for (i = 0; i < this.h265HlsUrl.length; ++i) {
                element = this.h265HlsUrl[i];
                if (element != null) {
                    output.writeString(9, element);
                }
            }
        }

        if (this.h265FlvUrl != null && this.h265FlvUrl.length > 0) {
            for (i = 0; i < this.h265FlvUrl.length; ++i) {
                element = this.h265FlvUrl[i];
                if (element != null) {
                    output.writeString(10, element);
                }
            }
        }

        if (!this.pureVoiceRtmp.equals("")) {
            output.writeString(11, this.pureVoiceRtmp);
        }

        if (!this.pureVoiceHls.equals("")) {
            output.writeString(12, this.pureVoiceHls);
        }

        if (!this.pureVoiceFlv.equals("")) {
            output.writeString(13, this.pureVoiceFlv);
        }

        if (!this.rawRtmpUrl.equals("")) {
            output.writeString(14, this.rawRtmpUrl);
        }

        if (!this.rawHlsUrl.equals("")) {
            output.writeString(15, this.rawHlsUrl);
        }

        if (!this.rawFlvUrl.equals("")) {
            output.writeString(16, this.rawFlvUrl);
        }

        if (this.bitrate != 0) {
            output.writeUInt32(17, this.bitrate);
        }

        if (this.trivialInfo != null) {
            output.writeMessage(18, this.trivialInfo);
        }

        // Base class output goes last, after every known field.
        super.writeTo(output);
    }

    /**
     * Loops until readTag() returns 0 at the end of input. Each case value is the field number
     * shifted left three bits plus the wire type, so 8 is field 1 as a varint, 18 is field 2
     * length-delimited and 136 is field 17 as a varint. Scalar, string and byte fields are
     * overwritten by a later occurrence, while repeated fields are appended to.
     */
    public GetAnchorInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;

                case 8:
                    this.result = input.readUInt32();
                    break;

                case 18: {
                    // Counts how many consecutive entries carry this same tag, including the one
                    // whose tag was just read, then rewinds the input so they can be read below.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    // Existing elements are kept and new ones appended. Example: with 2 stored
                    // URLs and 3 incoming entries, newArray has length 5; indices 2 and 3 are each
                    // read and followed by readTag() to consume the next entry's tag, and index 4
                    // is read without consuming a tag, leaving the outer loop's readTag() to see
                    // whatever follows.
                    int i = this.rtmpUrl == null ? 0 : this.rtmpUrl.length;
                    String[] newArray = new String[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.rtmpUrl, 0, newArray, 0, i);
                    }

                    for (; i < newArray.length - 1; ++i) {
                        newArray[i] = input.readString();
                        input.readTag();
                    }

                    newArray[i] = input.readString();
                    this.rtmpUrl = newArray;
                    break;
                }

                // Field 3 uses the same counting and append steps as field 2.
                case 26: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = this.hlsUrl == null ? 0 : this.hlsUrl.length;
                    String[] newArray = new String[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.hlsUrl, 0, newArray, 0, i);
                    }

                    for (; i < newArray.length - 1; ++i) {
                        newArray[i] = input.readString();
                        input.readTag();
                    }

                    newArray[i] = input.readString();
                    this.hlsUrl = newArray;
                    break;
                }

                // Field 4 uses the same counting and append steps as field 2.
                case 34: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int i = this.flvUrl == null ? 0 : this.flvUrl.length;
                    String[] newArray = new String[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.flvUrl, 0, newArray, 0, i);
                    }

                    for (; i < newArray.length - 1; ++i) {
                        newArray[i] = input.readString();
                        input.readTag();
                    }

                    newArray[i] = input.readString();
                    this.flvUrl = newArray;
                    break;
                }

                // A second occurrence of a byte field replaces the first value rather than being
                // concatenated to it.
                case 42:
                    this.stateInfo = input.readBytes();
                    break;

                case 50:
                    this.extInfo = input.readBytes();
                    break;

                // Fields 8, 9 and 10 reuse the append pattern of fields 2 to 4, under tags 66, 74
                // and 82.
                case 66: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                    int i = this.h265RtmpUrl == null ? 0 : this.h265RtmpUrl.length;
                    String[] newArray = new String[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.h265RtmpUrl, 0, newArray, 0, i);
                    }

                    for (; i < newArray.length - 1; ++i) {
                        newArray[i] = input.readString();
                        input.readTag();
                    }

                    newArray[i] = input.readString();
                    this.h265RtmpUrl = newArray;
                    break;
                }

                case 74: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
                    int i = this.h265HlsUrl == null ? 0 : this.h265HlsUrl.length;
                    String[] newArray = new String[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.h265HlsUrl, 0, newArray, 0, i);
                    }

                    for (; i < newArray.length - 1; ++i) {
                        newArray[i] = input.readString();
                        input.readTag();
                    }

                    newArray[i] = input.readString();
                    this.h265HlsUrl = newArray;
                    break;
                }

                case 82: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
                    int i = this.h265FlvUrl == null ? 0 : this.h265FlvUrl.length;
                    String[] newArray = new String[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.h265FlvUrl, 0, newArray, 0, i);
                    }

                    for (; i < newArray.length - 1; ++i) {
                        newArray[i] = input.readString();
                        input.readTag();
                    }

                    newArray[i] = input.readString();
                    this.h265FlvUrl = newArray;
                    break;
                }

                // Each single string field keeps only the last value seen in the input.
                case 90:
                    this.pureVoiceRtmp = input.readString();
                    break;

                case 98:
                    this.pureVoiceHls = input.readString();
                    break;

                case 106:
                    this.pureVoiceFlv = input.readString();
                    break;

                case 114:
                    this.rawRtmpUrl = input.readString();
                    break;

                case 122:
                    this.rawHlsUrl = input.readString();
                    break;

                // Field 16's tag spans two varint bytes on the wire, but readTag() returns it as
                // the single value 130.
                case 130:
                    this.rawFlvUrl = input.readString();
                    break;

                case 136:
                    this.bitrate = input.readUInt32();
                    break;

                // The nested message is created once and then merged into, so two occurrences of
                // field 18 combine their contents instead of the second replacing the first.
                case 146:
                    if (this.trivialInfo == null) {
                        this.trivialInfo = new UrlTrivialInfo();
                    }

                    input.readMessage(this.trivialInfo);
                    break;

                default:
                    // parseUnknownField skips a tag this class does not know and returns false for
                    // an end-group tag, which ends parsing of this message.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }

                    return this;
            }
        }
    }

    /**
     * Parses a whole byte array into a new instance; malformed input surfaces as
     * InvalidProtocolBufferNanoException.
     */
    public static GetAnchorInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (GetAnchorInfoRsp) MessageNano.mergeFrom(new GetAnchorInfoRsp(), data);
    }

    /**
     * Reads from a stream positioned at the message start and stops at the end of input or at an
     * end-group tag.
     */
    public static GetAnchorInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new GetAnchorInfoRsp()).mergeFrom(input);
    }
}
