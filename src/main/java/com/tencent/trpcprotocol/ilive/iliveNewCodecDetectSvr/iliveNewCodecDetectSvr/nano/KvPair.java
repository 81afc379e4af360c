/*
 * Carries two strings as protobuf fields 1 and 2 and converts them to and from the wire format
 * through MessageNano. computeSerializedSize and writeTo skip the same default-valued fields, so
 * their byte counts agree. mergeFrom reads those fields back and leaves the defaults set by clear
 * in place for any field the input lacks.
 */
package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class KvPair extends MessageNano {
  /**
   * Shared zero-length array, created once by emptyArray; volatile so that the double-checked init
   * publishes it to other threads.
   */
  public static volatile KvPair[] _emptyArray;
  public String key;

  public String value;

  public KvPair() {
    clear();
  }

  public static KvPair[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new KvPair[0];
        }
      }
    }
    return _emptyArray;
  }

  public static KvPair parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new KvPair(), data);
  }

  public static KvPair parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new KvPair().mergeFrom(input);
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Fields must not be null: equals is called on them here and in writeTo, and a null field
    // throws NullPointerException. Example: key "abc" costs 1 tag byte, 1 length byte and 3 bytes,
    // 5 in all.
    if (!key.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
    }
    if (!value.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.value);
    }
    return size;
  }

  @Override
  public KvPair mergeFrom(
      CodedInputByteBufferNano input) throws IOException {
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
        // Tag 10 is field 1 with wire type 2, length-delimited; a field seen twice keeps the last
        // value read.
        case 10: {
          this.key = input.readString();
          break;
        }
        case 18: {
          this.value = input.readString();
          break;
        }
      }
    }
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (!key.equals("")) {
      output.writeString(1, this.key);
    }
    if (!value.equals("")) {
      output.writeString(2, this.value);
    }
    super.writeTo(output);
  }

  public KvPair clear() {
    key = "";
    value = "";
    cachedSize = -1;
    return this;
  }
}
