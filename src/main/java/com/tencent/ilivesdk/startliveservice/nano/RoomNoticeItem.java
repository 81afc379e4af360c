/*
 * Holds one notice entry as a protobuf nano message: a uid, three text strings, three logo
 * strings, each followed by a time, four more 64-bit time fields, a status, an extra string and a
 * repeated list of RoomTag. clear() sets all seventeen fields to defaults, and writeTo and
 * computeSerializedSize skip defaults under identical tests in field-number order, which keeps the
 * computed size equal to the written bytes. mergeFrom overwrites scalars and strings field by
 * field and appends each run of tag entries to roomTags.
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
 * A scheduled live (预告) of the anchor, returned with the prepare info.
 */
public final class RoomNoticeItem extends MessageNano {
    /**
     * Volatile so that double-checked lazy creation in emptyArray() publishes a fully built array
     * to other threads.
     */
    public static volatile RoomNoticeItem[] _emptyArray;

    /**
     * uint64 fields use a signed long; values from 2^63 up appear negative, though the wire bytes
     * round-trip unchanged.
     */
    public long anchorUid;
    public String programId;
    public String roomTitle;
    public String roomPrompt;
    public String roomLogo11;
    /**
     * The three time fields take field numbers 6, 8 and 10, interleaved with the logo strings at
     * 5, 7 and 9.
     */
    public long roomLogo11Time;
    public String roomLogo34;
    public long roomLogo34Time;
    public String roomLogo169;
    public long roomLogo169Time;
    public long roomPlayStartTime;
    public long roomPlayEndTime;
    public long enableRoomPlayBeginTime;
    public long enableRoomPlayEndTime;
    public int status;
    public String ext;
    /**
     * Repeated field 17; its field number exceeds 15, so each entry's tag needs two varint bytes.
     */
    public RoomTag[] roomTags;

    public static RoomNoticeItem[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RoomNoticeItem[0];
                }
            }
        }
        return _emptyArray;
    }

    public RoomNoticeItem() {
        clear();
    }

    public RoomNoticeItem clear() {
        this.anchorUid = 0L;
        this.programId = "";
        this.roomTitle = "";
        this.roomPrompt = "";
        this.roomLogo11 = "";
        this.roomLogo11Time = 0L;
        this.roomLogo34 = "";
        this.roomLogo34Time = 0L;
        this.roomLogo169 = "";
        this.roomLogo169Time = 0L;
        this.roomPlayStartTime = 0L;
        this.roomPlayEndTime = 0L;
        this.enableRoomPlayBeginTime = 0L;
        this.enableRoomPlayEndTime = 0L;
        this.status = 0;
        // Strings must stay non-null, because writeTo and computeSerializedSize call equals on
        // them without a null check.
        this.ext = "";
        this.roomTags = RoomTag.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.anchorUid != 0L) {
            output.writeUInt64(1, this.anchorUid);
        }
        if (!this.programId.equals("")) {
            output.writeString(2, this.programId);
        }
        if (!this.roomTitle.equals("")) {
            output.writeString(3, this.roomTitle);
        }
        if (!this.roomPrompt.equals("")) {
            output.writeString(4, this.roomPrompt);
        }
        if (!this.roomLogo11.equals("")) {
            output.writeString(5, this.roomLogo11);
        }
        // Zero times are never written, so a reader cannot tell a zero time from a missing one.
        if (this.roomLogo11Time != 0L) {
            output.writeUInt64(6, this.roomLogo11Time);
        }
        if (!this.roomLogo34.equals("")) {
            output.writeString(7, this.roomLogo34);
        }
        if (this.roomLogo34Time != 0L) {
            output.writeUInt64(8, this.roomLogo34Time);
        }
        if (!this.roomLogo169.equals("")) {
            output.writeString(9, this.roomLogo169);
        }
        if (this.roomLogo169Time != 0L) {
            output.writeUInt64(10, this.roomLogo169Time);
        }
        if (this.roomPlayStartTime != 0L) {
            output.writeUInt64(11, this.roomPlayStartTime);
        }
        if (this.roomPlayEndTime != 0L) {
            output.writeUInt64(12, this.roomPlayEndTime);
        }
        if (this.enableRoomPlayBeginTime != 0L) {
            output.writeUInt64(13, this.enableRoomPlayBeginTime);
        }
        if (this.enableRoomPlayEndTime != 0L) {
            output.writeUInt64(14, this.enableRoomPlayEndTime);
        }
        // Field 15 is the highest field number whose tag, 15 << 3 = 120, still fits in one byte.
        if (this.status != 0) {
            output.writeUInt32(15, this.status);
        }
        if (!this.ext.equals("")) {
            output.writeString(16, this.ext);
        }
        // Null slots are skipped, so a sparse array serializes as just its non-null entries.
        if (this.roomTags != null) {
            for (RoomTag element : this.roomTags) {
                if (element != null) {
                    output.writeMessage(17, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Must test the same conditions as writeTo; a mismatch would corrupt the length prefix
        // when this item is written inside RoomInfo.
        int size = super.computeSerializedSize();
        if (this.anchorUid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.anchorUid);
        }
        if (!this.programId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.programId);
        }
        if (!this.roomTitle.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.roomTitle);
        }
        if (!this.roomPrompt.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.roomPrompt);
        }
        if (!this.roomLogo11.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.roomLogo11);
        }
        if (this.roomLogo11Time != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(6, this.roomLogo11Time);
        }
        if (!this.roomLogo34.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.roomLogo34);
        }
        if (this.roomLogo34Time != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(8, this.roomLogo34Time);
        }
        if (!this.roomLogo169.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(9, this.roomLogo169);
        }
        if (this.roomLogo169Time != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(10, this.roomLogo169Time);
        }
        if (this.roomPlayStartTime != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(11, this.roomPlayStartTime);
        }
        if (this.roomPlayEndTime != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(12, this.roomPlayEndTime);
        }
        if (this.enableRoomPlayBeginTime != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(13, this.enableRoomPlayBeginTime);
        }
        if (this.enableRoomPlayEndTime != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(14, this.enableRoomPlayEndTime);
        }
        if (this.status != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(15, this.status);
        }
        if (!this.ext.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(16, this.ext);
        }
        if (this.roomTags != null) {
            for (RoomTag element : this.roomTags) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(17, element);
                }
            }
        }
        return size;
    }

    @Override
    public RoomNoticeItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.anchorUid = input.readUInt64();
                    break;
                case 18:
                    this.programId = input.readString();
                    break;
                case 26:
                    this.roomTitle = input.readString();
                    break;
                case 34:
                    this.roomPrompt = input.readString();
                    break;
                case 42:
                    this.roomLogo11 = input.readString();
                    break;
                case 48:
                    this.roomLogo11Time = input.readUInt64();
                    break;
                case 58:
                    this.roomLogo34 = input.readString();
                    break;
                case 64:
                    this.roomLogo34Time = input.readUInt64();
                    break;
                case 74:
                    this.roomLogo169 = input.readString();
                    break;
                case 80:
                    this.roomLogo169Time = input.readUInt64();
                    break;
                case 88:
                    this.roomPlayStartTime = input.readUInt64();
                    break;
                case 96:
                    this.roomPlayEndTime = input.readUInt64();
                    break;
                case 104:
                    this.enableRoomPlayBeginTime = input.readUInt64();
                    break;
                case 112:
                    this.enableRoomPlayEndTime = input.readUInt64();
                    break;
                // 120 is field 15 as a varint (15 << 3 | 0).
                case 120:
                    this.status = input.readUInt32();
                    break;
                // 130 is field 16 length-delimited (16 << 3 | 2 = 130), the first tag here that
                // takes two bytes.
                case 130:
                    this.ext = input.readString();
                    break;
                case 138: {
                    // Counts how many tag-138 entries sit back to back, then rewinds, so the array
                    // grows only once per run.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 138);
                    // New tags are appended after any already present; with 3 existing tags and a
                    // run of 2, grown has 5 slots and slots 3 and 4 are filled.
                    int i = this.roomTags == null ? 0 : this.roomTags.length;
                    RoomTag[] grown = new RoomTag[i + count];
                    if (i != 0) {
                        System.arraycopy(this.roomTags, 0, grown, 0, i);
                    }
                    // readTag after each element but the last consumes the next entry's tag 138;
                    // the last element is read below without it.
                    for (; i < grown.length - 1; i++) {
                        grown[i] = new RoomTag();
                        input.readMessage(grown[i]);
                        input.readTag();
                    }
                    grown[i] = new RoomTag();
                    input.readMessage(grown[i]);
                    this.roomTags = grown;
                    break;
                }
                default:
                    // Unknown fields are skipped; only an end-group tag returns early.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Parses a complete buffer into a fresh item; malformed data raises
     * InvalidProtocolBufferNanoException.
     */
    public static RoomNoticeItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RoomNoticeItem(), data);
    }

    public static RoomNoticeItem parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new RoomNoticeItem().mergeFrom(input);
    }
}
