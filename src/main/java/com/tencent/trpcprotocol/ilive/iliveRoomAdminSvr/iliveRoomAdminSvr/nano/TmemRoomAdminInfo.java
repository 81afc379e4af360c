/*
 * Describes a room's master by two unsigned 64-bit ids, plus a repeated list of admin entries
 * nested as length-delimited messages under field 3. computeSerializedSize and writeTo walk the
 * same fields in the same order and skip zero ids and null list entries, so the computed size
 * matches the bytes written. mergeFrom appends parsed admins to any already held, so merging twice
 * accumulates entries while the scalar ids take the last value seen.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class TmemRoomAdminInfo extends MessageNano {
    public static volatile TmemRoomAdminInfo[] _emptyArray;
    /**
     * clear sets this to the shared empty array from TmemRoomAdminDetail.emptyArray; the size and
     * write code also accept null and treat it as no admins.
     */
    public TmemRoomAdminDetail[] admins;
    public long masterTinyid;
    public long masterUid;

    public TmemRoomAdminInfo() {
        clear();
    }

    public static TmemRoomAdminInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new TmemRoomAdminInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public TmemRoomAdminInfo clear() {
        this.masterUid = 0;
        this.masterTinyid = 0;
        this.admins = TmemRoomAdminDetail.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long masterUid = this.masterUid;
        if (masterUid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, masterUid);
        }
        long masterTinyid = this.masterTinyid;
        if (masterTinyid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, masterTinyid);
        }
        TmemRoomAdminDetail[] admins = this.admins;
        // A null or empty list adds nothing; each non-null entry adds its tag, its length prefix
        // and its nested size.
        if (admins != null && admins.length > 0) {
            int i = 0;
            while (true) {
                TmemRoomAdminDetail[] currentAdmins = this.admins;
                if (i >= currentAdmins.length) {
                    break;
                }
                TmemRoomAdminDetail detail = currentAdmins[i];
                // Null slots are skipped here and in writeTo alike, so they are left out of the
                // encoding rather than counted.
                if (detail != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, detail);
                }
                i++;
            }
        }
        return size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long masterUid = this.masterUid;
        if (masterUid != 0) {
            output.writeUInt64(1, masterUid);
        }
        long masterTinyid = this.masterTinyid;
        if (masterTinyid != 0) {
            output.writeUInt64(2, masterTinyid);
        }
        TmemRoomAdminDetail[] admins = this.admins;
        if (admins != null && admins.length > 0) {
            int i = 0;
            while (true) {
                TmemRoomAdminDetail[] currentAdmins = this.admins;
                if (i >= currentAdmins.length) {
                    break;
                }
                TmemRoomAdminDetail detail = currentAdmins[i];
                if (detail != null) {
                    // Each entry is written as its own tag-26 record, the unpacked form of a
                    // repeated message.
                    output.writeMessage(3, detail);
                }
                i++;
            }
        }
        super.writeTo(output);
    }

    public static TmemRoomAdminInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (TmemRoomAdminInfo) MessageNano.mergeFrom(new TmemRoomAdminInfo(), data);
    }

    public static TmemRoomAdminInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new TmemRoomAdminInfo().mergeFrom(input);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public TmemRoomAdminInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag != 8) {
                if (tag != 16) {
                    if (tag != 26) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // Counts how many tag-26 records follow back to back, including the one
                        // just read, then rewinds the input to where it was.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        TmemRoomAdminDetail[] oldAdmins = this.admins;
                        int length = oldAdmins == null ? 0 : oldAdmins.length;
                        // The new array holds the old entries first and then the new ones; for
                        // example, two existing admins and three consecutive records give length
                        // 5, with the old entries copied into slots 0 and 1.
                        TmemRoomAdminDetail[] newArray = new TmemRoomAdminDetail[(arrayLength + length)];
                        if (length != 0) {
                            System.arraycopy(oldAdmins, 0, newArray, 0, length);
                        }
                        // In that example slots 2 and 3 are read here, each followed by readTag to
                        // consume the next record's tag; the final slot is read below without it,
                        // which leaves the following tag for the outer loop.
                        while (length < newArray.length - 1) {
                            newArray[length] = new TmemRoomAdminDetail();
                            input.readMessage(newArray[length]);
                            input.readTag();
                            length++;
                        }
                        newArray[length] = new TmemRoomAdminDetail();
                        input.readMessage(newArray[length]);
                        // The array is replaced only after every read succeeds, so an exception
                        // partway through the list leaves the old admins in place.
                        this.admins = newArray;
                    }
                } else {
                    // Tag 16 is field 2 and tag 8 is field 1, both varints; a later record
                    // overwrites an earlier one.
                    this.masterTinyid = input.readUInt64();
                }
            } else {
                this.masterUid = input.readUInt64();
            }
        }
    }
}
