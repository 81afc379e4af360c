/*
 * Carries a request with a chatId string, an int op and a uid, serialized with the protocol buffer
 * nano runtime as fields 1, 2 and 3. Writing skips each default value, and the size computation
 * follows the same order and checks. On reading, mergeFrom accepts op only within 0 to 4. A
 * decoded instance therefore holds an op in that range, or the value it held before.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ChatVoiceOpReq extends MessageNano {
  public static volatile ChatVoiceOpReq[] _emptyArray;
  public String chatId;
  public int op;
  public long uid;
  /**
   * Built once under the shared lock and reused for every empty-array request.
   */
  public static ChatVoiceOpReq[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new ChatVoiceOpReq[0];
        }
      }
    }
    return _emptyArray;
  }

  public ChatVoiceOpReq() {
    clear();
  }

  public static ChatVoiceOpReq parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new ChatVoiceOpReq(), data);
  }

  public static ChatVoiceOpReq parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new ChatVoiceOpReq().mergeFrom(input);
  }

  public ChatVoiceOpReq clear() {
    chatId = "";
    op = 0;
    uid = 0L;
    // Marks the cached size stale after the fields change.
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (!this.chatId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.chatId);
    }
    // An op of 2 costs one tag byte and one value byte, 2 bytes in all.
    if (op != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, op);
    }
    if (uid != 0L) {
      size += CodedOutputByteBufferNano.computeUInt64Size(3, uid);
    }
    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (!this.chatId.equals("")) {
      output.writeString(1, this.chatId);
    }
    if (op != 0) {
      output.writeInt32(2, op);
    }
    if (uid != 0L) {
      output.writeUInt64(3, uid);
    }
    super.writeTo(output);
  }

  @Override
  public ChatVoiceOpReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
        // Tag 10 is (1 << 3) | 2, the length-delimited chatId. Tag 16 is field 2 as a varint, and
        // tag 24 is field 3 as a varint.
        case 10: {
          this.chatId = input.readString();
          break;
        }
        case 16: {
          int value = input.readInt32();
          // Only 0 to 4 are kept. A value such as 7 is read off the input and discarded, which
          // leaves op unchanged, 0 after clear.
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4: {
              op = value;
              break;
            }
          }
          break;
        }
        case 24: {
          // uid arrives as unsigned 64 bits stored in a signed long, so values above
          // Long.MAX_VALUE read back as negative.
          uid = input.readUInt64();
          break;
        }
      }
    }
  }
}
