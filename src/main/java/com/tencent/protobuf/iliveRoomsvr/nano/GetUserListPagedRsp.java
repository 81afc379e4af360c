/*
 * Response message holding an optional nested UserList (field 1) and a last-page flag (field 2).
 * writeTo sends the nested list as a length-delimited message only when it is non-null.
 * computeSerializedSize counts the same fields, so the prefix matches. On reading, mergeFrom
 * creates the nested list lazily and merges into it, so a response with no field 1 leaves userList
 * null.
 */
package com.tencent.protobuf.iliveRoomsvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * One page of members; isFinish is set on the last page.
 */
public final class GetUserListPagedRsp extends MessageNano {
    public static volatile GetUserListPagedRsp[] _emptyArray;
    /**
     * Null means field 1 was absent; callers must check for null before reading the list.
     */
    public UserList userList;
    public boolean isFinish;

    public static GetUserListPagedRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetUserListPagedRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public GetUserListPagedRsp() {
        clear();
    }

    public GetUserListPagedRsp clear() {
        // Drops the nested list reference instead of clearing it, so a list shared elsewhere is
        // left unchanged.
        this.userList = null;
        this.isFinish = false;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // A false flag is not written, so a parsed message with no field 2 reads as not finished.
        if (this.userList != null) {
            output.writeMessage(1, this.userList);
        }
        if (this.isFinish) {
            output.writeBool(2, this.isFinish);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.userList != null) {
            // computeMessageSize includes the nested list's own size plus its length prefix, in
            // line with writeMessage in writeTo.
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.userList);
        }
        if (this.isFinish) {
            size += CodedOutputByteBufferNano.computeBoolSize(2, this.isFinish);
        }
        return size;
    }

    public static GetUserListPagedRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetUserListPagedRsp(), data);
    }

    public static GetUserListPagedRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetUserListPagedRsp().mergeFrom(input);
    }

    @Override
    public GetUserListPagedRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 length-delimited (1*8+2). The existing list is reused, so when
                // field 1 appears twice the two parts merge: repeated user entries are appended
                // and a later count replaces the earlier one.
                case 10:
                    if (this.userList == null) {
                        this.userList = new UserList();
                    }
                    input.readMessage(this.userList);
                    break;
                case 16:
                    // Tag 16 is field 2 as a varint (2*8+0).
                    this.isFinish = input.readBool();
                    break;
                default:
                    // Other tags are skipped; an end-group tag ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
