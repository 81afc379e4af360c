/*
 * Carries a signed 32-bit code, a string and an unsigned 64-bit number as protobuf fields 1 to 3,
 * encoded and decoded through MessageNano. computeSerializedSize and writeTo test the same
 * conditions, so the reported size matches the bytes written. The constructor runs clear, so a
 * fresh instance holds only defaults and writes none of its fields.
 */
package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SetTranscodingTemplateRsp extends MessageNano {
  public static volatile SetTranscodingTemplateRsp[] _emptyArray;
  public long abnormalExpireTime;

  public String errmsg;

  /**
   * Sent as int32: a negative value is sign-extended to a 10-byte varint, so a result of -1 costs
   * 1 tag byte plus 10, 11 bytes in all.
   */
  public int result;

  public SetTranscodingTemplateRsp() {
    clear();
  }

  public static SetTranscodingTemplateRsp[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new SetTranscodingTemplateRsp[0];
        }
      }
    }
    return _emptyArray;
  }

  public static SetTranscodingTemplateRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new SetTranscodingTemplateRsp(), data);
  }

  public static SetTranscodingTemplateRsp parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new SetTranscodingTemplateRsp().mergeFrom(input);
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // A result of 0 is not written, so the receiver cannot tell it from a result that was never
    // set.
    if (result != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
    }
    if (!errmsg.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.errmsg);
    }
    if(abnormalExpireTime != 0L){
        size += CodedOutputByteBufferNano.computeUInt64Size(3, this.abnormalExpireTime);
    }
    return size;
  }

  @Override
  public SetTranscodingTemplateRsp mergeFrom(
      CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 8 is field 1 as a varint, and tag 18 below is field 2, length-delimited. There is no
        // case for tag 10, so a field 1 sent as length-delimited data is skipped as unknown.
        case 8: {
          this.result = input.readInt32();
          break;
        }
        case 18: {
          this.errmsg = input.readString();
          break;
        }
        case 24: {
          this.abnormalExpireTime = input.readUInt64();
          break;
        }
      }
    }
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (result != 0) {
      output.writeInt32(1, this.result);
    }
    if (!errmsg.equals("")) {
      output.writeString(2, this.errmsg);
    }
    if(abnormalExpireTime != 0L){
        output.writeUInt64(3, this.abnormalExpireTime);
    }
    super.writeTo(output);
  }

  public SetTranscodingTemplateRsp clear() {
    result = 0;
    errmsg = "";
    abnormalExpireTime = 0L;
    // -1 marks the cached size as stale, so MessageNano recomputes it the next time it is needed.
    cachedSize = -1;
    return this;
  }
}
