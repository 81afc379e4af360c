/*
 * Builds and parses a request with two unsigned 64-bit ids, uid and roomId, three strings, and an
 * enum-valued strategyType, as fields 1 to 6 of a protocol-buffer message. computeSerializedSize
 * and writeTo walk the fields in the same order under the same non-default tests, so a field at 0
 * or the empty string never reaches the wire. mergeFrom maps each tag to one field and accepts
 * only strategyType values 0 to 3.
 */
package com.tencent.trpcprotocol.ilive.accompany_svr.accompany_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class StartAccompanyReq extends MessageNano {
  public static volatile StartAccompanyReq[] _emptyArray;
  /**
   * Read and written as uint64; values above Long.MAX_VALUE show up as negative longs but still
   * round-trip unchanged.
   */
  public long uid;
  public long roomId;
  public String programId;
  public String filmId;
  public String filmUrl;
  public int strategyType;

  public StartAccompanyReq() {
    clear();
  }

  public static StartAccompanyReq[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new StartAccompanyReq[0];
        }
      }
    }
    return _emptyArray;
  }

  public static StartAccompanyReq parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new StartAccompanyReq(), data);
  }

  public StartAccompanyReq clear() {
    uid = 0L;
    roomId = 0L;
    programId = "";
    filmId = "";
    filmUrl = "";
    strategyType = 0;
    // -1 marks the cached size as stale, so it is recomputed after the reset.
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.uid != 0L) {
      size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uid);
    }
    if (this.roomId != 0L) {
      size += CodedOutputByteBufferNano.computeUInt64Size(2, this.roomId);
    }
    // Strings must be non-null: a null here throws from equals rather than being treated as empty.
    if (!this.programId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(3, this.programId);
    }
    if (!this.filmId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(4, this.filmId);
    }
    if (!this.filmUrl.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(5, this.filmUrl);
    }
    if (this.strategyType != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(6, this.strategyType);
    }
    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
    if (this.uid != 0L) {
      output.writeUInt64(1, this.uid);
    }
    if (this.roomId != 0L) {
      output.writeUInt64(2, this.roomId);
    }
    if (!this.programId.equals("")) {
      output.writeString(3, this.programId);
    }
    if (!this.filmId.equals("")) {
      output.writeString(4, this.filmId);
    }
    if (!this.filmUrl.equals("")) {
      output.writeString(5, this.filmUrl);
    }
    if (this.strategyType != 0) {
      output.writeInt32(6, this.strategyType);
    }
    super.writeTo(output);
  }

  public static StartAccompanyReq parseFrom(CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new StartAccompanyReq().mergeFrom(input);
  }

  @Override
  public StartAccompanyReq mergeFrom(CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tags 8 and 16 are fields 1 and 2 as varints; 26, 34 and 42 are fields 3 to 5,
        // length-delimited.
        case 8: {
          this.uid = input.readUInt64();
          break;
        }
        case 16: {
          this.roomId = input.readUInt64();
          break;
        }
        case 26: {
          this.programId = input.readString();
          break;
        }
        case 34: {
          this.filmId = input.readString();
          break;
        }
        case 42: {
          this.filmUrl = input.readString();
          break;
        }
        case 48: {
          // Field 6 (48 = 6 << 3 | 0) is read first and kept only if it is 0 to 3. A wire value of
          // 7 is consumed and dropped, leaving strategyType at whatever it held before, which is 0
          // after clear.
          int temp = input.readInt32();
          switch (temp) {
            case 0:
            case 1:
            case 2:
            case 3: {
              this.strategyType = temp;
              break;
            }
            default: {
              /* Ignore unknown enum values. */
              break;
            }
          }
          break;
        }
        default: {
          // Any other field is skipped; a false result, on an end-group tag, ends parsing with the
          // fields read so far.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
}
