/*
 * Defines a protobuf nano reply with retCode (int32, field 1), retMsg and chatId strings (fields 2
 * and 3), and a nested LayoutInfo as field 4. Here the layout type is LayoutInfo, while the
 * request above uses LayoutInfoInner. Fields at their defaults, and a null layout, are neither
 * sized nor written. mergeFrom overwrites scalars and strings, merges into any existing layout,
 * and skips unknown tags.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.tencent.trpcprotocol.ilive.common.chatroom.nano.LayoutInfo;

import java.io.IOException;

public final class ChatParamSetRsp extends MessageNano {
  /**
   * Holds a shared zero-length array, created once behind a lock and kept volatile for the
   * double-checked test.
   */
  public static volatile ChatParamSetRsp[] _emptyArray;
  
  public String chatId;
  
  public LayoutInfo layout;
  
  public int retCode;
  
  public String retMsg;
  
  public ChatParamSetRsp() {
    clear();
  }
  
  public static ChatParamSetRsp[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new ChatParamSetRsp[0];
        }
      } 
    } 
    return _emptyArray;
  }
  
  public static ChatParamSetRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return (ChatParamSetRsp)MessageNano.<ChatParamSetRsp>mergeFrom(new ChatParamSetRsp(), data);
  }
  
  public ChatParamSetRsp clear() {
    this.retCode = 0;
    this.retMsg = "";
    this.chatId = "";
    // Resetting layout to null drops field 4 from output until a layout is set again.
    this.layout = null;
    // Setting -1 invalidates any size cached before the reset.
    this.cachedSize = -1;
    return this;
  }
  
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.retCode != 0)
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.retCode); 
    if (!this.retMsg.equals(""))
      size += CodedOutputByteBufferNano.computeStringSize(2, this.retMsg); 
    // An empty chatId is not written, so the receiver cannot tell it apart from a missing one.
    if (!this.chatId.equals(""))
      size += CodedOutputByteBufferNano.computeStringSize(3, this.chatId); 
    if (this.layout != null)
      size += CodedOutputByteBufferNano.computeMessageSize(4, this.layout); 
    return size;
  }
  
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.retCode != 0)
      output.writeInt32(1, this.retCode); 
    if (!this.retMsg.equals(""))
      output.writeString(2, this.retMsg); 
    if (!this.chatId.equals(""))
      output.writeString(3, this.chatId); 
    if (this.layout != null)
      output.writeMessage(4, this.layout); 
    super.writeTo(output);
  }
  
  public static ChatParamSetRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
    return (new ChatParamSetRsp()).mergeFrom(input);
  }
  
  public ChatParamSetRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0)
        return this; 
      // Tag 8 is field 1 as a varint. Tags 18, 26 and 34 are fields 2, 3 and 4 as
      // length-delimited.
      if (tag != 8) {
        if (tag != 18) {
          if (tag != 26) {
            if (tag != 34) {
              // An unrecognised tag is skipped. A false return ends the loop with the fields
              // parsed so far.
              if (!WireFormatNano.parseUnknownField(input, tag))
                return this; 
              continue;
            } 
            // Reuses any layout already present, so a second entry with field 4 merges into the
            // first instead of replacing it.
            if (this.layout == null)
              this.layout = new LayoutInfo(); 
            input.readMessage(this.layout);
            continue;
          } 
          this.chatId = input.readString();
          continue;
        } 
        this.retMsg = input.readString();
        continue;
      } 
      this.retCode = input.readInt32();
    } 
  }
}
