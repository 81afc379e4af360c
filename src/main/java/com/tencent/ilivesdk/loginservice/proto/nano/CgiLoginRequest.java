/*
 * Protobuf nano message for a login request carrying client type, version code, device, account
 * id, auth key, auth app id and extra data. The constructor clears every field to its default.
 * writeTo emits only non-default fields in field-number order, computeSerializedSize adds up the
 * same fields, and mergeFrom fills fields back from a tagged stream. The two parseFrom methods
 * wrap mergeFrom on a new instance.
 */
package com.tencent.ilivesdk.loginservice.proto.nano;

public final class CgiLoginRequest extends
    com.google.protobuf.nano.MessageNano {

  public static volatile CgiLoginRequest[] _emptyArray;
  /**
   * Returns one cached empty array to every caller, built lazily under the library's shared lock.
   */
  public static CgiLoginRequest[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new CgiLoginRequest[0];
        }
      }
    }
    return _emptyArray;
  }

  // optional uint32 client_type = 1;
  public int clientType;

  // optional uint32 version_code = 2;
  public int versionCode;

  // optional string device = 3;
  public String device;

  // optional string account_id = 4;
  public String accountId;

  // optional string auth_key = 5;
  public String authKey;

  // optional string auth_appid = 6;
  public String authAppid;

  // optional string ext_data = 7;
  public String extData;

  public CgiLoginRequest() {
    clear();
  }

  /**
   * cachedSize -1 marks the size as not computed, so it is worked out again on next use. clear
   * leaves string fields as empty strings, which writeTo relies on because it calls equals on
   * them.
   */
  public CgiLoginRequest clear() {
    clientType = 0;
    versionCode = 0;
    device = "";
    accountId = "";
    authKey = "";
    authAppid = "";
    extData = "";
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    // uint32 values are kept in an int; a value over Integer.MAX_VALUE appears negative in Java
    // but is encoded by its unsigned bits.
    if (this.clientType != 0) {
      output.writeUInt32(1, this.clientType);
    }
    if (this.versionCode != 0) {
      output.writeUInt32(2, this.versionCode);
    }
    // An empty device, account or key string is not written at all, so a receiver cannot tell
    // empty from unset.
    if (!this.device.equals("")) {
      output.writeString(3, this.device);
    }
    if (!this.accountId.equals("")) {
      output.writeString(4, this.accountId);
    }
    if (!this.authKey.equals("")) {
      output.writeString(5, this.authKey);
    }
    if (!this.authAppid.equals("")) {
      output.writeString(6, this.authAppid);
    }
    if (!this.extData.equals("")) {
      output.writeString(7, this.extData);
    }
    super.writeTo(output);
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Must check exactly the same conditions as writeTo, field by field, or a buffer sized from
    // this result will not match the written bytes.
    if (this.clientType != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt32Size(1, this.clientType);
    }
    if (this.versionCode != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt32Size(2, this.versionCode);
    }
    if (!this.device.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(3, this.device);
    }
    if (!this.accountId.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(4, this.accountId);
    }
    if (!this.authKey.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(5, this.authKey);
    }
    if (!this.authAppid.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(6, this.authAppid);
    }
    if (!this.extData.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(7, this.extData);
    }
    return size;
  }

  @Override
  public CgiLoginRequest mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      // Dispatch is on the raw tag: 8 = (1 << 3) | 0 is client_type as a varint, 26 = (3 << 3) | 2
      // is device as a length-delimited string, and so on up to 58 for ext_data.
      switch (tag) {
        case 0:
          return this;
        default: {
          // An unrecognised tag is skipped together with its payload; a false result ends parsing
          // early and keeps the fields already read.
          if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          this.clientType = input.readUInt32();
          break;
        }
        case 16: {
          this.versionCode = input.readUInt32();
          break;
        }
        case 26: {
          this.device = input.readString();
          break;
        }
        case 34: {
          this.accountId = input.readString();
          break;
        }
        case 42: {
          this.authKey = input.readString();
          break;
        }
        case 50: {
          this.authAppid = input.readString();
          break;
        }
        case 58: {
          this.extData = input.readString();
          break;
        }
      }
    }
  }

  /**
   * Parses a whole byte array into a new request; bad or truncated data throws
   * InvalidProtocolBufferNanoException.
   */
  public static CgiLoginRequest parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return com.google.protobuf.nano.MessageNano.mergeFrom(new CgiLoginRequest(), data);
  }

  public static CgiLoginRequest parseFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new CgiLoginRequest().mergeFrom(input);
  }
}
