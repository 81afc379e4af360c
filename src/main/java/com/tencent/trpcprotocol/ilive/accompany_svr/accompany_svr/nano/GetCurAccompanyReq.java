/*
 * Carries a single string, programId, as a protocol-buffer message. clear resets it,
 * computeSerializedSize and writeTo emit it as field 1 only when it is non-empty, and parseFrom or
 * mergeFrom read it back. The size and write paths must test the same condition, because the
 * encoder expects the computed size to match the bytes written.
 */
package com.tencent.trpcprotocol.ilive.accompany_svr.accompany_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class GetCurAccompanyReq extends MessageNano {
  public static volatile GetCurAccompanyReq[] _emptyArray;
  public String programId;

  public GetCurAccompanyReq() {
    clear();
  }

  public static GetCurAccompanyReq[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new GetCurAccompanyReq[0];
        }
      }
    }
    return _emptyArray;
  }

  public static GetCurAccompanyReq parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new GetCurAccompanyReq(), data);
  }

  public GetCurAccompanyReq clear() {
    programId = "";
    // -1 marks the cached serialized size as stale, so the next size query recomputes it.
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Empty is the default and is left off the wire; a null programId would throw here instead of
    // being skipped.
    if (!this.programId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.programId);
    }
    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
    if (!this.programId.equals("")) {
      output.writeString(1, this.programId);
    }
    super.writeTo(output);
  }

  public static GetCurAccompanyReq parseFrom(CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new GetCurAccompanyReq().mergeFrom(input);
  }

  @Override
  public GetCurAccompanyReq mergeFrom(CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited (1 << 3 | 2); if the field repeats on the wire, the
        // later value overwrites the earlier one.
        case 10: {
          this.programId = input.readString();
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
