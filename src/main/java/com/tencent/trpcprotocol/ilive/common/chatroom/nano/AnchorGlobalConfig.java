/*
 * Carries a single approval flag and converts it to and from the protobuf nano wire format. The
 * flag is written only when true. A false value therefore produces no bytes, and a reader that
 * finds no field 1 leaves the flag false after clear.
 */
package com.tencent.trpcprotocol.ilive.common.chatroom.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AnchorGlobalConfig extends MessageNano {
  public static volatile AnchorGlobalConfig[] _emptyArray;
  public boolean needApproval;

  public AnchorGlobalConfig() {
    clear();
  }
  public static AnchorGlobalConfig[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new AnchorGlobalConfig[0];
        }
      }
    }
    return _emptyArray;
  }
  public static AnchorGlobalConfig parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new AnchorGlobalConfig(), data);
  }
  public static AnchorGlobalConfig parseFrom(
          CodedInputByteBufferNano input)
          throws IOException {
    return new AnchorGlobalConfig().mergeFrom(input);
  }
  /**
   * Resets the flag and invalidates the cached size. The constructor relies on this to set the
   * default.
   */
  public AnchorGlobalConfig clear() {
    needApproval = false;
    cachedSize = -1;
    return this;
  }
  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (needApproval) {
      // A true value costs 2 bytes: one tag byte for field 1 and one value byte.
      size += CodedOutputByteBufferNano.computeBoolSize(1, needApproval);
    }
    return size;
  }
  @Override
  public void writeTo(CodedOutputByteBufferNano output)
          throws IOException {
    if (needApproval) {
      output.writeBool(1, needApproval);
    }
    super.writeTo(output);
  }
  @Override
  public AnchorGlobalConfig mergeFrom(
          CodedInputByteBufferNano input)
          throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Other tags are skipped. A false return means an end-group tag, which stops parsing.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 8 is field 1 as a varint. readBool treats any nonzero varint as true.
        case 8: {
          needApproval = input.readBool();
          break;
        }
      }
    }
  }
}
