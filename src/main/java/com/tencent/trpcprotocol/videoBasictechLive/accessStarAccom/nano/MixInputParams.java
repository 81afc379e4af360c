/*
 * Pairs an optional layout message (field 1) with an optional crop message (field 2) as one input
 * to a stream mix, in protobuf nano format. A null reference means the field is absent: it is
 * skipped in both size and write. When decoding, each nested message is created the first time it
 * appears and is filled by its own mergeFrom.
 */
package com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.nano;

public final class MixInputParams extends
    com.google.protobuf.nano.MessageNano {

  public static volatile MixInputParams[] _emptyArray;
  public static MixInputParams[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new MixInputParams[0];
        }
      }
    }
    return _emptyArray;
  }

  public MixLayoutParams layoutParams;

  public MixCropParams cropParams;

  public MixInputParams() {
    clear();
  }

  public MixInputParams clear() {
    // Nested messages default to null rather than empty instances, so a cleared message serializes
    // to nothing for these fields.
    layoutParams = null;
    cropParams = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.layoutParams != null) {
      // computeMessageSize counts the tag, the length prefix and the nested message's own
      // serialized size.
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeMessageSize(1, this.layoutParams);
    }
    if (this.cropParams != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeMessageSize(2, this.cropParams);
    }
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (this.layoutParams != null) {
      output.writeMessage(1, this.layoutParams);
    }
    if (this.cropParams != null) {
      output.writeMessage(2, this.cropParams);
    }
    super.writeTo(output);
  }

  @Override
  public MixInputParams mergeFrom(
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
        // 10 = field 1 << 3 | 2 (length-delimited); 18 is field 2 with the same wire type.
        case 10: {
          // An existing instance is reused, so if the field occurs twice the second occurrence
          // merges into the first instead of replacing it.
          if (this.layoutParams == null) {
            this.layoutParams = new MixLayoutParams();
          }
          input.readMessage(this.layoutParams);
          break;
        }
        case 18: {
          if (this.cropParams == null) {
            this.cropParams = new MixCropParams();
          }
          input.readMessage(this.cropParams);
          break;
        }
      }
    }
  }

  public static MixInputParams parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return com.google.protobuf.nano.MessageNano.mergeFrom(new MixInputParams(), data);
  }

  public static MixInputParams parseFrom(
      com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new MixInputParams().mergeFrom(input);
  }
}
