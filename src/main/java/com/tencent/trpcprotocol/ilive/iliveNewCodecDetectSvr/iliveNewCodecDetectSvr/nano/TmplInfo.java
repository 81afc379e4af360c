/*
 * Holds two strings and an unsigned 64-bit time as protobuf fields 1 to 3 and converts them to and
 * from bytes with MessageNano. The static parseFrom methods build a fresh instance, whose
 * constructor runs clear, and then run mergeFrom. mergeFrom reads tags until end of input and
 * fills each known field, while writeTo emits the non-default fields in field-number order.
 */
package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class TmplInfo extends MessageNano {
  /**
   * Created lazily under InternalNano.LAZY_INIT_LOCK with a second null check, so concurrent
   * callers all get the same zero-length array.
   */
  public static volatile TmplInfo[] _emptyArray;
  public long abnormalExpireTime;

  public String streamid;

  public String tmplId;

  public TmplInfo() {
    clear();
  }

  public static TmplInfo[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new TmplInfo[0];
        }
      }
    }
    return _emptyArray;
  }

  public static TmplInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    // Throws InvalidProtocolBufferNanoException when the bytes are not a valid message, for
    // example when a length runs past the end of data.
    return MessageNano.mergeFrom(new TmplInfo(), data);
  }

  public static TmplInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new TmplInfo().mergeFrom(input);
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
    // A time of 0 is not written and cannot be told apart from one that was never set.
    if(abnormalExpireTime != 0L){
        size += CodedOutputByteBufferNano.computeUInt64Size(3, this.abnormalExpireTime);
    }
    return size;
  }

  @Override
  public TmplInfo mergeFrom(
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
        // Tag 10 is field 1, length-delimited; if the field appears twice, the last value read
        // wins.
        case 10: {
          this.streamid = input.readString();
          break;
        }
        case 18: {
          this.tmplId = input.readString();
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
    if (!streamid.equals("")) {
      output.writeString(1, this.streamid);
    }
    if (!tmplId.equals("")) {
      output.writeString(2, this.tmplId);
    }
    if(abnormalExpireTime != 0L){
        output.writeUInt64(3, this.abnormalExpireTime);
    }
    super.writeTo(output);
  }

  public TmplInfo clear() {
    streamid = "";
    tmplId = "";
    abnormalExpireTime = 0L;
    cachedSize = -1;
    return this;
  }
}
