/*
 * Holds the reply to an exit request, with a result code, a message and an operation time, and
 * converts it to and from the protocol buffer wire format with the nano runtime. clear() resets
 * all three fields and the cached size, and the constructor runs it. The size and write methods
 * must list the same fields in the same order for length prefixes to match. mergeFrom loops until
 * tag 0 or an end-group tag.
 */
package com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ExitMultiChatRsp extends MessageNano {
  public static volatile ExitMultiChatRsp[] _emptyArray;
  // 错误码
  public int ret;

  // 提示信息
  public String msg;

  // 操作的时间戳
  public long opTs;

  public static ExitMultiChatRsp[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new ExitMultiChatRsp[0];
        }
      }
    }
    return _emptyArray;
  }

  public ExitMultiChatRsp() {
    clear();
  }

  public ExitMultiChatRsp clear() {
    ret = 0;
    msg = "";
    opTs = 0L;
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // ret 0 and an empty msg are omitted. A negative ret is encoded as a sign-extended int32
    // varint taking 10 bytes.
    if (ret != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt32Size(1, ret);
    }
    if (!msg.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(2, msg);
    }
    if (opTs != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt64Size(3, opTs);
    }
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (ret != 0) {
      output.writeInt32(1, ret);
    }
    if (!msg.equals("")) {
      output.writeString(2, msg);
    }
    // opTs uses field 3 here, unlike field 8 in the cancel reply, so the two replies cannot be
    // parsed as each other.
    if (opTs != 0L) {
      output.writeInt64(3, opTs);
    }
    super.writeTo(output);
  }

  @Override
  public ExitMultiChatRsp mergeFrom(
      com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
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
        case 8: {
          ret = input.readInt32();
          break;
        }
        case 18: {
          msg = input.readString();
          break;
        }
        // 24 is field 3 with varint wire type, that is (3 << 3) | 0.
        case 24: {
          opTs = input.readInt64();
          break;
        }
      }
    }
  }

  public static ExitMultiChatRsp parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return com.google.protobuf.nano.MessageNano.mergeFrom(new ExitMultiChatRsp(), data);
  }

  public static ExitMultiChatRsp parseFrom(
      com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new ExitMultiChatRsp().mergeFrom(input);
  }
}
