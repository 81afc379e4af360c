/*
 * Holds a request that carries only a user ID, encoded as int64 field 1 through the nano protobuf
 * runtime. A zero uid is the default and is neither counted nor written, so an all-default
 * instance serializes to zero bytes and parses back with uid 0. parseFrom builds a fresh, cleared
 * instance and merges the input into it.
 */
package com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.nano;

import com.google.protobuf.nano.MessageNano;

public final class QueryAccompanyStatusRequest extends
    MessageNano {

  public static volatile QueryAccompanyStatusRequest[] _emptyArray;
  public long uid;

  public QueryAccompanyStatusRequest() {
    clear();
  }

  public static QueryAccompanyStatusRequest[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (
          com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new QueryAccompanyStatusRequest[0];
        }
      }
    }
    return _emptyArray;
  }

  public QueryAccompanyStatusRequest clear() {
    uid = 0L;
    // Marks the cached size as stale so that it is recomputed after the reset.
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // uid = 1 costs 2 bytes, a tag byte and a one-byte varint. A negative uid takes the full 10
    // varint bytes.
    if (this.uid != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt64Size(1, this.uid);
    }
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (this.uid != 0L) {
      output.writeInt64(1, this.uid);
    }
    super.writeTo(output);
  }

  @Override
  public QueryAccompanyStatusRequest mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      // Tag 8 is field 1 as a varint. A tag of 0 ends the input.
      int tag = input.readTag();
      if (tag == 0) {
        return this;
      }
      switch (tag) {
        case 8: {
          this.uid = input.readInt64();
          break;
        }
        default: {
          // Other tags are skipped. A false result, as for an end-group tag, stops parsing and
          // returns the current state.
          if (!com.google.protobuf.nano.WireFormatNano
              .parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  public static QueryAccompanyStatusRequest parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return com.google.protobuf.nano.MessageNano.mergeFrom(new QueryAccompanyStatusRequest(), data);
  }

  public static QueryAccompanyStatusRequest parseFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new QueryAccompanyStatusRequest().mergeFrom(input);
  }
}
