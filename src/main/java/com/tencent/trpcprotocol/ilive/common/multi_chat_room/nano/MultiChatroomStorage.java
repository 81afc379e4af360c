/*
 * Stores the state of a multi-chat room, a version, a chat id, a room type and a repeated list of
 * MultiAnchorCurStateInfo, as a nano protobuf message. The constructor's clear leaves the list as
 * a shared empty array, not null. Size and write emit one field-4 record per non-null element.
 * mergeFrom appends each run of consecutive field-4 records to the array in a single resize.
 */
package com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class MultiChatroomStorage extends MessageNano {
  public static volatile MultiChatroomStorage[] _emptyArray;
  // 版本号
  public long version;

  // 房间id
  public String chatId;

  public int roomType;

  // 连麦主持人信息
  public MultiAnchorCurStateInfo[] anchorInfos;

  public static MultiChatroomStorage[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new MultiChatroomStorage[0];
        }
      }
    }
    return _emptyArray;
  }

  public MultiChatroomStorage() {
    clear();
  }

  public MultiChatroomStorage clear() {
    version = 0L;
    chatId = "";
    roomType = 0;
    // The shared empty array from emptyArray keeps the field non-null without allocating; merging
    // replaces it with a new array rather than writing into it.
    anchorInfos = MultiAnchorCurStateInfo.emptyArray();
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (version != 0L) {
      size += CodedOutputByteBufferNano.computeUInt64Size(1, version);
    }
    if (!chatId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, chatId);
    }
    if (roomType != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(3, roomType);
    }
    // Null elements are skipped in both size and write, so holes in the array are dropped from the
    // output and the two counts stay equal.
    if (anchorInfos != null && anchorInfos.length > 0) {
      for (int i = 0; i < anchorInfos.length; i++) {
        MultiAnchorCurStateInfo element = anchorInfos[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(4, element);
        }
      }
    }
    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    if (version != 0L) {
      output.writeUInt64(1, version);
    }
    if (!chatId.equals("")) {
      output.writeString(2, chatId);
    }
    if (roomType != 0) {
      output.writeInt32(3, roomType);
    }
    if (anchorInfos != null && anchorInfos.length > 0) {
      for (int i = 0; i < anchorInfos.length; i++) {
        MultiAnchorCurStateInfo element = anchorInfos[i];
        if (element != null) {
          output.writeMessage(4, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  public MultiChatroomStorage mergeFrom(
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
        case 8: {
          version = input.readUInt64();
          break;
        }
        case 18: {
          chatId = input.readString();
          break;
        }
        case 24: {
          // Only room types 0, 1 and 2 are stored; other values are discarded by continue and
          // roomType keeps its old value.
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
              roomType = value;
              break;
            default:
              continue;
          }
          break;
        }
        case 34: {
          // Counts how many tag-34 records follow back to back, starting with the one just read,
          // without consuming them, so the array grows once per run.
          int arrayLength = com.google.protobuf.nano.WireFormatNano
              .getRepeatedFieldArrayLength(input, 34);
          int i = anchorInfos == null ? 0 : anchorInfos.length;
          // Existing elements are kept and new ones are appended. For example, with 2 stored and 3
          // on the wire the new length is 5; indices 0-1 are copied and 2-4 are read.
          MultiAnchorCurStateInfo[] newArray =
              new MultiAnchorCurStateInfo[i + arrayLength];
          if (i != 0) {
            java.lang.System.arraycopy(anchorInfos, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; ++i) {
            newArray[i] = new MultiAnchorCurStateInfo();
            input.readMessage(newArray[i]);
            // Consumes the tag-34 of the next element; the run count guarantees that tag is there.
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = new MultiAnchorCurStateInfo();
          input.readMessage(newArray[i]);
          // The tag after the run is left for the outer loop's readTag, which is why the final
          // element is read outside the for loop.
          anchorInfos = newArray;
          break;
        }
      }
    }
  }

  public static MultiChatroomStorage parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    // Throws InvalidProtocolBufferNanoException when the bytes do not form a valid message.
    return MessageNano.mergeFrom(new MultiChatroomStorage(), data);
  }

  public static MultiChatroomStorage parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new MultiChatroomStorage().mergeFrom(input);
  }
}
