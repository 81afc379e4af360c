/*
 * Holds nineteen scalar fields as a protobuf nano message, numbered 1 to 19: one boolean, three
 * strings, and unsigned 32- and 64-bit integers. clear sets every field to its zero value.
 * computeSerializedSize and writeTo walk the fields in the same ascending order and skip each one
 * equal to that zero value, so the size computed first matches the bytes later written. mergeFrom
 * dispatches on the raw tag and overwrites the matching field, so a message round-trips through
 * its byte form with absent fields read as zero.
 */
package com.tencent.jungle.huayang.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ScreenshotSortReq extends MessageNano {
    /**
     * Shared zero-length array that emptyArray creates on first use. It is volatile so the
     * unlocked first check in emptyArray sees a fully published array.
     */
    public static volatile ScreenshotSortReq[] _emptyArray;
    public int anchorType;
    public int avContentType;
    public String avContentTypeName;
    public int avType;
    public long channelId;
    public long clientType;
    public long colinUin;
    public long explicitUid;
    /**
     * Sent as field 1 and written only when true, so false and absent decode the same way.
     */
    public boolean isUpdate;
    public int liveType;
    public long masterUin;
    public int onlineNum;
    public String picId;
    public long picTs;
    public long picUin;
    public long realChannelId;
    public long sdkType;
    public long showTime;
    public String topicTag;

    public static ScreenshotSortReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ScreenshotSortReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public ScreenshotSortReq() {
        clear();
    }

    public ScreenshotSortReq clear() {
        this.isUpdate = false;
        // Strings are reset to "" rather than null because the equals checks in
        // computeSerializedSize and writeTo are called on these fields.
        this.picId = "";
        this.picTs = 0;
        this.picUin = 0;
        this.channelId = 0;
        this.realChannelId = 0;
        this.showTime = 0;
        this.explicitUid = 0;
        this.anchorType = 0;
        this.onlineNum = 0;
        this.liveType = 0;
        this.masterUin = 0;
        this.colinUin = 0;
        this.avType = 0;
        this.avContentType = 0;
        this.avContentTypeName = "";
        this.topicTag = "";
        this.clientType = 0;
        this.sdkType = 0;
        // -1 marks the cached size as stale, so the next size request recomputes it after the
        // reset.
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        // Starts from the base class's size and adds each field that is not at its cleared value.
        // The total is what gets cached in cachedSize.
        int size = super.computeSerializedSize();
        boolean isUpdate = this.isUpdate;
        if (isUpdate) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, isUpdate);
        }
        if (!this.picId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.picId);
        }
        long picTs = this.picTs;
        if (picTs != 0) {
            // For fields 1 to 15 a uint64 costs one tag byte plus a varint of 1 to 10 bytes. For
            // example, picTs = 300 needs a 2-byte varint and adds 3 bytes, while a negative long
            // takes the full 10.
            size += CodedOutputByteBufferNano.computeUInt64Size(3, picTs);
        }
        long picUin = this.picUin;
        if (picUin != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(4, picUin);
        }
        long channelId = this.channelId;
        if (channelId != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(5, channelId);
        }
        long realChannelId = this.realChannelId;
        if (realChannelId != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(6, realChannelId);
        }
        long showTime = this.showTime;
        if (showTime != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(7, showTime);
        }
        long explicitUid = this.explicitUid;
        if (explicitUid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(8, explicitUid);
        }
        int anchorType = this.anchorType;
        if (anchorType != 0) {
            // uint32 sends the int's bits as an unsigned value, so a negative anchorType takes a
            // 5-byte varint.
            size += CodedOutputByteBufferNano.computeUInt32Size(9, anchorType);
        }
        int onlineNum = this.onlineNum;
        if (onlineNum != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(10, onlineNum);
        }
        int liveType = this.liveType;
        if (liveType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(11, liveType);
        }
        long masterUin = this.masterUin;
        if (masterUin != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(12, masterUin);
        }
        long colinUin = this.colinUin;
        if (colinUin != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(13, colinUin);
        }
        int avType = this.avType;
        if (avType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(14, avType);
        }
        int avContentType = this.avContentType;
        if (avContentType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(15, avContentType);
        }
        if (!this.avContentTypeName.equals("")) {
            // From field 16 on, the tag itself needs two varint bytes, because 16 << 3 | 2 = 130
            // is at least 128.
            size += CodedOutputByteBufferNano.computeStringSize(16, this.avContentTypeName);
        }
        if (!this.topicTag.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(17, this.topicTag);
        }
        long clientType = this.clientType;
        if (clientType != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(18, clientType);
        }
        long sdkType = this.sdkType;
        // Field 19 is the last one, so its check doubles as the return.
        return sdkType != 0 ? size + CodedOutputByteBufferNano.computeUInt64Size(19, sdkType) : size;
    }

    /**
     * Emits fields with the same order and skip rules as computeSerializedSize. Changing one
     * method without the other makes the written length disagree with the cached size.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        boolean isUpdate = this.isUpdate;
        if (isUpdate) {
            output.writeBool(1, isUpdate);
        }
        if (!this.picId.equals("")) {
            output.writeString(2, this.picId);
        }
        long picTs = this.picTs;
        if (picTs != 0) {
            output.writeUInt64(3, picTs);
        }
        long picUin = this.picUin;
        if (picUin != 0) {
            output.writeUInt64(4, picUin);
        }
        long channelId = this.channelId;
        if (channelId != 0) {
            output.writeUInt64(5, channelId);
        }
        long realChannelId = this.realChannelId;
        if (realChannelId != 0) {
            output.writeUInt64(6, realChannelId);
        }
        long showTime = this.showTime;
        if (showTime != 0) {
            output.writeUInt64(7, showTime);
        }
        long explicitUid = this.explicitUid;
        if (explicitUid != 0) {
            output.writeUInt64(8, explicitUid);
        }
        int anchorType = this.anchorType;
        if (anchorType != 0) {
            output.writeUInt32(9, anchorType);
        }
        int onlineNum = this.onlineNum;
        if (onlineNum != 0) {
            output.writeUInt32(10, onlineNum);
        }
        int liveType = this.liveType;
        if (liveType != 0) {
            output.writeUInt32(11, liveType);
        }
        long masterUin = this.masterUin;
        if (masterUin != 0) {
            output.writeUInt64(12, masterUin);
        }
        long colinUin = this.colinUin;
        if (colinUin != 0) {
            output.writeUInt64(13, colinUin);
        }
        int avType = this.avType;
        if (avType != 0) {
            output.writeUInt32(14, avType);
        }
        int avContentType = this.avContentType;
        if (avContentType != 0) {
            output.writeUInt32(15, avContentType);
        }
        if (!this.avContentTypeName.equals("")) {
            output.writeString(16, this.avContentTypeName);
        }
        if (!this.topicTag.equals("")) {
            output.writeString(17, this.topicTag);
        }
        long clientType = this.clientType;
        if (clientType != 0) {
            output.writeUInt64(18, clientType);
        }
        long sdkType = this.sdkType;
        if (sdkType != 0) {
            output.writeUInt64(19, sdkType);
        }
        // The base class's output comes after all known fields.
        super.writeTo(output);
    }

    /**
     * Does not clear first: fields absent from the input keep their prior values, and a field seen
     * twice keeps the later value.
     */
    public ScreenshotSortReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Each case label is the full tag, field number << 3 | wire type. For example, 8 is
            // field 1 varint, 18 is field 2 length-delimited, and 152 is field 19 varint (19 << 3
            // | 0).
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // readBool treats any non-zero varint as true.
                    this.isUpdate = input.readBool();
                    break;
                case 18:
                    this.picId = input.readString();
                    break;
                case 24:
                    this.picTs = input.readUInt64();
                    break;
                case 32:
                    this.picUin = input.readUInt64();
                    break;
                case 40:
                    this.channelId = input.readUInt64();
                    break;
                case 48:
                    this.realChannelId = input.readUInt64();
                    break;
                case 56:
                    this.showTime = input.readUInt64();
                    break;
                case 64:
                    this.explicitUid = input.readUInt64();
                    break;
                case 72:
                    this.anchorType = input.readUInt32();
                    break;
                case 80:
                    this.onlineNum = input.readUInt32();
                    break;
                case 88:
                    this.liveType = input.readUInt32();
                    break;
                case 96:
                    this.masterUin = input.readUInt64();
                    break;
                case 104:
                    this.colinUin = input.readUInt64();
                    break;
                case 112:
                    this.avType = input.readUInt32();
                    break;
                case 120:
                    this.avContentType = input.readUInt32();
                    break;
                case 130:
                    // Tags 130 and 138 are fields 16 and 17 as length-delimited strings, decoded
                    // as UTF-8.
                    this.avContentTypeName = input.readString();
                    break;
                case 138:
                    this.topicTag = input.readString();
                    break;
                case 144:
                    this.clientType = input.readUInt64();
                    break;
                case 152:
                    this.sdkType = input.readUInt64();
                    break;
                default:
                    // Unrecognized tags are skipped, not kept, so re-serializing drops them. A
                    // false return ends the parse and returns the fields read so far.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    /**
     * Parses a whole byte array into a fresh instance. Malformed bytes surface as
     * InvalidProtocolBufferNanoException.
     */
    public static ScreenshotSortReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (ScreenshotSortReq) MessageNano.mergeFrom(new ScreenshotSortReq(), data);
    }

    /**
     * Reads into a fresh instance from a stream positioned at the message start, stopping at a
     * zero tag or when parseUnknownField returns false.
     */
    public static ScreenshotSortReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ScreenshotSortReq().mergeFrom(input);
    }
}
