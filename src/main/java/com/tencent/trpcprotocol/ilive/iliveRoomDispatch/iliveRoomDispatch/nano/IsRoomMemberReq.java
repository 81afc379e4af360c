/*
 * Holds a room id as an unsigned 64-bit varint in field 1 and converts it to and from protobuf
 * nano bytes. An id of 0 is not written and reads back as 0, because the constructor calls
 * clear().
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class IsRoomMemberReq extends MessageNano {
  public static volatile IsRoomMemberReq[] _emptyArray;
  /**
   * Java long is signed, so ids above Long.MAX_VALUE appear negative here; a negative value
   * encodes as the longest, 10-byte varint.
   */
  public long roomId;

  public IsRoomMemberReq() {
    clear();
  }

  public static IsRoomMemberReq[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new IsRoomMemberReq[0];
        }
      }
    }
    return _emptyArray;
  }

  public static IsRoomMemberReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    // Reads the whole array into the new instance and reports malformed bytes as
    // InvalidProtocolBufferNanoException.
    return MessageNano.mergeFrom(new IsRoomMemberReq(), data);
  }

  public IsRoomMemberReq clear() {
    roomId = 0;
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (roomId != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt64Size(1, roomId);
    }
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (roomId != 0) {
      output.writeUInt64(1, roomId);
    }
    super.writeTo(output);
  }

  public static IsRoomMemberReq parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new IsRoomMemberReq().mergeFrom(input);
  }

  @Override
  public IsRoomMemberReq mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      // readTag returns 0 at the end of input, which ends the loop.
      if (tag == 0) {
        break;
      }
      switch (tag) {
        case 8: {
          this.roomId = input.readUInt64();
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
