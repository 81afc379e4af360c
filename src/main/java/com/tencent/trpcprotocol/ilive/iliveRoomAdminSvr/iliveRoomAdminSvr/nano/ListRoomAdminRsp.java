/*
 * Carries a result code, an error message, an admin limit, a list of AdminDetail entries and a
 * flag, and maps them to protobuf nano fields 1 to 5. Default values (zero, empty string, empty
 * array, false) are left out of both the size count and the written bytes. An absent field reads
 * back as its default only because clear() set it first. Admin entries read by mergeFrom() are
 * appended to the current array, so merging twice concatenates the lists.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ListRoomAdminRsp extends MessageNano {

    public static volatile ListRoomAdminRsp[] _emptyArray;
    public int ret;
    public String errMsg;
    public int adminLimit;
    public AdminDetail[] admins;
    public boolean isMasterInRoom;

    public static ListRoomAdminRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ListRoomAdminRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public ListRoomAdminRsp() {
        clear();
    }

    /**
     * Resets every field to the value the encoder skips, so a cleared message serialises to zero
     * bytes; admins gets the shared empty array rather than null.
     */
    public ListRoomAdminRsp clear() {
        ret = 0;
        errMsg = "";
        adminLimit = 0;
        admins = AdminDetail.emptyArray();
        isMasterInRoom = false;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (ret != 0) {
            // ret is a signed int32, so a negative code is sign-extended to ten varint bytes; ret
            // = -1 costs 1 tag byte + 10 = 11 bytes.
            size += CodedOutputByteBufferNano.computeInt32Size(1, ret);
        }
        // Sized as a length prefix plus the UTF-8 bytes, so non-ASCII text costs more bytes than
        // its char count.
        if (!errMsg.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, errMsg);
        }
        if (adminLimit != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, adminLimit);
        }
        if (admins != null && admins.length > 0) {
            for (int i = 0; i < admins.length; i++) {
                AdminDetail element = admins[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                }
            }
        }
        // A true flag costs 2 bytes, the tag and a single value byte; false is never written.
        if (isMasterInRoom) {
            size += CodedOutputByteBufferNano.computeBoolSize(5, isMasterInRoom);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (ret != 0) {
            output.writeInt32(1, ret);
        }
        if (!errMsg.equals("")) {
            output.writeString(2, errMsg);
        }
        if (adminLimit != 0) {
            output.writeUInt32(3, adminLimit);
        }
        if (admins != null && admins.length > 0) {
            for (int i = 0; i < admins.length; i++) {
                AdminDetail element = admins[i];
                if (element != null) {
                    output.writeMessage(4, element);
                }
            }
        }
        if (isMasterInRoom) {
            output.writeBool(5, isMasterInRoom);
        }
        super.writeTo(output);
    }

    @Override
    public ListRoomAdminRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                ret = input.readInt32();
            } else if (tag == 18) {
                errMsg = input.readString();
            } else if (tag == 24) {
                adminLimit = input.readUInt32();
            } else if (tag == 34) {
                // Tag 34 is field 4 length-delimited; the count covers the current entry plus
                // every field-4 entry directly after it, so a run of 3 admins after 1 already held
                // gives a 4-slot array.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                int i = admins == null ? 0 : admins.length;
                AdminDetail[] newArray = new AdminDetail[i + arrayLength];
                if (i != 0) {
                    System.arraycopy(admins, 0, newArray, 0, i);
                }
                // The loop consumes the tag between elements of the run; the final element leaves
                // the next tag to the outer loop.
                for (; i < newArray.length - 1; i++) {
                    newArray[i] = new AdminDetail();
                    input.readMessage(newArray[i]);
                    input.readTag();
                }
                newArray[i] = new AdminDetail();
                input.readMessage(newArray[i]);
                admins = newArray;
            } else if (tag == 40) {
                // readBool treats any non-zero varint as true.
                isMasterInRoom = input.readBool();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static ListRoomAdminRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (ListRoomAdminRsp) MessageNano.mergeFrom(new ListRoomAdminRsp(), data);
    }

    public static ListRoomAdminRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ListRoomAdminRsp().mergeFrom(input);
    }
}
