/*
 * Defines a protobuf nano paging reply: retCode and retMsg (fields 1 and 2), a repeated
 * AudienceInfo list (field 3), and the int32 fields total and isEnd (4 and 5). Sizing and writing
 * skip default values and null list elements, and each user goes out as its own length-delimited
 * entry with field number 3. mergeFrom appends each run of consecutive user entries to the array
 * it already holds instead of replacing it. As a result, merging twice collects users from both
 * inputs.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.tencent.trpcprotocol.ilive.common.chatroom.nano.AudienceInfo;

import java.io.IOException;

public final class ChatListGetRsp extends MessageNano {
  /**
   * Holds a shared zero-length array, created lazily under a lock and kept volatile for the
   * double-checked test.
   */
  public static volatile ChatListGetRsp[] _emptyArray;
  
  public int isEnd;
  
  public int retCode;
  
  public String retMsg;
  
  public int total;
  
  public AudienceInfo[] users;
  
  public ChatListGetRsp() {
    clear();
  }
  
  public static ChatListGetRsp[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new ChatListGetRsp[0];
        }
      } 
    } 
    return _emptyArray;
  }
  
  public static ChatListGetRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return (ChatListGetRsp)MessageNano.<ChatListGetRsp>mergeFrom(new ChatListGetRsp(), data);
  }
  
  public ChatListGetRsp clear() {
    this.retCode = 0;
    this.retMsg = "";
    // users starts as AudienceInfo's shared empty array rather than null, so its length can be
    // read right after clear(). The size and write loops still check for null.
    this.users = AudienceInfo.emptyArray();
    this.total = 0;
    this.isEnd = 0;
    // Setting -1 marks the cached size as outdated after the reset.
    this.cachedSize = -1;
    return this;
  }
  
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.retCode != 0)
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.retCode); 
    if (!this.retMsg.equals(""))
      size += CodedOutputByteBufferNano.computeStringSize(2, this.retMsg); 
    // Null elements add nothing here and are also skipped in writeTo, which keeps the two passes
    // equal. Each non-null element adds its tag, length prefix and body.
    if (this.users != null && this.users.length > 0)
      for (int i = 0; i < this.users.length; i++) {
        AudienceInfo element = this.users[i];
        if (element != null)
          size += CodedOutputByteBufferNano.computeMessageSize(3, element); 
      }  
    if (this.total != 0)
      size += CodedOutputByteBufferNano.computeInt32Size(4, this.total); 
    if (this.isEnd != 0)
      size += CodedOutputByteBufferNano.computeInt32Size(5, this.isEnd); 
    return size;
  }
  
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.retCode != 0)
      output.writeInt32(1, this.retCode); 
    if (!this.retMsg.equals(""))
      output.writeString(2, this.retMsg); 
    if (this.users != null && this.users.length > 0)
      for (int i = 0; i < this.users.length; i++) {
        AudienceInfo element = this.users[i];
        if (element != null)
          output.writeMessage(3, element); 
      }  
    if (this.total != 0)
      output.writeInt32(4, this.total); 
    if (this.isEnd != 0)
      output.writeInt32(5, this.isEnd); 
    super.writeTo(output);
  }
  
  public static ChatListGetRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
    return (new ChatListGetRsp()).mergeFrom(input);
  }
  
  public ChatListGetRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0)
        return this; 
      // Tags 8, 18, 26, 32 and 40 map to fields 1 through 5. Of these, 18 and 26 are
      // length-delimited, and the rest are varints.
      if (tag != 8) {
        if (tag != 18) {
          if (tag != 26) {
            if (tag != 32) {
              if (tag != 40) {
                if (!WireFormatNano.parseUnknownField(input, tag))
                  return this; 
                continue;
              } 
              this.isEnd = input.readInt32();
              continue;
            } 
            this.total = input.readInt32();
            continue;
          } 
          // Counts how many entries with tag 26 follow one after another, starting with the one
          // just read. This sizes the new array in one step.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
          int i = (this.users == null) ? 0 : this.users.length;
          // The array grows by appending. For example, if 2 users are already held and a run of 3
          // entries arrives, newArray has length 5. Slots 0 and 1 are copied, and slots 2 to 4 are
          // read.
          AudienceInfo[] newArray = new AudienceInfo[i + arrayLength];
          if (i != 0)
            System.arraycopy(this.users, 0, newArray, 0, i); 
          // Every entry but the last reads the next tag here, which is the next 26 of the run. The
          // last entry, read below, leaves the following tag for the outer readTag, so a field
          // after the run is not lost.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new AudienceInfo();
            input.readMessage(newArray[i]);
            input.readTag();
          } 
          newArray[i] = new AudienceInfo();
          input.readMessage(newArray[i]);
          this.users = newArray;
          continue;
        } 
        this.retMsg = input.readString();
        continue;
      } 
      this.retCode = input.readInt32();
    } 
  }
}
