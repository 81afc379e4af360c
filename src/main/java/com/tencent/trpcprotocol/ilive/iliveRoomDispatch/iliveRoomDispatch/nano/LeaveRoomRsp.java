/*
 * A protobuf-nano message with no fields of its own: clear() only resets the cached size, and
 * mergeFrom consumes its input without storing anything. Whatever bytes arrive are skipped field
 * by field until the end of input or an end-group tag, so any payload parses to an empty instance.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class LeaveRoomRsp extends MessageNano {
   public static volatile LeaveRoomRsp[] _emptyArray;

   public static LeaveRoomRsp[] emptyArray() {
      if (_emptyArray == null) {
         Object lock = InternalNano.LAZY_INIT_LOCK;
         synchronized(lock) {
            if (_emptyArray == null) {
               _emptyArray = new LeaveRoomRsp[0];
            }
         }
      }

      return _emptyArray;
   }

   public LeaveRoomRsp() {
      this.clear();
   }

   public LeaveRoomRsp clear() {
      this.cachedSize = -1;
      return this;
   }

   /**
    * Tag 0 means end of input. Every other tag goes to parseUnknownField, which skips that field's
    * value and returns false only on an end-group tag.
    */
   public LeaveRoomRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   public static LeaveRoomRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (LeaveRoomRsp)MessageNano.mergeFrom(new LeaveRoomRsp(), data);
   }

   public static LeaveRoomRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
      return (new LeaveRoomRsp()).mergeFrom(input);
   }
}
