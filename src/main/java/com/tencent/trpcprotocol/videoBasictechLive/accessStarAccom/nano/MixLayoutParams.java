/*
 * Describes where and how an input image is placed in a mixed stream: layer, input type, size,
 * position, a color string and a watermark id, in protobuf nano format. Integer fields travel as
 * int64 varints, the four dimensions as fixed64 doubles, and color as a length-delimited string.
 * Each field is written only when it differs from its default (0, +0.0 bits, or the empty string),
 * and computeSerializedSize uses the same checks so size and output agree.
 */
package com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.nano;

public final class MixLayoutParams extends
    com.google.protobuf.nano.MessageNano {

  public static volatile MixLayoutParams[] _emptyArray;
  public static MixLayoutParams[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new MixLayoutParams[0];
        }
      }
    }
    return _emptyArray;
  }

  public long imageLayer;

  public long inputType;

  public double imageWidth;

  public double imageHeight;

  public double locationX;

  public double locationY;

  public String color;

  public long watermarkId;

  public MixLayoutParams() {
    clear();
  }

  public MixLayoutParams clear() {
    imageLayer = 0L;
    inputType = 0L;
    imageWidth = 0D;
    imageHeight = 0D;
    locationX = 0D;
    locationY = 0D;
    // color starts as "" rather than null, and it must stay non-null before size or write, because
    // both call color.equals on it.
    color = "";
    watermarkId = 0L;
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // int64 is a plain varint, so a negative value such as -1 takes 10 bytes plus the tag, while 1
    // takes a single byte.
    if (this.imageLayer != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt64Size(1, this.imageLayer);
    }
    if (this.inputType != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt64Size(2, this.inputType);
    }
    // The bit comparison treats only +0.0 as the default, so -0.0 is still sent.
    if (Double.doubleToLongBits(this.imageWidth) != Double.doubleToLongBits(0D)) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeDoubleSize(3, this.imageWidth);
    }
    if (Double.doubleToLongBits(this.imageHeight) != Double.doubleToLongBits(0D)) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeDoubleSize(4, this.imageHeight);
    }
    if (Double.doubleToLongBits(this.locationX) != Double.doubleToLongBits(0D)) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeDoubleSize(5, this.locationX);
    }
    if (Double.doubleToLongBits(this.locationY) != Double.doubleToLongBits(0D)) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeDoubleSize(6, this.locationY);
    }
    if (!this.color.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(7, this.color);
    }
    if (this.watermarkId != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt64Size(8, this.watermarkId);
    }
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (this.imageLayer != 0L) {
      output.writeInt64(1, this.imageLayer);
    }
    if (this.inputType != 0L) {
      output.writeInt64(2, this.inputType);
    }
    if (Double.doubleToLongBits(this.imageWidth) != Double.doubleToLongBits(0D)) {
      output.writeDouble(3, this.imageWidth);
    }
    if (Double.doubleToLongBits(this.imageHeight) != Double.doubleToLongBits(0D)) {
      output.writeDouble(4, this.imageHeight);
    }
    if (Double.doubleToLongBits(this.locationX) != Double.doubleToLongBits(0D)) {
      output.writeDouble(5, this.locationX);
    }
    if (Double.doubleToLongBits(this.locationY) != Double.doubleToLongBits(0D)) {
      output.writeDouble(6, this.locationY);
    }
    if (!this.color.equals("")) {
      output.writeString(7, this.color);
    }
    if (this.watermarkId != 0L) {
      output.writeInt64(8, this.watermarkId);
    }
    // The base class output comes after all eight fields, in the same order the size computation
    // assumes.
    super.writeTo(output);
  }

  @Override
  public MixLayoutParams mergeFrom(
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
        // 8 = field 1 << 3 | 0 (varint); 16 is field 2 the same way.
        case 8: {
          imageLayer = input.readInt64();
          break;
        }
        case 16: {
          inputType = input.readInt64();
          break;
        }
        // 25 = field 3 << 3 | 1 (fixed64); 33, 41 and 49 are fields 4 to 6.
        case 25: {
          imageWidth = input.readDouble();
          break;
        }
        case 33: {
          imageHeight = input.readDouble();
          break;
        }
        case 41: {
          locationX = input.readDouble();
          break;
        }
        case 49: {
          locationY = input.readDouble();
          break;
        }
        // 58 = field 7 << 3 | 2 (length-delimited string), and 64 = field 8 << 3 | 0 (varint).
        case 58: {
          color = input.readString();
          break;
        }
        case 64: {
          watermarkId = input.readInt64();
          break;
        }
      }
    }
  }

  public static MixLayoutParams parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return com.google.protobuf.nano.MessageNano.mergeFrom(new MixLayoutParams(), data);
  }

  public static MixLayoutParams parseFrom(
      com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new MixLayoutParams().mergeFrom(input);
  }
}
