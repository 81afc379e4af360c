/*
 * Pairs a chat identifier string with a 64-bit timestamp and converts them to and from the
 * protobuf nano wire format. The empty string and zero count as unset and are not written.
 * mergeFrom reads tag 10 (field 1, length-delimited) and tag 16 (field 2, varint) and skips any
 * other field.
 */
package com.tencent.trpcprotocol.ilive.common.chatroom.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AnchorLiveExtInfo extends MessageNano {
  public static volatile AnchorLiveExtInfo[] _emptyArray;
  public String chatId;
  public long ts;

  public AnchorLiveExtInfo() {
    clear();
  }
  public static AnchorLiveExtInfo[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new AnchorLiveExtInfo[0];
        }
      }
    }
    return _emptyArray;
  }
  public static AnchorLiveExtInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new AnchorLiveExtInfo(), data);
  }
  public static AnchorLiveExtInfo parseFrom(
          CodedInputByteBufferNano input)
          throws IOException {
    return new AnchorLiveExtInfo().mergeFrom(input);
  }
  /**
   * The constructor calls this. It also drops the cached size, so a reused instance is measured
   * again.
   */
  public AnchorLiveExtInfo clear() {
    chatId = "";
    ts = 0L;
    cachedSize = -1;
    return this;
  }
  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // chatId must be non-null, since equals is called on it.
    if (!chatId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, chatId);
    }
    if (ts != 0L) {
      // ts is a signed int64. A value of 1 takes one value byte, but any negative value takes ten.
      size += CodedOutputByteBufferNano.computeInt64Size(2, ts);
    }
    return size;
  }
  @Override
  public void writeTo(CodedOutputByteBufferNano output)
          throws IOException {
    if (!chatId.equals("")) {
      output.writeString(1, chatId);
    }
    if (ts != 0L) {
      output.writeInt64(2, ts);
    }
    super.writeTo(output);
  }
  @Override
  public AnchorLiveExtInfo mergeFrom(
          CodedInputByteBufferNano input)
          throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // A false return marks an end-group tag, which ends the message without an error.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          chatId = input.readString();
          break;
        }
        case 16: {
          ts = input.readInt64();
          break;
        }
      }
    }
  }
}
