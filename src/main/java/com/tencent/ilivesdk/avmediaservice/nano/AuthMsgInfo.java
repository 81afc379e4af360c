/*
 * Encodes a byte key, a 32-bit type and a 64-bit id as protobuf nano fields 1, 2 and 3, skipping
 * any field left at its default. writeTo and computeSerializedSize walk the fields in the same
 * order with the same tests, so the reported size matches the output. mergeFrom fills fields from
 * the input until it ends, and the parseFrom helpers apply it to a new instance.
 */
package com.tencent.ilivesdk.avmediaservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.util.Arrays;

public final class AuthMsgInfo extends MessageNano {

  /**
   * Shared empty array built on first use under InternalNano.LAZY_INIT_LOCK, then returned without
   * locking.
   */
  public static volatile AuthMsgInfo[] _emptyArray = null;

  public static AuthMsgInfo[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new AuthMsgInfo[0];
        }
      }
    }
    return _emptyArray;
  }

  /**
   * 鉴权码
   */
  public byte[] authKey;
  /**
   * 鉴权类型
   */
  public int authType;
  /**
   * 鉴权对应的 TinyId
   */
  public long authTinyid;

  public AuthMsgInfo() {
    clear();
  }

  public AuthMsgInfo clear() {
    // Defaults are an empty array and zeros; writeTo treats exactly these as absent, so a cleared
    // object serializes to no bytes.
    authKey = WireFormatNano.EMPTY_BYTES;
    authType = 0;
    authTinyid = 0L;
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (!Arrays.equals(this.authKey, WireFormatNano.EMPTY_BYTES)) {
      output.writeBytes(1, this.authKey);
    }
    if (this.authType != 0) {
      output.writeUInt32(2, this.authType);
    }
    // The long is sent as an unsigned 64-bit varint, so a negative value costs ten bytes and reads
    // back as the same long.
    if (this.authTinyid != 0L) {
      output.writeUInt64(3, this.authTinyid);
    }
    super.writeTo(output);
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (!Arrays.equals(this.authKey, WireFormatNano.EMPTY_BYTES)) {
      size += CodedOutputByteBufferNano.computeBytesSize(1, this.authKey);
    }
    // Size must mirror writeTo: for example authType 300 adds one tag byte plus a two-byte varint,
    // three bytes in all.
    if (this.authType != 0) {
      size += CodedOutputByteBufferNano.computeUInt32Size(2, this.authType);
    }
    if (this.authTinyid != 0L) {
      size += CodedOutputByteBufferNano.computeUInt64Size(3, this.authTinyid);
    }
    return size;
  }

  @Override
  public AuthMsgInfo mergeFrom(
          CodedInputByteBufferNano input) throws java.io.IOException {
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
          this.authKey = input.readBytes();
          break;
        }
        // Tags 16 and 24 are fields 2 and 3 as varints, and 10 is length-delimited field 1.
        case 16: {
          // readUInt32 yields a Java int, so a wire value above 2^31-1 shows up negative here.
          this.authType = input.readUInt32();
          break;
        }
        case 24: {
          this.authTinyid = input.readUInt64();
          break;
        }
      }
    }
  }

  public static AuthMsgInfo parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new AuthMsgInfo(), data);
  }

  public static AuthMsgInfo parseFrom(
          CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new AuthMsgInfo().mergeFrom(input);
  }
}
