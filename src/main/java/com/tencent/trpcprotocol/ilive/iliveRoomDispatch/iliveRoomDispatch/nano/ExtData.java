/*
 * Holds a repeated list of ExtDataInfo messages as field 1 and an unsigned 64-bit gap as field 2,
 * with protobuf nano serialization. Writing emits each non-null list element as its own field-1
 * entry in array order, then gap when nonzero. Null slots are skipped in both
 * computeSerializedSize and writeTo, so the size stays consistent. Parsing appends incoming
 * elements to the current array, so merging into a non-empty instance keeps the old entries in
 * front.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class ExtData extends
    MessageNano {

  public static volatile ExtData[] _emptyArray;

  public static ExtData[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new ExtData[0];
        }
      }
    }
    return _emptyArray;
  }

  public ExtDataInfo[] infos;

  public long gap;

  public ExtData() {
    clear();
  }

  public ExtData clear() {
    // Starts from the shared zero-length array instead of null, so the loops and the append in
    // mergeFrom begin from length 0.
    infos = ExtDataInfo.emptyArray();
    gap = 0L;
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (infos != null && infos.length > 0) {
      for (int i = 0; i < infos.length; i++) {
        ExtDataInfo element = infos[i];
        if (element != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeMessageSize(1, element);
        }
      }
    }
    if (gap != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt64Size(2, gap);
    }
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (infos != null && infos.length > 0) {
      for (int i = 0; i < infos.length; i++) {
        ExtDataInfo element = infos[i];
        if (element != null) {
          output.writeMessage(1, element);
        }
      }
    }
    if (gap != 0L) {
      output.writeUInt64(2, gap);
    }
    super.writeTo(output);
  }

  @Override
  public ExtData mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          // Counts how many field-1 entries follow back to back, starting with the one just
          // tagged, so the array grows once per run instead of once per element.
          int arrayLength = com.google.protobuf.nano.WireFormatNano
              .getRepeatedFieldArrayLength(input, 10);
          int i = infos == null ? 0 : infos.length;
          ExtDataInfo[] newArray = new ExtDataInfo[i + arrayLength];
          if (i != 0) {
            System.arraycopy(infos, 0, newArray, 0, i);
          }
          // Each pass reads one element and then consumes the next tag-10 tag, which the count
          // above guarantees is there. Example: with 2 existing infos and a run of 3, newArray has
          // 5 slots; slots 2 and 3 are read here, slot 4 below.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new ExtDataInfo();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = new ExtDataInfo();
          input.readMessage(newArray[i]);
          infos = newArray;
          break;
        }
        case 16: {
          gap = input.readUInt64();
          break;
        }
      }
    }
  }

  public static ExtData parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return com.google.protobuf.nano.MessageNano.mergeFrom(new ExtData(), data);
  }

  public static ExtData parseFrom(
      com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new ExtData().mergeFrom(input);
  }
}
