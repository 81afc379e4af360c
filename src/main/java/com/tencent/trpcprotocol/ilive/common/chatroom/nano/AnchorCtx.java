/*
 * Holds an anchor's state record as a protobuf nano message with eight fields: a user id, four
 * small coded ints, two timestamps and a stream id string. clear sets every field to zero or
 * empty, and the constructor runs it. The size and write methods emit a field only when it differs
 * from that default, so a cleared message adds nothing beyond what the base class counts.
 * mergeFrom stores the four coded ints only when the value is in a listed set; any other value is
 * dropped and the earlier value is kept.
 */
package com.tencent.trpcprotocol.ilive.common.chatroom.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AnchorCtx extends MessageNano {
  public static volatile AnchorCtx[] _emptyArray;
  public long uid;

  public int state;

  public long lastUpdateTs;

  public long createTs;

  public int avMode;

  public String streamId;
  public int seatId;

  public int voiceState;

  public AnchorCtx() {
    clear();
  }
  /**
   * Uses the same lazily created shared zero-length array, guarded by double-checked locking on
   * the volatile field.
   */
  public static AnchorCtx[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new AnchorCtx[0];
        }
      }
    }
    return _emptyArray;
  }
  public static AnchorCtx parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    // Malformed bytes surface as InvalidProtocolBufferNanoException.
    return MessageNano.mergeFrom(new AnchorCtx(), data);
  }
  public static AnchorCtx parseFrom(
          CodedInputByteBufferNano input)
          throws IOException {
    return new AnchorCtx().mergeFrom(input);
  }
  public AnchorCtx clear() {
    uid = 0L;
    state = 0;
    lastUpdateTs = 0L;
    createTs = 0L;
    avMode = 0;
    streamId = "";
    seatId = 0;
    voiceState = 0;
    cachedSize = -1;
    return this;
  }
  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (uid != 0L) {
      // uid is written as an unsigned varint. A negative long still takes 10 value bytes plus the
      // tag byte.
      size += CodedOutputByteBufferNano.computeUInt64Size(1, uid);
    }
    if (state != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, state);
    }
    if (lastUpdateTs != 0L) {
      size += CodedOutputByteBufferNano.computeInt64Size(3, lastUpdateTs);
    }
    if (createTs != 0L) {
      size += CodedOutputByteBufferNano.computeInt64Size(4, createTs);
    }
    if (avMode != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(5, avMode);
    }
    // streamId must be non-null because equals is called on it. Assigning null instead of an empty
    // string makes sizing throw.
    if (!streamId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(6, streamId);
    }
    if (seatId != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(7, seatId);
    }
    if (voiceState != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(8, voiceState);
    }
    return size;
  }
  @Override
  public void writeTo(CodedOutputByteBufferNano output)
          throws IOException {
    // The fields and their conditions must mirror computeSerializedSize, because the output buffer
    // is sized from that result before writing.
    if (uid != 0L) {
      output.writeUInt64(1, uid);
    }
    if (state != 0) {
      output.writeInt32(2, state);
    }
    if (lastUpdateTs != 0L) {
      output.writeInt64(3, lastUpdateTs);
    }
    if (createTs != 0L) {
      output.writeInt64(4, createTs);
    }
    if (avMode != 0) {
      output.writeInt32(5, avMode);
    }
    if (!streamId.equals("")) {
      output.writeString(6, streamId);
    }
    if (seatId != 0) {
      output.writeInt32(7, seatId);
    }
    if (voiceState != 0) {
      output.writeInt32(8, voiceState);
    }
    super.writeTo(output);
  }
  @Override
  public AnchorCtx mergeFrom(
          CodedInputByteBufferNano input)
          throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // The default branch sits before the numbered cases, but Java matches on value, so it
        // still runs only for tags not listed.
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
        // Tag 16 is field 2 as a varint. Only 0, 1 and 2 are stored. A value of 3, for example, is
        // read, which consumes its bytes, then discarded, so state keeps its earlier value.
        case 16: {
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
        case 24: {
          lastUpdateTs = input.readInt64();
          break;
        }
        case 32: {
          createTs = input.readInt64();
          break;
        }
        case 40: {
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
        // Tag 50 is field 6, length-delimited (6 << 3 | 2).
        case 50: {
          streamId = input.readString();
          break;
        }
        // Seat numbers are accepted only from 0 through 10. An 11 or a -1 is dropped, and seatId
        // keeps its earlier value, which is 0 after clear.
        case 56: {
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
        case 64: {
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
      }
    }
  }
}
