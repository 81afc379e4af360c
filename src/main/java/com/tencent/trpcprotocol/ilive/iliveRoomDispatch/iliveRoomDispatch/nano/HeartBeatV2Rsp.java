/*
 * Represents a response message with no fields. clear() only resets the cached size, serialization
 * is inherited from MessageNano, and mergeFrom reads and skips every tag it meets.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class HeartBeatV2Rsp extends MessageNano {
  public static volatile HeartBeatV2Rsp[] _emptyArray;

  public HeartBeatV2Rsp() {
    clear();
  }

  /**
   * Lazily creates one shared zero-length array under the library's init lock. The second null
   * check inside the lock stops two threads from each creating one, and volatile makes the
   * assignment visible to other threads.
   */
  public static HeartBeatV2Rsp[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new HeartBeatV2Rsp[0];
        }
      }
    }
    return _emptyArray;
  }

  public static HeartBeatV2Rsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new HeartBeatV2Rsp(), data);
  }

  public HeartBeatV2Rsp clear() {
    cachedSize = -1;
    return this;
  }

  public static HeartBeatV2Rsp parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new HeartBeatV2Rsp().mergeFrom(input);
  }

  @Override
  public HeartBeatV2Rsp mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0) {
        break;
      }
      switch (tag) {
        default: {
          // Returns early if parseUnknownField reports it cannot continue; otherwise the loop goes
          // on until readTag returns 0.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
        }
      }
    }
    return this;
  }
}
