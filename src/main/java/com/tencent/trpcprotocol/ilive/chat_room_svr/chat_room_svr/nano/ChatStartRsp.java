/*
 * Holds a reply of an int retCode and a string retMsg, and moves it to and from protocol buffer
 * wire format through the nano runtime. computeSerializedSize and writeTo apply the same
 * skip-if-default checks, so the counted size matches the bytes written. Readers go through
 * parseFrom, which loops in mergeFrom until the input ends. A zero retCode and an empty retMsg are
 * never written, so they decode to the defaults set by clear.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ChatStartRsp extends MessageNano {
  public static volatile ChatStartRsp[] _emptyArray;
  public int retCode;
  public String retMsg;
  /**
   * Lazily creates one shared zero-length array. Once it exists, the volatile read lets callers
   * skip the lock.
   */
  public static ChatStartRsp[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new ChatStartRsp[0];
        }
      }
    }
    return _emptyArray;
  }

  public ChatStartRsp() {
    clear();
  }

  public static ChatStartRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new ChatStartRsp(), data);
  }

  public static ChatStartRsp parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new ChatStartRsp().mergeFrom(input);
  }

  public ChatStartRsp clear() {
    retCode = 0;
    retMsg = "";
    // Invalidates any cached size so it is recomputed after the reset.
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (retCode != 0) {
      // Int32 is written as a plain varint, so a negative retCode is sign-extended to ten bytes:
      // -1 costs 11 bytes with its tag, while 5 costs 2.
      size += CodedOutputByteBufferNano.computeInt32Size(1, retCode);
    }
    if (!this.retMsg.equals("")) {
      // A retMsg of "ok" takes a tag byte, a length byte and two UTF-8 bytes, 4 in all.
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
  public ChatStartRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Fields with any other tag are skipped, so extra fields do not break parsing. A false
          // result, as on an end-group tag, stops the loop and returns what was read so far.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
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
