/*
 * Defines a message with no fields of its own. It does not override computeSerializedSize or
 * writeTo, so MessageNano's defaults apply and an instance serializes to zero bytes. mergeFrom
 * reads and discards every field until the input ends.
 */
package com.tencent.protobuf.iliveRoomsvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class LeaveLiveRoomRsp extends MessageNano {
  public static volatile LeaveLiveRoomRsp[] _emptyArray;

  public LeaveLiveRoomRsp() {
    clear();
  }

  /**
   * Double-checked lazy creation under the library's shared lock; the volatile field makes the
   * finished array visible to other threads.
   */
  public static LeaveLiveRoomRsp[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new LeaveLiveRoomRsp[0];
        }
      }
    }
    return _emptyArray;
  }

  public static LeaveLiveRoomRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new LeaveLiveRoomRsp(), data);
  }

  public static LeaveLiveRoomRsp parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new LeaveLiveRoomRsp().mergeFrom(input);
  }

  public LeaveLiveRoomRsp clear() {
    cachedSize = -1;
    return this;
  }

  @Override
  public LeaveLiveRoomRsp mergeFrom(CodedInputByteBufferNano input)
      throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Every nonzero tag lands here, since no field is recognised; a false result ends
          // parsing early.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
}
