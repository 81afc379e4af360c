/*
 * Holds two unsigned 64-bit identifiers as a protobuf nano message and converts them to and from
 * wire bytes. Both parseFrom overloads start from a cleared instance and hand it to mergeFrom,
 * which reads tags until the input ends. computeSerializedSize and writeTo walk the same two
 * fields under the same non-zero tests, so the size reported matches the bytes written.
 */
package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AnchorInfo extends
    MessageNano {

  /**
   * Shared zero-length array; volatile so that a reference published under the lock is seen by
   * threads that read it without locking.
   */
  public static volatile AnchorInfo[] _emptyArray;

  public static AnchorInfo[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        // Checked again inside the lock because another thread may have created the array between
        // the first check and taking the lock.
        if (_emptyArray == null) {
          _emptyArray = new AnchorInfo[0];
        }
      }
    }
    return _emptyArray;
  }

  public long uid;

  public long roomId;

  public AnchorInfo() {
    super();
    clear();
  }

  public AnchorInfo clear() {
    this.uid = 0L;
    this.roomId = 0L;
    // Marks the cached serialized size as unknown, so the next size query recomputes it after the
    // reset.
    cachedSize = -1;
    return this;
  }

  public static AnchorInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new AnchorInfo(), data);
  }

  public static AnchorInfo parseFrom(CodedInputByteBufferNano input)
          throws IOException {
    return new AnchorInfo().mergeFrom(input);
  }

  @Override
  public AnchorInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
        // Tag 8 is field 1 with varint wire type (1 << 3 | 0). A uint64 above Long.MAX_VALUE ends
        // up here as a negative long.
        case 8: {
          uid = input.readUInt64();
          break;
        }
        case 16: {
          roomId = input.readUInt64();
          break;
        }
      }
    }
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Zero is the default and is left off the wire, so a reader sees 0 either way. This test must
    // stay identical to the one in writeTo, or the computed size and the written bytes disagree.
    if (uid != 0L) {
      size += CodedOutputByteBufferNano.computeUInt64Size(1, uid);
    }
    if (roomId != 0L) {
      size += CodedOutputByteBufferNano.computeUInt64Size(2, roomId);
    }
    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (uid != 0L) {
      output.writeUInt64(1, uid);
    }
    if (roomId != 0L) {
      output.writeUInt64(2, roomId);
    }
    super.writeTo(output);
  }
}
