/*
 * Holds one multi-chat-room event as a nano protobuf message and converts it to and from the wire
 * format. The constructor runs clear, which puts every field at its default. computeSerializedSize
 * and writeTo must check the same fields, with the same field numbers, and skip the same default
 * values, because the computed size sets the length prefix whenever this message is nested.
 * mergeFrom reads tags until the input ends, and both parseFrom helpers merge into a new instance.
 */
package com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class MultiChatRoomEventMsg extends MessageNano {
  /**
   * A shared zero-length array that emptyArray creates lazily; it is volatile so the
   * double-checked initialisation is visible to other threads.
   */
  public static volatile MultiChatRoomEventMsg[] _emptyArray;
  public int eventType;

  public long version;

  public MultiChatroomInfo chatRoomInfo;

  public EventActionInfo actionInfo;

  public String chatId;

  // 事件实际生成的时间戳
  public long msgTs;

  public static MultiChatRoomEventMsg[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new MultiChatRoomEventMsg[0];
        }
      }
    }
    return _emptyArray;
  }

  public MultiChatRoomEventMsg() {
    clear();
  }

  public MultiChatRoomEventMsg clear() {
    eventType = 0;
    version = 0L;
    chatRoomInfo = null;
    actionInfo = null;
    // chatId must stay non-null because the size and write methods call equals on it; the empty
    // string means the field is absent.
    chatId = "";
    msgTs = 0L;
    // -1 marks the cached serialized size as unknown, so it is computed again after a reset.
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Fields at their default value (0, null or empty string) are not counted, exactly as writeTo
    // leaves them out, so an all-default message adds nothing here.
    if (eventType != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, eventType);
    }
    if (version != 0L) {
      size += CodedOutputByteBufferNano.computeUInt64Size(2, version);
    }
    if (chatRoomInfo != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(3, chatRoomInfo);
    }
    if (actionInfo != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(4, actionInfo);
    }
    if (!chatId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(5, chatId);
    }
    if (msgTs != 0L) {
      size += CodedOutputByteBufferNano.computeInt64Size(6, msgTs);
    }
    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    if (eventType != 0) {
      output.writeInt32(1, eventType);
    }
    if (version != 0L) {
      output.writeUInt64(2, version);
    }
    if (chatRoomInfo != null) {
      output.writeMessage(3, chatRoomInfo);
    }
    if (actionInfo != null) {
      output.writeMessage(4, actionInfo);
    }
    if (!chatId.equals("")) {
      output.writeString(5, chatId);
    }
    if (msgTs != 0L) {
      output.writeInt64(6, msgTs);
    }
    super.writeTo(output);
  }

  @Override
  public MultiChatRoomEventMsg mergeFrom(
      CodedInputByteBufferNano input) throws IOException {
    while (true) {
      // Each tag is the field number times 8 plus the wire type. For example, field 3 as a
      // length-delimited message gives 3*8+2 = 26, and field 6 as a varint gives 48. Tag 0 means
      // the input is exhausted.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unrecognised fields are skipped; a false result stops parsing and returns whatever was
          // read so far.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          int value = input.readInt32();
          // Only the listed event codes are stored. Any other value hits continue, which restarts
          // the read loop and leaves eventType at its previous value.
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 101:
            case 102:
              eventType = value;
              break;
            default:
              continue;
          }
          break;
        }
        case 16: {
          version = input.readUInt64();
          break;
        }
        case 26: {
          // A repeated occurrence merges into the existing nested object instead of replacing it,
          // so later fields overlay earlier ones.
          if (chatRoomInfo == null) {
            chatRoomInfo = new MultiChatroomInfo();
          }
          input.readMessage(chatRoomInfo);
          break;
        }
        case 34: {
          if (actionInfo == null) {
            actionInfo = new EventActionInfo();
          }
          input.readMessage(actionInfo);
          break;
        }
        case 42: {
          chatId = input.readString();
          break;
        }
        case 48: {
          msgTs = input.readInt64();
          break;
        }
      }
    }
  }

  public static MultiChatRoomEventMsg parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new MultiChatRoomEventMsg(), data);
  }

  public static MultiChatRoomEventMsg parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new MultiChatRoomEventMsg().mergeFrom(input);
  }
}
