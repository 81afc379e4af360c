/*
 * Wraps one byte-string field, field 1, and converts it to and from protobuf wire bytes through
 * the nano runtime. The field is left out of the output while it holds no bytes. A parsed value
 * replaces the previous one rather than being appended.
 */
package com.tencent.protobuf.iliveRoomsvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class HeartBeat extends MessageNano {
  public static volatile HeartBeat[] _emptyArray;
  public byte[] bytesNickname;

  public HeartBeat() {
    clear();
  }

  public static HeartBeat[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new HeartBeat[0];
        }
      }
    }
    return _emptyArray;
  }

  public static HeartBeat parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new HeartBeat(), data);
  }

  public static HeartBeat parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new HeartBeat().mergeFrom(input);
  }

  public HeartBeat clear() {
    bytesNickname = WireFormatNano.EMPTY_BYTES;
    // Marking the size stale makes the next size query recompute it.
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Arrays.equals compares contents, so any zero-length array counts as the default and is not
    // written, matching writeTo.
    if (!Arrays.equals(bytesNickname, WireFormatNano.EMPTY_BYTES)) {
      size += CodedOutputByteBufferNano.computeBytesSize(1, bytesNickname);
    }
    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    if (!Arrays.equals(bytesNickname, WireFormatNano.EMPTY_BYTES)) {
      output.writeBytes(1, bytesNickname);
    }
    super.writeTo(output);
  }

  @Override
  public HeartBeat mergeFrom(CodedInputByteBufferNano input)
      throws IOException {
    while (true) {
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
        // Tag 10 is field 1, length-delimited (1<<3 | 2); readBytes reads the length prefix and
        // then that many bytes. A repeated field-1 entry overwrites the earlier one.
        case 10: {
          bytesNickname = input.readBytes();
          break;
        }
      }
    }
  }
}
