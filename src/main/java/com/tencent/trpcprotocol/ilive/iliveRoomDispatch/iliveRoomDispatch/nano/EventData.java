/*
 * Describes one room event as a protobuf nano message: user, room, sub-room, event type, timestamp
 * and room type as unsigned 64-bit numbers, plus optional nested messages for entering, leaving, a
 * kick, user details and user counts. The field numbers have gaps (1, 2, 3, 5, 6, 8, 9, 11, 12,
 * 13, 16), and the case labels in mergeFrom must stay in step with the numbers used by
 * computeSerializedSize and writeTo. Serialization writes numbers only when nonzero and nested
 * messages only when non-null. parseFrom starts from a fresh instance and lets mergeFrom fill or
 * merge each field as its tag arrives.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * 直播事件数据
 */
public final class EventData extends
    MessageNano {

  public static volatile EventData[] _emptyArray;

  public static EventData[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new EventData[0];
        }
      }
    }
    return _emptyArray;
  }

  /**
   * 用户id
   */
  public long uid;

  /**
   * 房间id
   */
  public long roomId;

  /**
   * 子房间id
   */
  public long subRoomId;

  /**
   * 事件类型
   */
  public long eventType;

  /**
   * 事件时间戳
   */
  public long ts;

  /**
   * 进入房间事件字段
   */
  public EnterRoomEvent msgEnterRoom;

  /**
   * 离开房间事件字段
   */
  public LeaveRoomEvent msgLeaveRoom;

  /**
   * 踢出房间事件字段
   */
  public HeartKick msgHeartKick;

  /**
   * 用户信息
   */
  public UserInfo userInfo;

  /**
   * 人数
   */
  public RoomUserNumInfo usernumInfo;

  /**
   * 房间类型
   */
  public long roomType;

  public EventData() {
    clear();
  }

  /**
   * Nested messages are reset to null rather than to empty instances, so a cleared event writes
   * none of them.
   */
  public EventData clear() {
    uid = 0L;
    roomId = 0L;
    subRoomId = 0L;
    eventType = 0L;
    ts = 0L;
    msgEnterRoom = null;
    msgLeaveRoom = null;
    msgHeartKick = null;
    userInfo = null;
    usernumInfo = null;
    roomType = 0L;
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (uid != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt64Size(1, uid);
    }
    if (roomId != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt64Size(2, roomId);
    }
    if (subRoomId != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt64Size(3, subRoomId);
    }
    if (eventType != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt64Size(5, eventType);
    }
    if (ts != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt64Size(6, ts);
    }
    // A non-null nested message is written even when all its fields are default; it then costs
    // only its tag plus a one-byte zero length.
    if (msgEnterRoom != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeMessageSize(8, msgEnterRoom);
    }
    if (msgLeaveRoom != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeMessageSize(9, msgLeaveRoom);
    }
    if (msgHeartKick != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeMessageSize(11, msgHeartKick);
    }
    if (userInfo != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeMessageSize(12, userInfo);
    }
    if (usernumInfo != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeMessageSize(13, usernumInfo);
    }
    // Field 16 needs a two-byte tag, since 16 << 3 = 128 does not fit in one varint byte.
    if (roomType != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt64Size(16, roomType);
    }
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (uid != 0L) {
      output.writeUInt64(1, uid);
    }
    if (roomId != 0L) {
      output.writeUInt64(2, roomId);
    }
    if (subRoomId != 0L) {
      output.writeUInt64(3, subRoomId);
    }
    if (eventType != 0L) {
      output.writeUInt64(5, eventType);
    }
    if (ts != 0L) {
      output.writeUInt64(6, ts);
    }
    if (msgEnterRoom != null) {
      output.writeMessage(8, msgEnterRoom);
    }
    if (msgLeaveRoom != null) {
      output.writeMessage(9, msgLeaveRoom);
    }
    if (msgHeartKick != null) {
      output.writeMessage(11, msgHeartKick);
    }
    if (userInfo != null) {
      output.writeMessage(12, userInfo);
    }
    if (usernumInfo != null) {
      output.writeMessage(13, usernumInfo);
    }
    if (roomType != 0L) {
      output.writeUInt64(16, roomType);
    }
    super.writeTo(output);
  }

  @Override
  public EventData mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Unknown tags, including those for the unused field numbers, are skipped and dropped; a
        // false result from the skip ends the parse early with the fields read so far.
        default: {
          if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          uid = input.readUInt64();
          break;
        }
        case 16: {
          roomId = input.readUInt64();
          break;
        }
        case 24: {
          subRoomId = input.readUInt64();
          break;
        }
        // Tag 40 is field 5 as a varint (5 << 3 | 0); the other number cases follow the same
        // formula.
        case 40: {
          eventType = input.readUInt64();
          break;
        }
        case 48: {
          ts = input.readUInt64();
          break;
        }
        // Tag 66 is field 8, length-delimited (8 << 3 | 2). An existing instance is reused, so a
        // repeated occurrence merges into it: its scalar fields are overwritten by later values
        // instead of the whole object being replaced.
        case 66: {
          if (msgEnterRoom == null) {
            msgEnterRoom = new EnterRoomEvent();
          }
          input.readMessage(msgEnterRoom);
          break;
        }
        case 74: {
          if (msgLeaveRoom == null) {
            msgLeaveRoom = new LeaveRoomEvent();
          }
          input.readMessage(msgLeaveRoom);
          break;
        }
        case 90: {
          if (msgHeartKick == null) {
            msgHeartKick = new HeartKick();
          }
          input.readMessage(msgHeartKick);
          break;
        }
        case 98: {
          if (userInfo == null) {
            userInfo = new UserInfo();
          }
          input.readMessage(userInfo);
          break;
        }
        case 106: {
          if (usernumInfo == null) {
            usernumInfo = new RoomUserNumInfo();
          }
          input.readMessage(usernumInfo);
          break;
        }
        // Tag 128 is field 16 as a varint; it takes two bytes on the wire, but readTag returns the
        // decoded value.
        case 128: {
          roomType = input.readUInt64();
          break;
        }
      }
    }
  }

  /**
   * Throws InvalidProtocolBufferNanoException when the bytes are not a well-formed message.
   */
  public static EventData parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return com.google.protobuf.nano.MessageNano.mergeFrom(new EventData(), data);
  }

  public static EventData parseFrom(
      com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new EventData().mergeFrom(input);
  }
}
