/*
 * Holds a crop rectangle for stream mixing as four doubles (width, height and start X/Y), encoded
 * in protobuf nano format. Each double is sent as fixed64 only when its bits differ from +0.0.
 * mergeFrom reads tags until the end of input or an end-group tag, and it skips unknown tags. Both
 * parseFrom methods create a fresh instance and merge into it.
 */
package com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.nano;

public final class MixCropParams extends
    com.google.protobuf.nano.MessageNano {

  public static volatile MixCropParams[] _emptyArray;
  /**
   * This is double-checked locking: the volatile read skips the lock once the array exists, and
   * the second null check inside the lock stops two threads from each making one.
   */
  public static MixCropParams[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new MixCropParams[0];
        }
      }
    }
    return _emptyArray;
  }

  public double cropWidth;

  public double cropHeight;

  public double startLocationX;

  public double startLocationY;

  public MixCropParams() {
    clear();
  }

  public MixCropParams clear() {
    cropWidth = 0D;
    cropHeight = 0D;
    startLocationX = 0D;
    startLocationY = 0D;
    // -1 marks the cached serialized size as stale, so it is recomputed the next time it is
    // needed.
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Comparing raw bits means only +0.0 is treated as the default; -0.0 and NaN have other bit
    // patterns and are still written.
    if (Double.doubleToLongBits(this.cropWidth) != Double.doubleToLongBits(0D)) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeDoubleSize(1, this.cropWidth);
    }
    if (Double.doubleToLongBits(this.cropHeight) != Double.doubleToLongBits(0D)) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeDoubleSize(2, this.cropHeight);
    }
    if (Double.doubleToLongBits(this.startLocationX) != Double.doubleToLongBits(0D)) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeDoubleSize(3, this.startLocationX);
    }
    if (Double.doubleToLongBits(this.startLocationY) != Double.doubleToLongBits(0D)) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeDoubleSize(4, this.startLocationY);
    }
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (Double.doubleToLongBits(this.cropWidth) != Double.doubleToLongBits(0D)) {
      output.writeDouble(1, this.cropWidth);
    }
    if (Double.doubleToLongBits(this.cropHeight) != Double.doubleToLongBits(0D)) {
      output.writeDouble(2, this.cropHeight);
    }
    if (Double.doubleToLongBits(this.startLocationX) != Double.doubleToLongBits(0D)) {
      output.writeDouble(3, this.startLocationX);
    }
    if (Double.doubleToLongBits(this.startLocationY) != Double.doubleToLongBits(0D)) {
      output.writeDouble(4, this.startLocationY);
    }
    // The base class writes its own part after the known fields; it must come last to match the
    // size that computeSerializedSize counts.
    super.writeTo(output);
  }

  @Override
  public MixCropParams mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // parseUnknownField skips the field's bytes; a false result means an end-group tag was
          // reached, so the message ends there.
          if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag = field number << 3 | wire type, so 9 is field 1 with type 1 (fixed64), and 17, 25
        // and 33 are fields 2 to 4.
        case 9: {
          cropWidth = input.readDouble();
          break;
        }
        case 17: {
          cropHeight = input.readDouble();
          break;
        }
        case 25: {
          startLocationX = input.readDouble();
          break;
        }
        case 33: {
          startLocationY = input.readDouble();
          break;
        }
      }
    }
  }

  public static MixCropParams parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    // The byte-array form goes through MessageNano.mergeFrom, which reports malformed data as
    // InvalidProtocolBufferNanoException.
    return com.google.protobuf.nano.MessageNano.mergeFrom(new MixCropParams(), data);
  }

  public static MixCropParams parseFrom(
      com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new MixCropParams().mergeFrom(input);
  }
}
