/*
 * Carries a room ID and three string fields (device code, businessData and extension data) as
 * protobuf nano fields 1 to 4, and converts them to and from the wire format.
 * computeSerializedSize and writeTo test the fields with the same conditions in the same ascending
 * order, so the size they report matches the bytes written. parseFrom builds a fresh instance and
 * hands the input to mergeFrom, which reads tags until the stream ends.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class EnterRoomReq extends
    MessageNano {

  public static volatile EnterRoomReq[] _emptyArray;

  public static EnterRoomReq[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new EnterRoomReq[0];
        }
      }
    }
    return _emptyArray;
  }

  /**
   * 房间ID
   */
  public long roomId;

  /**
   * 设备码
   */
  public String machineCode;

  /**
   * Field 3; like the other strings it is an empty string after clear() and is left off the wire
   * while empty.
   */
  public String businessData;

  /**
   * 拓展字段
   */
  public String extData;

  public EnterRoomReq() {
    clear();
  }

  public EnterRoomReq clear() {
    roomId = 0L;
    // Strings are reset to empty rather than null, because the serialization checks call equals on
    // them directly.
    machineCode = "";
    businessData = "";
    extData = "";
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (roomId != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt64Size(1, roomId);
    }
    // An empty string is omitted, so a reader cannot tell an empty value from an unset one.
    if (!machineCode.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(2, machineCode);
    }
    if (!businessData.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(3, businessData);
    }
    if (!extData.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(4, extData);
    }
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (roomId != 0L) {
      output.writeUInt64(1, roomId);
    }
    if (!machineCode.equals("")) {
      output.writeString(2, machineCode);
    }
    if (!businessData.equals("")) {
      output.writeString(3, businessData);
    }
    if (!extData.equals("")) {
      output.writeString(4, extData);
    }
    super.writeTo(output);
  }

  @Override
  public EnterRoomReq mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tags this class does not know are skipped and not kept, so they are lost when the
        // message is written again; a false result from the skip ends the parse.
        default: {
          if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          roomId = input.readUInt64();
          break;
        }
        // Tag 18 is field 2 with length-delimited wire type (2 << 3 | 2); 26 and 34 follow the
        // same rule for fields 3 and 4.
        case 18: {
          machineCode = input.readString();
          break;
        }
        case 26: {
          businessData = input.readString();
          break;
        }
        case 34: {
          extData = input.readString();
          break;
        }
      }
    }
  }

  public static EnterRoomReq parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return com.google.protobuf.nano.MessageNano.mergeFrom(new EnterRoomReq(), data);
  }

  public static EnterRoomReq parseFrom(
      com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new EnterRoomReq().mergeFrom(input);
  }
}
