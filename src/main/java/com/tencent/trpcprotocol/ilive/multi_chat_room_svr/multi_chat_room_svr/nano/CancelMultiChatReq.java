/*
 * Holds a chat identifier and a list of unsigned 64-bit user ids, and converts them to and from
 * the nano wire format. writeTo always writes the list unpacked, one tag per value. mergeFrom
 * accepts both the unpacked form (tag 16) and the packed form (tag 18). In both cases it appends
 * to whatever uidList already holds, so repeated occurrences concatenate. clear() sets uidList to
 * a shared empty array, and an empty or null list is left out of both the size and the output.
 */
package com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class CancelMultiChatReq extends MessageNano {
    public static volatile CancelMultiChatReq[] _emptyArray;
    public String chatId;
    public long[] uidList;

    public CancelMultiChatReq() {
        clear();
    }

    public static CancelMultiChatReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new CancelMultiChatReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public static CancelMultiChatReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (CancelMultiChatReq) MessageNano.mergeFrom(new CancelMultiChatReq(), data);
    }

    public CancelMultiChatReq clear() {
        this.chatId = "";
        this.uidList = WireFormatNano.EMPTY_LONG_ARRAY;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.chatId.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.chatId);
        }
        long[] uidList = this.uidList;
        if (uidList == null || uidList.length <= 0) {
            return computeSerializedSize;
        }
        int i = 0;
        int dataSize = 0;
        while (true) {
            long[] values = this.uidList;
            if (i >= values.length) {
                // Each value costs its varint bytes plus one byte for tag 16, which fits in a
                // single byte. For example, ids 1 and 300 give 1 + 2 data bytes and 2 tag bytes, 5
                // in all.
                return computeSerializedSize + dataSize + (values.length * 1);
            }
            dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(values[i]);
            i++;
        }
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.chatId.equals("")) {
            output.writeString(1, this.chatId);
        }
        long[] uidList = this.uidList;
        if (uidList != null && uidList.length > 0) {
            int i = 0;
            while (true) {
                long[] values = this.uidList;
                if (i >= values.length) {
                    break;
                }
                output.writeUInt64(2, values[i]);
                i++;
            }
        }
        super.writeTo(output);
    }

    public static CancelMultiChatReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new CancelMultiChatReq().mergeFrom(input);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public CancelMultiChatReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                this.chatId = input.readString();
            } else if (tag == 16) {
                // unpacked repeated uint64 values
                int length = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                // The count just taken covers this tag-16 entry and the ones directly after it,
                // and the input is rewound to the first value. The new array holds the existing
                // ids followed by that many empty slots.
                int i;
                long[] existing = this.uidList;
                if (existing == null) {
                    i = 0;
                } else {
                    i = existing.length;
                }
                long[] newArray = new long[(i + length)];
                if (i != 0) {
                    System.arraycopy(this.uidList, 0, newArray, 0, i);
                }
                while (true) {
                    int newLength = newArray.length;
                    // Each value but the last is followed by reading its next tag, which is one of
                    // the counted tag-16 entries. The last value is read below without consuming a
                    // tag, so the main loop reads the following tag itself. With 3 values, this
                    // loop reads two values and two tags, and one more value is read after it.
                    if (i >= newLength - 1) {
                        break;
                    }
                    newArray[i] = input.readUInt64();
                    input.readTag();
                    i++;
                }
                newArray[i] = input.readUInt64();
                this.uidList = newArray;
            } else if (tag != 18) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // packed repeated uint64 values: count them first, then read
                int limit = input.pushLimit(input.readRawVarint32());
                // The length prefix is pushed as a limit so the counting loop stops at the end of
                // this packed block. The position is saved so the values can be read again after
                // counting.
                int pos = input.getPosition();
                int arrayLength = 0;
                while (input.getBytesUntilLimit() > 0) {
                    input.readUInt64();
                    arrayLength++;
                }
                // Rewinding returns to the first value, so the second pass reads the same varints
                // into the sized array.
                input.rewindToPosition(pos);
                long[] existing = this.uidList;
                int i = 0;
                if (existing != null) {
                    i = existing.length;
                }
                long[] newArray = new long[(arrayLength + i)];
                if (i != 0) {
                    System.arraycopy(this.uidList, 0, newArray, 0, i);
                }
                while (i < newArray.length) {
                    newArray[i] = input.readUInt64();
                    i++;
                }
                this.uidList = newArray;
                // Popping the limit restores the outer bound, so parsing continues with the tags
                // after the packed block.
                input.popLimit(limit);
            }
        }
    }
}
