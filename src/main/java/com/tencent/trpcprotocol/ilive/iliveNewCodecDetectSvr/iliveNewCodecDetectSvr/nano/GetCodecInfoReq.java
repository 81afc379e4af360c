/*
 * Holds a request carrying one stream id string and converts it to and from the protobuf wire
 * format through the nano runtime. clear() sets the default, computeSerializedSize() and writeTo()
 * emit field 1 only when the string is non-empty, and mergeFrom() fills the field back from tag
 * 10. The parseFrom helpers build a fresh instance and merge into it.
 */
package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetCodecInfoReq extends MessageNano {
  public static volatile GetCodecInfoReq[] _emptyArray;
  public String streamid;

  /**
   * Lazily creates one shared zero-length array under the runtime's lock; the volatile field and
   * the second null check keep two threads from publishing different instances.
   */
  public static GetCodecInfoReq[] emptyArray()  {
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new GetCodecInfoReq[0];
        }
      }
    }
    return _emptyArray;
  }

  public GetCodecInfoReq() {
    clear();
  }

  public GetCodecInfoReq clear() {
    this.streamid = "";
    // -1 marks the cached size as unknown, so the next size query recomputes it instead of using a
    // length from earlier contents.
    this.cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int n = super.computeSerializedSize();
    n += (!this.streamid.equals("")) ? (CodedOutputByteBufferNano.computeStringSize(1,streamid)) : 0;
    return n;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (!this.streamid.equals("")) {
      output.writeString(1,this.streamid);
    }
    super.writeTo(output);
  }

  @Override
  public GetCodecInfoReq mergeFrom(
      CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
        {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10:
        {
          this.streamid = input.readString();
          break;
        }
      }
    }
  }

  public static GetCodecInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new GetCodecInfoReq(), data);
  }

 public static GetCodecInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new GetCodecInfoReq().mergeFrom(input);
    }
}
