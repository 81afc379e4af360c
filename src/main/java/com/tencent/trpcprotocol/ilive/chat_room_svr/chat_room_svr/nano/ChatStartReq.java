/*
 * Holds a request made of a numeric uid and a string chatId, and converts it to and from protocol
 * buffer wire format using the nano runtime. A new instance starts cleared. Callers set the public
 * fields, and computeSerializedSize and writeTo then emit them as fields 1 and 2. parseFrom builds
 * a fresh instance and fills it through mergeFrom. Zero and empty values are left off the wire, so
 * a receiver cannot tell a zero uid from one never sent.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ChatStartReq extends MessageNano {
  public static volatile ChatStartReq[] _emptyArray;
  public long uid;
  public String chatId;
  /**
   * Double-checked locking on the library's shared lock, together with the volatile field, gives
   * every caller the same zero-length array.
   */
  public static ChatStartReq[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new ChatStartReq[0];
        }
      }
    }
    return _emptyArray;
  }

  public ChatStartReq() {
    clear();
  }

  public static ChatStartReq parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new ChatStartReq(), data);
  }

  public static ChatStartReq parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new ChatStartReq().mergeFrom(input);
  }

  public ChatStartReq clear() {
    uid = 0L;
    chatId = "";
    // Setting -1 marks the cached byte count stale, so the next size query recomputes it.
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (uid != 0L) {
      // A uid of 300 costs one tag byte plus a two-byte varint, 3 bytes in all.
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
  public ChatStartReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          // Tag 0 means the input has run out, so the instance is returned with whatever fields
          // were read.
          return this;
        default: {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 8 is field 1 as a varint, (1 << 3) | 0, and tag 18 below is field 2
        // length-delimited, (2 << 3) | 2. A later duplicate of either field overwrites the earlier
        // value.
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
