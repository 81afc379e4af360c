/*
 * Carries a room id (field 1, varint) and two text fields (2 and 3, length-delimited) in protobuf
 * nano form. Fields default to 0 and the empty string via clear() and are skipped on write when at
 * those defaults. mergeFrom restores them, overwriting only the fields it finds in the input.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class HeartBeatV2Req extends MessageNano {
  public static volatile HeartBeatV2Req[] _emptyArray;
  public long roomId;
  /**
   * Must not be null, because computeSerializedSize and writeTo call equals on it; clear() sets it
   * to "".
   */
  public String machineCode;
  public String extData;

  public HeartBeatV2Req() {
    clear();
  }

  public static HeartBeatV2Req[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new HeartBeatV2Req[0];
        }
      }
    }
    return _emptyArray;
  }

  public static HeartBeatV2Req parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new HeartBeatV2Req(), data);
  }

  public HeartBeatV2Req clear() {
    roomId = 0;
    machineCode = "";
    extData = "";
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (roomId != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt64Size(1, roomId);
    }
    // A string field costs a tag byte, a length varint and its UTF-8 bytes; for example "abc"
    // takes 1 + 1 + 3 = 5 bytes. This test must match the one in writeTo so the size used for the
    // output buffer is exact.
    if (!machineCode.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(2, machineCode);
    }
    if (!extData.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(3, extData);
    }
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (roomId != 0) {
      output.writeUInt64(1, roomId);
    }
    if (!machineCode.equals("")) {
      output.writeString(2, machineCode);
    }
    if (!extData.equals("")) {
      output.writeString(3, extData);
    }
    super.writeTo(output);
  }

  public static HeartBeatV2Req parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new HeartBeatV2Req().mergeFrom(input);
  }

  @Override
  public HeartBeatV2Req mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0) {
        break;
      }
      // A tag is the field number shifted left three bits plus the wire type: 8 is field 1 as a
      // varint, while 18 (2 << 3 | 2) and 26 (3 << 3 | 2) are fields 2 and 3, both
      // length-delimited.
      switch (tag) {
        case 8: {
          this.roomId = input.readUInt64();
          break;
        }
        case 18: {
          this.machineCode = input.readString();
          break;
        }
        case 26: {
          this.extData = input.readString();
          break;
        }
        default: {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
        }
      }
    }
    return this;
  }
}
