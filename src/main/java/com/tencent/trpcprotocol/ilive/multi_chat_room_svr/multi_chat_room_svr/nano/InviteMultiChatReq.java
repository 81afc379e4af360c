/*
 * Holds a request listing anchor ids to invite plus a room id, and converts it to and from the
 * protocol buffer wire format with the nano runtime. uidList is written unpacked, one tag per id.
 * mergeFrom accepts both the unpacked tag 8 and the packed tag 10, and appends to any ids already
 * held. clear() resets the list to the shared empty long array.
 */
package com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class InviteMultiChatReq extends MessageNano {
  public static volatile InviteMultiChatReq[] _emptyArray;
  // 互动的主播id列表
  public long[] uidList;

  // 互动房间号
  public String chatId;

  public static InviteMultiChatReq[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new InviteMultiChatReq[0];
        }
      }
    }
    return _emptyArray;
  }

  public InviteMultiChatReq() {
    clear();
  }

  public InviteMultiChatReq clear() {
    uidList = WireFormatNano.EMPTY_LONG_ARRAY;
    chatId = "";
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Each id costs its varint size plus one tag byte. For {1, 1000} that is 1 + 2 bytes of data
    // plus 2 tag bytes, 5 in all. An empty list writes nothing.
    if (uidList != null && uidList.length > 0) {
      int dataSize = 0;
      for (int i = 0; i < uidList.length; i++) {
        long element = uidList[i];
        dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64SizeNoTag(element);
      }
      size += dataSize;
      size += 1 * uidList.length;
    }
    if (!chatId.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(2, chatId);
    }
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (uidList != null && uidList.length > 0) {
      for (int i = 0; i < uidList.length; i++) {
        output.writeUInt64(1, uidList[i]);
      }
    }
    if (!chatId.equals("")) {
      output.writeString(2, chatId);
    }
    super.writeTo(output);
  }

  @Override
  public InviteMultiChatReq mergeFrom(
      com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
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
          // Counts the consecutive tag-8 values ahead so the array is sized once. A run of three
          // ids gives arrayLength 3.
          int arrayLength = com.google.protobuf.nano.WireFormatNano
              .getRepeatedFieldArrayLength(input, 8);
          // Existing ids are kept and new ones are appended. A list of 2 followed by a run of 3
          // becomes 5 entries.
          int i = uidList == null ? 0 : uidList.length;
          long[] newArray = new long[i + arrayLength];
          if (i != 0) {
            System.arraycopy(uidList, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; ++i) {
            newArray[i] = input.readUInt64();
            // Reads the next tag 8 between values. The final value is read after the loop without
            // it, leaving the following tag for the outer loop.
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = input.readUInt64();
          uidList = newArray;
          break;
        }
        case 10: {
          // Packed ids come as one length-delimited block. A first pass inside the pushed limit
          // counts the varints, then the position is rewound and a second pass stores them. For a
          // 3-byte block holding 1 and 1000, arrayLength is 2.
          int length = input.readRawVarint32();
          int limit = input.pushLimit(length);
          int arrayLength = 0;
          int startPos = input.getPosition();
          while (input.getBytesUntilLimit() > 0) {
            input.readUInt64();
            arrayLength++;
          }
          input.rewindToPosition(startPos);
          int i = uidList == null ? 0 : uidList.length;
          long[] newArray = new long[i + arrayLength];
          if (i != 0) {
            System.arraycopy(uidList, 0, newArray, 0, i);
          }
          for (; i < newArray.length; ++i) {
            newArray[i] = input.readUInt64();
          }
          uidList = newArray;
          // Restores the outer limit, so later fields are read past the block's end.
          input.popLimit(limit);
          break;
        }
        case 18: {
          // The last chatId seen wins if the tag appears more than once.
          chatId = input.readString();
          break;
        }
      }
    }
  }

  public static InviteMultiChatReq parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return com.google.protobuf.nano.MessageNano.mergeFrom(new InviteMultiChatReq(), data);
  }

  public static InviteMultiChatReq parseFrom(
      com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new InviteMultiChatReq().mergeFrom(input);
  }
}
