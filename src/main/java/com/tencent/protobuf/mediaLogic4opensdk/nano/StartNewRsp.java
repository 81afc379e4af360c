/*
 * Holds one unsigned 32-bit result code and converts it to and from the protobuf wire format
 * through the nano runtime. Both parseFrom overloads fill a cleared instance through mergeFrom,
 * and writeTo emits exactly the single field that computeSerializedSize counts.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class StartNewRsp extends MessageNano {
  /**
   * Lazily built shared zero-length array; it is volatile so the double-checked read in emptyArray
   * sees it fully built.
   */
  public static volatile StartNewRsp[] _emptyArray;
  public int result;

  public StartNewRsp() {
    clear();
  }

  public static StartNewRsp[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new StartNewRsp[0];
        }
      }
    }
    return _emptyArray;
  }

  public static StartNewRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new StartNewRsp(), data);
  }

  public static StartNewRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new StartNewRsp().mergeFrom(input);
  }

  public StartNewRsp clear() {
    this.result = 0;
    // -1 resets the cached size, so the next size query computes it again.
    this.cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // The result is counted even at 0, which gives 2 bytes (tag plus varint); a negative value is
    // encoded as an unsigned 32-bit varint of 5 bytes, which gives 6.
    return size + CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    output.writeUInt32(1, this.result);
    super.writeTo(output);
  }

  @Override
  public StartNewRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0) {
        return this;
      }
      // Only tag 8 (field 1, varint) is kept, and a repeat overwrites the earlier value; other
      // tags are skipped, and parsing stops early if the skip returns false.
      if (tag != 8) {
        if (!WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
      } else {
        this.result = input.readUInt32();
      }
    }
  }
}
