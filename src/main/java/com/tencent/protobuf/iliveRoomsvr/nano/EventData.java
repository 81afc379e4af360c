/*
 * Carries one room event as a protobuf nano message. It holds scalar ids, an event type and time,
 * an enter count and a room type, plus optional nested messages for enter, leave and heartbeat
 * details, user info, user-number info and auth info. Nested fields are null when absent.
 * computeSerializedSize() and writeTo() include a nested message only when it is non-null, with
 * its own length in front, and a scalar only when it is non-zero. mergeFrom() sets scalars
 * directly, and for nested messages it creates the child on first sight and then merges into it.
 * No field uses number 7 or 11, so those tags take the unknown-field path.
 */
package com.tencent.protobuf.iliveRoomsvr.nano;

import com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano.RoomUserNumInfo;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class EventData extends MessageNano {
    public static volatile EventData[] _emptyArray;
    /**
     * Nested messages default to null rather than to empty instances. A null child is left out of
     * the output, while a non-null but empty child is still written as a tag and a zero length.
     */
    public AuthInfo authInfo;
    public EnterRoom msgEnterRoom;
    public HeartBeat msgHeartBeat;
    public LeaveRoom msgLeaveRoom;
    public int roomType;
    public int uint32EventType;
    public long uint64EnterCount;
    public long uint64EventTime;
    public long uint64RoomId;
    public long uint64RootId;
    public long uint64TinyId;
    public long uint64UserId;
    public UserInfo userInfo;
    public RoomUserNumInfo usernumInfo;

    public EventData() {
        clear();
    }

    /**
     * Hands every caller the same zero-length array, created once under
     * InternalNano.LAZY_INIT_LOCK; the second null check inside the lock stops two threads from
     * each creating one.
     */
    public static EventData[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new EventData[0];
                }
            }
        }
        return _emptyArray;
    }

    public static EventData parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return (EventData) MessageNano
                .mergeFrom(new EventData(), data);
    }

    /**
     * Drops nested children instead of clearing them, so any outside reference to an old child
     * keeps its contents.
     */
    public EventData clear() {
        this.uint64UserId = 0L;
        this.uint64RootId = 0L;
        this.uint64RoomId = 0L;
        this.uint64TinyId = 0L;
        this.uint32EventType = 0;
        this.uint64EventTime = 0L;
        this.msgEnterRoom = null;
        this.msgLeaveRoom = null;
        this.msgHeartBeat = null;
        this.userInfo = null;
        this.usernumInfo = null;
        this.uint64EnterCount = 0L;
        this.authInfo = null;
        this.roomType = 0;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.uint64UserId != 0L) {
            size += CodedOutputByteBufferNano
                    .computeUInt64Size(1, this.uint64UserId);
        }
        if (this.uint64RootId != 0L) {
            size += CodedOutputByteBufferNano
                    .computeUInt64Size(2, this.uint64RootId);
        }
        if (this.uint64RoomId != 0L) {
            size += CodedOutputByteBufferNano
                    .computeUInt64Size(3, this.uint64RoomId);
        }
        if (this.uint64TinyId != 0L) {
            size += CodedOutputByteBufferNano
                    .computeUInt64Size(4, this.uint64TinyId);
        }
        // Held as an int, so a uint32 event type above 2147483647 appears negative here, though it
        // is still non-zero and is still written.
        if (this.uint32EventType != 0) {
            size += CodedOutputByteBufferNano
                    .computeUInt32Size(5, this.uint32EventType);
        }
        if (this.uint64EventTime != 0L) {
            size += CodedOutputByteBufferNano
                    .computeUInt64Size(6, this.uint64EventTime);
        }
        // computeMessageSize counts the tag, the length varint and the child's own size. An
        // EnterRoom with heartEnter 1 has size 2, so this adds 1 + 1 + 2 = 4 bytes.
        if (this.msgEnterRoom != null) {
            size += CodedOutputByteBufferNano
                    .computeMessageSize(8, this.msgEnterRoom);
        }
        if (this.msgLeaveRoom != null) {
            size += CodedOutputByteBufferNano
                    .computeMessageSize(9, this.msgLeaveRoom);
        }
        if (this.msgHeartBeat != null) {
            size += CodedOutputByteBufferNano
                    .computeMessageSize(10, this.msgHeartBeat);
        }
        if (this.userInfo != null) {
            size += CodedOutputByteBufferNano
                    .computeMessageSize(12, this.userInfo);
        }
        if (this.usernumInfo != null) {
            size += CodedOutputByteBufferNano
                    .computeMessageSize(13, this.usernumInfo);
        }
        if (this.uint64EnterCount != 0L) {
            size += CodedOutputByteBufferNano
                    .computeUInt64Size(14, this.uint64EnterCount);
        }
        if (this.authInfo != null) {
            size += CodedOutputByteBufferNano
                    .computeMessageSize(15, this.authInfo);
        }
        // Field 16 is the first number whose tag, 128, needs two varint bytes, so a roomType of 1
        // adds 3 bytes here.
        if (this.roomType != 0) {
            size += CodedOutputByteBufferNano
                    .computeUInt32Size(16, this.roomType);
        }
        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Fields go out in ascending number order under the same null and zero tests as the size
        // computation. Each child's length prefix is taken from that child's serialized size, so a
        // child's own size and write methods must agree too.
        if (this.uint64UserId != 0L) {
            output.writeUInt64(1, this.uint64UserId);
        }
        if (this.uint64RootId != 0L) {
            output.writeUInt64(2, this.uint64RootId);
        }
        if (this.uint64RoomId != 0L) {
            output.writeUInt64(3, this.uint64RoomId);
        }
        if (this.uint64TinyId != 0L) {
            output.writeUInt64(4, this.uint64TinyId);
        }
        if (this.uint32EventType != 0) {
            output.writeUInt32(5, this.uint32EventType);
        }
        if (this.uint64EventTime != 0L) {
            output.writeUInt64(6, this.uint64EventTime);
        }
        if (this.msgEnterRoom != null) {
            output.writeMessage(8, this.msgEnterRoom);
        }
        if (this.msgLeaveRoom != null) {
            output.writeMessage(9, this.msgLeaveRoom);
        }
        if (this.msgHeartBeat != null) {
            output.writeMessage(10, this.msgHeartBeat);
        }
        if (this.userInfo != null) {
            output.writeMessage(12, this.userInfo);
        }
        if (this.usernumInfo != null) {
            output.writeMessage(13, this.usernumInfo);
        }
        if (this.uint64EnterCount != 0L) {
            output.writeUInt64(14, this.uint64EnterCount);
        }
        if (this.authInfo != null) {
            output.writeMessage(15, this.authInfo);
        }
        if (this.roomType != 0) {
            output.writeUInt32(16, this.roomType);
        }
        super.writeTo(output);
    }

    public static EventData parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new EventData().mergeFrom(input);
    }

    public EventData mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        int tag;
        for (; ; ) {
            tag = input.readTag();
            // Tags 66 to 122 below are length-delimited nested messages for fields 8, 9, 10, 12,
            // 13 and 15, and the rest are varints. readTag reads a full varint, so field 16
            // arrives as the single value 128.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.uint64UserId = input.readUInt64();
                    break;
                case 16:
                    this.uint64RootId = input.readUInt64();
                    break;
                case 24:
                    this.uint64RoomId = input.readUInt64();
                    break;
                case 32:
                    this.uint64TinyId = input.readUInt64();
                    break;
                case 40:
                    this.uint32EventType = input.readUInt32();
                    break;
                case 48:
                    this.uint64EventTime = input.readUInt64();
                    break;
                // The child is created only if none exists, so a second field-8 entry, or parsing
                // into an already populated EventData, merges into the existing EnterRoom instead
                // of replacing it.
                case 66:
                    if (this.msgEnterRoom == null) {
                        this.msgEnterRoom = new EnterRoom();
                    }
                    input.readMessage(this.msgEnterRoom);
                    break;
                case 74:
                    if (this.msgLeaveRoom == null) {
                        this.msgLeaveRoom = new LeaveRoom();
                    }
                    input.readMessage(this.msgLeaveRoom);
                    break;
                case 82:
                    if (this.msgHeartBeat == null) {
                        this.msgHeartBeat = new HeartBeat();
                    }
                    input.readMessage(this.msgHeartBeat);
                    break;
                case 98:
                    if (this.userInfo == null) {
                        this.userInfo = new UserInfo();
                    }
                    input.readMessage(this.userInfo);
                    break;
                case 106:
                    if (this.usernumInfo == null) {
                        this.usernumInfo = new RoomUserNumInfo();
                    }
                    input.readMessage(this.usernumInfo);
                    break;
                case 112:
                    this.uint64EnterCount = input.readUInt64();
                    break;
                case 122:
                    // Same create-then-merge rule as the other nested fields, so a later auth
                    // entry overwrites only the AuthInfo fields it carries.
                    if (this.authInfo == null) {
                        this.authInfo = new AuthInfo();
                    }
                    input.readMessage(this.authInfo);
                    break;
                case 128:
                    this.roomType = input.readUInt32();
                    break;
                default:
                    // Unknown fields, including numbers 7 and 11, are skipped; a false result
                    // stops parsing and returns what was read.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }

    }
}
