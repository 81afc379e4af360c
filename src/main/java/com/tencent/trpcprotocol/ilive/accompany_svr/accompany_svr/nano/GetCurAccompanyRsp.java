/*
 * Encodes and decodes a reply holding an int32 code and two strings, msg and filmId, as fields 1
 * to 3 of a protocol-buffer message. clear sets every field to its default, and
 * computeSerializedSize and writeTo then leave those defaults out, so a cleared reply adds no
 * bytes of its own fields. mergeFrom reads the same tags back and keeps the last value for any
 * field repeated on the wire.
 */
package com.tencent.trpcprotocol.ilive.accompany_svr.accompany_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class GetCurAccompanyRsp extends MessageNano {
  public static volatile GetCurAccompanyRsp[] _emptyArray;
  public int code;
  public String msg;
  public String filmId;

  public GetCurAccompanyRsp() {
    clear();
  }

  public static GetCurAccompanyRsp[] emptyArray() {
    // Double-checked lazy creation under the shared library lock; the volatile field lets callers
    // skip the lock once the zero-length array exists.
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new GetCurAccompanyRsp[0];
        }
      }
    }
    return _emptyArray;
  }

  public static GetCurAccompanyRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new GetCurAccompanyRsp(), data);
  }

  public GetCurAccompanyRsp clear() {
    code = 0;
    msg = "";
    filmId = "";
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.code != 0) {
      // A negative code is sign-extended to a 10-byte varint, so -1 costs 11 bytes once its tag is
      // added.
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.code);
    }
    if (!this.msg.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.msg);
    }
    if (!this.filmId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(3, this.filmId);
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
    if (!this.filmId.equals("")) {
      output.writeString(3, this.filmId);
    }
    super.writeTo(output);
  }

  public static GetCurAccompanyRsp parseFrom(CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new GetCurAccompanyRsp().mergeFrom(input);
  }

  @Override
  public GetCurAccompanyRsp mergeFrom(CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 as a varint (1 << 3 | 0); 18 and 26 below are fields 2 and 3,
        // length-delimited.
        case 8: {
          this.code = input.readInt32();
          break;
        }
        case 18: {
          this.msg = input.readString();
          break;
        }
        case 26: {
          this.filmId = input.readString();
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
