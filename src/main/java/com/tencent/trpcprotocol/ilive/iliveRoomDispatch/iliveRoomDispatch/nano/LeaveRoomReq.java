/*
 * Holds a protobuf-nano request with two uint64 numbers (fields 1 and 2) and one string (field 3),
 * and converts it to and from the wire format. The constructor runs clear(), so every field starts
 * at its default. computeSerializedSize and writeTo skip any field that is still zero or empty.
 * mergeFrom reads tags until the end of input, so a field left at its default round-trips as
 * absent and comes back as the default.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class LeaveRoomReq extends MessageNano {
   /**
    * Zero-length array shared by callers, created once under the library's lazy-init lock; the
    * volatile read lets emptyArray skip the lock once the array is set.
    */
   public static volatile LeaveRoomReq[] _emptyArray;
   public long roomId;
   public long leaveReason;
   public String extData;

   public static LeaveRoomReq[] emptyArray() {
      if (_emptyArray == null) {
         Object lock = InternalNano.LAZY_INIT_LOCK;
         synchronized(lock) {
            if (_emptyArray == null) {
               _emptyArray = new LeaveRoomReq[0];
            }
         }
      }

      return _emptyArray;
   }

   public LeaveRoomReq() {
      this.clear();
   }

   public LeaveRoomReq clear() {
      this.roomId = 0L;
      this.leaveReason = 0L;
      this.extData = "";
      // -1 marks the cached size as not yet computed, so the next size query recomputes it instead
      // of reusing a value from before the reset.
      this.cachedSize = -1;
      return this;
   }

   public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.roomId != 0L) {
         size += CodedOutputByteBufferNano.computeUInt64Size(1, this.roomId);
      }

      if (this.leaveReason != 0L) {
         size += CodedOutputByteBufferNano.computeUInt64Size(2, this.leaveReason);
      }

      // extData must not be null here or in writeTo, because equals is called on it; clear() sets
      // it to the empty string.
      if (!this.extData.equals("")) {
         size += CodedOutputByteBufferNano.computeStringSize(3, this.extData);
      }

      return size;
   }

   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.roomId != 0L) {
         output.writeUInt64(1, this.roomId);
      }

      if (this.leaveReason != 0L) {
         output.writeUInt64(2, this.leaveReason);
      }

      if (!this.extData.equals("")) {
         output.writeString(3, this.extData);
      }

      super.writeTo(output);
   }

   public LeaveRoomReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         // A tag is the field number shifted left by 3 plus the wire type: 8 is field 1 as a
         // varint, 16 is field 2 as a varint, and 26 is field 3 as length-delimited.
         case 8:
            this.roomId = input.readUInt64();
            break;
         case 16:
            this.leaveReason = input.readUInt64();
            break;
         case 26:
            this.extData = input.readString();
            break;
         default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   public static LeaveRoomReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (LeaveRoomReq)MessageNano.mergeFrom(new LeaveRoomReq(), data);
   }

   public static LeaveRoomReq parseFrom(CodedInputByteBufferNano input) throws IOException {
      return (new LeaveRoomReq()).mergeFrom(input);
   }
}
