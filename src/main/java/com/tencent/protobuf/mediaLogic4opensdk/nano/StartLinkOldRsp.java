/*
 * Holds one unsigned 32-bit result code and converts it to and from the protobuf wire format
 * through the nano runtime. Both parseFrom overloads start from a cleared instance and fill it
 * through mergeFrom. computeSerializedSize and writeTo cover the same single field, so the
 * computed size matches the bytes written.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class StartLinkOldRsp extends MessageNano {
  /**
   * One shared zero-length array, built on first use under the runtime's lazy-init lock; volatile
   * lets the unlocked first check in emptyArray see a fully built array.
   */
  public static volatile StartLinkOldRsp[] _emptyArray;
  public int result;

  public StartLinkOldRsp() {
    clear();
  }

  public static StartLinkOldRsp[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new StartLinkOldRsp[0];
        }
      }
    }
    return _emptyArray;
  }

  public static StartLinkOldRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new StartLinkOldRsp(), data);
  }

  public static StartLinkOldRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new StartLinkOldRsp().mergeFrom(input);
  }

  public StartLinkOldRsp clear() {
    this.result = 0;
    // -1 marks the cached size as not yet computed, so the next size query recomputes it after a
    // reset.
    this.cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Field 1 is counted even when result is 0: one tag byte plus one varint byte gives 2, while a
    // negative int, encoded as unsigned, takes five varint bytes and gives 6.
    return size + CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    output.writeUInt32(1, this.result);
    super.writeTo(output);
  }

  @Override
  public StartLinkOldRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0) {
        return this;
      }
      // Tag 8 is field 1 with varint wire type; any other tag is skipped, and a false return from
      // the skip (a group-end tag) ends parsing with what has been read so far.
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
