/*
 * Holds one unsigned 64-bit value in field 1 and converts it to and from protobuf nano wire bytes.
 * parseFrom builds a fresh cleared instance and hands it to mergeFrom, which reads tags until the
 * end of input. computeSerializedSize and writeTo apply the same nonzero test, so the byte count
 * reported matches the bytes written.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class HeartBeatRsp extends MessageNano {
  public static volatile HeartBeatRsp[] _emptyArray;
  public long interval;

  public HeartBeatRsp() {
    clear();
  }

  public static HeartBeatRsp[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new HeartBeatRsp[0];
        }
      }
    }
    return _emptyArray;
  }

  public static HeartBeatRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new HeartBeatRsp(), data);
  }

  public HeartBeatRsp clear() {
    interval = 0;
    // Setting cachedSize to -1 marks the serialized size as unknown, so it is recomputed after a
    // field changes.
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Zero is the default and is omitted; for example interval 30 costs one tag byte plus one
    // varint byte, 2 in all, while 0 costs nothing and reads back as 0.
    if (interval != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt64Size(1, interval);
    }
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (interval != 0) {
      output.writeUInt64(1, interval);
    }
    super.writeTo(output);
  }

  public static HeartBeatRsp parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new HeartBeatRsp().mergeFrom(input);
  }

  @Override
  public HeartBeatRsp mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0) {
        break;
      }
      switch (tag) {
        // Tag 8 is field 1 with the varint wire type, 1 << 3 | 0.
        case 8: {
          this.interval = input.readUInt64();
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
