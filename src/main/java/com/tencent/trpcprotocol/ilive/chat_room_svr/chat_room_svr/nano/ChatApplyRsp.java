/*
 * Carries a response holding a return code and a message, and converts it to and from the protobuf
 * nano wire format. Zero and empty values are omitted on write and come back as defaults on read.
 * The size routine and the writer share the same checks, and parsing overwrites fields in place
 * for each tag it recognizes.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ChatApplyRsp extends MessageNano {
  public static volatile ChatApplyRsp[] _emptyArray;

  public int retCode;

  public String retMsg;

  /**
   * Double-checked lazy creation of a shared empty array, guarded by the library's common lock.
   */
  public static ChatApplyRsp[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new ChatApplyRsp[0];
        }
      }
    }
    return _emptyArray;
  }

  public ChatApplyRsp() {
    clear();
  }

  public ChatApplyRsp clear() {
    retCode = 0;
    retMsg = "";
    cachedSize = -1;
    return this;
  }

  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.retCode != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.retCode);
    }
    if (!this.retMsg.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.retMsg);
    }
    return size;
  }

  /**
   * Fields are written in ascending field-number order, and the base class's bytes follow them.
   * The layout must match what computeSerializedSize counted.
   */
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.retCode != 0) {
      output.writeInt32(1, this.retCode);
    }
    if (!this.retMsg.equals("")) {
      output.writeString(2, this.retMsg);
    }
    super.writeTo(output);
  }

  public static ChatApplyRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new ChatApplyRsp(), data);
  }

  public static ChatApplyRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new ChatApplyRsp().mergeFrom(input);
  }

  /**
   * Merges into this instance rather than a fresh one, so a field missing from the input keeps
   * whatever value it already had. Reading ends on tag 0, which marks the end of input.
   */
  public ChatApplyRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          this.retCode = input.readInt32();
          break;
        }
        case 18: {
          this.retMsg = input.readString();
          break;
        }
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
