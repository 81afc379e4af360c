/*
 * Encodes and decodes a request carrying a uid and a chatId in protocol buffer wire format with
 * the nano runtime. Serialization writes uid as field 1 and chatId as field 2, each only when it
 * differs from its default. Reading goes from parseFrom into mergeFrom, which assigns each
 * recognised field as its tag arrives.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ChatStopReq extends MessageNano {
  public static volatile ChatStopReq[] _emptyArray;
  public long uid;
  public String chatId;
  /**
   * Returns one shared zero-length array, built at most once under the library lock.
   */
  public static ChatStopReq[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new ChatStopReq[0];
        }
      }
    }
    return _emptyArray;
  }

  public ChatStopReq() {
    clear();
  }

  public static ChatStopReq parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new ChatStopReq(), data);
  }

  public static ChatStopReq parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new ChatStopReq().mergeFrom(input);
  }

  public ChatStopReq clear() {
    uid = 0L;
    chatId = "";
    // Resetting the cached size forces the next size request to recount after clear.
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (uid != 0L) {
      // uid is treated as unsigned 64 bits, so a negative Java long is sent as a ten-byte varint.
      size += CodedOutputByteBufferNano.computeUInt64Size(1, uid);
    }
    if (!this.chatId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.chatId);
    }
    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (uid != 0L) {
      output.writeUInt64(1, uid);
    }
    if (!this.chatId.equals("")) {
      output.writeString(2, this.chatId);
    }
    super.writeTo(output);
  }

  @Override
  public ChatStopReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
    // Each pass reads one tag and dispatches on it. Tag 0 marks the end of input and returns the
    // filled instance.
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
        // Tag 8 is (1 << 3) | 0, field 1 as a varint, and tag 18 is (2 << 3) | 2, field 2
        // length-delimited. A chatId read from the input replaces any value already set.
        case 8: {
          uid = input.readUInt64();
          break;
        }
        case 18: {
          this.chatId = input.readString();
          break;
        }
      }
    }
  }
}
