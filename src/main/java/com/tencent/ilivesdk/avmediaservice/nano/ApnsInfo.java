/*
 * Carries a numeric mode and two optional strings and encodes them as protobuf nano fields 1 to 3.
 * writeTo and computeSerializedSize test fields in the same order and skip the same defaults, so
 * the computed size matches the bytes written. mergeFrom reads tags until the input ends, and the
 * parseFrom helpers run it on a fresh instance.
 */
package com.tencent.ilivesdk.avmediaservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ApnsInfo extends MessageNano {

  /**
   * Lazily built shared empty array; the second null check inside the lock keeps two threads from
   * each creating one.
   */
  public static volatile ApnsInfo[] _emptyArray = null;

  public static ApnsInfo[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new ApnsInfo[0];
        }
      }
    }
    return _emptyArray;
  }

  public int badgeMode;
  public String sound;
  public String image;

  public ApnsInfo() {
    clear();
  }

  public ApnsInfo clear() {
    badgeMode = 0;
    sound = "";
    image = "";
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws java.io.IOException {
    // Zero is the default and is not written, so a reader that finds no field 1 gets back 0.
    if (this.badgeMode != 0) {
      // Written as an unsigned varint: a value below 128 takes one byte after the tag, and a
      // negative int is sign-extended on the wire as a ten-byte varint.
      output.writeUInt32(1, this.badgeMode);
    }
    if (!this.sound.equals("")) {
      output.writeString(2, this.sound);
    }
    if (!this.image.equals("")) {
      output.writeString(3, this.image);
    }
    super.writeTo(output);
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.badgeMode != 0) {
      size += CodedOutputByteBufferNano.computeUInt32Size(1, this.badgeMode);
    }
    if (!this.sound.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.sound);
    }
    if (!this.image.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(3, this.image);
    }
    return size;
  }

  @Override
  public ApnsInfo mergeFrom(
          CodedInputByteBufferNano input) throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      // Tag 8 is field 1 as a varint, while 18 and 26 are length-delimited fields 2 and 3; 0
      // signals the end of the input.
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          this.badgeMode = input.readUInt32();
          break;
        }
        case 18: {
          this.sound = input.readString();
          break;
        }
        case 26: {
          this.image = input.readString();
          break;
        }
      }
    }
  }

  public static ApnsInfo parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new ApnsInfo(), data);
  }

  public static ApnsInfo parseFrom(
          CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new ApnsInfo().mergeFrom(input);
  }
}
