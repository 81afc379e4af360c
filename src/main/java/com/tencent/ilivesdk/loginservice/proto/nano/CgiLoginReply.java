/*
 * Protobuf nano message for a login reply: an int32 return code, a message string and an optional
 * nested CgiResult. It follows the same clear, write, size and merge pattern as the other nano
 * messages, with result left null when it is absent.
 */
package com.tencent.ilivesdk.loginservice.proto.nano;

public final class CgiLoginReply extends
    com.google.protobuf.nano.MessageNano {

  public static volatile CgiLoginReply[] _emptyArray;
  public static CgiLoginReply[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new CgiLoginReply[0];
        }
      }
    }
    return _emptyArray;
  }

  // optional int32 retcode = 1;
  public int retcode;

  // optional string retmsg = 2;
  public String retmsg;

  // optional CgiResult result = 3;
  public CgiResult result;

  public CgiLoginReply() {
    clear();
  }

  public CgiLoginReply clear() {
    retcode = 0;
    retmsg = "";
    // A null result means the field is absent, and both writeTo and computeSerializedSize skip it.
    result = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (this.retcode != 0) {
      // retcode is a signed int32; a negative value is written as a ten-byte varint.
      output.writeInt32(1, this.retcode);
    }
    if (!this.retmsg.equals("")) {
      output.writeString(2, this.retmsg);
    }
    if (this.result != null) {
      output.writeMessage(3, this.result);
    }
    super.writeTo(output);
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.retcode != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt32Size(1, this.retcode);
    }
    if (!this.retmsg.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(2, this.retmsg);
    }
    if (this.result != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeMessageSize(3, this.result);
    }
    return size;
  }

  @Override
  public CgiLoginReply mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          this.retcode = input.readInt32();
          break;
        }
        case 18: {
          this.retmsg = input.readString();
          break;
        }
        // Tag 26 is field 3, length-delimited: (3 << 3) | 2 = 26. An existing result is reused, so
        // a repeated occurrence merges into the same object rather than replacing it.
        case 26: {
          if (this.result == null) {
            this.result = new CgiResult();
          }
          input.readMessage(this.result);
          break;
        }
      }
    }
  }

  /**
   * Builds a fresh reply from a whole byte array. Calling mergeFrom on an existing reply would
   * instead keep any prior field values that the data does not set.
   */
  public static CgiLoginReply parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return com.google.protobuf.nano.MessageNano.mergeFrom(new CgiLoginReply(), data);
  }

  public static CgiLoginReply parseFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new CgiLoginReply().mergeFrom(input);
  }
}
