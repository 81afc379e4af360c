/*
 * Holds a reply with a numeric code and an error message as protobuf fields 1 and 2, converted
 * through the nano runtime. After clear() both fields hold 0 and empty, and a default field is
 * omitted from the output, so a reply with code 0 and no message serializes to zero bytes.
 * mergeFrom overwrites each field that appears, so when a tag repeats the last value is kept.
 */
package com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.nano;

import com.google.protobuf.nano.MessageNano;

public final class TaskBeginReply extends
    MessageNano {

  public static volatile TaskBeginReply[] _emptyArray;
  public int code;
  public java.lang.String errmsg;

  public TaskBeginReply() {
    clear();
  }

  public static TaskBeginReply[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (
          com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new TaskBeginReply[0];
        }
      }
    }
    return _emptyArray;
  }

  public TaskBeginReply clear() {
    code = 0;
    errmsg = "";
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // code = -1 is written as a sign-extended varint of 10 bytes plus the tag byte, 11 bytes in
    // total.
    if (this.code != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt32Size(1, this.code);
    }
    // An errmsg of "abc" costs 1 tag byte, 1 length byte and 3 UTF-8 bytes, 5 in total.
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
    // The base class's share of the output follows the fields.
    super.writeTo(output);
  }

  @Override
  public TaskBeginReply mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0) {
        return this;
      }
      switch (tag) {
        case 8: {
          this.code = input.readInt32();
          break;
        }
        case 18: {
          // Tag 18 is field 2, length-delimited.
          this.errmsg = input.readString();
          break;
        }
        default: {
          // Unknown tags are skipped. A false result, as for an end-group tag, ends parsing with
          // the fields read so far.
          if (!com.google.protobuf.nano.WireFormatNano
              .parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  public static TaskBeginReply parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return com.google.protobuf.nano.MessageNano.mergeFrom(new TaskBeginReply(), data);
  }

  public static TaskBeginReply parseFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new TaskBeginReply().mergeFrom(input);
  }
}
