/*
 * Protobuf nano message for an account's basic profile, with eleven optional fields, each written
 * only when it differs from its default. The constructor runs clear to set those defaults. writeTo
 * and computeSerializedSize test the same conditions, so the computed size matches the bytes
 * written. mergeFrom reads tagged fields from a stream until it ends, and the static parseFrom
 * methods merge input into a fresh instance.
 */
package com.tencent.ilivesdk.loginservice.proto.nano;

public final class AccountBaseInfo extends com.google.protobuf.nano.MessageNano {

  public static volatile AccountBaseInfo[] _emptyArray;
  /**
   * Shared zero-length array, created once under the library lock; the volatile field and the
   * second null check stop two threads from each publishing their own array.
   */
  public static AccountBaseInfo[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new AccountBaseInfo[0];
        }
      }
    }
    return _emptyArray;
  }

  // optional string business_uid = 1;
  public String businessUid;

  // optional uint64 uid = 2;
  public long uid;

  // optional uint64 tinyid = 3;
  public long tinyid;

  // optional uint64 explicit_id = 4;
  public long explicitId;

  // optional string nick = 5;
  public String nick;

  // optional uint32 sex = 6;
  public int sex;

  // optional string logo_full_url = 7;
  public String logoFullUrl;

  // optional uint32 initial_client_type = 8;
  public int initialClientType;

  // optional string signature = 9;
  public String signature;

  // optional uint32 account_type = 10;
  public int accountType;

  // optional uint32 status = 11;
  public int status;

  public AccountBaseInfo() {
    clear();
  }

  /**
   * Resets every field to its proto default (empty string or zero) and sets cachedSize to -1,
   * marking the serialized size as not yet computed; returns this for chaining.
   */
  public AccountBaseInfo clear() {
    businessUid = "";
    uid = 0L;
    tinyid = 0L;
    explicitId = 0L;
    nick = "";
    sex = 0;
    logoFullUrl = "";
    initialClientType = 0;
    signature = "";
    accountType = 0;
    status = 0;
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    // Fields that hold their default are skipped, so a cleared message writes no field bytes.
    // String fields must stay non-null, since equals is called on them here.
    if (!this.businessUid.equals("")) {
      output.writeString(1, this.businessUid);
    }
    if (this.uid != 0L) {
      // uint64 values live in a signed long, so a value above Long.MAX_VALUE reads as negative in
      // Java but still goes on the wire as its unsigned bits.
      output.writeUInt64(2, this.uid);
    }
    if (this.tinyid != 0L) {
      output.writeUInt64(3, this.tinyid);
    }
    if (this.explicitId != 0L) {
      output.writeUInt64(4, this.explicitId);
    }
    if (!this.nick.equals("")) {
      output.writeString(5, this.nick);
    }
    if (this.sex != 0) {
      output.writeUInt32(6, this.sex);
    }
    if (!this.logoFullUrl.equals("")) {
      output.writeString(7, this.logoFullUrl);
    }
    if (this.initialClientType != 0) {
      output.writeUInt32(8, this.initialClientType);
    }
    if (!this.signature.equals("")) {
      output.writeString(9, this.signature);
    }
    if (this.accountType != 0) {
      output.writeUInt32(10, this.accountType);
    }
    if (this.status != 0) {
      output.writeUInt32(11, this.status);
    }
    super.writeTo(output);
  }

  @Override
  public int computeSerializedSize() {
    // Each check mirrors writeTo. A field added to one method and not the other makes the computed
    // size disagree with the bytes actually written.
    int size = super.computeSerializedSize();
    if (!this.businessUid.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(1, this.businessUid);
    }
    if (this.uid != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt64Size(2, this.uid);
    }
    if (this.tinyid != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt64Size(3, this.tinyid);
    }
    if (this.explicitId != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt64Size(4, this.explicitId);
    }
    if (!this.nick.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(5, this.nick);
    }
    if (this.sex != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt32Size(6, this.sex);
    }
    if (!this.logoFullUrl.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(7, this.logoFullUrl);
    }
    if (this.initialClientType != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt32Size(8, this.initialClientType);
    }
    if (!this.signature.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(9, this.signature);
    }
    if (this.accountType != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt32Size(10, this.accountType);
    }
    if (this.status != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt32Size(11, this.status);
    }
    return size;
  }

  @Override
  public AccountBaseInfo mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      // readTag yields 0 at the end of input, which ends the loop. Each tag is the field number
      // shifted left by three plus the wire type.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unknown fields are skipped together with their payload; a false result stops parsing
          // and returns what has been read so far.
          if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
        case 10: {
          this.businessUid = input.readString();
          break;
        }
        // Tag 16 is field 2 with wire type 0 (varint): (2 << 3) | 0 = 16. A field seen twice keeps
        // its last value.
        case 16: {
          this.uid = input.readUInt64();
          break;
        }
        case 24: {
          this.tinyid = input.readUInt64();
          break;
        }
        case 32: {
          this.explicitId = input.readUInt64();
          break;
        }
        case 42: {
          this.nick = input.readString();
          break;
        }
        case 48: {
          this.sex = input.readUInt32();
          break;
        }
        case 58: {
          this.logoFullUrl = input.readString();
          break;
        }
        case 64: {
          this.initialClientType = input.readUInt32();
          break;
        }
        case 74: {
          this.signature = input.readString();
          break;
        }
        case 80: {
          this.accountType = input.readUInt32();
          break;
        }
        case 88: {
          this.status = input.readUInt32();
          break;
        }
      }
    }
  }

  /**
   * Parses a complete byte array into a new instance; malformed data raises
   * InvalidProtocolBufferNanoException.
   */
  public static AccountBaseInfo parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return com.google.protobuf.nano.MessageNano.mergeFrom(new AccountBaseInfo(), data);
  }

  /**
   * Reads from an existing stream until a zero tag or an unparsable field ends mergeFrom.
   */
  public static AccountBaseInfo parseFrom(
      com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new AccountBaseInfo().mergeFrom(input);
  }
}
