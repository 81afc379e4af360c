/*
 * Describes one anchor as a protobuf nano message: a user id, an optional nested basic-info
 * message, three small coded ints for state, seat and voice state, and a mode. It converts to and
 * from the wire format. The scalar fields default to zero and are written only when nonzero. The
 * nested message defaults to null and is written only when present. mergeFrom overwrites scalars
 * as their tags arrive, merges a repeated basic field into the same nested object, and keeps a
 * coded int only when its value is in the listed set.
 */
package com.tencent.trpcprotocol.ilive.common.chatroom.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AnchorInfo extends MessageNano {
  public static volatile AnchorInfo[] _emptyArray;
  public long uid;

  public UserBasicInfo basic;
  public int state;
  public int seatId;

  public int voiceState;

  public int avMode;

  public AnchorInfo() {
    clear();
  }
  public static AnchorInfo[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new AnchorInfo[0];
        }
      }
    }
    return _emptyArray;
  }
  public static AnchorInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new AnchorInfo(), data);
  }
  public static AnchorInfo parseFrom(
          CodedInputByteBufferNano input)
          throws IOException {
    return new AnchorInfo().mergeFrom(input);
  }
  public AnchorInfo clear() {
    uid = 0L;
    // basic uses null as its unset marker, which the size, write and merge steps all test.
    basic = null;
    state = 0;
    seatId = 0;
    voiceState = 0;
    avMode = 0;
    cachedSize = -1;
    return this;
  }
  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (uid != 0L) {
      size += CodedOutputByteBufferNano.computeUInt64Size(1, uid);
    }
    if (basic != null) {
      // computeMessageSize counts the tag, the length prefix and the nested message's own
      // serialized size.
      size += CodedOutputByteBufferNano.computeMessageSize(2, basic);
    }
    if (state != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(3, state);
    }
    if (seatId != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(4, seatId);
    }
    if (voiceState != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(5, voiceState);
    }
    if (avMode != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(6, avMode);
    }
    return size;
  }
  @Override
  public void writeTo(CodedOutputByteBufferNano output)
          throws IOException {
    if (uid != 0L) {
      output.writeUInt64(1, uid);
    }
    if (basic != null) {
      output.writeMessage(2, basic);
    }
    if (state != 0) {
      output.writeInt32(3, state);
    }
    if (seatId != 0) {
      output.writeInt32(4, seatId);
    }
    if (voiceState != 0) {
      output.writeInt32(5, voiceState);
    }
    if (avMode != 0) {
      output.writeInt32(6, avMode);
    }
    super.writeTo(output);
  }
  @Override
  public AnchorInfo mergeFrom(
          CodedInputByteBufferNano input)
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
          uid = input.readUInt64();
          break;
        }
        // Tag 18 is field 2, length-delimited. An existing basic object is reused, so a second
        // occurrence merges into the first instead of replacing it. Fields that the second copy
        // does not carry keep their values from the first.
        case 18: {
          if (basic == null) {
            basic = new UserBasicInfo();
          }
          input.readMessage(basic);
          break;
        }
        // Tag 24 is field 3. Only 0 to 2 are stored; any other number is consumed and ignored.
        case 24: {
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
              this.state = value;
              break;
            default:
              break;
          }
          break;
        }
        // Seat ids outside 0 to 10 are ignored. For example, 12 leaves seatId at its previous
        // value, which is 0 after clear.
        case 32: {
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
              this.seatId = value;
              break;
            default:
              break;
          }
          break;
        }
        case 40: {
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
              this.voiceState = value;
              break;
            default:
              break;
          }
          break;
        }
        // Tag 48 is field 6 (6 << 3 | 0). The field numbers differ from AnchorCtx, where the mode
        // is field 5 and the seat is field 7.
        case 48: {
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
              this.avMode = value;
              break;
            default:
              break;
          }
          break;
        }
      }
    }
  }
}
