/*
 * Describes an audio stream with four signed 32-bit parameters, encoded as a protobuf nano
 * message. mergeFrom dispatches on each tag to the matching field. computeSerializedSize sums the
 * encoded length of every non-zero field, and writeTo writes those fields in field-number order
 * before the base class's part. A field set to 0 produces no bytes, so an all-zero instance
 * serializes to nothing.
 */
package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AudioInfo extends
    MessageNano {

  public static volatile AudioInfo[] _emptyArray;

  public static AudioInfo[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new AudioInfo[0];
        }
      }
    }
    return _emptyArray;
  }

  public int codecType;

  public int sampleRate;

  public int bitrate;

  public int channel;

  public AudioInfo() {
    super();
    clear();
  }

  /**
   * parseFrom reaches this through the constructor, so fields missing from the input read as 0.
   * Calling mergeFrom on a reused instance keeps earlier values for any tags that do not appear.
   */
  public AudioInfo clear() {
    this.codecType = 0;
    this.sampleRate = 0;
    this.bitrate = 0;
    this.channel = 0;
    cachedSize = -1;
    return this;
  }

  public static AudioInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new AudioInfo(), data);
  }

  public static AudioInfo parseFrom(CodedInputByteBufferNano input)
          throws IOException {
    return new AudioInfo().mergeFrom(input);
  }

  @Override
  public AudioInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tags 8, 16, 24 and 32 are fields 1 to 4. Each is the field number shifted left by three,
        // with varint wire type 0.
        case 8: {
          codecType = input.readInt32();
          break;
        }
        case 16: {
          sampleRate = input.readInt32();
          break;
        }
        case 24: {
          bitrate = input.readInt32();
          break;
        }
        case 32: {
          channel = input.readInt32();
          break;
        }
      }
    }
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (codecType != 0) {
      // computeInt32Size counts one tag byte plus the varint length. For example, a sampleRate of
      // 44100 needs three varint bytes, so it costs 4 bytes in all. A negative value is
      // sign-extended to ten varint bytes.
      size += CodedOutputByteBufferNano.computeInt32Size(1, codecType);
    }
    if (sampleRate != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, sampleRate);
    }
    if (bitrate != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(3, bitrate);
    }
    if (channel != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(4, channel);
    }
    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (codecType != 0) {
      output.writeInt32(1, codecType);
    }
    if (sampleRate != 0) {
      output.writeInt32(2, sampleRate);
    }
    if (bitrate != 0) {
      output.writeInt32(3, bitrate);
    }
    if (channel != 0) {
      output.writeInt32(4, channel);
    }
    // The base part is written last. computeSerializedSize likewise starts from the base size, so
    // the two totals agree.
    super.writeTo(output);
  }
}
