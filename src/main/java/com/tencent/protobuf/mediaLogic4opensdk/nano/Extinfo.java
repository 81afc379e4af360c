/*
 * Holds one protobuf-nano message and converts it to and from the wire format. Each string and
 * scalar field is written only when it differs from its default (empty or 0). The nested
 * Resolution is written only when non-null, and each non-null KvPair goes out as a repeated field
 * 11. computeSerializedSize tests the same conditions in the same order as writeTo, so the size it
 * reports matches the bytes writeTo emits. mergeFrom overwrites scalars, merges into an existing
 * Resolution and appends to kvList, so parsing twice into one object accumulates list entries.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Extinfo extends MessageNano {
    /**
     * Shared zero-length array, built once on demand by emptyArray; volatile so the unlocked first
     * check in emptyArray sees a fully published array.
     */
    public static volatile Extinfo[] _emptyArray;
    public int busiType;
    public int channel;
    public String clientVersion;
    public int contentType;
    public int isEnableMix;
    public KvPair[] kvList;
    public String netType;
    public String phoneType;
    public Resolution resolution;
    public int room24HInfo;
    public int streamType;

    public static Extinfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // Checked again inside the lock so two threads that both saw null do not each
                // build an array.
                if (_emptyArray == null) {
                    _emptyArray = new Extinfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public Extinfo() {
        clear();
    }

    /**
     * Resets every field to the value that is treated as absent on the wire; strings become empty
     * rather than null because writeTo and computeSerializedSize call equals on them.
     */
    public Extinfo clear() {
        this.netType = "";
        this.phoneType = "";
        this.clientVersion = "";
        this.resolution = null;
        this.contentType = 0;
        this.streamType = 0;
        this.room24HInfo = 0;
        this.isEnableMix = 0;
        this.busiType = 0;
        this.channel = 0;
        this.kvList = KvPair.emptyArray();
        // -1 marks the cached size as unknown, so the next size query recomputes it after the
        // reset.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (!this.netType.equals("")) {
            codedOutputByteBufferNano.writeString(1, this.netType);
        }
        if (!this.phoneType.equals("")) {
            codedOutputByteBufferNano.writeString(2, this.phoneType);
        }
        if (!this.clientVersion.equals("")) {
            codedOutputByteBufferNano.writeString(3, this.clientVersion);
        }
        Resolution resolution = this.resolution;
        if (resolution != null) {
            // A non-null Resolution is always written as a length-delimited message, so even one
            // whose own fields are all default still costs a tag and a zero length byte.
            codedOutputByteBufferNano.writeMessage(4, resolution);
        }
        int contentType = this.contentType;
        if (contentType != 0) {
            codedOutputByteBufferNano.writeUInt32(5, contentType);
        }
        int streamType = this.streamType;
        if (streamType != 0) {
            codedOutputByteBufferNano.writeUInt32(6, streamType);
        }
        int room24HInfo = this.room24HInfo;
        if (room24HInfo != 0) {
            codedOutputByteBufferNano.writeUInt32(7, room24HInfo);
        }
        int isEnableMix = this.isEnableMix;
        if (isEnableMix != 0) {
            // isEnableMix is written as signed int32, unlike its uint32 neighbours; a negative
            // value is sign-extended to a ten-byte varint, and computeInt32Size below counts it
            // the same way.
            codedOutputByteBufferNano.writeInt32(8, isEnableMix);
        }
        int busiType = this.busiType;
        if (busiType != 0) {
            codedOutputByteBufferNano.writeUInt32(9, busiType);
        }
        int channel = this.channel;
        if (channel != 0) {
            codedOutputByteBufferNano.writeUInt32(10, channel);
        }
        KvPair[] kvList = this.kvList;
        if (kvList != null && kvList.length > 0) {
            int index = 0;
            while (true) {
                KvPair[] currentList = this.kvList;
                if (index >= currentList.length) {
                    break;
                }
                KvPair kvPair = currentList[index];
                // Null slots are skipped, so an array {a, null, b} writes two field-11 entries and
                // reads back as a two-element array.
                if (kvPair != null) {
                    codedOutputByteBufferNano.writeMessage(11, kvPair);
                }
                index++;
            }
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public int computeSerializedSize() {
        // The total starts from the base class size, keeping it in step with the super.writeTo
        // call at the end of writeTo.
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.netType.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.netType);
        }
        if (!this.phoneType.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.phoneType);
        }
        if (!this.clientVersion.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.clientVersion);
        }
        Resolution resolution = this.resolution;
        if (resolution != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, resolution);
        }
        int contentType = this.contentType;
        if (contentType != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(5, contentType);
        }
        int streamType = this.streamType;
        if (streamType != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(6, streamType);
        }
        int room24HInfo = this.room24HInfo;
        if (room24HInfo != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(7, room24HInfo);
        }
        int isEnableMix = this.isEnableMix;
        if (isEnableMix != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(8, isEnableMix);
        }
        int busiType = this.busiType;
        if (busiType != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(9, busiType);
        }
        int channel = this.channel;
        if (channel != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(10, channel);
        }
        KvPair[] kvList = this.kvList;
        if (kvList != null && kvList.length > 0) {
            int index = 0;
            while (true) {
                KvPair[] currentList = this.kvList;
                if (index >= currentList.length) {
                    // Returns once every slot has been visited; null slots add nothing, mirroring
                    // writeTo.
                    return computeSerializedSize;
                }
                KvPair kvPair = currentList[index];
                if (kvPair != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(11, kvPair);
                }
                index++;
            }
        } else {
            return computeSerializedSize;
        }
    }

    public Extinfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // A tag of 0 means the input is exhausted.
            if (readTag == 0) {
                return this;
            }
            // Each tag is the field number times eight plus the wire type: 10 is field 1 with wire
            // type 2 (length-delimited), and 40 is field 5 with wire type 0 (varint).
            if (readTag == 10) {
                this.netType = codedInputByteBufferNano.readString();
            } else if (readTag == 18) {
                this.phoneType = codedInputByteBufferNano.readString();
            } else if (readTag == 26) {
                this.clientVersion = codedInputByteBufferNano.readString();
            } else if (readTag == 34) {
                // An existing Resolution is reused, so a repeated field 4 merges into it instead
                // of replacing it.
                if (this.resolution == null) {
                    this.resolution = new Resolution();
                }
                codedInputByteBufferNano.readMessage(this.resolution);
            } else if (readTag == 40) {
                this.contentType = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 48) {
                this.streamType = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 56) {
                this.room24HInfo = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 64) {
                this.isEnableMix = codedInputByteBufferNano.readInt32();
            } else if (readTag == 72) {
                this.busiType = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 80) {
                this.channel = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 90) {
                // Counts how many consecutive field-11 entries start here without consuming them;
                // the new array holds the old entries followed by these.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 90);
                KvPair[] existingList = this.kvList;
                int length = existingList == null ? 0 : existingList.length;
                KvPair[] mergedList = new KvPair[(repeatedFieldArrayLength + length)];
                if (length != 0) {
                    System.arraycopy(this.kvList, 0, mergedList, 0, length);
                }
                // All but the last new entry are read here, each followed by readTag to step over
                // the next entry's tag, which the count guarantees is 90. Example: 2 existing and
                // 3 incoming entries give length 5; indices 2 and 3 are read in this loop and
                // index 4 after it.
                while (length < mergedList.length - 1) {
                    mergedList[length] = new KvPair();
                    codedInputByteBufferNano.readMessage(mergedList[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                // The last entry is read without consuming the tag that follows it, leaving that
                // tag for the outer loop's readTag.
                mergedList[length] = new KvPair();
                codedInputByteBufferNano.readMessage(mergedList[length]);
                this.kvList = mergedList;
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    /**
     * Parses a whole byte array into a fresh instance; malformed input surfaces as
     * InvalidProtocolBufferNanoException.
     */
    public static Extinfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (Extinfo) MessageNano.mergeFrom(new Extinfo(), data);
    }

    /**
     * Reads from the stream's current position until its end or an end-group tag, into a new
     * instance so nothing accumulates from earlier parses.
     */
    public static Extinfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new Extinfo().mergeFrom(codedInputByteBufferNano);
    }
}
