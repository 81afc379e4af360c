/*
 * Holds a response with a numeric return code and a text message, and converts it to and from the
 * protobuf nano wire format. The constructor calls clear, so each instance starts at zero and the
 * empty string. computeSerializedSize and writeTo skip any field still at that default, so both
 * must apply the same checks. mergeFrom reads tags until the input ends and overwrites each field
 * it recognizes.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UserExitRsp extends MessageNano {
  public static volatile UserExitRsp[] _emptyArray;
  public int retCode;

  public String retMsg;

  public UserExitRsp() {
    clear();
  }

  /**
   * Returns one shared zero-length array, created on first use under the library-wide lock. The
   * second null check inside the lock stops two threads that both saw null from each creating an
   * array.
   */
  public static UserExitRsp[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new UserExitRsp[0];
        }
      }
    }
    return _emptyArray;
  }

  public static UserExitRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new UserExitRsp(), data);
  }

  public static UserExitRsp parseFrom(
          CodedInputByteBufferNano input)
          throws IOException {
    return new UserExitRsp().mergeFrom(input);
  }
  public UserExitRsp clear() {
    retCode = 0;
    retMsg = "";
    // A cachedSize of -1 marks the stored size as stale, so the next size query recomputes it
    // after the reset.
    cachedSize = -1;
    return this;
  }
  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (retCode != 0) {
      // For example, retCode 5 costs one tag byte plus one value byte, 2 in all. A negative code
      // is sign-extended to a 10-byte varint, so it costs 11.
      size += CodedOutputByteBufferNano.computeInt32Size(1, retCode);
    }
    // retMsg must be non-null here, because equals is called on it.
    if (!retMsg.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, retMsg);
    }
    return size;
  }
  @Override
  public void writeTo(CodedOutputByteBufferNano output)
          throws IOException {
    if (retCode != 0) {
      output.writeInt32(1, retCode);
    }
    if (!retMsg.equals("")) {
      output.writeString(2, retMsg);
    }
    super.writeTo(output);
  }
  @Override
  public UserExitRsp mergeFrom(
          CodedInputByteBufferNano input)
          throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unrecognized tags are skipped. A false return marks an end-group tag, which ends this
          // message.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 8 is field 1 with the varint wire type (1 << 3 | 0). Tag 18 is field 2,
        // length-delimited (2 << 3 | 2).
        case 8: {
          retCode = input.readInt32();
          break;
        }
        case 18: {
          retMsg = input.readString();
          break;
        }
      }
    }
  }
}
