/*
 * Holds an anchor uid, repeated KickOutUser and KickoutDevice entries and a sub-room id, and
 * converts them to and from the protobuf nano wire format. The constructor runs clear(), which
 * sets every field to its default. computeSerializedSize() and writeTo() walk the fields in the
 * same order under the same skip rules, so the counted size matches the written bytes. mergeFrom()
 * reads tags until the input ends and appends repeated entries to any already held; the parseFrom
 * overloads merge into a fresh instance.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class KickoutList extends MessageNano {

    /**
     * Shared zero-length array, created on first use by emptyArray(); volatile so the
     * double-checked lock publishes the finished array to other threads.
     */
    public static volatile KickoutList[] _emptyArray;
    public long anchorUid;
    public KickOutUser[] user;
    public KickoutDevice[] device;
    public long subRoomId;

    /**
     * Checks once without the lock and again inside it, so a race creates at most one array and
     * later calls never lock.
     */
    public static KickoutList[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new KickoutList[0];
                }
            }
        }
        return _emptyArray;
    }

    public KickoutList() {
        clear();
    }

    public KickoutList clear() {
        anchorUid = 0L;
        user = KickOutUser.emptyArray();
        device = KickoutDevice.emptyArray();
        subRoomId = 0L;
        // -1 marks the cached byte size as unknown, so the next size query recomputes it after the
        // reset.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Zero is the default and is not written; a reader that finds no field 1 keeps anchorUid
        // at 0, so the round trip still holds.
        if (anchorUid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, anchorUid);
        }
        // Null slots are skipped here and in writeTo alike; each element costs a tag byte, a
        // length varint and its body, e.g. a 5-byte KickOutUser adds 1 + 1 + 5 = 7 bytes.
        if (user != null && user.length > 0) {
            for (int i = 0; i < user.length; i++) {
                KickOutUser element = user[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        if (device != null && device.length > 0) {
            for (int i = 0; i < device.length; i++) {
                KickoutDevice element = device[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
        }
        if (subRoomId != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(4, subRoomId);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (anchorUid != 0L) {
            output.writeUInt64(1, anchorUid);
        }
        if (user != null && user.length > 0) {
            for (int i = 0; i < user.length; i++) {
                KickOutUser element = user[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        if (device != null && device.length > 0) {
            for (int i = 0; i < device.length; i++) {
                KickoutDevice element = device[i];
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }
        if (subRoomId != 0L) {
            output.writeUInt64(4, subRoomId);
        }
        super.writeTo(output);
    }

    @Override
    public KickoutList mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // A tag is the field number shifted left three bits plus the wire type: 8 is field 1
            // varint, 18 and 26 are fields 2 and 3 length-delimited, 32 is field 4 varint.
            if (tag == 8) {
                anchorUid = input.readUInt64();
            } else if (tag == 18) {
                // Counts the field-2 entries that follow back to back, the current one included,
                // so the array grows once per run rather than once per element.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                // Existing entries are kept and new ones appended; e.g. with 2 users held and a
                // run of 3, newArray has 5 slots, slots 0-1 are copied and 2-4 are parsed.
                int i = user == null ? 0 : user.length;
                KickOutUser[] newArray = new KickOutUser[i + arrayLength];
                if (i != 0) {
                    System.arraycopy(user, 0, newArray, 0, i);
                }
                // After each element but the last, the loop reads the next tag, which within the
                // run is field 2 again; the last element leaves that read to the outer loop, which
                // may meet any field.
                for (; i < newArray.length - 1; i++) {
                    newArray[i] = new KickOutUser();
                    input.readMessage(newArray[i]);
                    input.readTag();
                }
                newArray[i] = new KickOutUser();
                input.readMessage(newArray[i]);
                user = newArray;
            } else if (tag == 26) {
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                int i = device == null ? 0 : device.length;
                KickoutDevice[] newArray = new KickoutDevice[i + arrayLength];
                if (i != 0) {
                    System.arraycopy(device, 0, newArray, 0, i);
                }
                for (; i < newArray.length - 1; i++) {
                    newArray[i] = new KickoutDevice();
                    input.readMessage(newArray[i]);
                    input.readTag();
                }
                newArray[i] = new KickoutDevice();
                input.readMessage(newArray[i]);
                device = newArray;
            } else if (tag == 32) {
                subRoomId = input.readUInt64();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    /**
     * Malformed bytes raise InvalidProtocolBufferNanoException instead of returning a partly
     * filled message.
     */
    public static KickoutList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (KickoutList) MessageNano.mergeFrom(new KickoutList(), data);
    }

    public static KickoutList parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new KickoutList().mergeFrom(input);
    }
}
