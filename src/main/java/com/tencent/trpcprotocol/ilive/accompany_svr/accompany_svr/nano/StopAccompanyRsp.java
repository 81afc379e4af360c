/*
 * Wraps a reply of an int32 code and a msg string as fields 1 and 2 of a protocol-buffer message.
 * Both the size count and the writer skip the defaults, 0 and the empty string, so a cleared
 * instance adds nothing of its own to the output. mergeFrom reads tags 8 and 18 back into those
 * fields.
 */
package com.tencent.trpcprotocol.ilive.accompany_svr.accompany_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class StopAccompanyRsp extends MessageNano {
  public static volatile StopAccompanyRsp[] _emptyArray;
  public int code;
  public String msg;

  public StopAccompanyRsp() {
    clear();
  }

  public static StopAccompanyRsp[] emptyArray() {
    // The volatile field plus a second null test inside the lock ensure that one shared
    // zero-length array is published.
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new StopAccompanyRsp[0];
        }
      }
    }
    return _emptyArray;
  }

  public static StopAccompanyRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new StopAccompanyRsp(), data);
  }

  public StopAccompanyRsp clear() {
    code = 0;
    msg = "";
    // -1 marks the cached size as stale.
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Negative codes take a 10-byte varint, since int32 values are sign-extended to 64 bits on the
    // wire.
    if (this.code != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.code);
    }
    if (!this.msg.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.msg);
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
    super.writeTo(output);
  }

  public static StopAccompanyRsp parseFrom(CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new StopAccompanyRsp().mergeFrom(input);
  }

  @Override
  public StopAccompanyRsp mergeFrom(CodedInputByteBufferNano input)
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
        default: {
          // Unrecognized fields are skipped; a false return, on an end-group tag, ends the loop
          // early.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
}
