/*
 * Carries four optional scalar fields under field numbers 1, 3, 4 and 5: a 64-bit sub-room id, a
 * signature byte string, a flag and a 32-bit room type. It converts them to and from protobuf wire
 * bytes. computeSerializedSize and writeTo apply the same default checks in the same field order,
 * so a field at its default (zero, false or no bytes) adds no bytes. Parsing overwrites each field
 * with the last value seen.
 */
package com.tencent.protobuf.iliveRoomsvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class LeaveLiveRoomReq extends MessageNano {
  public static volatile LeaveLiveRoomReq[] _emptyArray;
  public long subRoomid;
  public byte[] enterroomSig;
  public boolean isMaster;
  public int roomType;

  public LeaveLiveRoomReq() {
    clear();
  }

  public static LeaveLiveRoomReq[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new LeaveLiveRoomReq[0];
        }
      }
    }
    return _emptyArray;
  }

  public static LeaveLiveRoomReq parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new LeaveLiveRoomReq(), data);
  }

  public static LeaveLiveRoomReq parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new LeaveLiveRoomReq().mergeFrom(input);
  }

  public LeaveLiveRoomReq clear() {
    subRoomid = 0L;
    enterroomSig = WireFormatNano.EMPTY_BYTES;
    isMaster = false;
    roomType = 0;
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (subRoomid != 0L) {
      size += CodedOutputByteBufferNano.computeUInt64Size(1, subRoomid);
    }
    // Field 3 is compared by content, so an empty array of any identity is skipped in both size
    // and write.
    if (!Arrays.equals(enterroomSig, WireFormatNano.EMPTY_BYTES)) {
      size += CodedOutputByteBufferNano.computeBytesSize(3, enterroomSig);
    }
    if (isMaster != false) {
      // A true flag costs 2 bytes: one for tag 32 and one for the value.
      size += CodedOutputByteBufferNano.computeBoolSize(4, isMaster);
    }
    if (roomType != 0) {
      size += CodedOutputByteBufferNano.computeUInt32Size(5, roomType);
    }
    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    if (subRoomid != 0L) {
      output.writeUInt64(1, subRoomid);
    }
    if (!Arrays.equals(enterroomSig, WireFormatNano.EMPTY_BYTES)) {
      output.writeBytes(3, enterroomSig);
    }
    if (isMaster != false) {
      output.writeBool(4, isMaster);
    }
    if (roomType != 0) {
      output.writeUInt32(5, roomType);
    }
    super.writeTo(output);
  }

  @Override
  public LeaveLiveRoomReq mergeFrom(CodedInputByteBufferNano input)
      throws IOException {
    while (true) {
      int tag = input.readTag();
      // Case labels are wire tags, the field number shifted left by 3 plus the wire type: 8 =
      // 1<<3|0, 26 = 3<<3|2, 32 = 4<<3|0, 40 = 5<<3|0. Any other tag goes to default.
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
          subRoomid = input.readUInt64();
          break;
        }
        case 26: {
          enterroomSig = input.readBytes();
          break;
        }
        case 32: {
          isMaster = input.readBool();
          break;
        }
        case 40: {
          roomType = input.readUInt32();
          break;
        }
      }
    }
  }
}
