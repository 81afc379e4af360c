/*
 * Holds two strings and an unsigned 64-bit number as protobuf fields 1 to 3 and moves them to and
 * from the wire format through MessageNano. Fields at their default, empty or zero, are left out
 * by both computeSerializedSize and writeTo, and mergeFrom then leaves the value that clear gave
 * them. mergeFrom does not reset first, so merging into a used instance keeps any field the input
 * lacks.
 */
package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SetTranscodingTemplateReq extends MessageNano {
  public static volatile SetTranscodingTemplateReq[] _emptyArray;
  /**
   * Written as uint64 but held in a signed long, so wire values above Long.MAX_VALUE read back
   * negative; a negative value is still non-zero and is written as a 10-byte varint.
   */
  public long abnormalExpireDuration;

  public String streamid;

  public String tmplId;

  public SetTranscodingTemplateReq() {
    clear();
  }

  public static SetTranscodingTemplateReq[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new SetTranscodingTemplateReq[0];
        }
      }
    }
    return _emptyArray;
  }

  public static SetTranscodingTemplateReq parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new SetTranscodingTemplateReq(), data);
  }

  public static SetTranscodingTemplateReq parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new SetTranscodingTemplateReq().mergeFrom(input);
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (!streamid.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.streamid);
    }
    if (!tmplId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.tmplId);
    }
      // Example: 300 needs a 2-byte varint, so with the 1-byte tag this adds 3.
      if(abnormalExpireDuration != 0L){
        size += CodedOutputByteBufferNano.computeUInt64Size(3, this.abnormalExpireDuration);
      }
    return size;
  }

  @Override
  public SetTranscodingTemplateReq mergeFrom(
      CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unknown tags are skipped; parseUnknownField returns false on an end-group tag, which
          // ends parsing here just as tag 0 does at end of input.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          this.streamid = input.readString();
          break;
        }
        case 18: {
          this.tmplId = input.readString();
          break;
        }
        // Tag 24 is field 3 with wire type 0, a varint.
        case 24: {
          this.abnormalExpireDuration = input.readUInt64();
          break;
        }
      }
    }
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (!streamid.equals("")) {
      output.writeString(1, this.streamid);
    }
    if (!tmplId.equals("")) {
      output.writeString(2, this.tmplId);
    }
    if(abnormalExpireDuration != 0L){
      output.writeUInt64(3, this.abnormalExpireDuration);
    }
    super.writeTo(output);
  }

  public SetTranscodingTemplateReq clear() {
    streamid = "";
    tmplId = "";
    abnormalExpireDuration = 0L;
    cachedSize = -1;
    return this;
  }
}
