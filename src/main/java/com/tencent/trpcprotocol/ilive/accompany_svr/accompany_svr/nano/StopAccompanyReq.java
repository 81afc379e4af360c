/*
 * Represents a request of four strings, programId, accompanyId, filmId and filmUrl, as fields 1 to
 * 4 of a protocol-buffer message, all length-delimited. clear resets them to the empty string,
 * computeSerializedSize and writeTo then leave out each empty one, and mergeFrom fills them back
 * from tags 10, 18, 26 and 34. Because the size and write passes are separate, any field added to
 * one must be added to the other with the same test.
 */
package com.tencent.trpcprotocol.ilive.accompany_svr.accompany_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class StopAccompanyReq extends MessageNano {
  public static volatile StopAccompanyReq[] _emptyArray;
  public String programId;
  public String accompanyId;
  public String filmId;
  public String filmUrl;

  public StopAccompanyReq() {
    clear();
  }

  public static StopAccompanyReq[] emptyArray() {
    // Created once under the shared lock; later calls return the same zero-length array.
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new StopAccompanyReq[0];
        }
      }
    }
    return _emptyArray;
  }

  public static StopAccompanyReq parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new StopAccompanyReq(), data);
  }

  public StopAccompanyReq clear() {
    programId = "";
    accompanyId = "";
    filmId = "";
    filmUrl = "";
    // -1 clears the cached size, so it is recomputed for the reset fields.
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // An empty string is the default and is omitted; a null field throws here rather than counting
    // as empty.
    if (!this.programId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.programId);
    }
    if (!this.accompanyId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.accompanyId);
    }
    if (!this.filmId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(3, this.filmId);
    }
    if (!this.filmUrl.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(4, this.filmUrl);
    }
    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
    if (!this.programId.equals("")) {
      output.writeString(1, this.programId);
    }
    if (!this.accompanyId.equals("")) {
      output.writeString(2, this.accompanyId);
    }
    if (!this.filmId.equals("")) {
      output.writeString(3, this.filmId);
    }
    if (!this.filmUrl.equals("")) {
      output.writeString(4, this.filmUrl);
    }
    super.writeTo(output);
  }

  public static StopAccompanyReq parseFrom(CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new StopAccompanyReq().mergeFrom(input);
  }

  @Override
  public StopAccompanyReq mergeFrom(CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); each later case steps the field number
        // by one, adding 8 to the tag each time.
        case 10: {
          this.programId = input.readString();
          break;
        }
        case 18: {
          this.accompanyId = input.readString();
          break;
        }
        case 26: {
          this.filmId = input.readString();
          break;
        }
        case 34: {
          this.filmUrl = input.readString();
          break;
        }
        default: {
          // A false return, on an end-group tag, stops parsing and returns what has been read so
          // far.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
}
