/*
 * Encodes and decodes a request with two unsigned 64-bit numbers, roomId as field 1 and appid as
 * field 2, using the protocol buffer nano runtime. computeSerializedSize and writeTo omit either
 * number when it is zero. parseFrom runs mergeFrom over a fresh cleared instance, so an absent
 * field reads back as 0.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class EnterRoomParamGetReq extends MessageNano {
  public static volatile EnterRoomParamGetReq[] _emptyArray;
  public long roomId;
  public long appid;
  /**
   * Returns the single shared zero-length array, creating it under the library lock on first use.
   */
  public static EnterRoomParamGetReq[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new EnterRoomParamGetReq[0];
        }
      }
    }
    return _emptyArray;
  }

  public EnterRoomParamGetReq() {
    clear();
  }

  public static EnterRoomParamGetReq parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new EnterRoomParamGetReq(), data);
  }

  public static EnterRoomParamGetReq parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new EnterRoomParamGetReq().mergeFrom(input);
  }

  public EnterRoomParamGetReq clear() {
    roomId = 0L;
    appid = 0L;
    // Forgets any cached size so it is recounted after the reset.
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (roomId != 0L) {
      // A roomId of 1 costs 2 bytes. A roomId at or above 2^63, held as a negative long, costs 11
      // bytes with its tag.
      size += CodedOutputByteBufferNano.computeUInt64Size(1, roomId);
    }
    if (appid != 0L) {
      size += CodedOutputByteBufferNano.computeUInt64Size(2, appid);
    }
    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (roomId != 0L) {
      output.writeUInt64(1, roomId);
    }
    if (appid != 0L) {
      output.writeUInt64(2, appid);
    }
    super.writeTo(output);
  }

  @Override
  public EnterRoomParamGetReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      // Reads tags until tag 0 marks the end of input, or until parseUnknownField returns false
      // for a tag it cannot skip.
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
        // Tag 8 is field 1 as a varint, and tag 16 is (2 << 3) | 0, field 2 as a varint. A
        // repeated field replaces the earlier value.
        case 8: {
          roomId = input.readUInt64();
          break;
        }
        case 16: {
          appid = input.readUInt64();
          break;
        }
      }
    }
  }
}
