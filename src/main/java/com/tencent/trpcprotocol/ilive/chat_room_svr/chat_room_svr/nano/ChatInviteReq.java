/*
 * Defines a protobuf nano message holding a chatId string as field 1 and a uid as an unsigned
 * 64-bit field 2. clear() resets both to their defaults and is also run by the constructor.
 * computeSerializedSize and writeTo leave out fields that still hold their defaults, and both go
 * in field order. mergeFrom reads tags until the input ends, and the two parseFrom overloads wrap
 * a fresh, cleared instance around it.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ChatInviteReq extends MessageNano {
  /**
   * Holds a shared zero-length array that emptyArray creates once, under the library's lazy-init
   * lock. It is volatile so that the double-checked null test sees a fully built array from
   * another thread.
   */
  public static volatile ChatInviteReq[] _emptyArray;
  public String chatId;
  public long uid;
  
  public ChatInviteReq() {
    clear();
  }
  
  public static ChatInviteReq[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new ChatInviteReq[0];
        }
      } 
    } 
    return _emptyArray;
  }
  
  public static ChatInviteReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return (ChatInviteReq)MessageNano.<ChatInviteReq>mergeFrom(new ChatInviteReq(), data);
  }
  
  public ChatInviteReq clear() {
    this.chatId = "";
    this.uid = 0L;
    // A value of -1 marks the cached size as stale, so the next size query recomputes it from the
    // reset fields.
    this.cachedSize = -1;
    return this;
  }
  
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // This method must test the same conditions as writeTo, or the reported size would not match
    // the bytes written.
    if (!this.chatId.equals(""))
      size += CodedOutputByteBufferNano.computeStringSize(1, this.chatId); 
    if (this.uid != 0L)
      size += CodedOutputByteBufferNano.computeUInt64Size(2, this.uid); 
    return size;
  }
  
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (!this.chatId.equals(""))
      output.writeString(1, this.chatId); 
    if (this.uid != 0L)
      output.writeUInt64(2, this.uid); 
    super.writeTo(output);
  }
  
  public static ChatInviteReq parseFrom(CodedInputByteBufferNano input) throws IOException {
    return (new ChatInviteReq()).mergeFrom(input);
  }
  
  public ChatInviteReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0)
        return this; 
      // Each tag is the field number shifted left three bits, plus the wire type. So 10 is field 1
      // as length-delimited (1<<3|2), and 16 is field 2 as a varint (2<<3|0).
      if (tag != 10) {
        if (tag != 16) {
          // Any other tag is skipped. When the skip returns false, the loop stops and returns the
          // fields read so far.
          if (!WireFormatNano.parseUnknownField(input, tag))
            return this; 
          continue;
        } 
        this.uid = input.readUInt64();
        continue;
      } 
      this.chatId = input.readString();
    } 
  }
}
