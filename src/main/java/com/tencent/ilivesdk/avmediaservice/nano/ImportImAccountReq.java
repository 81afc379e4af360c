/*
 * Carries an app id and a list of user ids and converts them to and from protobuf bytes: the app
 * id is field 1, an unsigned 32-bit value, and the user ids are field 2, repeated unsigned 64-bit
 * values. The writer emits each uid with its own tag, while mergeFrom() accepts both that form and
 * the packed form. New uids are appended to any already present, so a reused instance needs
 * clear() first, or a second merge adds to the old list.
 */
package com.tencent.ilivesdk.avmediaservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ImportImAccountReq extends MessageNano {
    public static volatile ImportImAccountReq[] _emptyArray;
    public int imAppid;
    public long[] uids;

    /**
     * Lazily creates the shared zero-length array under the runtime's lock, checking twice.
     */
    public static ImportImAccountReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ImportImAccountReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public ImportImAccountReq() {
        clear();
    }

    public ImportImAccountReq clear() {
        imAppid = 0;
        // Starts as a shared empty array, not null, so the loops see length zero.
        uids = WireFormatNano.EMPTY_LONG_ARRAY;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (imAppid != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, imAppid);
        }
        if (uids != null && uids.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < uids.length; i++) {
                dataSize += CodedOutputByteBufferNano
                        .computeUInt64SizeNoTag(uids[i]);
            }
            size += dataSize;
            // Each uid is written unpacked with its own field-2 tag, so each adds one tag byte.
            // For example, uids {1, 200} give 1 + 2 data bytes plus 2 tag bytes, 5 in all.
            size += 1 * uids.length;
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (imAppid != 0) {
            output.writeUInt32(1, imAppid);
        }
        if (uids != null && uids.length > 0) {
            for (int i = 0; i < uids.length; i++) {
                // Writes one tag and one varint per uid. The packed form is only read, never
                // written here.
                output.writeUInt64(2, uids[i]);
            }
        }
        super.writeTo(output);
    }

    @Override
    public ImportImAccountReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 8 is field 1 as a varint, 16 is field 2 as a single varint, and 18 is field 2
            // packed (2 << 3 | 2).
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    imAppid = input.readUInt32();
                    break;
                }
                case 16: {
                    // Counts the run of consecutive tag-16 entries, including the one already
                    // read, without moving the read position.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = uids == null ? 0 : uids.length;
                    long[] newArray = new long[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(uids, 0, newArray, 0, i);
                    }
                    // Every value but the last is followed by a read of the next tag, which the
                    // count showed is another 16. The final tag is left for the outer loop. Four
                    // uids in a row give arrayLength 4, with four values and three tags read here.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readUInt64();
                        input.readTag();
                    }
                    newArray[i] = input.readUInt64();
                    uids = newArray;
                    break;
                }
                case 18: {
                    // In the packed form, the length prefix bounds a tagless run of varints. The
                    // values are counted once, the position is rewound, and they are read into an
                    // exact-size array. For example, 3 bytes holding 1 and 200 give arrayLength 2.
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int arrayLength = 0;
                    int pos = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt64();
                        arrayLength++;
                    }
                    input.rewindToPosition(pos);
                    int i = uids == null ? 0 : uids.length;
                    long[] newArray = new long[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(uids, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readUInt64();
                    }
                    uids = newArray;
                    // Restores the outer limit only after all the packed bytes are consumed.
                    input.popLimit(limit);
                    break;
                }
            }
        }
    }

    public static ImportImAccountReq parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ImportImAccountReq(), data);
    }

    public static ImportImAccountReq parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new ImportImAccountReq().mergeFrom(input);
    }
}
