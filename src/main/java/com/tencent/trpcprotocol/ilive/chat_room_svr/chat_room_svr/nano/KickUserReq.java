/*
 * Carries a request made of a user id, a room id, a text chat id and a repeated list of 64-bit ids
 * in kickedUids, serialized through the nano protocol buffer runtime. The list is written with one
 * tag per element, but mergeFrom accepts both that form and the packed form. Either way, parsed
 * ids are appended to whatever array is already present, so merging two inputs into one instance
 * concatenates their lists. The constructor runs clear(), which resets the list to the shared
 * empty long array.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class KickUserReq extends MessageNano {
    /**
     * Shared zero-length array, created once under the runtime's lazy-init lock and reused.
     */
    public static volatile KickUserReq[] _emptyArray;
    public String chatId;
    public long[] kickedUids;
    public long roomId;
    public long uid;

    public KickUserReq() {
        clear();
    }

    public static KickUserReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new KickUserReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public static KickUserReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new KickUserReq(), data);
    }

    public KickUserReq clear() {
        this.uid = 0;
        // A zero-length array, not null, is the cleared state; with length 0, field 2 is left out
        // when serializing.
        this.kickedUids = WireFormatNano.EMPTY_LONG_ARRAY;
        this.roomId = 0;
        this.chatId = "";
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long uid = this.uid;
        if (uid != 0) {
            // uint64 treats the long as unsigned, so a negative id takes the full ten varint
            // bytes.
            size += CodedOutputByteBufferNano.computeUInt64Size(1, uid);
        }
        long[] kickedUids = this.kickedUids;
        // The null check lets a caller assign null to mean an empty list without breaking
        // serialization.
        if (kickedUids != null && kickedUids.length > 0) {
            int dataSize = 0;
            int i = 0;
            long[] currentUids;
            while (true) {
                currentUids = this.kickedUids;
                if (i >= currentUids.length) {
                    break;
                }
                // Only the varint bytes of each value are summed here; tag bytes are added after
                // the loop.
                dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(currentUids[i]);
                i++;
            }
            // Every element carries its own tag, and field 2 as a varint is tag 16, which fits in
            // one byte, hence length * 1. Example: ids {5, 300} take 1 + 2 data bytes plus 2 tag
            // bytes, 5 in all.
            size = size + dataSize + (currentUids.length * 1);
        }
        long roomId = this.roomId;
        if (roomId != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, roomId);
        }
        return !this.chatId.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(4, this.chatId) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long uid = this.uid;
        if (uid != 0) {
            output.writeUInt64(1, uid);
        }
        long[] kickedUids = this.kickedUids;
        if (kickedUids != null && kickedUids.length > 0) {
            int i = 0;
            while (true) {
                long[] currentUids = this.kickedUids;
                if (i >= currentUids.length) {
                    break;
                }
                // Writing one tag per id matches the per-element tag byte counted in
                // computeSerializedSize; switching to packed output would require changing both
                // methods.
                output.writeUInt64(2, currentUids[i]);
                i++;
            }
        }
        long roomId = this.roomId;
        if (roomId != 0) {
            output.writeUInt64(3, roomId);
        }
        if (!this.chatId.equals("")) {
            output.writeString(4, this.chatId);
        }
        super.writeTo(output);
    }

    public static KickUserReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new KickUserReq().mergeFrom(input);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public KickUserReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.uid = input.readUInt64();
            } else if (tag == 16) {
                // Counts how many field-2 varint tags follow back to back, starting with the one
                // just read, and then rewinds the input so the values can be read.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                long[] oldArray = this.kickedUids;
                int length = oldArray == null ? 0 : oldArray.length;
                // The new array holds the old ids first, then room for the new ones, so earlier
                // values from a prior merge are kept.
                long[] newArray = new long[(arrayLength + length)];
                if (length != 0) {
                    System.arraycopy(oldArray, 0, newArray, 0, length);
                }
                // Each value but the last is followed by a tag that was already counted, so that
                // tag is consumed here. The last value's following tag is left for the outer
                // readTag. Example: with three ids the input is read as v1, tag, v2, tag, v3.
                while (length < newArray.length - 1) {
                    newArray[length] = input.readUInt64();
                    input.readTag();
                    length++;
                }
                newArray[length] = input.readUInt64();
                this.kickedUids = newArray;
            } else if (tag == 18) {
                // packed encoding: count the values first, then read them into the grown array
                int limit = input.pushLimit(input.readRawVarint32());
                int startPos = input.getPosition();
                int arrayLength2 = 0;
                // The first pass decodes and discards values only to count them; rewinding makes
                // the second pass read the same bytes again.
                while (input.getBytesUntilLimit() > 0) {
                    input.readUInt64();
                    arrayLength2++;
                }
                input.rewindToPosition(startPos);
                long[] oldArray2 = this.kickedUids;
                int i = 0;
                if (oldArray2 != null) {
                    i = oldArray2.length;
                }
                long[] newArray2 = new long[(arrayLength2 + i)];
                if (i != 0) {
                    System.arraycopy(oldArray2, 0, newArray2, 0, i);
                }
                int j = i;
                while (j < newArray2.length) {
                    newArray2[j] = input.readUInt64();
                    j++;
                }
                this.kickedUids = newArray2;
                // Restoring the outer limit is needed, or fields 3 and 4 after the packed block
                // could not be read.
                input.popLimit(limit);
            } else if (tag == 24) {
                // Tag 24 is field 3 as a varint, and tag 34 below is field 4 as a string.
                this.roomId = input.readUInt64();
            } else if (tag != 34) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.chatId = input.readString();
            }
        }
    }
}
