/*
 * Carries a numeric application id and a version string as a protobuf nano message. Both static
 * parseFrom overloads start from a cleared instance and delegate to mergeFrom. writeTo emits field
 * 1 and then field 2, and computeSerializedSize adds up the same fields under the same conditions.
 * Fields holding their defaults, zero or the empty string, produce no bytes.
 */
package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AppInfo extends
    MessageNano {

  public static volatile AppInfo[] _emptyArray;

  public static AppInfo[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new AppInfo[0];
        }
      }
    }
    return _emptyArray;
  }

  public long appId;

  public String appVer;

  public AppInfo() {
    super();
    clear();
  }

  public AppInfo clear() {
    this.appId = 0L;
    // Starts as the empty string rather than null, because computeSerializedSize and writeTo call
    // equals on it.
    this.appVer = "";
    cachedSize = -1;
    return this;
  }

  public static AppInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new AppInfo(), data);
  }

  public static AppInfo parseFrom(CodedInputByteBufferNano input)
          throws IOException {
    return new AppInfo().mergeFrom(input);
  }

  @Override
  public AppInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unrecognised tags are skipped so input with extra fields still parses. Parsing stops
          // early when parseUnknownField returns false.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          appId = input.readUInt64();
          break;
        }
        // Tag 18 is field 2 with length-delimited wire type (2 << 3 | 2). A second field-2 record
        // overwrites the earlier string.
        case 18: {
          appVer = input.readString();
          break;
        }
      }
    }
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (appId != 0L) {
      size += CodedOutputByteBufferNano.computeUInt64Size(1, appId);
    }
    // computeStringSize counts the tag, the length prefix and the UTF-8 bytes, so a version string
    // with non-ASCII characters takes more than one byte per character.
    if (!this.appVer.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.appVer);
    }
    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (appId != 0L) {
      output.writeUInt64(1, appId);
    }
    if (!this.appVer.equals("")) {
      output.writeString(2, this.appVer);
    }
    super.writeTo(output);
  }
}
