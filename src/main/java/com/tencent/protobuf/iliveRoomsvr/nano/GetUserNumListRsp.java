/*
 * Holds a repeated list of RoomUserNumInfo messages under field 1 and converts it to and from
 * protobuf wire bytes. Each element is written as a tag, a length and the nested message. Sizing
 * and writing both skip null slots, so the two stay in step. Parsing appends to the current list
 * and grows it once for each run of consecutive field-1 entries.
 */
package com.tencent.protobuf.iliveRoomsvr.nano;

import com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano.RoomUserNumInfo;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetUserNumListRsp extends MessageNano {
  public static volatile GetUserNumListRsp[] _emptyArray;
  public RoomUserNumInfo[] roomUserNumList;

  public GetUserNumListRsp() {
    clear();
  }

  public static GetUserNumListRsp[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new GetUserNumListRsp[0];
        }
      }
    }
    return _emptyArray;
  }

  public static GetUserNumListRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new GetUserNumListRsp(), data);
  }

  public static GetUserNumListRsp parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new GetUserNumListRsp().mergeFrom(input);
  }

  public GetUserNumListRsp clear() {
    // Uses RoomUserNumInfo's shared empty array; it has no slots, so sharing it cannot carry
    // writes between instances.
    roomUserNumList = RoomUserNumInfo.emptyArray();
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (roomUserNumList != null && roomUserNumList.length > 0) {
      for (int i = 0; i < roomUserNumList.length; i++) {
        RoomUserNumInfo element = roomUserNumList[i];
        if (element != null) {
          // computeMessageSize counts the tag, the length prefix and the nested message's own
          // size.
          size += CodedOutputByteBufferNano.computeMessageSize(1, element);
        }
      }
    }
    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    if (roomUserNumList != null && roomUserNumList.length > 0) {
      for (int i = 0; i < roomUserNumList.length; i++) {
        RoomUserNumInfo element = roomUserNumList[i];
        if (element != null) {
          output.writeMessage(1, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  public GetUserNumListRsp mergeFrom(CodedInputByteBufferNano input)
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
        case 10: {
          // Tag 10 is field 1 with the length-delimited wire type (1<<3 | 2). The count covers
          // this entry and every field-1 tag directly after it.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
          int i = roomUserNumList == null ? 0 : roomUserNumList.length;
          RoomUserNumInfo[] newArray = new RoomUserNumInfo[i + arrayLength];
          if (i != 0) {
            System.arraycopy(roomUserNumList, 0, newArray, 0, i);
          }
          // Each new element is filled by readMessage, which reads the length and merges the
          // nested bytes. The tag after it is consumed here because it is known to be another 10.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new RoomUserNumInfo();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = new RoomUserNumInfo();
          input.readMessage(newArray[i]);
          roomUserNumList = newArray;
          break;
        }
      }
    }
  }
}
