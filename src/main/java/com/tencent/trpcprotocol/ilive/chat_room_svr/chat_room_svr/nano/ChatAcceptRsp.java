/*
 * Carries a response holding a return code and a message, and converts it to and from the protobuf
 * nano wire format. A zero code and an empty message are left out when writing, so on the
 * receiving side an absent code reads back as 0. Size computation and writing share the same skip
 * conditions, so they agree byte for byte.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ChatAcceptRsp extends MessageNano {
  public static volatile ChatAcceptRsp[] _emptyArray;

  public int retCode;

  public String retMsg;

  public static ChatAcceptRsp[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new ChatAcceptRsp[0];
        }
      }
    }
    return _emptyArray;
  }

  public ChatAcceptRsp() {
    clear();
  }

  /**
   * Resets both fields to the values that writeTo skips, so a cleared message serializes to
   * nothing beyond what the base class adds. It marks the cached size as unknown.
   */
  public ChatAcceptRsp clear() {
    retCode = 0;
    retMsg = "";
    cachedSize = -1;
    return this;
  }

  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // A negative retCode is sign-extended to 64 bits before varint encoding, so it costs 10 value
    // bytes plus 1 tag byte.
    if (this.retCode != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.retCode);
    }
    if (!this.retMsg.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.retMsg);
    }
    return size;
  }

  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.retCode != 0) {
      output.writeInt32(1, this.retCode);
    }
    if (!this.retMsg.equals("")) {
      output.writeString(2, this.retMsg);
    }
    super.writeTo(output);
  }

  public static ChatAcceptRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new ChatAcceptRsp(), data);
  }

  public static ChatAcceptRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new ChatAcceptRsp().mergeFrom(input);
  }

  public ChatAcceptRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 as a varint; tag 18 is field 2, length-delimited.
        case 8: {
          this.retCode = input.readInt32();
          break;
        }
        case 18: {
          this.retMsg = input.readString();
          break;
        }
        // Unknown tags are skipped so that newer senders stay readable. Parsing stops early only
        // when parseUnknownField returns false, for example on an end-group tag.
        default: {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
}
