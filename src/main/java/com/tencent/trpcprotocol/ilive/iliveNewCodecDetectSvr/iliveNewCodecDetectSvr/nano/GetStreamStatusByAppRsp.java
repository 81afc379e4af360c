/*
 * Holds a reply with a 64-bit return code, a message text, a 64-bit polling time and an optional
 * nested CodecInfo as fields 1 to 4. Values equal to their defaults (0, empty string, null) are
 * neither counted nor written. computeSerializedSize() and writeTo() test identical conditions, so
 * the reported size matches the bytes produced. mergeFrom() reverses this by tag, reusing an
 * existing codecInfo and skipping unrecognized fields.
 */
package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetStreamStatusByAppRsp extends MessageNano {
  public static volatile GetStreamStatusByAppRsp[] _emptyArray;
  public long retCode;
  public String retMsg;
  public long pollingTime;
  public CodecInfo codecInfo;

  public static GetStreamStatusByAppRsp[] emptyArray()  {
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new GetStreamStatusByAppRsp[0];
        }
      }
    }
    return _emptyArray;
  }

  public GetStreamStatusByAppRsp() {
    clear();
  }

  public GetStreamStatusByAppRsp clear() {
    this.retCode = 0L;
    this.retMsg = "";
    this.pollingTime = 0L;
    this.codecInfo = null;
    // Resetting cachedSize makes the next size query recompute after clear(); otherwise a stale
    // length from earlier contents could be used.
    this.cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int n = super.computeSerializedSize();
    n += (this.retCode != 0L) ? (CodedOutputByteBufferNano.computeInt64Size(1,retCode)) : 0;
    n += (!this.retMsg.equals("")) ? (CodedOutputByteBufferNano.computeStringSize(2,retMsg)) : 0;
    // computeInt64Size is the 1-byte tag plus the varint length, so pollingTime 300 takes 1 + 2 =
    // 3 bytes and any negative value takes 1 + 10.
    n += (this.pollingTime != 0L) ? (CodedOutputByteBufferNano.computeInt64Size(3,pollingTime)) : 0;
    n += (this.codecInfo != null) ? (CodedOutputByteBufferNano.computeMessageSize(4,codecInfo)) : 0;
    return n;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.retCode != 0L) {
      output.writeInt64(1,this.retCode);
    }
    if (!this.retMsg.equals("")) {
      output.writeString(2,this.retMsg);
    }
    if (this.pollingTime != 0L) {
      output.writeInt64(3,this.pollingTime);
    }
    if (this.codecInfo != null) {
      output.writeMessage(4,this.codecInfo);
    }
    super.writeTo(output);
  }

  @Override
  public GetStreamStatusByAppRsp mergeFrom(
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
        case 8:
        {
          this.retCode = input.readInt64();
          break;
        }
        case 18:
        {
          this.retMsg = input.readString();
          break;
        }
        // Tag 24 is field 3 with the varint wire type; tags 8 and 24 carry the two longs, while 18
        // and 34 carry the length-delimited string and message.
        case 24:
        {
          this.pollingTime = input.readInt64();
          break;
        }
        case 34:
        {
          if (this.codecInfo == null) {
            this.codecInfo = new CodecInfo();
          }
          input.readMessage(this.codecInfo);
          break;
        }
      }
    }
  }

  public static GetStreamStatusByAppRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new GetStreamStatusByAppRsp(), data);
  }

 /**
  * Reads from a stream positioned at the start of the message and stops at tag 0, which the input
  * returns at its end or at a pushed limit.
  */
 public static GetStreamStatusByAppRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new GetStreamStatusByAppRsp().mergeFrom(input);
    }
}
