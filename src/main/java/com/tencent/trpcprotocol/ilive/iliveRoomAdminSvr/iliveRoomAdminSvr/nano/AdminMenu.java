/*
 * Holds one menu entry, a numeric id and a text, and encodes or decodes it in protobuf wire
 * format; AdminMenuListRsp stores these entries in its repeated field 3.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class AdminMenu extends MessageNano {
    /**
     * Handed out by emptyArray and used by AdminMenuListRsp.clear as its default menuList, so
     * those responses share this one instance.
     */
    public static volatile AdminMenu[] _emptyArray;

    public static AdminMenu[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AdminMenu[0];
                }
            }
        }
        return _emptyArray;
    }

    public int menuId;
    public String menuMsg;

    public AdminMenu() {
        clear();
    }

    public AdminMenu clear() {
        menuId = 0;
        menuMsg = "";
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // menuId is sized as unsigned 32-bit: 0 is omitted, 1 costs two bytes with its tag, and a
        // negative int, read as unsigned, needs a five-byte varint plus the tag byte.
        if (menuId != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, menuId);
        }
        if (!menuMsg.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, menuMsg);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        // Writes only the fields counted in computeSerializedSize, in the same order.
        if (menuId != 0) {
            output.writeUInt32(1, menuId);
        }
        if (!menuMsg.equals("")) {
            output.writeString(2, menuMsg);
        }
        super.writeTo(output);
    }

    public static AdminMenu parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (AdminMenu) MessageNano.mergeFrom(new AdminMenu(), data);
    }

    public static AdminMenu parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new AdminMenu().mergeFrom(input);
    }

    @Override
    public AdminMenu mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // A repeated tag 8 overwrites the earlier id. mergeFrom never resets fields,
                    // so parsing into a filled object keeps any value the input lacks.
                    menuId = input.readUInt32();
                    break;
                case 18:
                    menuMsg = input.readString();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
