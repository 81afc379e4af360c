/*
 * Carries the result of a mix stream control call as an int32 code (field 1) and an error message
 * string (field 2), in protobuf nano format. A zero code and an empty message are defaults and are
 * not written, so a cleared reply serializes to no field bytes. mergeFrom fills the fields from
 * tags 8 and 18 and skips any other tag.
 */
package com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.nano;

public final class MixStreamControlReply extends
    com.google.protobuf.nano.MessageNano {

  public static volatile MixStreamControlReply[] _emptyArray;
  public static MixStreamControlReply[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new MixStreamControlReply[0];
        }
      }
    }
    return _emptyArray;
  }

  public int code;

  public String errmsg;

  public MixStreamControlReply() {
    clear();
  }

  public MixStreamControlReply clear() {
    code = 0;
    // errmsg defaults to "" rather than null, and serialization calls equals on it, so it must be
    // non-null when the message is written.
    errmsg = "";
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Negative int32 values are sign-extended to a 10-byte varint, so a code of -1 costs 11 bytes
    // with its tag.
    if (this.code != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt32Size(1, this.code);
    }
    if (!this.errmsg.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(2, this.errmsg);
    }
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (this.code != 0) {
      output.writeInt32(1, this.code);
    }
    if (!this.errmsg.equals("")) {
      output.writeString(2, this.errmsg);
    }
    super.writeTo(output);
  }

  @Override
  public MixStreamControlReply mergeFrom(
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
        // 8 = field 1 << 3 | 0 (varint), and 18 = field 2 << 3 | 2 (length-delimited).
        case 8: {
          code = input.readInt32();
          break;
        }
        case 18: {
          errmsg = input.readString();
          break;
        }
      }
    }
  }

  public static MixStreamControlReply parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return com.google.protobuf.nano.MessageNano.mergeFrom(new MixStreamControlReply(), data);
  }

  public static MixStreamControlReply parseFrom(
      com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    // This reads until the end of input or an end-group tag, and the result has defaults for any
    // field that is absent.
    return new MixStreamControlReply().mergeFrom(input);
  }
}
