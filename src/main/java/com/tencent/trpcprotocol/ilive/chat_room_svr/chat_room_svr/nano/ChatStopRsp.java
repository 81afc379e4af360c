/*
 * Represents a reply made of an int retCode and a string retMsg, and serializes it with the
 * protocol buffer nano runtime. computeSerializedSize and writeTo share the same default checks,
 * so the counted size matches the bytes written. parseFrom creates an empty instance and lets
 * mergeFrom fill it tag by tag until the input ends.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ChatStopRsp extends MessageNano {
  public static volatile ChatStopRsp[] _emptyArray;
  public int retCode;
  public String retMsg;
  /**
   * A shared zero-length array, created lazily and published through the volatile field.
   */
  public static ChatStopRsp[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new ChatStopRsp[0];
        }
      }
    }
    return _emptyArray;
  }

  public ChatStopRsp() {
    clear();
  }

  public static ChatStopRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new ChatStopRsp(), data);
  }

  public static ChatStopRsp parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new ChatStopRsp().mergeFrom(input);
  }

  public ChatStopRsp clear() {
    retCode = 0;
    retMsg = "";
    // -1 tells the base class that the cached size no longer matches the fields.
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // A retCode of 0 is skipped, so a cleared reply adds nothing for either field.
    if (retCode != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, retCode);
    }
    if (!this.retMsg.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.retMsg);
    }
    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (retCode != 0) {
      output.writeInt32(1, retCode);
    }
    if (!this.retMsg.equals("")) {
      output.writeString(2, this.retMsg);
    }
    super.writeTo(output);
  }

  @Override
  public ChatStopRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unknown tags are skipped over. A false return from parseUnknownField ends parsing
          // early with the fields read so far.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 8 means field 1 encoded as a varint, read back as a signed 32-bit retCode.
        case 8: {
          retCode = input.readInt32();
          break;
        }
        case 18: {
          this.retMsg = input.readString();
          break;
        }
      }
    }
  }
}
