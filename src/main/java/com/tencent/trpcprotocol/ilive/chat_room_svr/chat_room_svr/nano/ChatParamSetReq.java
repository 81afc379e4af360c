/*
 * Defines a protobuf nano request with uid and roomId as unsigned 64-bit fields 1 and 2, roomType
 * as int32 field 3, and a nested LayoutInfoInner as field 4. Scalars are counted and written only
 * when non-zero. The layout is written only when non-null, so null means the field is absent.
 * mergeFrom changes fields in place as their tags arrive, and parseFrom starts from a cleared
 * instance.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.tencent.trpcprotocol.ilive.common.chatroom.nano.LayoutInfoInner;

import java.io.IOException;

public final class ChatParamSetReq extends MessageNano {
  /**
   * Holds a shared zero-length array, built once by emptyArray under the lazy-init lock.
   */
  public static volatile ChatParamSetReq[] _emptyArray;
  
  public LayoutInfoInner layout;
  
  public long roomId;
  
  public int roomType;
  
  public long uid;
  
  public ChatParamSetReq() {
    clear();
  }
  
  public static ChatParamSetReq[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new ChatParamSetReq[0];
        }
      } 
    } 
    return _emptyArray;
  }
  
  public static ChatParamSetReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return (ChatParamSetReq)MessageNano.<ChatParamSetReq>mergeFrom(new ChatParamSetReq(), data);
  }
  
  public ChatParamSetReq clear() {
    this.uid = 0L;
    this.roomId = 0L;
    this.roomType = 0;
    // A null layout, rather than an empty one, means field 4 is left out of the output entirely.
    this.layout = null;
    // Setting -1 makes the next size query recompute instead of using a stale value.
    this.cachedSize = -1;
    return this;
  }
  
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // uint64 encodes the long as unsigned, so a negative value takes the full ten-byte varint.
    if (this.uid != 0L)
      size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uid); 
    if (this.roomId != 0L)
      size += CodedOutputByteBufferNano.computeUInt64Size(2, this.roomId); 
    if (this.roomType != 0)
      size += CodedOutputByteBufferNano.computeInt32Size(3, this.roomType); 
    // Counts the nested message's own serialized size plus its length prefix and tag.
    if (this.layout != null)
      size += CodedOutputByteBufferNano.computeMessageSize(4, this.layout); 
    return size;
  }
  
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.uid != 0L)
      output.writeUInt64(1, this.uid); 
    if (this.roomId != 0L)
      output.writeUInt64(2, this.roomId); 
    if (this.roomType != 0)
      output.writeInt32(3, this.roomType); 
    if (this.layout != null)
      output.writeMessage(4, this.layout); 
    super.writeTo(output);
  }
  
  public static ChatParamSetReq parseFrom(CodedInputByteBufferNano input) throws IOException {
    return (new ChatParamSetReq()).mergeFrom(input);
  }
  
  public ChatParamSetReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0)
        return this; 
      // Tags 8, 16 and 24 are fields 1 to 3 as varints, and 34 is field 4 as length-delimited
      // (4<<3|2).
      if (tag != 8) {
        if (tag != 16) {
          if (tag != 24) {
            if (tag != 34) {
              if (!WireFormatNano.parseUnknownField(input, tag))
                return this; 
              continue;
            } 
            // An existing layout is kept and merged into, so values it already holds stay set
            // unless the incoming entry overwrites them. A new object is created only when none is
            // present.
            if (this.layout == null)
              this.layout = new LayoutInfoInner(); 
            input.readMessage(this.layout);
            continue;
          } 
          this.roomType = input.readInt32();
          continue;
        } 
        this.roomId = input.readUInt64();
        continue;
      } 
      this.uid = input.readUInt64();
    } 
  }
}
