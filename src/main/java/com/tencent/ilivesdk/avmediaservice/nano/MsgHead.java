/*
 * Holds a message header with a sender, a list of receivers, a random value, a timestamp, a sync
 * setting and an admin flag, and encodes it to and from protobuf wire format via the nano runtime.
 * Each field equal to its default (0, false, or 2 for syncOtherMachine) is left off the wire, and
 * clear sets the same defaults, so an omitted field reads back unchanged on a fresh instance.
 * Receivers are written one tagged value each, but mergeFrom accepts them either that way or
 * packed into one length-delimited block. computeSerializedSize must mirror writeTo field for
 * field.
 */
package com.tencent.ilivesdk.avmediaservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class MsgHead extends MessageNano {
    public long sendUin;
    public long[] toUin;
    public int random;
    public int timestamp;
    public int syncOtherMachine;
    public boolean asAdmin;
    /**
     * Shared zero-length array, created once by emptyArray and reused.
     */
    public static volatile MsgHead[] _emptyArray;

    /**
     * Double-checked lazy creation under the runtime's shared lock; volatile makes the unlocked
     * read see the finished array.
     */
    public static MsgHead[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MsgHead[0];
                }
            }
        }
        return _emptyArray;
    }

    public MsgHead() {
        clear();
    }

    public MsgHead clear() {
        sendUin = 0L;
        toUin = WireFormatNano.EMPTY_LONG_ARRAY;
        random = 0;
        timestamp = 0;
        // 2 is the value writeTo skips and clear restores, so it is the default a reader assumes
        // when the field is absent.
        syncOtherMachine = 2;
        asAdmin = false;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (sendUin != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, sendUin);
        }
        if (toUin != null && toUin.length > 0) {
            // Receivers are not packed, so the size is the sum of their varint lengths plus one
            // tag byte each, since tag 16 fits in a single byte. E.g. receivers 1 and 300 take 1 +
            // 2 data bytes plus 2 tag bytes, 5 in all.
            int dataSize = 0;
            for (int i = 0; i < toUin.length; i++) {
                long element = toUin[i];
                dataSize += CodedOutputByteBufferNano
                        .computeUInt64SizeNoTag(element);
            }
            size += dataSize;
            size += 1 * toUin.length;
        }
        if (random != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, random);
        }
        if (timestamp != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(4, timestamp);
        }
        if (syncOtherMachine != 2) {
            size += CodedOutputByteBufferNano.computeUInt32Size(5, syncOtherMachine);
        }
        if (asAdmin != false) {
            size += CodedOutputByteBufferNano.computeBoolSize(6, asAdmin);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (sendUin != 0L) {
            output.writeUInt64(1, sendUin);
        }
        if (toUin != null && toUin.length > 0) {
            for (int i = 0; i < toUin.length; i++) {
                // One tag per value, matching the one-byte-per-element count in
                // computeSerializedSize.
                output.writeUInt64(2, toUin[i]);
            }
        }
        if (random != 0) {
            output.writeUInt32(3, random);
        }
        if (timestamp != 0) {
            output.writeUInt32(4, timestamp);
        }
        if (syncOtherMachine != 2) {
            output.writeUInt32(5, syncOtherMachine);
        }
        if (asAdmin != false) {
            output.writeBool(6, asAdmin);
        }
        super.writeTo(output);
    }

    public static MsgHead parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        MsgHead result = new MsgHead();
        MessageNano.mergeFrom(result, data);
        return result;
    }

    public static MsgHead parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new MsgHead().mergeFrom(input);
    }

    @Override
    public MsgHead mergeFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            switch (tag) {
                case 8: {
                    sendUin = input.readUInt64();
                    break;
                }

                // Tag 16 is field 2 as a single varint (2 << 3 | 0). The helper counts
                // back-to-back field-2 records so the array grows once and appends after existing
                // receivers; readTag inside the loop consumes each following tag, and the last
                // value is read without one so the outer loop sees the next tag.
                case 16: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = toUin == null ? 0 : toUin.length;
                    long[] newArray = new long[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(toUin, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; ++i) {
                        newArray[i] = input.readUInt64();
                        input.readTag();
                    }

                    newArray[i] = input.readUInt64();
                    toUin = newArray;
                    break;
                }

                // Tag 18 is field 2 packed (2 << 3 | 2): a length prefix, then raw varints.
                // pushLimit confines reads to that block. A first pass counts values because
                // varints vary in width, rewindToPosition returns to the block start, and a second
                // pass fills the array. popLimit restores the outer limit; without it the rest of
                // the message could not be read.
                case 18: {
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    // First pass to compute array length.
                    int arrayLength = 0;
                    int startPos = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt64();
                        arrayLength++;
                    }
                    input.rewindToPosition(startPos);
                    int i = toUin == null ? 0 : toUin.length;
                    long[] newArray = new long[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(toUin, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; ++i) {
                        newArray[i] = input.readUInt64();
                    }
                    toUin = newArray;
                    input.popLimit(limit);
                    break;
                }

                case 24: {
                    random = input.readUInt32();
                    break;
                }

                case 32: {
                    timestamp = input.readUInt32();
                    break;
                }

                case 40: {
                    syncOtherMachine = input.readUInt32();
                    break;
                }

                case 48: {
                    asAdmin = input.readBool();
                    break;
                }

                // Unknown tags are skipped; false means an end-group tag, which ends this message.
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
        return this;
    }
}
