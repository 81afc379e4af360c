/*
 * Carries a request naming a chat id, a user id and an operation type, and converts it to and from
 * the protobuf nano wire format. The user id travels as an unsigned 64-bit varint held in a Java
 * long. Default values are never written, and the size calculation mirrors the writer's conditions
 * exactly.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ChatApproveReq extends MessageNano {
  public static volatile ChatApproveReq[] _emptyArray;

  public String chatId;

  /**
   * Holds uint64 bits in a signed long. Values above Long.MAX_VALUE appear here as negative
   * numbers, but they round-trip unchanged through writeUInt64 and readUInt64.
   */
  public long uid;

  public int opType;

  public static ChatApproveReq[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new ChatApproveReq[0];
        }
      }
    }
    return _emptyArray;
  }

  public ChatApproveReq() {
    clear();
  }

  public ChatApproveReq clear() {
    chatId = "";
    uid = 0;
    opType = 0;
    cachedSize = -1;
    return this;
  }

  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (!this.chatId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.chatId);
    }
    // Worked size: uid 1 costs 2 bytes (tag plus value). Any uid that is negative as a long fills
    // all 64 bits, so it needs 10 value bytes, 11 in all.
    if (this.uid != 0) {
      size += CodedOutputByteBufferNano.computeUInt64Size(2, this.uid);
    }
    if (this.opType != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(3, this.opType);
    }
    return size;
  }

  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (!this.chatId.equals("")) {
      output.writeString(1, this.chatId);
    }
    if (this.uid != 0) {
      output.writeUInt64(2, this.uid);
    }
    if (this.opType != 0) {
      output.writeInt32(3, this.opType);
    }
    super.writeTo(output);
  }

  public static ChatApproveReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new ChatApproveReq(), data);
  }

  public static ChatApproveReq parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new ChatApproveReq().mergeFrom(input);
  }

  /**
   * Parsing keeps going past unrecognized fields and finishes on tag 0. A field repeated in the
   * stream ends with its last value.
   */
  public ChatApproveReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
        case 10: {
          this.chatId = input.readString();
          break;
        }
        case 16: {
          // Tag 16 is field 2 as a varint read as unsigned 64 bits; tag 24 is field 3 as an int32
          // varint.
          this.uid = input.readUInt64();
          break;
        }
        case 24: {
          this.opType = input.readInt32();
          break;
        }
      }
    }
  }
}
