/*
 * Holds a reply of an int32 code and two strings, msg and accompanyId, as fields 1 to 3 of a
 * protocol-buffer message. writeTo emits exactly the fields that computeSerializedSize counted,
 * skipping any at 0 or the empty string. mergeFrom reverses this by matching each tag to its field
 * until the input ends.
 */
package com.tencent.trpcprotocol.ilive.accompany_svr.accompany_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class StartAccompanyRsp extends MessageNano {
  public static volatile StartAccompanyRsp[] _emptyArray;
  public int code;
  public String msg;
  public String accompanyId;

  public StartAccompanyRsp() {
    clear();
  }

  /**
   * Double-checked lazy init: the volatile read avoids the lock after the first call, and the
   * second null test stops two threads from each publishing an array.
   */
  public static StartAccompanyRsp[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new StartAccompanyRsp[0];
        }
      }
    }
    return _emptyArray;
  }

  public static StartAccompanyRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new StartAccompanyRsp(), data);
  }

  public StartAccompanyRsp clear() {
    code = 0;
    msg = "";
    accompanyId = "";
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.code != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.code);
    }
    if (!this.msg.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.msg);
    }
    // For example, accompanyId "ab" adds 4 bytes: one tag byte, one length byte and two UTF-8
    // bytes.
    if (!this.accompanyId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(3, this.accompanyId);
    }
    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
    if (this.code != 0) {
      output.writeInt32(1, this.code);
    }
    if (!this.msg.equals("")) {
      output.writeString(2, this.msg);
    }
    if (!this.accompanyId.equals("")) {
      output.writeString(3, this.accompanyId);
    }
    super.writeTo(output);
  }

  public static StartAccompanyRsp parseFrom(CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new StartAccompanyRsp().mergeFrom(input);
  }

  @Override
  public StartAccompanyRsp mergeFrom(CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          this.code = input.readInt32();
          break;
        }
        case 18: {
          this.msg = input.readString();
          break;
        }
        // Tag 26 is field 3, length-delimited (3 << 3 | 2); a second copy on the wire replaces the
        // first.
        case 26: {
          this.accompanyId = input.readString();
          break;
        }
        default: {
          // Unknown fields are skipped rather than kept; a false return, on an end-group tag,
          // stops parsing early.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
}
