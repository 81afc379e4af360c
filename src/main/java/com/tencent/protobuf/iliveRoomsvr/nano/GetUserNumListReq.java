/*
 * Holds a list of 64-bit room ids and converts it to and from protobuf wire bytes through the nano
 * runtime. computeSerializedSize() and writeTo() agree on one layout: a tag and a varint for each
 * id under field 1. mergeFrom() accepts both that unpacked form and the packed form. Parsing
 * appends to any ids already held, so reusing an instance without clear() merges the lists.
 */
package com.tencent.protobuf.iliveRoomsvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetUserNumListReq extends MessageNano {
  /**
   * Shared zero-length array, built lazily; volatile plus the double check in emptyArray() let
   * every thread see one finished instance.
   */
  public static volatile GetUserNumListReq[] _emptyArray;
  public long[] roomidList;

  public GetUserNumListReq() {
    clear();
  }

  public static GetUserNumListReq[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new GetUserNumListReq[0];
        }
      }
    }
    return _emptyArray;
  }

  public static GetUserNumListReq parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new GetUserNumListReq(), data);
  }

  public static GetUserNumListReq parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new GetUserNumListReq().mergeFrom(input);
  }

  public GetUserNumListReq clear() {
    roomidList = WireFormatNano.EMPTY_LONG_ARRAY;
    // -1 marks the cached size as stale, so the next size query recomputes it.
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (roomidList != null && roomidList.length > 0) {
      int dataSize = 0;
      for (int i = 0; i < roomidList.length; i++) {
        dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(roomidList[i]);
      }
      size += dataSize;
      // Tag 8 (field 1, varint) fits in one byte, so each id adds one tag byte. For ids 1 and 300
      // that is 1+2 data bytes plus 2 tag bytes, 5 in total.
      size += 1 * roomidList.length;
    }
    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    if (roomidList != null && roomidList.length > 0) {
      for (int i = 0; i < roomidList.length; i++) {
        output.writeUInt64(1, roomidList[i]);
      }
    }
    super.writeTo(output);
  }

  @Override
  public GetUserNumListReq mergeFrom(CodedInputByteBufferNano input)
      throws IOException {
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
          // Counts the run of field-1 tags that follow back to back, starting with the one just
          // read, so the array grows once for the whole run.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
          int i = roomidList == null ? 0 : roomidList.length;
          long[] newArray = new long[i + arrayLength];
          if (i != 0) {
            System.arraycopy(roomidList, 0, newArray, 0, i);
          }
          // Between elements the next tag is consumed here, because the count above showed it is
          // another 8.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = input.readUInt64();
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = input.readUInt64();
          roomidList = newArray;
          break;
        }
        case 10: {
          // Packed form, tag 10: a byte length, then varints with no tags. The limit confines
          // reads to that block. The ids are counted in a first pass, the position is rewound, and
          // then they are read into the grown array.
          int length = input.readRawVarint32();
          int limit = input.pushLimit(length);
          int arrayLength = 0;
          int startPos = input.getPosition();
          while (input.getBytesUntilLimit() > 0) {
            input.readUInt64();
            arrayLength++;
          }
          input.rewindToPosition(startPos);
          int i = roomidList == null ? 0 : roomidList.length;
          long[] newArray = new long[i + arrayLength];
          if (i != 0) {
            System.arraycopy(roomidList, 0, newArray, 0, i);
          }
          for (; i < newArray.length; i++) {
            newArray[i] = input.readUInt64();
          }
          roomidList = newArray;
          // Restores the outer limit so parsing carries on after the packed block.
          input.popLimit(limit);
          break;
        }
      }
    }
  }
}
