/*
 * Message holding a room id and a list of anchors; each anchor is a nested message with a uid and
 * an addTime, in the protobuf nano format. The outer message writes roomid as field 1, then writes
 * each non-null AnchorMsg as a separate field 2 entry. AnchorMsg writes its own two uint64 fields
 * the same way. On parsing, back-to-back field 2 entries are read in one batch and appended to the
 * existing array, so merging twice builds up the anchors. Zero ids and times are left out on
 * writing and come back as zero.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class KRoomMixData extends MessageNano {
    public static volatile KRoomMixData[] _emptyArray;
    public AnchorMsg[] anchorMsg;
    public long roomid;

    public static KRoomMixData[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new KRoomMixData[0];
                }
            }
        }
        return _emptyArray;
    }

    public static KRoomMixData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (KRoomMixData) MessageNano.mergeFrom(new KRoomMixData(), data);
    }

    public KRoomMixData() {
        clear();
    }

    public KRoomMixData clear() {
        this.roomid = 0;
        // The repeated field defaults to the shared zero-length array rather than null, though the
        // size and write code still accept null.
        this.anchorMsg = AnchorMsg.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long roomid = this.roomid;
        if (roomid != 0) {
            // roomid is sent as an unsigned varint. Values up to 127 take one byte after the tag,
            // and a negative long takes ten.
            size += CodedOutputByteBufferNano.computeUInt64Size(1, roomid);
        }
        AnchorMsg[] messages = this.anchorMsg;
        if (messages != null && messages.length > 0) {
            int i = 0;
            while (true) {
                // The array is read from the field again on each pass. Null entries are skipped
                // and add no bytes, so the count on the wire can be lower than the array length.
                AnchorMsg[] current = this.anchorMsg;
                if (i >= current.length) {
                    break;
                }
                AnchorMsg element = current[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
                i++;
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long roomid = this.roomid;
        if (roomid != 0) {
            output.writeUInt64(1, roomid);
        }
        AnchorMsg[] messages = this.anchorMsg;
        if (messages != null && messages.length > 0) {
            int i = 0;
            while (true) {
                AnchorMsg[] current = this.anchorMsg;
                if (i >= current.length) {
                    break;
                }
                AnchorMsg element = current[i];
                if (element != null) {
                    // Each element becomes its own length-prefixed field 2 entry, not a packed
                    // list, and it is sized the same way in computeSerializedSize().
                    output.writeMessage(2, element);
                }
                i++;
            }
        }
        super.writeTo(output);
    }

    public static KRoomMixData parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new KRoomMixData().mergeFrom(input);
    }

    @Override
    public KRoomMixData mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag == 8) {
                    this.roomid = input.readUInt64();
                } else if (tag == 18) {
                    // Counts how many field 2 tags follow back to back from this point, then moves
                    // the input back here, so the whole batch can be allocated at once.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    AnchorMsg[] messages = this.anchorMsg;
                    int i = messages == null ? 0 : messages.length;
                    // New entries go after the existing ones. With 2 anchors already held and 3
                    // entries in a row on the wire, newArray has 5 slots: slots 0 and 1 are
                    // copied, and slots 2 to 4 are filled below.
                    AnchorMsg[] newArray = new AnchorMsg[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(messages, 0, newArray, 0, i);
                    }
                    // Each element except the last is followed by a readTag() that consumes the
                    // next field 2 tag already counted above. The last element is read without it,
                    // so the outer loop reads whatever tag comes after the batch.
                    while (i < newArray.length - 1) {
                        newArray[i] = new AnchorMsg();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new AnchorMsg();
                    input.readMessage(newArray[i]);
                    this.anchorMsg = newArray;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    /**
     * Nested anchor entry with uid as field 1 and addTime as field 2. Both are written as unsigned
     * varints and left out when zero.
     */
    public static final class AnchorMsg extends MessageNano {
        public static volatile AnchorMsg[] _emptyArray;
        public long addTime;
        public long uid;

        public static AnchorMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AnchorMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static AnchorMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (AnchorMsg) MessageNano.mergeFrom(new AnchorMsg(), data);
        }

        public AnchorMsg() {
            clear();
        }

        public AnchorMsg clear() {
            this.uid = 0;
            this.addTime = 0;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long uid = this.uid;
            if (uid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, uid);
            }
            long addTime = this.addTime;
            return addTime != 0 ? size + CodedOutputByteBufferNano.computeUInt64Size(2, addTime) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            long uid = this.uid;
            if (uid != 0) {
                output.writeUInt64(1, uid);
            }
            long addTime = this.addTime;
            if (addTime != 0) {
                output.writeUInt64(2, addTime);
            }
            super.writeTo(output);
        }

        public static AnchorMsg parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new AnchorMsg().mergeFrom(input);
        }

        @Override
        public AnchorMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    // Tag 8 is field 1 and tag 16 is field 2, both varints. Any other tag is
                    // skipped.
                    if (tag == 8) {
                        this.uid = input.readUInt64();
                    } else if (tag == 16) {
                        this.addTime = input.readUInt64();
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }
    }
}
