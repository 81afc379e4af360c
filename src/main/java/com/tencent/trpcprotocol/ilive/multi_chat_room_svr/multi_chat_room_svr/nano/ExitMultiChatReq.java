/*
 * Holds the request naming the chat room to leave, and converts it to and from the protocol buffer
 * wire format with the nano runtime. The single string field is written only when non-empty.
 * mergeFrom reads tags until the input ends, and each parseFrom builds a new instance and merges
 * into it.
 */
package com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ExitMultiChatReq extends MessageNano {
  public static volatile ExitMultiChatReq[] _emptyArray;
  // 要退出的互动房间的chat_id
  public String chatId;

  public static ExitMultiChatReq[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new ExitMultiChatReq[0];
        }
      }
    }
    return _emptyArray;
  }

  public ExitMultiChatReq() {
    clear();
  }

  public ExitMultiChatReq clear() {
    chatId = "";
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // An empty chatId is not written at all, so a parsed message without tag 10 also yields an
    // empty chatId.
    if (!chatId.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(1, chatId);
    }
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (!chatId.equals("")) {
      output.writeString(1, chatId);
    }
    super.writeTo(output);
  }

  @Override
  public ExitMultiChatReq mergeFrom(
      com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unknown tags are skipped, so messages carrying extra fields still parse. An end-group
          // tag stops parsing.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          // A later tag 10 overwrites an earlier one, so the last occurrence wins.
          chatId = input.readString();
          break;
        }
      }
    }
  }

  public static ExitMultiChatReq parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return com.google.protobuf.nano.MessageNano.mergeFrom(new ExitMultiChatReq(), data);
  }

  public static ExitMultiChatReq parseFrom(
      com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new ExitMultiChatReq().mergeFrom(input);
  }
}
