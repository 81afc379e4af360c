/*
 * Defines a protobuf nano paging request: a chatId string as field 1, then pageNo and pageSize as
 * signed 32-bit fields 2 and 3. Sizing and writing follow the same field order and skip any field
 * still at its default. mergeFrom overwrites fields as their tags arrive and skips unknown ones.
 * The parseFrom overloads start from a cleared instance.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ChatListGetReq extends MessageNano {
  /**
   * Holds a shared zero-length array that is created once. Volatile plus the lock in emptyArray
   * keep the double-checked creation visible across threads.
   */
  public static volatile ChatListGetReq[] _emptyArray;
  
  public String chatId;
  
  public int pageNo;
  
  public int pageSize;
  
  public ChatListGetReq() {
    clear();
  }
  
  public static ChatListGetReq[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new ChatListGetReq[0];
        }
      } 
    } 
    return _emptyArray;
  }
  
  public static ChatListGetReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return (ChatListGetReq)MessageNano.<ChatListGetReq>mergeFrom(new ChatListGetReq(), data);
  }
  
  public ChatListGetReq clear() {
    this.chatId = "";
    this.pageNo = 0;
    this.pageSize = 0;
    // Setting this to -1 invalidates any size computed before the reset.
    this.cachedSize = -1;
    return this;
  }
  
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (!this.chatId.equals(""))
      size += CodedOutputByteBufferNano.computeStringSize(1, this.chatId); 
    // A page number or page size of 0 is never written, so on the wire 0 and absent look the same,
    // and the receiver reads 0 either way.
    if (this.pageNo != 0)
      size += CodedOutputByteBufferNano.computeInt32Size(2, this.pageNo); 
    if (this.pageSize != 0)
      size += CodedOutputByteBufferNano.computeInt32Size(3, this.pageSize); 
    return size;
  }
  
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (!this.chatId.equals(""))
      output.writeString(1, this.chatId); 
    if (this.pageNo != 0)
      output.writeInt32(2, this.pageNo); 
    if (this.pageSize != 0)
      output.writeInt32(3, this.pageSize); 
    // Any unknown fields kept by the base class are written after the known ones.
    super.writeTo(output);
  }
  
  public static ChatListGetReq parseFrom(CodedInputByteBufferNano input) throws IOException {
    return (new ChatListGetReq()).mergeFrom(input);
  }
  
  public ChatListGetReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0)
        return this; 
      // Tags 10, 16 and 24 stand for fields 1, 2 and 3. The 10 is length-delimited (1<<3|2), and
      // 24 is a varint (3<<3|0).
      if (tag != 10) {
        if (tag != 16) {
          if (tag != 24) {
            // Other tags are skipped. If skipping returns false, the method returns with what has
            // been read.
            if (!WireFormatNano.parseUnknownField(input, tag))
              return this; 
            continue;
          } 
          this.pageSize = input.readInt32();
          continue;
        } 
        this.pageNo = input.readInt32();
        continue;
      } 
      this.chatId = input.readString();
    } 
  }
}
