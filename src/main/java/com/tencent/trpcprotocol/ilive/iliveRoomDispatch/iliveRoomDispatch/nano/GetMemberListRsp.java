/*
 * Wraps a reply that holds an optional nested UserList message (field 1) and an isEnd flag (field
 * 2). A null userList and a false isEnd are the defaults and are never encoded, and
 * computeSerializedSize and writeTo check them in the same order. mergeFrom reads field 1 as a
 * length-delimited sub-message into the existing UserList when there is one, so repeated field-1
 * entries merge rather than replace.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetMemberListRsp extends MessageNano {
    public static volatile GetMemberListRsp[] _emptyArray;
    public boolean isEnd;
    public UserList userList;

    public static GetMemberListRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetMemberListRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public GetMemberListRsp() {
        clear();
    }

    public GetMemberListRsp clear() {
        // Null rather than an empty UserList, so readers must check for null before use, and an
        // absent field 1 can be told apart from an empty one.
        this.userList = null;
        this.isEnd = false;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        UserList userList = this.userList;
        if (userList != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, userList);
        }
        boolean isEnd = this.isEnd;
        // computeBoolSize for field 2 comes to 2 bytes: one tag byte and one value byte.
        return isEnd ? size + CodedOutputByteBufferNano.computeBoolSize(2, isEnd) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        UserList userList = this.userList;
        if (userList != null) {
            output.writeMessage(1, userList);
        }
        boolean isEnd = this.isEnd;
        if (isEnd) {
            output.writeBool(2, isEnd);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public GetMemberListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2 (length-delimited); tag 16 is field 2 as a
            // varint.
            if (tag == 10) {
                if (this.userList == null) {
                    this.userList = new UserList();
                }
                input.readMessage(this.userList);
            } else if (tag != 16) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // Any non-zero varint reads as true.
                this.isEnd = input.readBool();
            }
        }
    }

    public static GetMemberListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (GetMemberListRsp) MessageNano.mergeFrom(new GetMemberListRsp(), data);
    }

    public static GetMemberListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetMemberListRsp().mergeFrom(input);
    }
}
