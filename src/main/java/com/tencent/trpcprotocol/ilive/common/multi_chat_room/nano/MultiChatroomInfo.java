/*
 * Describes a multi-anchor chat room as a nano protobuf message: a room type, a map from a long
 * key to MultiAnchorInfo, and two MultiLayoutInfo layouts. Size calculation and writing must agree
 * on field numbers and on skipping null or zero fields. The map goes through InternalNano helpers,
 * which must receive the same field number and the same key and value type codes in all three
 * paths. mergeFrom uses a map factory to build the map the first time an entry arrives.
 */
package com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Map;

public final class MultiChatroomInfo extends MessageNano {
  public static volatile MultiChatroomInfo[] _emptyArray;
  // chatroom 类型
  public int roomType;

  // 连麦主播信息
  public Map<Long, MultiAnchorInfo> anchorInfos;

  // 连麦流布局信息
  public MultiLayoutInfo anchorLayout;

  // 旁观者布局信息
  public MultiLayoutInfo audienceLayout;

  public static MultiChatroomInfo[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new MultiChatroomInfo[0];
        }
      }
    }
    return _emptyArray;
  }

  public MultiChatroomInfo() {
    clear();
  }

  public MultiChatroomInfo clear() {
    roomType = 0;
    // A null map means no entries; it stays null until the first map entry is parsed.
    anchorInfos = null;
    anchorLayout = null;
    audienceLayout = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (roomType != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, roomType);
    }
    if (this.anchorInfos != null) {
      // 2 is the map's field number; 4 and 11 are the key and value type codes and must match the
      // ones used in writeTo and mergeFrom.
      size += com.google.protobuf.nano.InternalNano.computeMapFieldSize(this.anchorInfos, 2, 4, 11);
    }
    if (anchorLayout != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(3, anchorLayout);
    }
    if (audienceLayout != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(4, audienceLayout);
    }
    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    if (roomType != 0) {
      output.writeInt32(1, roomType);
    }
    if (this.anchorInfos != null) {
      com.google.protobuf.nano.InternalNano.serializeMapField(
          output, this.anchorInfos, 2, 4, 11);
    }
    if (anchorLayout != null) {
      output.writeMessage(3, anchorLayout);
    }
    if (audienceLayout != null) {
      output.writeMessage(4, audienceLayout);
    }
    super.writeTo(output);
  }

  @Override
  public MultiChatroomInfo mergeFrom(
      CodedInputByteBufferNano input) throws IOException {
    // Fetched once per merge and reused for every map entry in this call.
    com.google.protobuf.nano.MapFactories.MapFactory mapFactory =
      com.google.protobuf.nano.MapFactories.getMapFactory();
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
          // Only room types 0, 1 and 2 are kept. Any other value restarts the loop through
          // continue and leaves roomType unchanged.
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
        case 18: {
          // Each map entry arrives as its own length-delimited record under tag 18 (field 2).
          // Inside it the key has tag 8 and the value has tag 18. The returned map is assigned
          // back because the helper creates it when it was null. A fresh MultiAnchorInfo is made
          // per entry, so entries never share an object.
          this.anchorInfos = com.google.protobuf.nano.InternalNano.mergeMapEntry(input, this.anchorInfos,
              mapFactory, 4, 11, new MultiAnchorInfo(), 8, 18);
          break;
        }
        case 26: {
          // A repeated layout field merges into the existing object rather than replacing it.
          if (anchorLayout == null) {
            anchorLayout = new MultiLayoutInfo();
          }
          input.readMessage(anchorLayout);
          break;
        }
        case 34: {
          if (audienceLayout == null) {
            audienceLayout = new MultiLayoutInfo();
          }
          input.readMessage(audienceLayout);
          break;
        }
      }
    }
  }

  public static MultiChatroomInfo parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new MultiChatroomInfo(), data);
  }

  public static MultiChatroomInfo parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new MultiChatroomInfo().mergeFrom(input);
  }
}
