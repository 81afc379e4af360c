/*
 * Carries a request with a chat id, an apply operation code and a seat number, and converts it to
 * and from the protobuf nano wire format. Each field is written only when it differs from its
 * default, in ascending field-number order, with the base class's output appended last. mergeFrom
 * loops over tags until the input is exhausted and keeps unknown fields out of the result by
 * skipping them.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ChatApplyReq extends MessageNano {
  public static volatile ChatApplyReq[] _emptyArray;

  public String chatId;

  public int applyOp;

  public int seatId;

  public static ChatApplyReq[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new ChatApplyReq[0];
        }
      }
    }
    // Returns the single lazily built zero-length array; callers can use it wherever an empty
    // ChatApplyReq[] is needed without allocating a new one.
    return _emptyArray;
  }

  public ChatApplyReq() {
    clear();
  }

  public ChatApplyReq clear() {
    chatId = "";
    applyOp = 0;
    seatId = 0;
    cachedSize = -1;
    return this;
  }

  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (!this.chatId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.chatId);
    }
    if (this.applyOp != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, this.applyOp);
    }
    // A seatId of 0 is indistinguishable from "not set" on the wire, because it is skipped here
    // and defaults to 0 on parse. For example, seatId 5 adds 2 bytes: tag 24 plus one value byte.
    if (this.seatId != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(3, this.seatId);
    }
    return size;
  }

  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (!this.chatId.equals("")) {
      output.writeString(1, this.chatId);
    }
    if (this.applyOp != 0) {
      output.writeInt32(2, this.applyOp);
    }
    if (this.seatId != 0) {
      output.writeInt32(3, this.seatId);
    }
    super.writeTo(output);
  }

  public static ChatApplyReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new ChatApplyReq(), data);
  }

  public static ChatApplyReq parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new ChatApplyReq().mergeFrom(input);
  }

  public ChatApplyReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // The default branch sits before the numbered cases, but Java switch selects by value, so
        // its position does not change which tags it handles.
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
          this.applyOp = input.readInt32();
          break;
        }
        // Tag 24 is field 3 as a varint.
        case 24: {
          this.seatId = input.readInt32();
          break;
        }
      }
    }
  }
}
