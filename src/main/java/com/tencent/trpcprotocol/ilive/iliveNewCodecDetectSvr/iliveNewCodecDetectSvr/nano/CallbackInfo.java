/*
 * Bundles a task id, a nested CodecInfo, opaque context bytes, several uint64 times, strings, two
 * flags, a repeated list of KvPair entries and a sub-code into one protobuf nano message with
 * sixteen fields. mergeFrom loops over tags, creating or merging the nested message and growing
 * paramsList as entries arrive. computeSerializedSize and writeTo visit the fields in number order
 * under matching skip conditions. The defaults set by clear (empty strings, empty bytes, zeros,
 * false, null and an empty array) are both what gets skipped on output and what a missing field
 * reads as.
 */
package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class CallbackInfo extends
    MessageNano {

  public static volatile CallbackInfo[] _emptyArray;

  public static CallbackInfo[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new CallbackInfo[0];
        }
      }
    }
    return _emptyArray;
  }

  public String taskId;

  public CodecInfo codecInfo;

  public byte[] context;

  public long callTime;

  public long finishTime;

  public long callbackTime;

  public String busi;

  public String errmsg;

  public String streamid;

  public long timestamp;

  public boolean isOnline;

  public KvPair[] paramsList;

  public boolean isStreamValid;

  public String transcodingTmplId;

  public long abnormalExpireTime;

  public int subCode;

  public CallbackInfo() {
    super();
    clear();
  }

  public CallbackInfo clear() {
    this.taskId = "";
    this.codecInfo = null;
    // EMPTY_BYTES is the array that the Arrays.equals tests below compare against, so an untouched
    // context is never written.
    this.context = WireFormatNano.EMPTY_BYTES;
    this.callTime = 0L;
    this.finishTime = 0L;
    this.callbackTime = 0L;
    this.busi = "";
    this.errmsg = "";
    this.streamid = "";
    this.timestamp = 0L;
    this.isOnline = false;
    // Starts as KvPair's shared empty array, so the size and write loops see zero elements. The
    // repeated-field parser then appends after a length of 0.
    this.paramsList = KvPair.emptyArray();
    this.isStreamValid = false;
    this.transcodingTmplId = "";
    this.abnormalExpireTime = 0L;
    this.subCode = 0;
    cachedSize = -1;
    return this;
  }

  public static CallbackInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new CallbackInfo(), data);
  }

  public static CallbackInfo parseFrom(CodedInputByteBufferNano input)
          throws IOException {
    return new CallbackInfo().mergeFrom(input);
  }

  @Override
  public CallbackInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
          taskId = input.readString();
          break;
        }
        // If codecInfo already holds an instance it is reused, so a second field-2 record merges
        // into it instead of replacing it.
        case 18: {
          if (this.codecInfo == null) {
            this.codecInfo = new CodecInfo();
          }
          input.readMessage(this.codecInfo);
          break;
        }
        case 26: {
          context = input.readBytes();
          break;
        }
        case 32: {
          callTime = input.readUInt64();
          break;
        }
        case 40: {
          finishTime = input.readUInt64();
          break;
        }
        case 48: {
          callbackTime = input.readUInt64();
          break;
        }
        case 58: {
          busi = input.readString();
          break;
        }
        case 66: {
          errmsg = input.readString();
          break;
        }
        case 74: {
          streamid = input.readString();
          break;
        }
        case 80: {
          timestamp = input.readUInt64();
          break;
        }
        case 88: {
          isOnline = input.readBool();
          break;
        }
        // Tag 98 is field 12, length-delimited. getRepeatedFieldArrayLength counts how many
        // consecutive records carry this tag, starting with the one just read, and then rewinds.
        // This way the array grows once per run of records rather than once per element.
        case 98: {
          int arrayLength = WireFormatNano
              .getRepeatedFieldArrayLength(input, 98);
          // New entries go after any already parsed. For example, 2 existing entries and a run of
          // 3 give a 5-slot array: slots 0 and 1 are copied, and slots 2, 3 and 4 are filled
          // below.
          int i = this.paramsList == null ? 0 : this.paramsList.length;
          KvPair[] newArray = new KvPair[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.paramsList, 0, newArray, 0, i);
          }
          // Every element but the last is followed by its own repeat of tag 98, which readTag
          // consumes here. The tag after the last element is left for the loop at the top to read.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new KvPair();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = new KvPair();
          input.readMessage(newArray[i]);
          this.paramsList = newArray;
          break;
        }
        case 104: {
          isStreamValid = input.readBool();
          break;
        }
        case 114: {
          transcodingTmplId = input.readString();
          break;
        }
        case 120: {
          abnormalExpireTime = input.readUInt64();
          break;
        }
        // Field 16 pushes the tag past 127 (16 << 3 = 128), so it takes two bytes on the wire,
        // although readTag still returns 128.
        case 128: {
          subCode = input.readInt32();
          break;
        }
      }
    }
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (!this.taskId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.taskId);
    }
    if (this.codecInfo != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(2, this.codecInfo);
    }
    // Compares contents, not identity, so any zero-length array is skipped just like EMPTY_BYTES.
    if (!Arrays.equals(this.context, WireFormatNano.EMPTY_BYTES)) {
      size += CodedOutputByteBufferNano.computeBytesSize(3, this.context);
    }
    if (this.callTime != 0L) {
      size += CodedOutputByteBufferNano.computeUInt64Size(4, this.callTime);
    }
    if (this.finishTime != 0L) {
      size += CodedOutputByteBufferNano.computeUInt64Size(5, this.finishTime);
    }
    if (this.callbackTime != 0L) {
      size += CodedOutputByteBufferNano.computeUInt64Size(6, this.callbackTime);
    }
    if (!this.busi.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(7, this.busi);
    }
    if (!this.errmsg.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(8, this.errmsg);
    }
    if (!this.streamid.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(9, this.streamid);
    }
    if (this.timestamp != 0L) {
      size += CodedOutputByteBufferNano.computeUInt64Size(10, this.timestamp);
    }
    if (this.isOnline != false) {
      size += CodedOutputByteBufferNano.computeBoolSize(11, this.isOnline);
    }
    // Each non-null entry adds its own tag, length prefix and body. Null slots are skipped here
    // and in writeTo alike, so they never count toward the size.
    if (this.paramsList != null && this.paramsList.length > 0) {
      for (int i = 0; i < this.paramsList.length; i++) {
        KvPair element = this.paramsList[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(12, element);
        }
      }
    }
    if (this.isStreamValid != false) {
      size += CodedOutputByteBufferNano.computeBoolSize(13, this.isStreamValid);
    }
    if (!this.transcodingTmplId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(14, this.transcodingTmplId);
    }
    if (this.abnormalExpireTime != 0L) {
      size += CodedOutputByteBufferNano.computeUInt64Size(15, this.abnormalExpireTime);
    }
    if (this.subCode != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(16, this.subCode);
    }
    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (!this.taskId.equals("")) {
      output.writeString(1, this.taskId);
    }
    // writeMessage writes the tag, then the nested message's size as a length prefix, then its
    // body.
    if (this.codecInfo != null) {
      output.writeMessage(2, this.codecInfo);
    }
    if (!Arrays.equals(this.context, WireFormatNano.EMPTY_BYTES)) {
      output.writeBytes(3, this.context);
    }
    if (this.callTime != 0L) {
      output.writeUInt64(4, this.callTime);
    }
    if (this.finishTime != 0L) {
      output.writeUInt64(5, this.finishTime);
    }
    if (this.callbackTime != 0L) {
      output.writeUInt64(6, this.callbackTime);
    }
    if (!this.busi.equals("")) {
      output.writeString(7, this.busi);
    }
    if (!this.errmsg.equals("")) {
      output.writeString(8, this.errmsg);
    }
    if (!this.streamid.equals("")) {
      output.writeString(9, this.streamid);
    }
    if (this.timestamp != 0L) {
      output.writeUInt64(10, this.timestamp);
    }
    if (this.isOnline != false) {
      output.writeBool(11, this.isOnline);
    }
    // Entries go out as one record each, all with tag 98, in array order. A reader rebuilds the
    // same order because the parser appends.
    if (this.paramsList != null && this.paramsList.length > 0) {
      for (int i = 0; i < this.paramsList.length; i++) {
        KvPair element = this.paramsList[i];
        if (element != null) {
          output.writeMessage(12, element);
        }
      }
    }
    if (this.isStreamValid != false) {
      output.writeBool(13, this.isStreamValid);
    }
    if (!this.transcodingTmplId.equals("")) {
      output.writeString(14, this.transcodingTmplId);
    }
    if (this.abnormalExpireTime != 0L) {
      output.writeUInt64(15, this.abnormalExpireTime);
    }
    if (this.subCode != 0) {
      output.writeInt32(16, this.subCode);
    }
    // The base part comes last, matching the base size that computeSerializedSize starts from.
    super.writeTo(output);
  }
}
