/*
 * Holds one chatroom snapshot as a protobuf nano message and converts it to and from the wire
 * format. writeTo writes only the scalars, string, nested messages and two id-keyed maps that
 * differ from their defaults. computeSerializedSize applies the same tests, so the size it
 * predicts matches the bytes written. mergeFrom reads tags until input ends and lays each value
 * over the current object. parseFrom therefore starts from a cleared instance, while calling
 * mergeFrom on a filled instance merges rather than replaces.
 */
package com.tencent.trpcprotocol.ilive.common.chatroom.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Map;

public final class ChatroomInfo extends MessageNano {
    /**
     * Shared zero-length array built lazily by emptyArray; volatile so the unlocked first check
     * sees a fully built array.
     */
    public static volatile ChatroomInfo[] _emptyArray;
    /**
     * Read and written as unsigned 64-bit, so values above Long.MAX_VALUE appear negative in Java.
     */
    public long uid;
    public long roomId;
    public String chatId;
    public int state;
    public int roomType;
    /**
     * Carried as unsigned 32-bit on the wire, so counts above Integer.MAX_VALUE show up as
     * negative ints.
     */
    public int applyNum;
    public LayoutInfo layout;
    public AnchorInfo anchorInfo;
    /**
     * Null until the first entry is parsed or a map is assigned; a null or empty map writes no
     * entries.
     */
    public Map<Long, AudienceInfo> audienceInfos;
    public Map<Long, AudienceInfo> applyerInfos;

    public static ChatroomInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ChatroomInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public static ChatroomInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (ChatroomInfo)MessageNano.mergeFrom(new ChatroomInfo(), data);
    }

    public static ChatroomInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new ChatroomInfo()).mergeFrom(input);
    }

    public ChatroomInfo() {
        this.clear();
    }

    public ChatroomInfo clear() {
        this.uid = 0L;
        this.roomId = 0L;
        // chatId must stay non-null because writeTo and computeSerializedSize call equals on it;
        // the empty string means unset.
        this.chatId = "";
        this.state = 0;
        this.roomType = 0;
        this.applyNum = 0;
        this.layout = null;
        this.anchorInfo = null;
        this.audienceInfos = null;
        this.applyerInfos = null;
        // -1 marks the cached size as stale so the next size query recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Zero, empty and null fields are skipped, so after a round trip an explicit zero cannot
        // be told apart from an absent field.
        if (this.uid != 0L) {
            output.writeUInt64(1, this.uid);
        }

        if (this.roomId != 0L) {
            output.writeUInt64(2, this.roomId);
        }

        if (!this.chatId.equals("")) {
            output.writeString(3, this.chatId);
        }

        if (this.state != 0) {
            output.writeInt32(4, this.state);
        }

        if (this.roomType != 0) {
            output.writeInt32(5, this.roomType);
        }

        if (this.applyNum != 0) {
            output.writeUInt32(6, this.applyNum);
        }

        if (this.layout != null) {
            output.writeMessage(7, this.layout);
        }

        if (this.anchorInfo != null) {
            output.writeMessage(8, this.anchorInfo);
        }

        if (this.audienceInfos != null) {
            // Each pair is written as one field 9 entry whose key has protobuf type 4 (uint64) and
            // whose value has type 11 (message).
            InternalNano.serializeMapField(output, this.audienceInfos, 9, 4, 11);
        }

        if (this.applyerInfos != null) {
            InternalNano.serializeMapField(output, this.applyerInfos, 10, 4, 11);
        }

        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        // Each test below must mirror its counterpart in writeTo, or the reported size would
        // disagree with the bytes written.
        int size = super.computeSerializedSize();
        if (this.uid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uid);
        }

        if (this.roomId != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, this.roomId);
        }

        if (!this.chatId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.chatId);
        }

        if (this.state != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.state);
        }

        if (this.roomType != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.roomType);
        }

        if (this.applyNum != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(6, this.applyNum);
        }

        if (this.layout != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, this.layout);
        }

        if (this.anchorInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, this.anchorInfo);
        }

        if (this.audienceInfos != null) {
            size += InternalNano.computeMapFieldSize(this.audienceInfos, 9, 4, 11);
        }

        if (this.applyerInfos != null) {
            size += InternalNano.computeMapFieldSize(this.applyerInfos, 10, 4, 11);
        }

        return size;
    }

    @Override
    public ChatroomInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Supplies the map instance when the first entry of a map field arrives.
        MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();

        while(true) {
            // A tag is field number times 8 plus wire type, e.g. 26 is field 3 with type 2
            // (length-delimited); 0 means input is exhausted.
            int tag = input.readTag();
            switch(tag) {
            case 0:
                return this;
            case 8:
                this.uid = input.readUInt64();
                break;
            case 16:
                this.roomId = input.readUInt64();
                break;
            case 26:
                this.chatId = input.readString();
                break;
            case 32: {
                int value = input.readInt32();
                // Only 0, 1 and 2 are stored; any other value, such as 7, is read and dropped,
                // leaving state as it was.
                switch(value) {
                case 0:
                case 1:
                case 2:
                    this.state = value;
                default:
                    break;
                }
                break;
            }
            case 40: {
                int value = input.readInt32();
                switch(value) {
                case 0:
                case 1:
                case 2:
                    this.roomType = value;
                default:
                    break;
                }
                break;
            }
            case 48:
                this.applyNum = input.readUInt32();
                break;
            case 58:
                // An existing nested message is reused, so repeated field 7 occurrences merge into
                // one LayoutInfo instead of replacing it.
                if (this.layout == null) {
                    this.layout = new LayoutInfo();
                }

                input.readMessage(this.layout);
                break;
            case 66:
                if (this.anchorInfo == null) {
                    this.anchorInfo = new AnchorInfo();
                }

                input.readMessage(this.anchorInfo);
                break;
            case 74:
                // Reads one entry with key tag 8 (field 1, varint) and value tag 18 (field 2,
                // length-delimited) and puts it into the map, creating the map on first use.
                this.audienceInfos = InternalNano.mergeMapEntry(input, this.audienceInfos, mapFactory, 4, 11, new AudienceInfo(), 8, 18);
                break;
            case 82:
                this.applyerInfos = InternalNano.mergeMapEntry(input, this.applyerInfos, mapFactory, 4, 11, new AudienceInfo(), 8, 18);
                break;
            default:
                // Unrecognised fields are skipped and not retained; parsing stops when the helper
                // reports an end-group tag.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
