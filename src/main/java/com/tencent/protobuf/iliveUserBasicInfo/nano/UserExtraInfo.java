/*
 * Carries a user record for protobuf nano: an unsigned 64-bit uin, a repeated list of MedalInfo
 * messages and six unsigned 32-bit counters. writeTo emits fields 1 through 8 in number order,
 * omitting zero scalars and null medal entries. computeSerializedSize walks the same fields with
 * the same skip rules, so its total equals the bytes written. mergeFrom reads tags until the input
 * ends; scalars overwrite, and each run of medal entries is appended after the list already held.
 * clear sets every scalar to 0 and the list to the shared empty MedalInfo array.
 */
package com.tencent.protobuf.iliveUserBasicInfo.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UserExtraInfo extends MessageNano {
    public static volatile UserExtraInfo[] _emptyArray;
    /**
     * Not null after clear; entries decoded by mergeFrom are non-null, but writeTo and
     * computeSerializedSize still skip null slots.
     */
    public MedalInfo[] medalInfoList;
    public long uin;
    public int uint32ActivityMedalCount;
    public int uint32Level;
    public int uint32NextPoint;
    public int uint32Point;
    public int uint32PrePoint;
    public int version;

    public static UserExtraInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UserExtraInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public UserExtraInfo() {
        clear();
    }

    public UserExtraInfo clear() {
        this.uin = 0;
        // The shared zero-length array stands for no medals; writeTo and computeSerializedSize
        // emit nothing for it, as they do for null.
        this.medalInfoList = MedalInfo.emptyArray();
        this.uint32Level = 0;
        this.uint32Point = 0;
        this.uint32NextPoint = 0;
        this.uint32PrePoint = 0;
        this.version = 0;
        this.uint32ActivityMedalCount = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long uin = this.uin;
        if (uin != 0) {
            output.writeUInt64(1, uin);
        }
        MedalInfo[] medals = this.medalInfoList;
        // Each non-null medal goes out as its own length-delimited field-2 record, so the list is
        // encoded unpacked, with one tag per element.
        if (medals != null && medals.length > 0) {
            int i = 0;
            while (true) {
                MedalInfo[] currentMedals = this.medalInfoList;
                if (i >= currentMedals.length) {
                    break;
                }
                MedalInfo element = currentMedals[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
                i++;
            }
        }
        int level = this.uint32Level;
        if (level != 0) {
            output.writeUInt32(3, level);
        }
        int point = this.uint32Point;
        if (point != 0) {
            output.writeUInt32(4, point);
        }
        int nextPoint = this.uint32NextPoint;
        if (nextPoint != 0) {
            output.writeUInt32(5, nextPoint);
        }
        int prePoint = this.uint32PrePoint;
        if (prePoint != 0) {
            output.writeUInt32(6, prePoint);
        }
        int version = this.version;
        if (version != 0) {
            output.writeUInt32(7, version);
        }
        int activityMedalCount = this.uint32ActivityMedalCount;
        if (activityMedalCount != 0) {
            output.writeUInt32(8, activityMedalCount);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long uin = this.uin;
        if (uin != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, uin);
        }
        MedalInfo[] medals = this.medalInfoList;
        if (medals != null && medals.length > 0) {
            int i = 0;
            while (true) {
                MedalInfo[] currentMedals = this.medalInfoList;
                if (i >= currentMedals.length) {
                    break;
                }
                MedalInfo element = currentMedals[i];
                // Null slots are skipped here as in writeTo; counting them would make the reported
                // size exceed the bytes written.
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
                i++;
            }
        }
        int level = this.uint32Level;
        if (level != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, level);
        }
        int point = this.uint32Point;
        if (point != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(4, point);
        }
        int nextPoint = this.uint32NextPoint;
        if (nextPoint != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(5, nextPoint);
        }
        int prePoint = this.uint32PrePoint;
        if (prePoint != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(6, prePoint);
        }
        int version = this.version;
        if (version != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(7, version);
        }
        int activityMedalCount = this.uint32ActivityMedalCount;
        return activityMedalCount != 0 ? size + CodedOutputByteBufferNano.computeUInt32Size(8, activityMedalCount) : size;
    }

    @Override
    public UserExtraInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 8) {
                this.uin = input.readUInt64();
            } else if (readTag == 18) {
                // Tag 18 is field 2 with the length-delimited wire type.
                // getRepeatedFieldArrayLength counts how many field-2 tags follow back to back
                // from here, this one included, and rewinds the input so the reads below start at
                // the first entry.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                MedalInfo[] medals = this.medalInfoList;
                int length = medals == null ? 0 : medals.length;
                // The new array holds the existing entries followed by the incoming run. For
                // example, with 2 medals held and a run of 3 arriving, newArray has 5 slots,
                // indices 0 and 1 are copied, and indices 2, 3 and 4 are read.
                MedalInfo[] newArray = new MedalInfo[(arrayLength + length)];
                if (length != 0) {
                    System.arraycopy(this.medalInfoList, 0, newArray, 0, length);
                }
                // Every entry but the last is followed by another field-2 tag, which readTag
                // consumes so the next readMessage starts at a length prefix; in the example this
                // loop fills indices 2 and 3.
                while (length < newArray.length - 1) {
                    newArray[length] = new MedalInfo();
                    input.readMessage(newArray[length]);
                    input.readTag();
                    length++;
                }
                // The last element is read without consuming the following tag.
                newArray[length] = new MedalInfo();
                input.readMessage(newArray[length]);
                // The field is replaced only after every entry has been read, so an exception
                // partway through leaves the old list in place.
                this.medalInfoList = newArray;
            } else if (readTag == 24) {
                // Tags 24 through 64 are fields 3 to 8 with the varint wire type (field << 3); a
                // repeat of any of them overwrites the earlier value.
                this.uint32Level = input.readUInt32();
            } else if (readTag == 32) {
                this.uint32Point = input.readUInt32();
            } else if (readTag == 40) {
                this.uint32NextPoint = input.readUInt32();
            } else if (readTag == 48) {
                this.uint32PrePoint = input.readUInt32();
            } else if (readTag == 56) {
                this.version = input.readUInt32();
            } else if (readTag == 64) {
                this.uint32ActivityMedalCount = input.readUInt32();
            } else if (!WireFormatNano.parseUnknownField(input, readTag)) {
                // parseUnknownField skips fields it does not recognize and returns false on an
                // end-group tag, which ends this message.
                return this;
            }
        }
    }

    public static UserExtraInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (UserExtraInfo) MessageNano.mergeFrom(new UserExtraInfo(), data);
    }

    public static UserExtraInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UserExtraInfo().mergeFrom(input);
    }
}
