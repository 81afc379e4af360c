/*
 * Holds a uint32 result in field 1 and a repeated UserInfo submessage in field 2, and converts
 * them to and from the protobuf wire format. writeTo and computeSerializedSize walk the fields in
 * the same order with the same skip rules, so the reported size matches the bytes written.
 * mergeFrom adds to what the instance already holds and appends list entries, so call clear()
 * before reusing an object for a fresh parse.
 */
package com.tencent.protobuf.anchorFollowProtos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UserBlackListRes extends MessageNano {
    public static volatile UserBlackListRes[] _emptyArray;
    public int result;
    public UserInfo[] userInfoList;

    /**
     * Returns one shared zero-length array, built on first use under the library-wide lock. The
     * inner null check stops two racing threads from each building one, and the volatile field
     * publishes the array to other threads.
     */
    public static UserBlackListRes[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UserBlackListRes[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UserBlackListRes parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (UserBlackListRes) MessageNano.mergeFrom(new UserBlackListRes(), data);
    }

    public static UserBlackListRes parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UserBlackListRes().mergeFrom(input);
    }

    public UserBlackListRes() {
        clear();
    }

    /**
     * cachedSize -1 marks the cached serialized size as not yet computed.
     */
    public UserBlackListRes clear() {
        this.result = 0;
        this.userInfoList = UserInfo.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int result = this.result;
        if (result != 0) {
            output.writeUInt32(1, result);
        }
        UserInfo[] infos = this.userInfoList;
        if (infos != null && infos.length > 0) {
            int i = 0;
            while (true) {
                UserInfo[] currentInfos = this.userInfoList;
                if (i >= currentInfos.length) {
                    break;
                }
                UserInfo element = currentInfos[i];
                // Null slots are skipped here and in computeSerializedSize alike.
                if (element != null) {
                    output.writeMessage(2, element);
                }
                i++;
            }
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int result = this.result;
        if (result != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, result);
        }
        UserInfo[] infos = this.userInfoList;
        if (infos != null && infos.length > 0) {
            int i = 0;
            while (true) {
                UserInfo[] currentInfos = this.userInfoList;
                if (i >= currentInfos.length) {
                    break;
                }
                UserInfo element = currentInfos[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
                i++;
            }
        }
        return size;
    }

    @Override
    public UserBlackListRes mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tag 8 is field 1 as a varint (1 << 3 | 0); tag 18 is field 2 length-delimited (2
                // << 3 | 2).
                if (tag == 8) {
                    this.result = input.readUInt32();
                } else if (tag == 18) {
                    // Counts this entry plus the identical tags directly after it, without
                    // consuming them. Example: with 2 entries already held and 3 consecutive
                    // field-2 entries ahead, the new array has 5 slots; slots 2 and 3 are read in
                    // the loop and slot 4 after it.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    UserInfo[] infos = this.userInfoList;
                    int i = infos == null ? 0 : infos.length;
                    UserInfo[] newArray = new UserInfo[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.userInfoList, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new UserInfo();
                        input.readMessage(newArray[i]);
                        // Consumes the next field-2 tag, which was already counted, so the
                        // following readMessage starts at that entry's body.
                        input.readTag();
                        i++;
                    }
                    // The last entry gets no trailing readTag, which leaves the next tag for the
                    // outer loop.
                    newArray[i] = new UserInfo();
                    input.readMessage(newArray[i]);
                    this.userInfoList = newArray;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }
}
