/*
 * Pairs an optional CmdErrorCode message with a raw response payload and maps them to protobuf
 * nano fields 1 and 2. clear leaves the message null and the payload empty, and writeTo,
 * computeSerializedSize and mergeFrom each treat those values as "not present". Parsing goes
 * through mergeFrom, which the two parseFrom helpers call on a newly cleared instance.
 */
package com.tencent.ilivesdk.avmediaservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.util.Arrays;

public final class AppCmdRspBody extends MessageNano {

  public static volatile AppCmdRspBody[] _emptyArray = null;

  public static AppCmdRspBody[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new AppCmdRspBody[0];
        }
      }
    }
    return _emptyArray;
  }



  public CmdErrorCode msgCmdErrorCode;

  public byte[] rspbody;

  public AppCmdRspBody() {
    clear();
  }

  public AppCmdRspBody clear() {
    // A null message is both the cleared state and the signal to leave field 1 out of the
    // encoding.
    msgCmdErrorCode = null;
    rspbody = WireFormatNano.EMPTY_BYTES;

    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
          throws java.io.IOException {
    if (this.msgCmdErrorCode != null) {
      output.writeMessage(1, this.msgCmdErrorCode);
    }
    // Only a non-empty payload is written; an empty array on the wire would decode to the same
    // empty value anyway.
    if (!Arrays.equals(this.rspbody, WireFormatNano.EMPTY_BYTES)) {
      output.writeBytes(2, this.rspbody);
    }
    super.writeTo(output);
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.msgCmdErrorCode != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, this.msgCmdErrorCode);
    }
    if (!Arrays.equals(this.rspbody, WireFormatNano.EMPTY_BYTES)) {
      size += CodedOutputByteBufferNano.computeBytesSize(2, this.rspbody);
    }

    return size;
  }

  @Override
  public AppCmdRspBody mergeFrom(
          CodedInputByteBufferNano input) throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      // Tags 10 and 18 are the length-delimited fields 1 and 2; 0 means no bytes remain.
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          // The error message is created on first sight and then merged, so split occurrences of
          // field 1 combine into one object.
          if (this.msgCmdErrorCode == null) {
            this.msgCmdErrorCode = new CmdErrorCode();
          }
          input.readMessage(this.msgCmdErrorCode);
          break;
        }
        case 18: {
          // The response bytes are taken whole from the length-delimited field, and a repeat of
          // field 2 overwrites them.
          this.rspbody = input.readBytes();
          break;
        }
      }
    }
  }

  public static AppCmdRspBody parseFrom(byte[] data)
          throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new AppCmdRspBody(), data);
  }

  public static AppCmdRspBody parseFrom(
          CodedInputByteBufferNano input)
          throws java.io.IOException {
    return new AppCmdRspBody().mergeFrom(input);
  }
}
