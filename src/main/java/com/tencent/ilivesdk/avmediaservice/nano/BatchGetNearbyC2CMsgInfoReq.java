/*
 * Holds a repeated list of 64-bit ids as protobuf nano field 1. writeTo emits each id with its own
 * tag, and computeSerializedSize counts one tag byte per element plus each varint. mergeFrom
 * accepts both the unpacked form, one tag per value, and the packed form, one length-prefixed
 * block, and appends decoded values to any ids already held. The parseFrom helpers run mergeFrom
 * on a new empty instance.
 */
package com.tencent.ilivesdk.avmediaservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class BatchGetNearbyC2CMsgInfoReq extends MessageNano {

  public static volatile BatchGetNearbyC2CMsgInfoReq[] _emptyArray = null;

  public static BatchGetNearbyC2CMsgInfoReq[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new BatchGetNearbyC2CMsgInfoReq[0];
        }
      }
    }
    return _emptyArray;
  }

  /**
   * 需要获取的用户id集合
   */
  public long[] uid;

  public BatchGetNearbyC2CMsgInfoReq() {
    clear();
  }

  public BatchGetNearbyC2CMsgInfoReq clear() {
    // Starts from the shared empty array rather than null, though the write and size paths also
    // tolerate null.
    uid = WireFormatNano.EMPTY_LONG_ARRAY;
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws java.io.IOException {
    // Values go out unpacked: three ids produce three separate tag-and-varint pairs under field 1.
    if (this.uid != null && this.uid.length > 0) {
      for (int i = 0; i < this.uid.length; i++) {
        output.writeUInt64(1, this.uid[i]);
      }
    }
    super.writeTo(output);
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.uid != null && this.uid.length > 0) {
      int dataSize = 0;
      for (int i = 0; i < this.uid.length; i++) {
        dataSize += CodedOutputByteBufferNano
          .computeUInt64SizeNoTag(this.uid[i]);
      }
      size += dataSize;
      // The field-1 varint tag is the single byte 8, so each element adds one byte; for ids {1,
      // 300} that gives 1+2 data bytes plus 2 tag bytes, 5 in all.
      size += 1 * this.uid.length;
    }
    return size;
  }

  @Override
  public BatchGetNearbyC2CMsgInfoReq mergeFrom(
          CodedInputByteBufferNano input) throws java.io.IOException {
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
        case 8: {
          // Counts this value plus any directly following values with the same tag, so the whole
          // run is sized in one allocation.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
          // Existing ids are kept and new ones appended: with 2 held and a run of 3, the new array
          // has 5 slots and filling starts at index 2.
          int i = this.uid == null ? 0 : this.uid.length;
          long[] newArray = new long[i + arrayLength];
          if (i != 0) {
            java.lang.System.arraycopy(this.uid, 0, newArray, 0, i);
          }
          // Each step reads a value, then consumes the next tag, which the count guarantees is
          // another 8; with slots 2 to 4 to fill, this loop fills 2 and 3.
          for (; i < newArray.length - 1; ++i) {
            newArray[i] = input.readUInt64();
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = input.readUInt64();
          this.uid = newArray;
          break;
        }
        case 10: {
          // Packed form: the varint length bounds a block of values, and pushLimit stops reads
          // from running past it.
          int length = input.readRawVarint32();
          int limit = input.pushLimit(length);
          int arrayLength = 0;
          int startPos = input.getPosition();
          // A first pass decodes and discards the varints only to count them, since their byte
          // widths differ.
          while (input.getBytesUntilLimit() > 0) {
            input.readUInt64();
            arrayLength++;
          }
          // Rewinding to the block start lets the second pass read the same values into the sized
          // array.
          input.rewindToPosition(startPos);
          int i = this.uid == null ? 0 : this.uid.length;
          long[] newArray = new long[i + arrayLength];
          if (i != 0) {
            java.lang.System.arraycopy(this.uid, 0, newArray, 0, i);
          }
          for (; i < newArray.length; ++i) {
            newArray[i] = input.readUInt64();
          }
          this.uid = newArray;
          // Restoring the outer limit lets parsing continue with the fields after the packed
          // block.
          input.popLimit(limit);
          break;
        }
      }
    }
  }

  public static BatchGetNearbyC2CMsgInfoReq parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new BatchGetNearbyC2CMsgInfoReq(), data);
  }

  public static BatchGetNearbyC2CMsgInfoReq parseFrom(
          CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new BatchGetNearbyC2CMsgInfoReq().mergeFrom(input);
  }
}
