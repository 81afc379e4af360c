/*
 * Defines a protobuf nano reply message with a signed 32-bit retCode as field 1 and a retMsg
 * string as field 2. Fields still at their defaults (0 or empty string) are neither counted nor
 * written, so a reader gets the same values that clear() sets. mergeFrom loops over tags and
 * overwrites each known field with the last value it sees, skipping all others. parseFrom builds a
 * cleared instance and merges into it.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ChatInviteRsp extends MessageNano {
  /**
   * Holds a lazily built, shared zero-length array. The volatile modifier lets the double-checked
   * locking in emptyArray publish it to other threads.
   */
  public static volatile ChatInviteRsp[] _emptyArray;
  
  public int retCode;
  
  public String retMsg;
  
  public ChatInviteRsp() {
    clear();
  }
  
  public static ChatInviteRsp[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new ChatInviteRsp[0];
        }
      } 
    } 
    return _emptyArray;
  }
  
  public static ChatInviteRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return (ChatInviteRsp)MessageNano.<ChatInviteRsp>mergeFrom(new ChatInviteRsp(), data);
  }
  
  public ChatInviteRsp clear() {
    this.retCode = 0;
    this.retMsg = "";
    // Resetting this to -1 forces the size to be recomputed after the fields change.
    this.cachedSize = -1;
    return this;
  }
  
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // A negative retCode is still written. As an int32 it is sign-extended to a ten-byte varint,
    // so -1 costs 11 bytes with its tag.
    if (this.retCode != 0)
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.retCode); 
    if (!this.retMsg.equals(""))
      size += CodedOutputByteBufferNano.computeStringSize(2, this.retMsg); 
    return size;
  }
  
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.retCode != 0)
      output.writeInt32(1, this.retCode); 
    if (!this.retMsg.equals(""))
      output.writeString(2, this.retMsg); 
    super.writeTo(output);
  }
  
  public static ChatInviteRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
    return (new ChatInviteRsp()).mergeFrom(input);
  }
  
  public ChatInviteRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0)
        return this; 
      // Tag 8 is field 1 as a varint (1<<3|0), and tag 18 is field 2 as length-delimited (2<<3|2).
      if (tag != 8) {
        if (tag != 18) {
          // Tags this message does not know are skipped. A false result ends parsing and returns
          // the partly filled message.
          if (!WireFormatNano.parseUnknownField(input, tag))
            return this; 
          continue;
        } 
        this.retMsg = input.readString();
        continue;
      } 
      this.retCode = input.readInt32();
    } 
  }
}
