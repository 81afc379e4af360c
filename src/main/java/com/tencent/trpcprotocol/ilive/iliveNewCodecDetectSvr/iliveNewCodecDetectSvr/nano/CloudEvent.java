/*
 * Pairs a type string with an opaque byte payload in a protobuf nano message. parseFrom creates a
 * cleared instance, and mergeFrom fills the two fields from tags 10 and 18. computeSerializedSize
 * and writeTo skip whichever field still holds its empty default. Nothing here interprets the
 * payload bytes.
 */
package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class CloudEvent extends
    MessageNano {

  public static volatile CloudEvent[] _emptyArray;

  public static CloudEvent[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new CloudEvent[0];
        }
      }
    }
    return _emptyArray;
  }

  public String eventType;

  public byte[] eventData;

  public CloudEvent() {
    super();
    clear();
  }

  public CloudEvent clear() {
    this.eventType = "";
    // An empty array rather than null. The Arrays.equals checks treat any zero-length payload as
    // absent.
    this.eventData = WireFormatNano.EMPTY_BYTES;
    cachedSize = -1;
    return this;
  }

  public static CloudEvent parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new CloudEvent(), data);
  }

  public static CloudEvent parseFrom(CodedInputByteBufferNano input)
          throws IOException {
    return new CloudEvent().mergeFrom(input);
  }

  @Override
  public CloudEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unrecognised tags are skipped. Parsing ends when parseUnknownField returns false or
          // when readTag returns 0 at the end of input.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 10 is field 1 and tag 18 is field 2, both length-delimited: 1 << 3 | 2 and 2 << 3 |
        // 2.
        case 10: {
          eventType = input.readString();
          break;
        }
        case 18: {
          // Assignment, not appending, so a second field-2 record replaces the earlier payload.
          eventData = input.readBytes();
          break;
        }
      }
    }
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (!this.eventType.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.eventType);
    }
    // A 3-byte payload costs 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
    if (!Arrays.equals(this.eventData, WireFormatNano.EMPTY_BYTES)) {
      size += CodedOutputByteBufferNano.computeBytesSize(2, this.eventData);
    }
    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (!this.eventType.equals("")) {
      output.writeString(1, this.eventType);
    }
    if (!Arrays.equals(this.eventData, WireFormatNano.EMPTY_BYTES)) {
      output.writeBytes(2, this.eventData);
    }
    super.writeTo(output);
  }
}
