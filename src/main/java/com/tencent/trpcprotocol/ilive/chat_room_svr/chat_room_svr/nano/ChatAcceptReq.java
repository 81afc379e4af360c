/*
 * Carries a request holding a chat id string and an integer operation type, and turns it into
 * protobuf nano wire bytes and back. Fields at their defaults ("" or 0) are not written, so a
 * parsed message reports defaults for them. computeSerializedSize and writeTo must test the same
 * conditions, or the size computed beforehand will not match the bytes written.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ChatAcceptReq extends MessageNano {
  public static volatile ChatAcceptReq[] _emptyArray;

  public String chatId;

  public int opType;

  /**
   * Gives every caller one shared zero-length array. The volatile field and the second null check
   * inside the library lock mean the array is created at most once across threads.
   */
  public static ChatAcceptReq[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new ChatAcceptReq[0];
        }
      }
    }
    return _emptyArray;
  }

  public ChatAcceptReq() {
    clear();
  }

  public ChatAcceptReq clear() {
    chatId = "";
    opType = 0;
    cachedSize = -1;
    return this;
  }

  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Worked size: chatId "abc" costs 1 tag byte, 1 length byte and 3 UTF-8 bytes, so 5 in all;
    // opType 1 adds a tag byte and a value byte, giving 7. chatId must not be null, or equals
    // throws here and in writeTo.
    if (!this.chatId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.chatId);
    }
    if (this.opType != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, this.opType);
    }
    return size;
  }

  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (!this.chatId.equals("")) {
      output.writeString(1, this.chatId);
    }
    if (this.opType != 0) {
      output.writeInt32(2, this.opType);
    }
    super.writeTo(output);
  }

  public static ChatAcceptReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new ChatAcceptReq(), data);
  }

  public static ChatAcceptReq parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new ChatAcceptReq().mergeFrom(input);
  }

  public ChatAcceptReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
        // Tag 10 is field 1 with wire type 2 (length-delimited); tag 16 is field 2 as a varint. If
        // a field appears twice, the later value overwrites the earlier one.
        case 10: {
          this.chatId = input.readString();
          break;
        }
        case 16: {
          this.opType = input.readInt32();
          break;
        }
      }
    }
  }
}
