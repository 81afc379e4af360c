/*
 * Response holding a result code, an error text and a list of AdminMenu entries, with protobuf
 * encoding for all three. The list starts as the shared AdminMenu.emptyArray. On output, each
 * non-null element becomes one length-delimited field-3 entry. When parsing, each run of
 * consecutive field-3 entries grows the array by copying, so entries that arrive in several runs
 * are appended rather than replaced.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class AdminMenuListRsp extends MessageNano {
    public static volatile AdminMenuListRsp[] _emptyArray;

    public static AdminMenuListRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AdminMenuListRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public String errMsg;
    public AdminMenu[] menuList;
    public int ret;

    public AdminMenuListRsp() {
        clear();
    }

    public AdminMenuListRsp clear() {
        ret = 0;
        errMsg = "";
        menuList = AdminMenu.emptyArray();
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (ret != 0) {
            // ret is signed: a negative code such as -1 is sign-extended to a ten-byte varint and
            // costs 11 bytes with its tag.
            size += CodedOutputByteBufferNano.computeInt32Size(1, ret);
        }
        if (!errMsg.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, errMsg);
        }
        // Null elements are skipped here and in writeTo, so an array with holes encodes only its
        // filled slots; the check on menuList itself also allows a null list.
        if (menuList != null && menuList.length > 0) {
            for (int i = 0; i < menuList.length; i++) {
                AdminMenu item = menuList[i];
                if (item != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, item);
                }
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (ret != 0) {
            output.writeInt32(1, ret);
        }
        if (!errMsg.equals("")) {
            output.writeString(2, errMsg);
        }
        if (menuList != null && menuList.length > 0) {
            for (int i = 0; i < menuList.length; i++) {
                AdminMenu item = menuList[i];
                if (item != null) {
                    output.writeMessage(3, item);
                }
            }
        }
        super.writeTo(output);
    }

    public static AdminMenuListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (AdminMenuListRsp) MessageNano.mergeFrom(new AdminMenuListRsp(), data);
    }

    public static AdminMenuListRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new AdminMenuListRsp().mergeFrom(input);
    }

    @Override
    public AdminMenuListRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    ret = input.readInt32();
                    break;
                case 18:
                    errMsg = input.readString();
                    break;
                case 26: {
                    // Counts the field-3 entries that follow back to back, starting with the one
                    // whose tag was just read. The result is therefore at least 1, and the array
                    // grows once per run.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int oldLength = (menuList == null) ? 0 : menuList.length;
                    AdminMenu[] newList = new AdminMenu[oldLength + arrayLength];
                    if (oldLength != 0) {
                        System.arraycopy(menuList, 0, newList, 0, oldLength);
                    }
                    // Every new element except the last consumes the following tag after its body,
                    // and the count shows that tag is 26. The last element is read without taking
                    // a tag, which leaves the next one to the outer loop. Example: 2 old entries
                    // and 3 new ones give a length-5 array with copies at 0 and 1; slots 2 and 3
                    // are read here and slot 4 below.
                    for (int i = oldLength; i < newList.length - 1; i++) {
                        newList[i] = new AdminMenu();
                        input.readMessage(newList[i]);
                        input.readTag();
                    }
                    newList[newList.length - 1] = new AdminMenu();
                    input.readMessage(newList[newList.length - 1]);
                    menuList = newList;
                    break;
                }
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
