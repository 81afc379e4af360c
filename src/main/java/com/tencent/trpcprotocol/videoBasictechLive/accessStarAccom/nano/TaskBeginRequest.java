/*
 * Holds a request that starts a task and carries a user, a room, a video URL and start position,
 * extra text, a list of mix input entries, a task ID, several film and program strings, a volume
 * ratio and a volume-adjust switch. These map to protobuf fields 1 to 14 through the nano runtime.
 * clear() gives every field its zero or empty default. computeSerializedSize and writeTo skip
 * defaults in the same field order, so the computed size matches the bytes written. mergeFrom
 * overwrites scalars and strings, and appends mixParams entries to any already present.
 */
package com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.nano;

import com.google.protobuf.nano.MessageNano;

public final class TaskBeginRequest extends
    MessageNano {

  /**
   * Shared zero-length array, created lazily by emptyArray() and made visible to other threads
   * through volatile.
   */
  public static volatile TaskBeginRequest[] _emptyArray;
  public long uid;
  public long roomid;
  // 播放的视频url
  public java.lang.String videoUrl;
  // 视频播放的开始位置
  public long startPoint;
  // 扩展信息
  public java.lang.String extMsg;
  public MixInputParams[] mixParams;
  // 任务ID
  public java.lang.String taskId;
  public java.lang.String programId;
  public java.lang.String filmId;
  public java.lang.String filmTitle;
  public java.lang.String filmType;
  public java.lang.String extdata;
  /**
   * Sent as a fixed 8-byte double. Only a value whose bits equal positive zero counts as the
   * default.
   */
  public double volumeRatio;
  public long adjustVolumeSwitch;

  public TaskBeginRequest() {
    clear();
  }

  /**
   * Double-checked under the library lock so that only one empty array is built. Because it holds
   * nothing, every caller can share it.
   */
  public static TaskBeginRequest[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (
          com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new TaskBeginRequest[0];
        }
      }
    }
    return _emptyArray;
  }

  public TaskBeginRequest clear() {
    uid = 0L;
    roomid = 0L;
    videoUrl = "";
    startPoint = 0L;
    extMsg = "";
    // Starts as the shared empty array rather than null, so the length checks and merges see zero
    // entries.
    mixParams = MixInputParams.emptyArray();
    taskId = "";
    programId = "";
    filmId = "";
    filmTitle = "";
    filmType = "";
    extdata = "";
    volumeRatio = 0D;
    adjustVolumeSwitch = 0L;
    // A negative value forces the next size query to recompute the size.
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.uid != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt64Size(1, this.uid);
    }
    if (this.roomid != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt64Size(2, this.roomid);
    }
    if (!this.videoUrl.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(3, this.videoUrl);
    }
    if (this.startPoint != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt64Size(4, this.startPoint);
    }
    if (!this.extMsg.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(5, this.extMsg);
    }
    // Each non-null element adds its own field-6 tag and length prefix. Null slots are skipped
    // here and in writeTo alike.
    if (this.mixParams != null && this.mixParams.length > 0) {
      for (int i = 0; i < this.mixParams.length; i++) {
        MixInputParams element = this.mixParams[i];
        if (element != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeMessageSize(6, element);
        }
      }
    }
    if (!this.taskId.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(7, this.taskId);
    }
    if (!this.programId.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(8, this.programId);
    }
    if (!this.filmId.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(9, this.filmId);
    }
    if (!this.filmTitle.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(10, this.filmTitle);
    }
    if (!this.filmType.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(11, this.filmType);
    }
    if (!this.extdata.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(12, this.extdata);
    }
    // Compared by bit pattern rather than ==. -0.0 has different bits from 0.0, so it is counted
    // and written while 0.0 is omitted, and a NaN is also counted. The double always costs 1 tag
    // byte plus 8 bytes, 9 in total.
    if (java.lang.Double.doubleToLongBits(this.volumeRatio) != java.lang.Double.doubleToLongBits(0D)) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeDoubleSize(13, this.volumeRatio);
    }
    if (this.adjustVolumeSwitch != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt64Size(14, this.adjustVolumeSwitch);
    }
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    // Follows the same conditions and field order as computeSerializedSize. Otherwise the
    // precomputed size would not match the output.
    if (this.uid != 0L) {
      output.writeInt64(1, this.uid);
    }
    if (this.roomid != 0L) {
      output.writeInt64(2, this.roomid);
    }
    if (!this.videoUrl.equals("")) {
      output.writeString(3, this.videoUrl);
    }
    if (this.startPoint != 0L) {
      output.writeInt64(4, this.startPoint);
    }
    if (!this.extMsg.equals("")) {
      output.writeString(5, this.extMsg);
    }
    if (this.mixParams != null && this.mixParams.length > 0) {
      for (int i = 0; i < this.mixParams.length; i++) {
        MixInputParams element = this.mixParams[i];
        if (element != null) {
          output.writeMessage(6, element);
        }
      }
    }
    if (!this.taskId.equals("")) {
      output.writeString(7, this.taskId);
    }
    if (!this.programId.equals("")) {
      output.writeString(8, this.programId);
    }
    if (!this.filmId.equals("")) {
      output.writeString(9, this.filmId);
    }
    if (!this.filmTitle.equals("")) {
      output.writeString(10, this.filmTitle);
    }
    if (!this.filmType.equals("")) {
      output.writeString(11, this.filmType);
    }
    if (!this.extdata.equals("")) {
      output.writeString(12, this.extdata);
    }
    // Uses the same bit test as the sizing step, so -0.0 is written and 0.0 is not.
    if (java.lang.Double.doubleToLongBits(this.volumeRatio) != java.lang.Double.doubleToLongBits(0D)) {
      output.writeDouble(13, this.volumeRatio);
    }
    if (this.adjustVolumeSwitch != 0L) {
      output.writeInt64(14, this.adjustVolumeSwitch);
    }
    super.writeTo(output);
  }

  @Override
  public TaskBeginRequest mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      // A tag of 0 means the input is exhausted and parsing returns this instance.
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
          this.videoUrl = input.readString();
          break;
        }
        case 32: {
          this.startPoint = input.readInt64();
          break;
        }
        // Tag 42 is field 5, read here as a string. The mix entries in this message use field 6,
        // tag 50.
        case 42: {
          this.extMsg = input.readString();
          break;
        }
        case 50: {
          // Counts the consecutive field-6 entries ahead without consuming them. With no existing
          // entries and one entry in the stream, newArray has 1 slot, the loop does not run
          // because 0 < 0 is false, and only the final read below fills slot 0.
          int arrayLength = com.google.protobuf.nano.WireFormatNano
              .getRepeatedFieldArrayLength(input, 50);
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
          // The tag after the last entry is left for the outer readTag, so the switch can dispatch
          // it.
          input.readMessage(newArray[i]);
          this.mixParams = newArray;
          break;
        }
        case 58: {
          this.taskId = input.readString();
          break;
        }
        case 66: {
          this.programId = input.readString();
          break;
        }
        case 74: {
          this.filmId = input.readString();
          break;
        }
        case 82: {
          this.filmTitle = input.readString();
          break;
        }
        case 90: {
          this.filmType = input.readString();
          break;
        }
        case 98: {
          this.extdata = input.readString();
          break;
        }
        // Tag 105 is field 13 with wire type 1, a fixed 64-bit value, which matches the double
        // produced by writeDouble.
        case 105: {
          this.volumeRatio = input.readDouble();
          break;
        }
        // Tag 112 is field 14 as a varint.
        case 112: {
          this.adjustVolumeSwitch = input.readInt64();
          break;
        }
        default: {
          // Unknown tags are skipped. A false result, as for an end-group tag, stops parsing with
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

  public static TaskBeginRequest parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    // Merges the bytes into a fresh, cleared instance. Malformed input surfaces as
    // InvalidProtocolBufferNanoException.
    return com.google.protobuf.nano.MessageNano.mergeFrom(new TaskBeginRequest(), data);
  }

  public static TaskBeginRequest parseFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new TaskBeginRequest().mergeFrom(input);
  }
}
