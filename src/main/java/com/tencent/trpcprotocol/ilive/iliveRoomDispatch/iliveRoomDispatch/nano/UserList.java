/*
 * Holds a repeated list of UserInfo messages (field 1) and an unsigned count (field 2), encoded
 * via the nano runtime. The count is a separate field that writeTo sends as given; nothing here
 * ties it to the list's length. mergeFrom appends each run of field-1 entries to the list and
 * overwrites the count with the last value read.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Members of a room (field 1) and their count (field 2).
 */
public final class UserList extends MessageNano {
    public static volatile UserList[] _emptyArray;
    /**
     * May be null or hold null slots; writeTo and computeSerializedSize both skip them, so the
     * size stays equal to the written bytes.
     */
    public UserInfo[] userInfo;
    public int userNum;

    public static UserList[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UserList[0];
                }
            }
        }
        return _emptyArray;
    }

    public UserList() {
        clear();
    }

    public UserList clear() {
        // Defaults to UserInfo's shared empty array, not null.
        this.userInfo = UserInfo.emptyArray();
        this.userNum = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Each non-null element becomes one length-delimited field-1 record, and list order is
        // kept.
        if (this.userInfo != null && this.userInfo.length > 0) {
            for (int i = 0; i < this.userInfo.length; i++) {
                UserInfo element = this.userInfo[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (this.userNum != 0) {
            output.writeUInt32(2, this.userNum);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // computeMessageSize includes the tag, the length prefix and the nested message size for
        // each element.
        if (this.userInfo != null && this.userInfo.length > 0) {
            for (int i = 0; i < this.userInfo.length; i++) {
                UserInfo element = this.userInfo[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        if (this.userNum != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, this.userNum);
        }
        return size;
    }

    public static UserList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UserList(), data);
    }

    public static UserList parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UserList().mergeFrom(input);
    }

    @Override
    public UserList mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2, (1 << 3) | 2.
                case 10: {
                    // Counts consecutive field-1 records and appends them: an empty list with 2
                    // records gives an array of 2, where slot 0 is read in the loop along with the
                    // next tag, and slot 1 is read after the loop.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.userInfo == null ? 0 : this.userInfo.length;
                    UserInfo[] newArray = new UserInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.userInfo, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UserInfo();
                        input.readMessage(newArray[i]);
                        // Consumes the repeated field-1 tag that precedes the next element;
                        // skipping this would make readMessage treat the tag as message data.
                        input.readTag();
                    }
                    newArray[i] = new UserInfo();
                    // No tag is read after the last element, so the outer loop's readTag picks up
                    // the field after the run.
                    input.readMessage(newArray[i]);
                    this.userInfo = newArray;
                    break;
                }
                // Tag 16 is field 2 varint; the count does not depend on how many entries were
                // parsed.
                case 16:
                    this.userNum = input.readUInt32();
                    break;
                default:
                    // Unknown tags are skipped and dropped; false from parseUnknownField signals
                    // an end-group tag and stops parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
