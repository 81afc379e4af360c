/*
 * Pairs a client type (field 1, unsigned 64-bit) with a repeated list of ExtDataItem messages
 * (field 2), using protobuf nano serialization; ExtData nests a list of these.
 * computeSerializedSize and writeTo walk the fields in the same order and skip a zero client type
 * and null list slots alike, so the reported size matches the output. mergeFrom overwrites
 * clientType when its tag appears and appends list entries after any already present.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class ExtDataInfo extends
    MessageNano {

  /**
   * Shared zero-length array, created once under the library lock; the volatile field makes the
   * double-checked read see a fully built array. ExtData.clear() assigns it to infos.
   */
  public static volatile ExtDataInfo[] _emptyArray;

  public static ExtDataInfo[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new ExtDataInfo[0];
        }
      }
    }
    return _emptyArray;
  }

  /**
   * 客户端类型
   */
  public long clientType;

  public ExtDataItem[] items;

  public ExtDataInfo() {
    clear();
  }

  public ExtDataInfo clear() {
    clientType = 0L;
    // Reset to the shared empty array of ExtDataItem, so an empty list writes nothing.
    items = ExtDataItem.emptyArray();
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (clientType != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt64Size(1, clientType);
    }
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        ExtDataItem element = items[i];
        if (element != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeMessageSize(2, element);
        }
      }
    }
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (clientType != 0L) {
      output.writeUInt64(1, clientType);
    }
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        ExtDataItem element = items[i];
        if (element != null) {
          output.writeMessage(2, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  public ExtDataInfo mergeFrom(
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
        case 8: {
          clientType = input.readUInt64();
          break;
        }
        case 18: {
          // Tag 18 is field 2, length-delimited (2 << 3 | 2). The run length covers all
          // consecutive tag-18 entries from here, so items grows once by that count, the old
          // entries are copied to the front and the new ones fill the rest.
          int arrayLength = com.google.protobuf.nano.WireFormatNano
              .getRepeatedFieldArrayLength(input, 18);
          int i = items == null ? 0 : items.length;
          ExtDataItem[] newArray = new ExtDataItem[i + arrayLength];
          if (i != 0) {
            System.arraycopy(items, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new ExtDataItem();
            input.readMessage(newArray[i]);
            // Consumes the tag-18 tag of the next entry in the run before that entry is read.
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = new ExtDataItem();
          input.readMessage(newArray[i]);
          items = newArray;
          break;
        }
      }
    }
  }

  public static ExtDataInfo parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return com.google.protobuf.nano.MessageNano.mergeFrom(new ExtDataInfo(), data);
  }

  public static ExtDataInfo parseFrom(
      com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new ExtDataInfo().mergeFrom(input);
  }
}
