/*
 * Holds a request with two strings (streamParam, programId) and two optional nested messages
 * (anchorInfo, appInfo) as fields 1 to 4. computeSerializedSize() and writeTo() skip empty strings
 * and null messages, so after a round trip a field set to an empty string cannot be told apart
 * from an unset one. mergeFrom() reads tags until the input is used up, overwriting the strings
 * and merging into nested objects that are already present.
 */
package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetStreamStatusByAppReq extends MessageNano {
  public static volatile GetStreamStatusByAppReq[] _emptyArray;
  public String streamParam;
  public String programId;
  public AnchorInfo anchorInfo;
  public AppInfo appInfo;

  public static GetStreamStatusByAppReq[] emptyArray()  {
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new GetStreamStatusByAppReq[0];
        }
      }
    }
    return _emptyArray;
  }

  public GetStreamStatusByAppReq() {
    clear();
  }

  public GetStreamStatusByAppReq clear() {
    this.streamParam = "";
    this.programId = "";
    this.anchorInfo = null;
    this.appInfo = null;
    this.cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int n = super.computeSerializedSize();
    // computeStringSize counts the 1-byte tag, the varint length and the UTF-8 bytes; streamParam
    // "abc" adds 1 + 1 + 3 = 5.
    n += (!this.streamParam.equals("")) ? (CodedOutputByteBufferNano.computeStringSize(1,streamParam)) : 0;
    n += (!this.programId.equals("")) ? (CodedOutputByteBufferNano.computeStringSize(2,programId)) : 0;
    n += (this.anchorInfo != null) ? (CodedOutputByteBufferNano.computeMessageSize(3,anchorInfo)) : 0;
    n += (this.appInfo != null) ? (CodedOutputByteBufferNano.computeMessageSize(4,appInfo)) : 0;
    return n;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (!this.streamParam.equals("")) {
      output.writeString(1,this.streamParam);
    }
    if (!this.programId.equals("")) {
      output.writeString(2,this.programId);
    }
    // Fields are written in ascending field number, the same order used when sizing.
    if (this.anchorInfo != null) {
      output.writeMessage(3,this.anchorInfo);
    }
    if (this.appInfo != null) {
      output.writeMessage(4,this.appInfo);
    }
    super.writeTo(output);
  }

  @Override
  public GetStreamStatusByAppReq mergeFrom(
      CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      // A tag is the field number times 8 plus the wire type: 10, 18, 26 and 34 are fields 1 to 4,
      // all length-delimited, and 0 means the input is used up.
      switch (tag) {
        case 0:
          return this;
        default:
        {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10:
        {
          this.streamParam = input.readString();
          break;
        }
        case 18:
        {
          this.programId = input.readString();
          break;
        }
        case 26:
        {
          // Creating the nested object only when null lets repeated occurrences of field 3 merge
          // into one AnchorInfo, as protobuf merging requires; the same holds for appInfo below.
          if (this.anchorInfo == null) {
            this.anchorInfo = new AnchorInfo();
          }
          input.readMessage(this.anchorInfo);
          break;
        }
        case 34:
        {
          if (this.appInfo == null) {
            this.appInfo = new AppInfo();
          }
          input.readMessage(this.appInfo);
          break;
        }
      }
    }
  }

  /**
   * Decodes a whole byte array into a new instance; malformed bytes raise
   * InvalidProtocolBufferNanoException.
   */
  public static GetStreamStatusByAppReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new GetStreamStatusByAppReq(), data);
  }

 public static GetStreamStatusByAppReq parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new GetStreamStatusByAppReq().mergeFrom(input);
    }
}
