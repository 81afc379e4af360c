/*
 * Holds a room id and a leave reason as unsigned 64-bit varints (fields 1 and 2) plus a text field
 * 3, encoded with protobuf nano. writeTo emits the non-default fields in ascending field number
 * and then the base class's part, and computeSerializedSize counts exactly those bytes. mergeFrom
 * accepts the fields in any order.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class LeaveRoomCgiReq extends MessageNano {
  public static volatile LeaveRoomCgiReq[] _emptyArray;
  public long roomId;
  public long leaveReason;
  /**
   * Must stay non-null for serialization, since equals("") is called on it; clear() starts it as
   * "".
   */
  public String extData;

  public LeaveRoomCgiReq() {
    clear();
  }

  public static LeaveRoomCgiReq[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new LeaveRoomCgiReq[0];
        }
      }
    }
    return _emptyArray;
  }

  public static LeaveRoomCgiReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new LeaveRoomCgiReq(), data);
  }

  public LeaveRoomCgiReq clear() {
    roomId = 0;
    leaveReason = 0;
    extData = "";
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (roomId != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt64Size(1, roomId);
    }
    // For example leaveReason 200 needs two varint bytes because it is at least 128, so the field
    // takes 1 tag byte + 2 = 3 bytes.
    if (leaveReason != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt64Size(2, leaveReason);
    }
    if (!extData.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(3, extData);
    }
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (roomId != 0) {
      output.writeUInt64(1, roomId);
    }
    if (leaveReason != 0) {
      output.writeUInt64(2, leaveReason);
    }
    if (!extData.equals("")) {
      output.writeString(3, extData);
    }
    super.writeTo(output);
  }

  public static LeaveRoomCgiReq parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new LeaveRoomCgiReq().mergeFrom(input);
  }

  @Override
  public LeaveRoomCgiReq mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0) {
        break;
      }
      // Tag 16 is field 2 as a varint (2 << 3 | 0), and 26 is field 3 length-delimited (3 << 3 |
      // 2). A field that arrives with a different wire type has a different tag, so it falls to
      // default and is skipped.
      switch (tag) {
        case 8: {
          this.roomId = input.readUInt64();
          break;
        }
        case 16: {
          this.leaveReason = input.readUInt64();
          break;
        }
        case 26: {
          this.extData = input.readString();
          break;
        }
        default: {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
        }
      }
    }
    return this;
  }
}
