/*
 * Holds three optional text values and converts them to and from the protobuf nano wire format as
 * fields 1, 2 and 3. clear sets every field to its default, writeTo emits only the non-empty ones,
 * and computeSerializedSize counts exactly the bytes writeTo would write. mergeFrom, which the
 * parseFrom helpers call on a new instance, reads fields back and lets a later value replace an
 * earlier one.
 */
package com.tencent.ilivesdk.avmediaservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class AndroidInfo extends MessageNano {

  /**
   * The shared zero-length array is created once under the library lock, and volatile lets the
   * unlocked null check in emptyArray see a fully built value.
   */
  public static volatile AndroidInfo[] _emptyArray = null;

  public static AndroidInfo[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new AndroidInfo[0];
        }
      }
    }
    return _emptyArray;
  }

  public String sound;
  public String oppoChannelId;
  public String url;

  public AndroidInfo() {
    clear();
  }

  public AndroidInfo clear() {
    sound = "";
    oppoChannelId = "";
    url = "";
    // A cachedSize of -1 marks the serialized size as not yet computed, so it is worked out again
    // after a reset.
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws java.io.IOException {
    // A string equal to "" is skipped, so a field left at its default costs no bytes and still
    // reads back as empty.
    if (!this.sound.equals("")) {
      output.writeString(1, this.sound);
    }
    if (!this.oppoChannelId.equals("")) {
      output.writeString(2, this.oppoChannelId);
    }
    if (!this.url.equals("")) {
      output.writeString(3, this.url);
    }
    super.writeTo(output);
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (!this.sound.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.sound);
    }
    if (!this.oppoChannelId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.oppoChannelId);
    }
    if (!this.url.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(3, this.url);
    }
    return size;
  }

  @Override
  public AndroidInfo mergeFrom(
          CodedInputByteBufferNano input) throws java.io.IOException {
    while (true) {
      // Each tag packs field number and wire type: 10, 18 and 26 are fields 1, 2 and 3,
      // length-delimited, and 0 means the input has ended.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unknown fields are skipped over; a false result, as for an end-group tag, stops
          // parsing with the fields read so far.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          this.sound = input.readString();
          break;
        }
        case 18: {
          this.oppoChannelId = input.readString();
          break;
        }
        case 26: {
          this.url = input.readString();
          break;
        }
      }
    }
  }

  public static AndroidInfo parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new AndroidInfo(), data);
  }

  public static AndroidInfo parseFrom(
          CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new AndroidInfo().mergeFrom(input);
  }
}
