/*
 * Decodes and encodes the reply to a kick-user list query. It holds a signed result code ret
 * (field 1), a repeated list of UserInfo messages (field 2), an isFinish flag (field 3), an
 * optional RoomUserNumInfo sub-message (field 4) and an unsigned totalShard count (field 5).
 * mergeFrom grows userList by appending each run of consecutive field-2 entries to the entries
 * already present. It also reuses an existing roomUserNumInfo, so repeated field-4 entries merge
 * into one object. computeSerializedSize and writeTo walk the fields in the same order and skip
 * the same defaults and null list elements, which keeps the cached size in step with the bytes
 * written.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetKickUserListRsp extends MessageNano {
    public static volatile GetKickUserListRsp[] _emptyArray;
    public boolean isFinish;
    /**
     * Signed: ret is read and written as int64, unlike the unsigned fields in this message, so a
     * negative code takes ten bytes on the wire.
     */
    public long ret;
    public RoomUserNumInfo roomUserNumInfo;
    public long totalShard;
    public UserInfo[] userList;

    public static GetKickUserListRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetKickUserListRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public GetKickUserListRsp() {
        clear();
    }

    public GetKickUserListRsp clear() {
        this.ret = 0;
        // A shared empty array rather than null, so after clear the list can be iterated without a
        // null check.
        this.userList = UserInfo.emptyArray();
        this.isFinish = false;
        this.roomUserNumInfo = null;
        this.totalShard = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public GetKickUserListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.ret = input.readInt64();
            } else if (tag == 18) {
                // Counts the consecutive field-2 entries that follow, starting with the one whose
                // tag was just read, without consuming them; for example, three UserInfo entries
                // in a row give 3.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                int i = 0;
                UserInfo[] currentList = this.userList;
                if (currentList == null) {
                    i = 0;
                } else {
                    i = currentList.length;
                }
                // The new array holds the old entries plus this run; with 2 existing and 3 new
                // entries its length is 5, and slots 2 to 4 are filled.
                UserInfo[] newArray = new UserInfo[(arrayLength + i)];
                if (i != 0) {
                    System.arraycopy(this.userList, 0, newArray, 0, i);
                }
                // Each entry except the last is followed by readTag, which consumes the next
                // field-2 tag counted above. The last entry is read without it, so the outer loop
                // reads the following tag itself.
                for (int j = i; j < newArray.length - 1; j++) {
                    newArray[j] = new UserInfo();
                    input.readMessage(newArray[j]);
                    input.readTag();
                }
                newArray[newArray.length - 1] = new UserInfo();
                input.readMessage(newArray[newArray.length - 1]);
                this.userList = newArray;
            } else if (tag == 24) {
                this.isFinish = input.readBool();
            } else if (tag == 34) {
                // Reuses an existing instance, so a second field-4 entry merges into it instead of
                // replacing it.
                if (this.roomUserNumInfo == null) {
                    this.roomUserNumInfo = new RoomUserNumInfo();
                }
                input.readMessage(this.roomUserNumInfo);
            } else if (tag != 40) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.totalShard = input.readUInt64();
            }
        }
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long ret = this.ret;
        if (ret != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, ret);
        }
        UserInfo[] userList = this.userList;
        // Null elements are skipped here and in writeTo alike, so they add no bytes and the
        // computed size matches the output.
        if (userList != null && userList.length > 0) {
            int i = 0;
            while (true) {
                UserInfo[] list = this.userList;
                if (i >= list.length) {
                    break;
                }
                UserInfo userInfo = list[i];
                if (userInfo != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, userInfo);
                }
                i++;
            }
        }
        boolean isFinish = this.isFinish;
        if (isFinish) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, isFinish);
        }
        RoomUserNumInfo roomUserNumInfo = this.roomUserNumInfo;
        if (roomUserNumInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, roomUserNumInfo);
        }
        long totalShard = this.totalShard;
        return totalShard != 0 ? size + CodedOutputByteBufferNano.computeUInt64Size(5, totalShard) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long ret = this.ret;
        if (ret != 0) {
            output.writeInt64(1, ret);
        }
        UserInfo[] userList = this.userList;
        if (userList != null && userList.length > 0) {
            int i = 0;
            while (true) {
                UserInfo[] list = this.userList;
                if (i >= list.length) {
                    break;
                }
                UserInfo userInfo = list[i];
                if (userInfo != null) {
                    output.writeMessage(2, userInfo);
                }
                i++;
            }
        }
        boolean isFinish = this.isFinish;
        if (isFinish) {
            output.writeBool(3, isFinish);
        }
        RoomUserNumInfo roomUserNumInfo = this.roomUserNumInfo;
        if (roomUserNumInfo != null) {
            output.writeMessage(4, roomUserNumInfo);
        }
        long totalShard = this.totalShard;
        if (totalShard != 0) {
            output.writeUInt64(5, totalShard);
        }
        super.writeTo(output);
    }

    /**
     * Throws InvalidProtocolBufferNanoException on malformed bytes; the result starts from cleared
     * defaults.
     */
    public static GetKickUserListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (GetKickUserListRsp) MessageNano.mergeFrom(new GetKickUserListRsp(), data);
    }

    public static GetKickUserListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetKickUserListRsp().mergeFrom(input);
    }
}
