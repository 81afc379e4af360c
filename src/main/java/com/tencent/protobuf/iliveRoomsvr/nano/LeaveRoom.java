/*
 * Defines an empty message: it has no fields and writes nothing beyond MessageNano's defaults. Its
 * mergeFrom skips every field it meets until the input ends or parseUnknownField reports false.
 */
package com.tencent.protobuf.iliveRoomsvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class LeaveRoom extends MessageNano {
  public static volatile LeaveRoom[] _emptyArray;

  public LeaveRoom() {
    clear();
  }

  public static LeaveRoom[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new LeaveRoom[0];
        }
      }
    }
    return _emptyArray;
  }

  public static LeaveRoom parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new LeaveRoom(), data);
  }

  public static LeaveRoom parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new LeaveRoom().mergeFrom(input);
  }

  /**
   * Only the cached size is reset, since there is no field state to restore; -1 makes the next
   * size query recompute it.
   */
  public LeaveRoom clear() {
    cachedSize = -1;
    return this;
  }

  @Override
  public LeaveRoom mergeFrom(CodedInputByteBufferNano input)
      throws IOException {
    while (true) {
      // A tag of 0 means the input has ended, which returns the message.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
}
