/*
 * Holds a reply carrying an integer status and a task ID, and maps it to and from protobuf fields
 * 1 and 2 through the nano runtime. clear() sets both fields to their defaults, and defaults are
 * left out of the output, so a zero status or an empty task ID is never written and reads back as
 * zero or empty. Sizing and writing check the fields in the same order, so the computed size
 * matches the bytes written.
 */
package com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.nano;

import com.google.protobuf.nano.MessageNano;

public final class QueryAccompanyStatusReply extends
    MessageNano {

  public static volatile QueryAccompanyStatusReply[] _emptyArray;
  public int status;
  // 任务ID
  public java.lang.String taskId;

  public QueryAccompanyStatusReply() {
    clear();
  }

  /**
   * Returns one shared zero-length array, created once under the library lock, for callers that
   * need an empty array of this type.
   */
  public static QueryAccompanyStatusReply[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (
          com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new QueryAccompanyStatusReply[0];
        }
      }
    }
    return _emptyArray;
  }

  public QueryAccompanyStatusReply clear() {
    status = 0;
    taskId = "";
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.status != 0) {
      // A negative status is sign-extended and costs 10 varint bytes plus 1 tag byte. Status 1
      // costs 2 bytes.
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt32Size(1, this.status);
    }
    if (!this.taskId.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(2, this.taskId);
    }
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (this.status != 0) {
      output.writeInt32(1, this.status);
    }
    if (!this.taskId.equals("")) {
      output.writeString(2, this.taskId);
    }
    super.writeTo(output);
  }

  @Override
  public QueryAccompanyStatusReply mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0) {
        return this;
      }
      switch (tag) {
        case 8: {
          // Any int32 value is stored as read. No set of allowed status values is checked here.
          int value = input.readInt32();
          this.status = value;
          break;
        }
        // Tag 18 is field 2 with wire type 2, a length-prefixed UTF-8 string.
        case 18: {
          this.taskId = input.readString();
          break;
        }
        default: {
          // Unknown fields are skipped. A false result, as for an end-group tag, ends parsing
          // early with the fields read so far.
          if (!com.google.protobuf.nano.WireFormatNano
              .parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  public static QueryAccompanyStatusReply parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return com.google.protobuf.nano.MessageNano.mergeFrom(new QueryAccompanyStatusReply(), data);
  }

  public static QueryAccompanyStatusReply parseFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new QueryAccompanyStatusReply().mergeFrom(input);
  }
}
