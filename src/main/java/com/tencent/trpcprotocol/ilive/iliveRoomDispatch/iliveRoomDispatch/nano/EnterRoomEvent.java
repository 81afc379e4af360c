/*
 * Holds one unsigned 64-bit value, heartEnter, as protobuf nano message field 5, and converts it
 * to and from the wire format. computeSerializedSize and writeTo skip the same zero case, so the
 * size they report matches the bytes written. parseFrom builds a fresh instance and runs mergeFrom
 * until the input ends.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * 进入房间事件
 */
public final class EnterRoomEvent extends
    MessageNano {

  public static volatile EnterRoomEvent[] _emptyArray;

  public static EnterRoomEvent[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new EnterRoomEvent[0];
        }
      }
    }
    return _emptyArray;
  }

  /**
   * Stored in a signed long, so wire values above Long.MAX_VALUE read back as negative; 0 is never
   * written, so zero and absent look the same to a reader.
   */
  public long heartEnter;

  public EnterRoomEvent() {
    clear();
  }

  public EnterRoomEvent clear() {
    heartEnter = 0L;
    // Marks the cached serialized size as stale so it is recomputed after the reset.
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (heartEnter != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt64Size(5, heartEnter);
    }
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (heartEnter != 0L) {
      output.writeUInt64(5, heartEnter);
    }
    super.writeTo(output);
  }

  @Override
  public EnterRoomEvent mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 40 is field 5 with varint wire type (5 << 3 | 0).
        case 40: {
          heartEnter = input.readUInt64();
          break;
        }
      }
    }
  }

  public static EnterRoomEvent parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return com.google.protobuf.nano.MessageNano.mergeFrom(new EnterRoomEvent(), data);
  }

  public static EnterRoomEvent parseFrom(
      com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new EnterRoomEvent().mergeFrom(input);
  }
}
