/*
 * Holds a single unsigned 32-bit value in field 1 and encodes it with protobuf nano. parseFrom
 * clears a new instance and mergeFrom fills it, while computeSerializedSize and writeTo share the
 * same nonzero check.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class HeartKick extends MessageNano {
  public static volatile HeartKick[] _emptyArray;
  /**
   * Written as an unsigned 32-bit varint; 0 is the default and is never written.
   */
  public int type;

  public HeartKick() {
    clear();
  }

  public static HeartKick[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new HeartKick[0];
        }
      }
    }
    return _emptyArray;
  }

  public static HeartKick parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new HeartKick(), data);
  }

  /**
   * Resets to defaults and returns this so calls can chain. mergeFrom does not call it, so a
   * reused instance keeps its old values unless cleared first.
   */
  public HeartKick clear() {
    type = 0;
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // For example type 3 takes one tag byte and one value byte, 2 bytes in all; type 0 adds
    // nothing.
    if (type != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt32Size(1, type);
    }
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (type != 0) {
      output.writeUInt32(1, type);
    }
    super.writeTo(output);
  }

  public static HeartKick parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new HeartKick().mergeFrom(input);
  }

  @Override
  public HeartKick mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0) {
        break;
      }
      switch (tag) {
        // Tag 8 is field 1 with the varint wire type (1 << 3 | 0); a later occurrence of the same
        // tag overwrites the earlier value.
        case 8: {
          this.type = input.readUInt32();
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
