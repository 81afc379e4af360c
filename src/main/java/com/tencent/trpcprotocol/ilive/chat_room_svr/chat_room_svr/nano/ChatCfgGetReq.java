/*
 * Carries a request holding a user id and a room id, both unsigned 64-bit varints, and converts it
 * to and from the protobuf nano wire format. A zero id is omitted on write and reads back as 0, so
 * zero cannot be told apart from "absent". The size calculation and writeTo apply the same zero
 * checks in the same field order.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ChatCfgGetReq extends MessageNano {
  public static volatile ChatCfgGetReq[] _emptyArray;

  public long uid;

  public long roomId;

  public static ChatCfgGetReq[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new ChatCfgGetReq[0];
        }
      }
    }
    // Returns the shared empty array, which is created once under the library lock.
    return _emptyArray;
  }

  public ChatCfgGetReq() {
    clear();
  }

  public ChatCfgGetReq clear() {
    uid = 0;
    roomId = 0;
    cachedSize = -1;
    return this;
  }

  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Worked size: uid 300 needs a 2-byte varint plus a 1-byte tag, so 3 bytes; roomId 1 adds 2,
    // giving 5.
    if (this.uid != 0) {
      size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uid);
    }
    if (this.roomId != 0) {
      size += CodedOutputByteBufferNano.computeUInt64Size(2, this.roomId);
    }
    return size;
  }

  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.uid != 0) {
      output.writeUInt64(1, this.uid);
    }
    if (this.roomId != 0) {
      output.writeUInt64(2, this.roomId);
    }
    super.writeTo(output);
  }

  public static ChatCfgGetReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new ChatCfgGetReq(), data);
  }

  /**
   * Reads from a stream that is already open and stops at its end or at tag 0. The caller keeps
   * ownership of the input object.
   */
  public static ChatCfgGetReq parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new ChatCfgGetReq().mergeFrom(input);
  }

  public ChatCfgGetReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
        // Tag 8 is field 1 and tag 16 is field 2, both varints read as raw unsigned 64-bit values
        // into signed longs.
        case 8: {
          this.uid = input.readUInt64();
          break;
        }
        case 16: {
          this.roomId = input.readUInt64();
          break;
        }
      }
    }
  }
}
