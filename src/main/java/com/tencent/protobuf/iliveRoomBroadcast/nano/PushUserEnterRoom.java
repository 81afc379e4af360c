/*
 * Holds a nested user record, room and timing numbers, two flags, an opaque effects payload, two
 * counters and an optional nested user list, and converts them to and from the protobuf wire
 * format. clear resets all eleven fields, setting both nested messages to null. writeTo and
 * computeSerializedSize skip any field at its default. mergeFrom reads tags until the input ends
 * and creates a nested message only when its field arrives.
 */
package com.tencent.protobuf.iliveRoomBroadcast.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class PushUserEnterRoom extends MessageNano {
    public static volatile PushUserEnterRoom[] _emptyArray;
    public int curTs;
    public byte[] effects;
    public int fakeTotalPeople;
    public int harvest;
    public boolean isKick;
    public int lastTs;
    public int op;
    public int roomid;
    /**
     * Null means absent: writeTo skips it, and mergeFrom allocates it only when field 1 arrives.
     */
    public UserInfo userInfo;
    public UserList userList;
    public boolean withDetail;

    public static PushUserEnterRoom[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PushUserEnterRoom[0];
                }
            }
        }
        return _emptyArray;
    }

    public PushUserEnterRoom() {
        clear();
    }

    public PushUserEnterRoom clear() {
        // Nested messages reset to null rather than to empty instances, so a cleared message
        // writes neither field 1 nor field 7.
        this.userInfo = null;
        this.roomid = 0;
        this.op = 0;
        this.lastTs = 0;
        this.curTs = 0;
        this.withDetail = false;
        this.userList = null;
        this.isKick = false;
        this.effects = WireFormatNano.EMPTY_BYTES;
        this.fakeTotalPeople = 0;
        this.harvest = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.userInfo != null) {
            output.writeMessage(1, this.userInfo);
        }
        if (this.roomid != 0) {
            output.writeUInt32(2, this.roomid);
        }
        if (this.op != 0) {
            output.writeUInt32(3, this.op);
        }
        if (this.lastTs != 0) {
            output.writeUInt32(4, this.lastTs);
        }
        if (this.curTs != 0) {
            output.writeUInt32(5, this.curTs);
        }
        // Booleans are written only when true; false is the value a reader already has after
        // clear.
        if (this.withDetail) {
            output.writeBool(6, this.withDetail);
        }
        if (this.userList != null) {
            output.writeMessage(7, this.userList);
        }
        if (this.isKick) {
            output.writeBool(8, this.isKick);
        }
        // effects is compared by contents, so any zero-length array is omitted.
        if (!Arrays.equals(this.effects, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(9, this.effects);
        }
        if (this.fakeTotalPeople != 0) {
            output.writeUInt32(10, this.fakeTotalPeople);
        }
        if (this.harvest != 0) {
            output.writeUInt32(11, this.harvest);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // Nested message sizes include their own length prefix, and computing them fills in each
        // nested message's cached size, which writeMessage reuses when writing.
        int size = super.computeSerializedSize();
        if (this.userInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.userInfo);
        }
        if (this.roomid != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, this.roomid);
        }
        if (this.op != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, this.op);
        }
        if (this.lastTs != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(4, this.lastTs);
        }
        if (this.curTs != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(5, this.curTs);
        }
        if (this.withDetail) {
            size += CodedOutputByteBufferNano.computeBoolSize(6, this.withDetail);
        }
        if (this.userList != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, this.userList);
        }
        if (this.isKick) {
            size += CodedOutputByteBufferNano.computeBoolSize(8, this.isKick);
        }
        if (!Arrays.equals(this.effects, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(9, this.effects);
        }
        if (this.fakeTotalPeople != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(10, this.fakeTotalPeople);
        }
        if (this.harvest != 0) {
            // Every condition here matches one in writeTo; adding a field to one method without
            // the other makes the computed size disagree with the written bytes.
            return size + CodedOutputByteBufferNano.computeUInt32Size(11, this.harvest);
        }
        return size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public PushUserEnterRoom mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A second field-1 entry is read into the same UserInfo instance rather than
                    // into a new one, so it is merged instead of replacing the first.
                    if (this.userInfo == null) {
                        this.userInfo = new UserInfo();
                    }
                    input.readMessage(this.userInfo);
                    break;
                case 16:
                    this.roomid = input.readUInt32();
                    break;
                case 24:
                    this.op = input.readUInt32();
                    break;
                case 32:
                    this.lastTs = input.readUInt32();
                    break;
                case 40:
                    this.curTs = input.readUInt32();
                    break;
                case 48:
                    this.withDetail = input.readBool();
                    break;
                // Tag 58 is field 7 length-delimited (7<<3|2); tag 48 above is field 6 as a varint
                // (6<<3|0).
                case 58:
                    if (this.userList == null) {
                        this.userList = new UserList();
                    }
                    input.readMessage(this.userList);
                    break;
                case 64:
                    this.isKick = input.readBool();
                    break;
                case 74:
                    // The last effects payload received replaces earlier ones.
                    this.effects = input.readBytes();
                    break;
                case 80:
                    this.fakeTotalPeople = input.readUInt32();
                    break;
                case 88:
                    this.harvest = input.readUInt32();
                    break;
                default:
                    // Unknown tags are skipped and dropped; a false result ends parsing and
                    // returns the fields read so far.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public static PushUserEnterRoom parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new PushUserEnterRoom().mergeFrom(input);
    }

    public static PushUserEnterRoom parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Malformed bytes surface as InvalidProtocolBufferNanoException.
        return (PushUserEnterRoom) MessageNano.mergeFrom(new PushUserEnterRoom(), data);
    }
}
