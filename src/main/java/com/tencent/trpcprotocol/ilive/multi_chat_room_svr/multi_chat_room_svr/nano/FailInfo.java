/*
 * Holds the reason one anchor entry failed, and converts it to and from the protocol buffer wire
 * format with the nano runtime. It appears as the repeated element of the cancel reply's fail
 * list, and its emptyArray() supplies that list's cleared value. anchorInfo is a nested message
 * that stays null until set or read. reason is written only when non-empty.
 */
package com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano.AnchorBasicInfo;

public final class FailInfo extends MessageNano {
  public static volatile FailInfo[] _emptyArray;
  // 主播信息
  public AnchorBasicInfo anchorInfo;

  // 失败的原因
  public String reason;

  public static FailInfo[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new FailInfo[0];
        }
      }
    }
    return _emptyArray;
  }

  public FailInfo() {
    clear();
  }

  public FailInfo clear() {
    anchorInfo = null;
    reason = "";
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // A null anchorInfo is omitted. Otherwise computeMessageSize counts the tag, the length prefix
    // and the nested message's own size.
    if (anchorInfo != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeMessageSize(1, anchorInfo);
    }
    if (!reason.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(2, reason);
    }
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (anchorInfo != null) {
      output.writeMessage(1, anchorInfo);
    }
    if (!reason.equals("")) {
      output.writeString(2, reason);
    }
    super.writeTo(output);
  }

  @Override
  public FailInfo mergeFrom(
      com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Skipped unknown fields let newer senders add fields without breaking this reader.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          // A repeated tag 10 merges into the existing anchorInfo instead of replacing it, so
          // fields from both occurrences combine.
          if (anchorInfo == null) {
            anchorInfo = new AnchorBasicInfo();
          }
          input.readMessage(anchorInfo);
          break;
        }
        case 18: {
          reason = input.readString();
          break;
        }
      }
    }
  }

  public static FailInfo parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return com.google.protobuf.nano.MessageNano.mergeFrom(new FailInfo(), data);
  }

  public static FailInfo parseFrom(
      com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new FailInfo().mergeFrom(input);
  }
}
