/*
 * Holds a request made of a user, a room, a task ID, a mix-stream template ID and a list of mix
 * input entries, and converts it to and from the protobuf wire format with the nano runtime. The
 * constructor calls clear(), so every field starts at its zero or empty default.
 * computeSerializedSize and writeTo test the same fields in the same order and skip defaults, so a
 * zero or empty field is never sent and reads back as the default. mergeFrom overwrites scalar
 * fields but appends to mixParams, so reusing an instance accumulates list entries.
 */
package com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.nano;

import com.google.protobuf.nano.MessageNano;

public final class MixStreamControlRequest extends
    MessageNano {

  /**
   * Shared zero-length array, created on the first call to emptyArray(). It is volatile so that
   * other threads see it once the locked block has set it.
   */
  public static volatile MixStreamControlRequest[] _emptyArray;
  public long uid;
  public long roomid;
  // 任务ID
  public java.lang.String taskId;
  // 混流模板ID
  public long mixStreamTemplateid;
  public MixInputParams[] mixParams;

  public MixStreamControlRequest() {
    clear();
  }

  /**
   * Checks twice, once outside and once inside the library-wide lock, so only one array is created
   * even when threads race. A zero-length array holds nothing, so every caller can share it.
   */
  public static MixStreamControlRequest[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (
          com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new MixStreamControlRequest[0];
        }
      }
    }
    return _emptyArray;
  }

  public MixStreamControlRequest clear() {
    uid = 0L;
    roomid = 0L;
    taskId = "";
    mixStreamTemplateid = 0L;
    mixParams = MixInputParams.emptyArray();
    // A negative value marks the cached size as stale, so the next size query recomputes it from
    // the reset fields.
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // A zero or empty field adds nothing. For uid = 300 the int64 costs one tag byte plus a
    // two-byte varint, 3 bytes in total.
    if (this.uid != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt64Size(1, this.uid);
    }
    if (this.roomid != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt64Size(2, this.roomid);
    }
    if (!this.taskId.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(3, this.taskId);
    }
    if (this.mixStreamTemplateid != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt64Size(4, this.mixStreamTemplateid);
    }
    // Each non-null element adds one length-delimited entry with its own field-5 tag. Null slots
    // are skipped here and in writeTo alike, so the size stays equal to the bytes written.
    if (this.mixParams != null && this.mixParams.length > 0) {
      for (int i = 0; i < this.mixParams.length; i++) {
        MixInputParams element = this.mixParams[i];
        if (element != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeMessageSize(5, element);
        }
      }
    }
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    // Must test the same conditions in the same field order as computeSerializedSize, or the
    // precomputed size would not match the output.
    if (this.uid != 0L) {
      output.writeInt64(1, this.uid);
    }
    if (this.roomid != 0L) {
      output.writeInt64(2, this.roomid);
    }
    if (!this.taskId.equals("")) {
      output.writeString(3, this.taskId);
    }
    if (this.mixStreamTemplateid != 0L) {
      output.writeInt64(4, this.mixStreamTemplateid);
    }
    if (this.mixParams != null && this.mixParams.length > 0) {
      for (int i = 0; i < this.mixParams.length; i++) {
        MixInputParams element = this.mixParams[i];
        if (element != null) {
          output.writeMessage(5, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  public MixStreamControlRequest mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      // A tag is the field number shifted left by three plus the wire type: 8 is field 1 varint,
      // 26 is field 3 length-delimited, and 42 is field 5 length-delimited. A tag of 0 means the
      // input is exhausted.
      int tag = input.readTag();
      if (tag == 0) {
        return this;
      }
      switch (tag) {
        case 8: {
          this.uid = input.readInt64();
          break;
        }
        case 16: {
          this.roomid = input.readInt64();
          break;
        }
        case 26: {
          this.taskId = input.readString();
          break;
        }
        case 32: {
          this.mixStreamTemplateid = input.readInt64();
          break;
        }
        case 42: {
          // Counts how many field-5 entries follow back to back without consuming them, so the
          // array grows only once. With 2 existing entries and 3 in a row, newArray has 5 slots;
          // the loop fills slots 2 and 3, reading the tag after each, and slot 4 is filled below.
          int arrayLength = com.google.protobuf.nano.WireFormatNano
              .getRepeatedFieldArrayLength(input, 42);
          int i = this.mixParams == null ? 0 : this.mixParams.length;
          MixInputParams[] newArray =
              new MixInputParams[i + arrayLength];
          if (i != 0) {
            java.lang.System.arraycopy(this.mixParams, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new MixInputParams();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = new MixInputParams();
          input.readMessage(newArray[i]);
          // The field is replaced only after every entry has been read, and earlier entries are
          // kept at the front of the array.
          this.mixParams = newArray;
          break;
        }
        default: {
          // Unknown tags are skipped. When skipping reports false, as it does for an end-group
          // tag, parsing stops and returns the fields read so far.
          if (!com.google.protobuf.nano.WireFormatNano
              .parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  public static MixStreamControlRequest parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return com.google.protobuf.nano.MessageNano.mergeFrom(new MixStreamControlRequest(), data);
  }

  public static MixStreamControlRequest parseFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new MixStreamControlRequest().mergeFrom(input);
  }
}
