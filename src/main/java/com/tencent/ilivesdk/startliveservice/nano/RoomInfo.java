/*
 * Carries a room description as a protobuf nano message of fourteen fields: scalars and strings, a
 * repeated list of RoomNoticeItem, a nested RoomRichTitle and a raw byte field. clear() sets every
 * field to its default, and writeTo and computeSerializedSize omit each field equal to that
 * default under the same tests and in the same order, so the size matches the bytes written.
 * mergeFrom reads tags until the input ends: scalars and strings are overwritten, notice items are
 * appended, and the rich title is merged into any existing instance.
 */
package com.tencent.ilivesdk.startliveservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The anchor room as the prepare request returns it: id, name, covers, program, goods, gift switch, an unfinished live (continueLiveStatus), scheduled lives and the rich title.
 */
public final class RoomInfo extends MessageNano {
    /**
     * Lazily created zero-length array; a length-0 array has no slots to change, so one instance
     * serves every caller.
     */
    public static volatile RoomInfo[] _emptyArray;

    /**
     * uint64 field 1 held in a signed long; ids of 2^63 and above read back negative, though the
     * wire bytes round-trip unchanged.
     */
    public long id;
    public String name;
    public String logo;
    public String coverUrl169;
    public String coverUrl34;
    public String programId;
    public int goodsNum;
    public String goodsUrl;
    public int continueLiveStatus;
    public int giftFlag;
    /**
     * Written only when true, so false and absent look the same on the wire.
     */
    public boolean todayHasRoomNotice;
    /**
     * Repeated field 12; defaults to the shared empty array, and null slots are skipped when
     * writing.
     */
    public RoomNoticeItem[] beginRoomNoticeItems;
    /**
     * Nested field 13; null means absent, unlike the array fields, which default to empty.
     */
    public RoomRichTitle tags;
    /**
     * Bytes field 14; an empty array means absent, and it must not be null because writeTo reads
     * its length directly.
     */
    public byte[] roomPrepareNotify;

    public static RoomInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RoomInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public RoomInfo() {
        clear();
    }

    public RoomInfo clear() {
        this.id = 0L;
        this.name = "";
        this.logo = "";
        this.coverUrl169 = "";
        this.coverUrl34 = "";
        this.programId = "";
        this.goodsNum = 0;
        this.goodsUrl = "";
        this.continueLiveStatus = 0;
        this.giftFlag = 0;
        this.todayHasRoomNotice = false;
        // Defaults come from shared constants, so clearing a message does not allocate new empty
        // arrays.
        this.beginRoomNoticeItems = RoomNoticeItem.emptyArray();
        this.tags = null;
        this.roomPrepareNotify = WireFormatNano.EMPTY_BYTES;
        // Invalidates the cached size so it is recomputed after the reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.id != 0L) {
            output.writeUInt64(1, this.id);
        }
        if (!this.name.equals("")) {
            output.writeString(2, this.name);
        }
        if (!this.logo.equals("")) {
            output.writeString(3, this.logo);
        }
        if (!this.coverUrl169.equals("")) {
            output.writeString(4, this.coverUrl169);
        }
        if (!this.coverUrl34.equals("")) {
            output.writeString(5, this.coverUrl34);
        }
        if (!this.programId.equals("")) {
            output.writeString(6, this.programId);
        }
        if (this.goodsNum != 0) {
            output.writeUInt32(7, this.goodsNum);
        }
        if (!this.goodsUrl.equals("")) {
            output.writeString(8, this.goodsUrl);
        }
        if (this.continueLiveStatus != 0) {
            output.writeUInt32(9, this.continueLiveStatus);
        }
        if (this.giftFlag != 0) {
            output.writeUInt32(10, this.giftFlag);
        }
        if (this.todayHasRoomNotice) {
            output.writeBool(11, this.todayHasRoomNotice);
        }
        // Each non-null item becomes its own length-delimited entry with field number 12, in array
        // order.
        if (this.beginRoomNoticeItems != null) {
            for (RoomNoticeItem element : this.beginRoomNoticeItems) {
                if (element != null) {
                    output.writeMessage(12, element);
                }
            }
        }
        if (this.tags != null) {
            output.writeMessage(13, this.tags);
        }
        if (this.roomPrepareNotify.length > 0) {
            output.writeBytes(14, this.roomPrepareNotify);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Mirrors writeTo condition for condition; a field added to one but not the other would
        // give a wrong length prefix when a RoomInfo is nested in another message.
        if (this.id != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.id);
        }
        if (!this.name.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
        }
        if (!this.logo.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.logo);
        }
        if (!this.coverUrl169.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.coverUrl169);
        }
        if (!this.coverUrl34.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.coverUrl34);
        }
        if (!this.programId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.programId);
        }
        if (this.goodsNum != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(7, this.goodsNum);
        }
        if (!this.goodsUrl.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(8, this.goodsUrl);
        }
        if (this.continueLiveStatus != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(9, this.continueLiveStatus);
        }
        if (this.giftFlag != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(10, this.giftFlag);
        }
        if (this.todayHasRoomNotice) {
            size += CodedOutputByteBufferNano.computeBoolSize(11, this.todayHasRoomNotice);
        }
        if (this.beginRoomNoticeItems != null) {
            for (RoomNoticeItem element : this.beginRoomNoticeItems) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(12, element);
                }
            }
        }
        if (this.tags != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(13, this.tags);
        }
        if (this.roomPrepareNotify.length > 0) {
            size += CodedOutputByteBufferNano.computeBytesSize(14, this.roomPrepareNotify);
        }
        return size;
    }

    @Override
    public RoomInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tags follow (field << 3) | wire type: 8 is field 1 as a varint, 56 is field 7 (7
                // << 3), and 66 is field 8 length-delimited (8 << 3 | 2).
                case 0:
                    return this;
                case 8:
                    this.id = input.readUInt64();
                    break;
                case 18:
                    this.name = input.readString();
                    break;
                case 26:
                    this.logo = input.readString();
                    break;
                case 34:
                    this.coverUrl169 = input.readString();
                    break;
                case 42:
                    this.coverUrl34 = input.readString();
                    break;
                case 50:
                    this.programId = input.readString();
                    break;
                case 56:
                    this.goodsNum = input.readUInt32();
                    break;
                case 66:
                    this.goodsUrl = input.readString();
                    break;
                case 72:
                    this.continueLiveStatus = input.readUInt32();
                    break;
                case 80:
                    this.giftFlag = input.readUInt32();
                    break;
                case 88:
                    this.todayHasRoomNotice = input.readBool();
                    break;
                case 98: {
                    // Counts the consecutive tag-98 entries without consuming them, so the whole
                    // run is allocated in one step.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 98);
                    // Existing items are kept and the new run is appended after them; with 1 item
                    // already and a run of 2, grown has length 3 and indices 1 and 2 are filled.
                    int i = this.beginRoomNoticeItems == null ? 0 : this.beginRoomNoticeItems.length;
                    RoomNoticeItem[] grown = new RoomNoticeItem[i + count];
                    if (i != 0) {
                        System.arraycopy(this.beginRoomNoticeItems, 0, grown, 0, i);
                    }
                    // Each new item except the last is followed by readTag, which consumes the tag
                    // 98 of the next item; the last item leaves tag reading to the outer loop.
                    for (; i < grown.length - 1; i++) {
                        grown[i] = new RoomNoticeItem();
                        input.readMessage(grown[i]);
                        input.readTag();
                    }
                    grown[i] = new RoomNoticeItem();
                    input.readMessage(grown[i]);
                    this.beginRoomNoticeItems = grown;
                    break;
                }
                case 106:
                    // A second tag-106 entry merges into the existing RoomRichTitle instead of
                    // replacing it, so its elements accumulate.
                    if (this.tags == null) {
                        this.tags = new RoomRichTitle();
                    }
                    input.readMessage(this.tags);
                    break;
                case 114:
                    this.roomPrepareNotify = input.readBytes();
                    break;
                default:
                    // Unknown fields are skipped and the loop goes on; only an end-group tag stops
                    // the merge here.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Expects the array to hold exactly one RoomInfo; malformed data raises
     * InvalidProtocolBufferNanoException.
     */
    public static RoomInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RoomInfo(), data);
    }

    public static RoomInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new RoomInfo().mergeFrom(input);
    }
}
