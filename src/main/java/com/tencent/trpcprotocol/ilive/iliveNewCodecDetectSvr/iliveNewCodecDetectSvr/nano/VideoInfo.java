/*
 * Holds five signed 32-bit numbers as protobuf fields 1 to 5 and converts them to and from bytes
 * with MessageNano. Wire order follows the field numbers (codecType, width, height, bitrate,
 * frameRate), not the order in which the fields are declared. computeSerializedSize mirrors the
 * zero checks in writeTo, so the size it reports equals the bytes written.
 */
package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class VideoInfo extends MessageNano {
  public static volatile VideoInfo[] _emptyArray;
  /**
   * Field 4 on the wire; each of these ints is encoded as int32, so a negative value takes 10
   * bytes after its tag.
   */
  public int bitrate;

  public int codecType;

  public int frameRate;

  public int height;

  public int width;

  public VideoInfo() {
    clear();
  }

  public static VideoInfo[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new VideoInfo[0];
        }
      }
    }
    return _emptyArray;
  }

  public static VideoInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new VideoInfo(), data);
  }

  public static VideoInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new VideoInfo().mergeFrom(input);
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (codecType != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.codecType);
    }
    // Example: a width of 1280 is at least 128 and below 16384, so its varint takes 2 bytes; with
    // the 1-byte tag this adds 3.
    if (width != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, this.width);
    }
    if (height != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(3, this.height);
    }
    if (bitrate != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(4, this.bitrate);
    }
    if (frameRate != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(5, this.frameRate);
    }
    return size;
  }

  @Override
  public VideoInfo mergeFrom(CodedInputByteBufferNano input)
      throws IOException {
    while (true) {
      int tag = input.readTag();
      // Each tag is the field number times 8 plus wire type 0, so 8, 16, 24, 32 and 40 select
      // fields 1 to 5. A field sent with another wire type falls to default and is skipped.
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
          this.codecType = input.readInt32();
          break;
        }
        case 16: {
          this.width = input.readInt32();
          break;
        }
        case 24: {
          this.height = input.readInt32();
          break;
        }
        case 32: {
          this.bitrate = input.readInt32();
          break;
        }
        case 40: {
          this.frameRate = input.readInt32();
          break;
        }
      }
    }
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (codecType != 0) {
      output.writeInt32(1, this.codecType);
    }
    if (width != 0) {
      output.writeInt32(2, this.width);
    }
    if (height != 0) {
      output.writeInt32(3, this.height);
    }
    if (bitrate != 0) {
      output.writeInt32(4, this.bitrate);
    }
    if (frameRate != 0) {
      output.writeInt32(5, this.frameRate);
    }
    super.writeTo(output);
  }

  /**
   * Called by the constructor; it is also used to reuse an instance, since mergeFrom alone does
   * not reset fields missing from the next input.
   */
  public VideoInfo clear() {
    codecType = 0;
    width = 0;
    height = 0;
    bitrate = 0;
    frameRate = 0;
    cachedSize = -1;
    return this;
  }
}
