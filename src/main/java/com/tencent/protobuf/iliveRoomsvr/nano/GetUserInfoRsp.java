/*
 * Holds a list of UserInfo messages encoded as repeated field 1 with the nano runtime. Size and
 * write skip null slots in the same way, so their counts agree. mergeFrom appends each run of
 * field-1 entries to the existing array, creating a fresh UserInfo for each and letting it decode
 * its own bytes.
 */
package com.tencent.protobuf.iliveRoomsvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetUserInfoRsp extends MessageNano {

    public static volatile GetUserInfoRsp[] _emptyArray;

    /**
     * Double-checked lazy creation of a shared empty array on the runtime lock.
     */
    public static GetUserInfoRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetUserInfoRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public UserInfo[] userInfo;


    public GetUserInfoRsp() {
        clear();
    }


    public GetUserInfoRsp clear() {
        userInfo = UserInfo.emptyArray();
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each non-null element costs its tag, a length prefix and its own encoded size, all
        // summed by computeMessageSize; null entries add nothing.
        if (userInfo != null && userInfo.length > 0) {
            for (int i = 0; i < userInfo.length; i++) {
                UserInfo element = userInfo[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (userInfo != null && userInfo.length > 0) {
            for (int i = 0; i < userInfo.length; i++) {
                UserInfo element = userInfo[i];
                // Nulls are skipped here just as in computeSerializedSize; otherwise the written
                // bytes and the reported size would differ.
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    public static GetUserInfoRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetUserInfoRsp(), data);
    }

    public static GetUserInfoRsp parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new GetUserInfoRsp().mergeFrom(input);
    }

    @Override
    public GetUserInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    // Counts the consecutive tag-10 entries from here so the array is resized once
                    // instead of once per element.
                    int arrayLength = WireFormatNano
                            .getRepeatedFieldArrayLength(input, 10);
                    int i = userInfo == null ? 0 : userInfo.length;
                    UserInfo[] newArray = new UserInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(userInfo, 0, newArray, 0, i);
                    }
                    // Every element except the last also reads the next tag, which the count
                    // showed is 10; the last leaves the following tag for the outer loop. Example:
                    // with 1 existing entry and 2 incoming, the array becomes 3 long.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UserInfo();
                        // readMessage reads the length prefix and confines the nested parse to
                        // that many bytes.
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UserInfo();
                    input.readMessage(newArray[i]);
                    userInfo = newArray;
                    break;
                }
            }
        }
    }
}
