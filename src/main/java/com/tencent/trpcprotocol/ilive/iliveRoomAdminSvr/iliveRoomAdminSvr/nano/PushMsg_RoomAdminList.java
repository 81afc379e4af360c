/*
 * Carries a repeated list of RoomAdminDetail messages as field 1 and an isMasterInRoom flag as
 * field 2. Each admin is written as its own length-prefixed entry with tag 10. Null entries in the
 * array are skipped both when sizing and when writing, so the two loops must stay in step. Parsing
 * appends incoming admins to whatever the array already holds, growing it once per run of
 * consecutive tag-10 entries, while the flag is overwritten by its last occurrence.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class PushMsg_RoomAdminList extends MessageNano {
    public static volatile PushMsg_RoomAdminList[] _emptyArray;
    /**
     * Set by clear to the shared empty array from RoomAdminDetail; the parse code also tolerates
     * null by treating it as length zero.
     */
    public RoomAdminDetail[] admins;
    public boolean isMasterInRoom;

    public PushMsg_RoomAdminList() {
        clear();
    }

    public static PushMsg_RoomAdminList[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PushMsg_RoomAdminList[0];
                }
            }
        }
        return _emptyArray;
    }

    public static PushMsg_RoomAdminList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (PushMsg_RoomAdminList) MessageNano.mergeFrom(new PushMsg_RoomAdminList(), data);
    }

    public PushMsg_RoomAdminList clear() {
        this.admins = RoomAdminDetail.emptyArray();
        this.isMasterInRoom = false;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        RoomAdminDetail[] admins = this.admins;
        // Each non-null element costs its own tag, a length prefix and its nested size; an empty
        // or null array adds nothing.
        if (admins != null && admins.length > 0) {
            int i = 0;
            while (true) {
                RoomAdminDetail[] currentAdmins = this.admins;
                if (i >= currentAdmins.length) {
                    break;
                }
                RoomAdminDetail element = currentAdmins[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
                i++;
            }
        }
        boolean isMasterInRoom = this.isMasterInRoom;
        // A true flag costs 2 bytes, the tag 16 and the value 1; false is omitted and reads back
        // as false.
        return isMasterInRoom ? size + CodedOutputByteBufferNano.computeBoolSize(2, isMasterInRoom) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        RoomAdminDetail[] admins = this.admins;
        if (admins != null && admins.length > 0) {
            int i = 0;
            while (true) {
                RoomAdminDetail[] currentAdmins = this.admins;
                if (i >= currentAdmins.length) {
                    break;
                }
                RoomAdminDetail element = currentAdmins[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
                i++;
            }
        }
        boolean isMasterInRoom = this.isMasterInRoom;
        if (isMasterInRoom) {
            output.writeBool(2, isMasterInRoom);
        }
        super.writeTo(output);
    }

    public static PushMsg_RoomAdminList parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new PushMsg_RoomAdminList().mergeFrom(input);
    }

    @Override
    public PushMsg_RoomAdminList mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag == 10) {
                    // Counts the consecutive tag-10 entries starting at the one just read, then
                    // rewinds the input so they can be read in one pass. For example, with 2
                    // admins already held and 3 incoming, temp gets 5 slots: the first 2 are
                    // copied and slots 2 to 4 are filled.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    RoomAdminDetail[] admins = this.admins;
                    int length = admins == null ? 0 : admins.length;
                    RoomAdminDetail[] temp = new RoomAdminDetail[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.admins, 0, temp, 0, length);
                    }
                    int index = length;
                    // Each element except the last is followed by another tag 10 within the
                    // counted run, so readTag consumes that tag to line up the next readMessage.
                    while (index < temp.length - 1) {
                        temp[index] = new RoomAdminDetail();
                        input.readMessage(temp[index]);
                        input.readTag();
                        index++;
                    }
                    // last element is read without consuming the following tag
                    temp[index] = new RoomAdminDetail();
                    input.readMessage(temp[index]);
                    // The field is replaced only after every entry in the run has been read, so a
                    // nested read that throws leaves the previous array in place.
                    this.admins = temp;
                } else if (tag == 16) {
                    this.isMasterInRoom = input.readBool();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    // Unknown fields are skipped; an end-group tag makes the skip return false,
                    // and parsing stops with what has been read so far.
                    return this;
                }
            } else {
                return this;
            }
        }
    }
}
