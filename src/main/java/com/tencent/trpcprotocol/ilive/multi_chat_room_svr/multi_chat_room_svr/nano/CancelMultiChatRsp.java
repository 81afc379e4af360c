/*
 * Holds the reply to a cancel request and converts it to and from the protocol buffer wire format
 * with the nano runtime. The constructor runs clear(), so a fresh object starts with empty strings
 * and arrays rather than nulls. computeSerializedSize() and writeTo() visit the fields in the same
 * order and skip default values, so they must agree byte for byte. mergeFrom() reads tags until
 * the input ends, appending to the repeated fields and merging into info. Each static parseFrom
 * builds a new instance and merges into it.
 */
package com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano.MultiChatroomInfo;

public final class CancelMultiChatRsp extends MessageNano {
  /**
   * Zero-length array shared by every caller of emptyArray(). It is volatile, and emptyArray()
   * checks it before and again inside the lock, so exactly one array is created and other threads
   * see it fully built.
   */
  public static volatile CancelMultiChatRsp[] _emptyArray;
  // 错误码
  public int ret;

  // 提示信息
  public String msg;

  // 取消失败原因
  public FailInfo[] failList;

  // 取消的版本号
  public long version;

  public MultiChatroomInfo info;

  // 取消成功的主播id
  public long[] succList;

  // 是否关闭
  public boolean isClose;

  // 操作的时间戳
  public long opTs;

  public static CancelMultiChatRsp[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new CancelMultiChatRsp[0];
        }
      }
    }
    return _emptyArray;
  }

  public CancelMultiChatRsp() {
    clear();
  }

  public CancelMultiChatRsp clear() {
    ret = 0;
    msg = "";
    failList = FailInfo.emptyArray();
    version = 0L;
    info = null;
    succList = WireFormatNano.EMPTY_LONG_ARRAY;
    isClose = false;
    opTs = 0L;
    // -1 marks the size cached by MessageNano as stale, so the next size request recomputes it.
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Fields at their default value, such as ret 0 or an empty msg, are left out. A reader that
    // finds no tag keeps the default, so nothing is lost.
    if (ret != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt32Size(1, ret);
    }
    if (!msg.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(2, msg);
    }
    if (failList != null && failList.length > 0) {
      for (int i = 0; i < failList.length; i++) {
        FailInfo element = failList[i];
        // Null entries are skipped both here and in writeTo, which keeps the counted size equal to
        // the bytes written.
        if (element != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeMessageSize(3, element);
        }
      }
    }
    if (version != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt64Size(4, version);
    }
    if (info != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeMessageSize(5, info);
    }
    // succList is written unpacked, with one tag per value. Tag 48 fits in one byte, so each
    // element adds one byte. For {5, 300} the varints take 1 and 2 bytes, giving 3 + 2 = 5.
    if (succList != null && succList.length > 0) {
      int dataSize = 0;
      for (int i = 0; i < succList.length; i++) {
        long element = succList[i];
        dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64SizeNoTag(element);
      }
      size += dataSize;
      size += 1 * succList.length;
    }
    if (isClose != false) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeBoolSize(7, isClose);
    }
    // opTs is a signed int64, so a negative value uses the full ten varint bytes. For example, -1
    // costs 11 bytes including the tag.
    if (opTs != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt64Size(8, opTs);
    }
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (ret != 0) {
      output.writeInt32(1, ret);
    }
    if (!msg.equals("")) {
      output.writeString(2, msg);
    }
    if (failList != null && failList.length > 0) {
      for (int i = 0; i < failList.length; i++) {
        FailInfo element = failList[i];
        if (element != null) {
          output.writeMessage(3, element);
        }
      }
    }
    if (version != 0L) {
      output.writeUInt64(4, version);
    }
    if (info != null) {
      output.writeMessage(5, info);
    }
    if (succList != null && succList.length > 0) {
      for (int i = 0; i < succList.length; i++) {
        output.writeUInt64(6, succList[i]);
      }
    }
    if (isClose != false) {
      output.writeBool(7, isClose);
    }
    if (opTs != 0L) {
      output.writeInt64(8, opTs);
    }
    super.writeTo(output);
  }

  @Override
  public CancelMultiChatRsp mergeFrom(
      com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      // A tag is the field number shifted left three bits plus the wire type. So 8 is field 1
      // varint, 26 is field 3 length-delimited, 48 is field 6 varint and 50 is field 6 packed.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unknown fields are skipped. parseUnknownField returns false on an end-group tag, which
          // ends this message.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          ret = input.readInt32();
          break;
        }
        case 18: {
          msg = input.readString();
          break;
        }
        case 26: {
          // Counts the consecutive tag-26 entries ahead, starting with this one, so the array
          // grows once instead of once per element.
          int arrayLength = com.google.protobuf.nano.WireFormatNano
              .getRepeatedFieldArrayLength(input, 26);
          // New entries go after any already present, so repeated runs and repeated merges add to
          // the list rather than replace it.
          int i = failList == null ? 0 : failList.length;
          FailInfo[] newArray =
              new FailInfo[i + arrayLength];
          if (i != 0) {
            System.arraycopy(failList, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; ++i) {
            newArray[i] = new FailInfo();
            input.readMessage(newArray[i]);
            // Consumes the repeated tag before the next element. The last element skips this, so
            // the outer loop reads the following field's tag.
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = new FailInfo();
          input.readMessage(newArray[i]);
          failList = newArray;
          break;
        }
        case 32: {
          version = input.readUInt64();
          break;
        }
        case 42: {
          // An existing info is merged into rather than replaced, so a second field 5 overlays the
          // first.
          if (info == null) {
            info = new MultiChatroomInfo();
          }
          input.readMessage(info);
          break;
        }
        case 48: {
          int arrayLength = com.google.protobuf.nano.WireFormatNano
              .getRepeatedFieldArrayLength(input, 48);
          int i = succList == null ? 0 : succList.length;
          long[] newArray = new long[i + arrayLength];
          if (i != 0) {
            System.arraycopy(succList, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; ++i) {
            newArray[i] = input.readUInt64();
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = input.readUInt64();
          succList = newArray;
          break;
        }
        case 50: {
          // Packed form: a byte length followed by back-to-back varints. The values are counted
          // inside a pushed limit, the position is rewound, and then they are read into the
          // enlarged array. popLimit restores the outer limit. Tags 48 and 50 both feed succList,
          // so either encoding is accepted.
          int length = input.readRawVarint32();
          int limit = input.pushLimit(length);
          int arrayLength = 0;
          int startPos = input.getPosition();
          while (input.getBytesUntilLimit() > 0) {
            input.readUInt64();
            arrayLength++;
          }
          input.rewindToPosition(startPos);
          int i = succList == null ? 0 : succList.length;
          long[] newArray = new long[i + arrayLength];
          if (i != 0) {
            System.arraycopy(succList, 0, newArray, 0, i);
          }
          for (; i < newArray.length; ++i) {
            newArray[i] = input.readUInt64();
          }
          succList = newArray;
          input.popLimit(limit);
          break;
        }
        case 56: {
          isClose = input.readBool();
          break;
        }
        case 64: {
          opTs = input.readInt64();
          break;
        }
      }
    }
  }

  public static CancelMultiChatRsp parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return com.google.protobuf.nano.MessageNano.mergeFrom(new CancelMultiChatRsp(), data);
  }

  public static CancelMultiChatRsp parseFrom(
      com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new CancelMultiChatRsp().mergeFrom(input);
  }
}
