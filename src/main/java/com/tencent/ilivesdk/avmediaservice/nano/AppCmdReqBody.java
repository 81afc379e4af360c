/*
 * Wraps an optional nested SdkData message and a raw byte payload as protobuf nano fields 1 and 2.
 * A null message or an empty payload is left out when writing and sizing, so a fresh instance
 * encodes to zero bytes. mergeFrom decodes into the existing instance, so the nested message is
 * built only when its field appears.
 */
package com.tencent.ilivesdk.avmediaservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.util.Arrays;

public final class AppCmdReqBody extends MessageNano {

  public static volatile AppCmdReqBody[] _emptyArray = null;

  public static AppCmdReqBody[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new AppCmdReqBody[0];
        }
      }
    }
    return _emptyArray;
  }



  public SdkData msgSdkData;

  public byte[] reqbody;

  public AppCmdReqBody() {
    clear();
  }

  public AppCmdReqBody clear() {
    // Null marks the nested message as absent; writeTo and computeSerializedSize both check it
    // before touching it.
    msgSdkData = null;
    reqbody = WireFormatNano.EMPTY_BYTES;

    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
          throws java.io.IOException {
    if (this.msgSdkData != null) {
      output.writeMessage(1, this.msgSdkData);
    }
    // Arrays.equals compares contents, so any zero-length array is skipped, not only the shared
    // empty constant.
    if (!Arrays.equals(this.reqbody, WireFormatNano.EMPTY_BYTES)) {
      output.writeBytes(2, this.reqbody);
    }
    super.writeTo(output);
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.msgSdkData != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, this.msgSdkData);
    }
    if (!Arrays.equals(this.reqbody, WireFormatNano.EMPTY_BYTES)) {
      size += CodedOutputByteBufferNano.computeBytesSize(2, this.reqbody);
    }

    return size;
  }

  @Override
  public AppCmdReqBody mergeFrom(
          CodedInputByteBufferNano input) throws java.io.IOException {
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
        case 10: {
          // An existing nested message is reused, so a second occurrence of field 1 merges into
          // the same SdkData instead of replacing it.
          if (this.msgSdkData == null) {
            this.msgSdkData = new SdkData();
          }
          input.readMessage(this.msgSdkData);
          break;
        }
        case 18: {
          // A later field 2 replaces the payload outright rather than appending to it.
          this.reqbody = input.readBytes();
          break;
        }
      }
    }
  }

  public static AppCmdReqBody parseFrom(byte[] data)
          throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new AppCmdReqBody(), data);
  }

  public static AppCmdReqBody parseFrom(
          CodedInputByteBufferNano input)
          throws java.io.IOException {
    return new AppCmdReqBody().mergeFrom(input);
  }
}
