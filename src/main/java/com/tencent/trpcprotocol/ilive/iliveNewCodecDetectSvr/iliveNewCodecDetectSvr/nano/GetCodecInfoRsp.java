/*
 * Holds a reply with an int status, an error text and an optional nested CallbackInfo, serialized
 * as fields 1, 2 and 3. Each field is sized and written only when it differs from its default (0,
 * empty string, null), so the size and write steps must test the same conditions in the same
 * order. mergeFrom() maps tags back to fields and ignores tags it does not know.
 */
package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetCodecInfoRsp extends MessageNano {
  public static volatile GetCodecInfoRsp[] _emptyArray;
  public int result;
  public String errmsg;
  public CallbackInfo callbackInfo;

  public static GetCodecInfoRsp[] emptyArray()  {
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new GetCodecInfoRsp[0];
        }
      }
    }
    return _emptyArray;
  }

  public GetCodecInfoRsp() {
    clear();
  }

  public GetCodecInfoRsp clear() {
    this.result = 0;
    this.errmsg = "";
    this.callbackInfo = null;
    this.cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int n = super.computeSerializedSize();
    // A negative result is sign-extended to a ten-byte varint, so result -1 costs 1 tag byte plus
    // 10 bytes, while result 5 costs 2 bytes in all.
    n += (this.result != 0) ? (CodedOutputByteBufferNano.computeInt32Size(1,result)) : 0;
    n += (!this.errmsg.equals("")) ? (CodedOutputByteBufferNano.computeStringSize(2,errmsg)) : 0;
    n += (this.callbackInfo != null) ? (CodedOutputByteBufferNano.computeMessageSize(3,callbackInfo)) : 0;
    return n;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.result != 0) {
      output.writeInt32(1,this.result);
    }
    if (!this.errmsg.equals("")) {
      output.writeString(2,this.errmsg);
    }
    if (this.callbackInfo != null) {
      output.writeMessage(3,this.callbackInfo);
    }
    super.writeTo(output);
  }

  @Override
  public GetCodecInfoRsp mergeFrom(
      CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
        {
          // Unknown fields are skipped and dropped; if the skip helper returns false, the loop
          // ends and the partly filled message is returned.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8:
        {
          this.result = input.readInt32();
          break;
        }
        case 18:
        {
          this.errmsg = input.readString();
          break;
        }
        // Tag 26 is field 3 as a length-delimited value; an existing callbackInfo is reused, so a
        // second occurrence merges into it instead of replacing it.
        case 26:
        {
          if (this.callbackInfo == null) {
            this.callbackInfo = new CallbackInfo();
          }
          input.readMessage(this.callbackInfo);
          break;
        }
      }
    }
  }

  public static GetCodecInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new GetCodecInfoRsp(), data);
  }

 public static GetCodecInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new GetCodecInfoRsp().mergeFrom(input);
    }
}
