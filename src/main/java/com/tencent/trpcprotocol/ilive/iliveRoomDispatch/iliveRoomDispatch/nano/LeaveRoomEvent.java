/*
 * Records a leave reason (field 1, unsigned 64-bit) and a last-heartbeat timestamp (field 2,
 * signed 64-bit) in protobuf nano form. Both default to 0 and are left out of the bytes when 0.
 * mergeFrom reads them back in whatever order they appear and keeps the current value of any field
 * absent from the input.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class LeaveRoomEvent extends MessageNano {
  public static volatile LeaveRoomEvent[] _emptyArray;
  public long leaveReason;
  /**
   * Encoded as int64, not sint64, so a negative value takes the full 10 varint bytes rather than a
   * short zigzag form.
   */
  public long lastHeartBeatTs;

  public LeaveRoomEvent() {
    clear();
  }

  public static LeaveRoomEvent[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new LeaveRoomEvent[0];
        }
      }
    }
    return _emptyArray;
  }

  public static LeaveRoomEvent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new LeaveRoomEvent(), data);
  }

  public LeaveRoomEvent clear() {
    leaveReason = 0;
    lastHeartBeatTs = 0;
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (leaveReason != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt64Size(1, leaveReason);
    }
    // For example a value of 1 costs 2 bytes (tag 16, then one value byte), while -1 costs 11
    // bytes.
    if (lastHeartBeatTs != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt64Size(2, lastHeartBeatTs);
    }
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (leaveReason != 0) {
      output.writeUInt64(1, leaveReason);
    }
    if (lastHeartBeatTs != 0) {
      output.writeInt64(2, lastHeartBeatTs);
    }
    super.writeTo(output);
  }

  public static LeaveRoomEvent parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new LeaveRoomEvent().mergeFrom(input);
  }

  @Override
  public LeaveRoomEvent mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0) {
        break;
      }
      switch (tag) {
        case 8: {
          this.leaveReason = input.readUInt64();
          break;
        }
        // Tag 16 is 2 << 3 | 0, field 2 as a varint; readInt64 returns the value as a signed long.
        case 16: {
          this.lastHeartBeatTs = input.readInt64();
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
