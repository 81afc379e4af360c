/*
 * Holds one unsigned 32-bit result code and converts it to and from the protobuf wire format
 * through the nano runtime. parseFrom fills a cleared instance through mergeFrom, and
 * computeSerializedSize and writeTo both cover field 1 alone, so size and output agree.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class StartOldRsp extends MessageNano {
  /**
   * Shared zero-length array made on first use under the runtime's lazy-init lock; volatile makes
   * the unlocked null check see it fully built.
   */
  public static volatile StartOldRsp[] _emptyArray;
  public int result;

  public StartOldRsp() {
    clear();
  }

  public static StartOldRsp[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new StartOldRsp[0];
        }
      }
    }
    return _emptyArray;
  }

  public static StartOldRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new StartOldRsp(), data);
  }

  public static StartOldRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new StartOldRsp().mergeFrom(input);
  }

  public StartOldRsp clear() {
    this.result = 0;
    // Setting -1 drops the cached size, so the next size query recomputes it.
    this.cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Field 1 is always counted, even at its default 0: 1 tag byte plus 1 varint byte gives 2; a
    // negative int, treated as unsigned, gives 1 plus 5, which is 6.
    return size + CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    output.writeUInt32(1, this.result);
    super.writeTo(output);
  }

  @Override
  public StartOldRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0) {
        return this;
      }
      // Tag 8 is field 1 as a varint, and a later occurrence replaces an earlier one; other tags
      // are skipped, and a false return from the skip ends parsing.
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
