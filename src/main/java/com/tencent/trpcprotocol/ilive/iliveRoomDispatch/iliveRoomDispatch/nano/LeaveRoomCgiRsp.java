/*
 * Models an empty response message in protobuf nano. It declares no fields, keeps the inherited
 * size and write logic, and its mergeFrom consumes input only by skipping each tag.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class LeaveRoomCgiRsp extends MessageNano {
  public static volatile LeaveRoomCgiRsp[] _emptyArray;

  public LeaveRoomCgiRsp() {
    clear();
  }

  public static LeaveRoomCgiRsp[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new LeaveRoomCgiRsp[0];
        }
      }
    }
    return _emptyArray;
  }

  public static LeaveRoomCgiRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new LeaveRoomCgiRsp(), data);
  }

  /**
   * Only the cached size needs resetting, since there are no fields.
   */
  public LeaveRoomCgiRsp clear() {
    cachedSize = -1;
    return this;
  }

  public static LeaveRoomCgiRsp parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new LeaveRoomCgiRsp().mergeFrom(input);
  }

  @Override
  public LeaveRoomCgiRsp mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    // Loops until readTag returns 0 or parseUnknownField returns false, discarding every field, so
    // any valid input yields the same empty message.
    while (true) {
      int tag = input.readTag();
      if (tag == 0) {
        break;
      }
      switch (tag) {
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
