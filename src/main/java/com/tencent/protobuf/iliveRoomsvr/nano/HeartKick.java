/*
 * Carries a single unsigned 32-bit value, type, as field 1 and converts it to and from protobuf
 * wire bytes. Zero is the default: it adds nothing to the size and is never written, so a parsed
 * message without the field reads back as zero.
 */
package com.tencent.protobuf.iliveRoomsvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class HeartKick extends MessageNano {
  public static volatile HeartKick[] _emptyArray;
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

  public static HeartKick parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new HeartKick(), data);
  }

  public static HeartKick parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new HeartKick().mergeFrom(input);
  }

  public HeartKick clear() {
    type = 0;
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (type != 0) {
      // Tag 8 (field 1, varint) takes one byte, so type 5 gives 2 bytes and type 300 gives 3.
      size += CodedOutputByteBufferNano.computeUInt32Size(1, type);
    }
    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    if (type != 0) {
      output.writeUInt32(1, type);
    }
    super.writeTo(output);
  }

  @Override
  public HeartKick mergeFrom(CodedInputByteBufferNano input)
      throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // parseUnknownField skips any other field. When it returns false, parsing ends and the
          // message is returned as read so far.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          type = input.readUInt32();
          break;
        }
      }
    }
  }
}
