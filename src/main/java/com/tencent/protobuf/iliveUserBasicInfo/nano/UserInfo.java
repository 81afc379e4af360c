/*
 * Combines a uin with optional nested UserBasicInfo and UserExtraInfo messages for protobuf nano
 * encoding. The nested messages are null until set or decoded. writeTo and computeSerializedSize
 * include each one only when it is non-null, as a length-delimited field 2 or 3 whose size comes
 * from the nested message's own size computation. mergeFrom dispatches on tag and merges nested
 * data into an existing instance rather than replacing it.
 */
package com.tencent.protobuf.iliveUserBasicInfo.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UserInfo extends MessageNano {
    public static volatile UserInfo[] _emptyArray;
    public UserBasicInfo basicInfo;
    public UserExtraInfo extraInfo;
    public long uin;

    public static UserInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UserInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public UserInfo() {
        clear();
    }

    public UserInfo clear() {
        this.uin = 0;
        // Null, not an empty instance, means absent; an empty instance would still be written as a
        // field with length 0.
        this.basicInfo = null;
        this.extraInfo = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long uin = this.uin;
        if (uin != 0) {
            output.writeUInt64(1, uin);
        }
        UserBasicInfo userBasicInfo = this.basicInfo;
        if (userBasicInfo != null) {
            output.writeMessage(2, userBasicInfo);
        }
        UserExtraInfo userExtraInfo = this.extraInfo;
        if (userExtraInfo != null) {
            output.writeMessage(3, userExtraInfo);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long uin = this.uin;
        if (uin != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, uin);
        }
        UserBasicInfo userBasicInfo = this.basicInfo;
        if (userBasicInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, userBasicInfo);
        }
        UserExtraInfo userExtraInfo = this.extraInfo;
        return userExtraInfo != null ? size + CodedOutputByteBufferNano.computeMessageSize(3, userExtraInfo) : size;
    }

    @Override
    public UserInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 8) {
                this.uin = input.readUInt64();
            } else if (readTag == 18) {
                // If field 2 appears more than once, or basicInfo was already set before merging,
                // the new bytes are merged into the same instance, so a value sent later wins and
                // values not resent remain.
                if (this.basicInfo == null) {
                    this.basicInfo = new UserBasicInfo();
                }
                // readMessage limits the nested mergeFrom to the encoded length, so its readTag
                // returns 0 at the end of the nested bytes and control comes back here.
                input.readMessage(this.basicInfo);
            } else if (readTag == 26) {
                // The same merge rule holds for field 3; for UserExtraInfo this means repeated
                // medal runs are appended to the list already held.
                if (this.extraInfo == null) {
                    this.extraInfo = new UserExtraInfo();
                }
                input.readMessage(this.extraInfo);
            } else if (!WireFormatNano.parseUnknownField(input, readTag)) {
                return this;
            }
        }
    }

    public static UserInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (UserInfo) MessageNano.mergeFrom(new UserInfo(), data);
    }

    public static UserInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UserInfo().mergeFrom(input);
    }
}
