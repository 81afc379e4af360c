/*
 * Carries a result code, an error text, two counters and a repeated list of RoomUserInfo messages,
 * encoded through the nano runtime. clear sets each scalar to its default and the list to a shared
 * empty array. writeTo and computeSerializedSize walk the same fields in the same order and skip
 * defaults and null list slots alike, so the computed size equals the written bytes. mergeFrom
 * appends each run of field-5 entries to the existing list instead of replacing it, while scalar
 * fields keep the last value read.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * One page of banned users, their total and whether it is the last page (isEnd 1).
 */
public final class GetBannedChatUserRsp extends MessageNano {
    public static volatile GetBannedChatUserRsp[] _emptyArray;
    /**
     * ret is encoded as signed int32: a negative code such as -1 is sign-extended on the wire and
     * costs ten bytes.
     */
    public int ret;
    /**
     * errMsg must stay non-null, since writeTo and computeSerializedSize call equals on it; clear
     * sets it to the empty string.
     */
    public String errMsg;
    public int sum;
    public int isEnd;
    /**
     * May be null or contain null slots; both are skipped when writing and sizing. Parsing fills
     * new slots with fresh RoomUserInfo objects.
     */
    public RoomUserInfo[] userList;

    public static GetBannedChatUserRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetBannedChatUserRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public GetBannedChatUserRsp() {
        clear();
    }

    public GetBannedChatUserRsp clear() {
        this.ret = 0;
        this.errMsg = "";
        this.sum = 0;
        this.isEnd = 0;
        // Uses RoomUserInfo's single shared empty array, so an empty list allocates nothing.
        this.userList = RoomUserInfo.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.ret != 0) {
            output.writeInt32(1, this.ret);
        }
        if (!this.errMsg.equals("")) {
            output.writeString(2, this.errMsg);
        }
        if (this.sum != 0) {
            output.writeUInt32(3, this.sum);
        }
        if (this.isEnd != 0) {
            output.writeUInt32(4, this.isEnd);
        }
        // Each non-null element is written as its own length-delimited field-5 record, in array
        // order.
        if (this.userList != null && this.userList.length > 0) {
            for (int i = 0; i < this.userList.length; i++) {
                RoomUserInfo element = this.userList[i];
                if (element != null) {
                    output.writeMessage(5, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.ret != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.ret);
        }
        if (!this.errMsg.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.errMsg);
        }
        if (this.sum != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, this.sum);
        }
        if (this.isEnd != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(4, this.isEnd);
        }
        // computeMessageSize counts the tag, the length prefix and the nested message's own size
        // for each element.
        if (this.userList != null && this.userList.length > 0) {
            for (int i = 0; i < this.userList.length; i++) {
                RoomUserInfo element = this.userList[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(5, element);
                }
            }
        }
        return size;
    }

    public static GetBannedChatUserRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetBannedChatUserRsp(), data);
    }

    public static GetBannedChatUserRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetBannedChatUserRsp().mergeFrom(input);
    }

    @Override
    public GetBannedChatUserRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Tag 8 is field 1 varint, 18 field 2 length-delimited, 24 and 32 fields 3 and
                    // 4 varint, 42 field 5 length-delimited.
                    this.ret = input.readInt32();
                    break;
                case 18:
                    this.errMsg = input.readString();
                    break;
                case 24:
                    this.sum = input.readUInt32();
                    break;
                case 32:
                    this.isEnd = input.readUInt32();
                    break;
                case 42: {
                    // getRepeatedFieldArrayLength counts how many field-5 tags follow back to
                    // back, starting with the one just read, and then rewinds the input to the
                    // current element.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    // Existing entries are kept: with 2 users already present and 3 consecutive
                    // field-5 records, the new array has 5 slots and the old 2 are copied into
                    // slots 0 and 1.
                    int i = this.userList == null ? 0 : this.userList.length;
                    RoomUserInfo[] newArray = new RoomUserInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.userList, 0, newArray, 0, i);
                    }
                    // Every element but the last is followed by a readTag that consumes the next
                    // field-5 tag of the run; in the example, slots 2 and 3 go through this loop.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new RoomUserInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // The last element, slot 4 in the example, is read without consuming a tag, so
                    // the outer loop's readTag sees whatever follows the run.
                    newArray[i] = new RoomUserInfo();
                    input.readMessage(newArray[i]);
                    this.userList = newArray;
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
