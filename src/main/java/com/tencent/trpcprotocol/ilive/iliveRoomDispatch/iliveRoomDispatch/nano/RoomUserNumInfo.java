/*
 * Carries eight uint64 counters and identifiers for a room as a protobuf-nano message, at field
 * numbers 1, 2, 3 and 5 through 9. computeSerializedSize and writeTo visit the fields in the same
 * order and skip each field that is zero, so the reported size matches the bytes written.
 * mergeFrom turns each recognised tag back into its field. No field uses number 4, so a tag for it
 * is skipped as unknown.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class RoomUserNumInfo extends MessageNano {
   public static volatile RoomUserNumInfo[] _emptyArray;
   public long subRoomId;
   public long finalUserNum;
   public long userNum;
   public long fakeNum;
   public long errCode;
   public long realNum;
   public long robotNum;
   /**
    * Every field is a Java long holding an unsigned 64-bit value. A value above Long.MAX_VALUE
    * appears negative here and is sent as the full 10-byte varint.
    */
   public long roomId;

   public static RoomUserNumInfo[] emptyArray() {
      if (_emptyArray == null) {
         Object lock = InternalNano.LAZY_INIT_LOCK;
         synchronized(lock) {
            if (_emptyArray == null) {
               _emptyArray = new RoomUserNumInfo[0];
            }
         }
      }

      return _emptyArray;
   }

   public RoomUserNumInfo() {
      this.clear();
   }

   public RoomUserNumInfo clear() {
      this.subRoomId = 0L;
      this.finalUserNum = 0L;
      this.userNum = 0L;
      this.fakeNum = 0L;
      this.errCode = 0L;
      this.realNum = 0L;
      this.robotNum = 0L;
      this.roomId = 0L;
      this.cachedSize = -1;
      return this;
   }

   public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.subRoomId != 0L) {
         // Each term counts tag bytes plus varint bytes. With subRoomId = 300 this adds 1 tag byte
         // and 2 value bytes, for 3 in total; a zero field adds nothing.
         size += CodedOutputByteBufferNano.computeUInt64Size(1, this.subRoomId);
      }

      if (this.finalUserNum != 0L) {
         size += CodedOutputByteBufferNano.computeUInt64Size(2, this.finalUserNum);
      }

      if (this.userNum != 0L) {
         size += CodedOutputByteBufferNano.computeUInt64Size(3, this.userNum);
      }

      if (this.fakeNum != 0L) {
         // Field 5 comes right after field 3; this class never sizes or writes a field 4.
         size += CodedOutputByteBufferNano.computeUInt64Size(5, this.fakeNum);
      }

      if (this.errCode != 0L) {
         size += CodedOutputByteBufferNano.computeUInt64Size(6, this.errCode);
      }

      if (this.realNum != 0L) {
         size += CodedOutputByteBufferNano.computeUInt64Size(7, this.realNum);
      }

      if (this.robotNum != 0L) {
         size += CodedOutputByteBufferNano.computeUInt64Size(8, this.robotNum);
      }

      if (this.roomId != 0L) {
         size += CodedOutputByteBufferNano.computeUInt64Size(9, this.roomId);
      }

      return size;
   }

   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.subRoomId != 0L) {
         output.writeUInt64(1, this.subRoomId);
      }

      if (this.finalUserNum != 0L) {
         output.writeUInt64(2, this.finalUserNum);
      }

      if (this.userNum != 0L) {
         output.writeUInt64(3, this.userNum);
      }

      if (this.fakeNum != 0L) {
         output.writeUInt64(5, this.fakeNum);
      }

      if (this.errCode != 0L) {
         output.writeUInt64(6, this.errCode);
      }

      if (this.realNum != 0L) {
         output.writeUInt64(7, this.realNum);
      }

      if (this.robotNum != 0L) {
         output.writeUInt64(8, this.robotNum);
      }

      if (this.roomId != 0L) {
         output.writeUInt64(9, this.roomId);
      }

      // This runs after the class's own fields, so anything the base class writes comes after
      // them.
      super.writeTo(output);
   }

   /**
    * Fields absent from the input keep their current values, and a field that appears more than
    * once ends with the last value read. Parsing into a used instance therefore merges rather than
    * replaces, while the static parseFrom methods start from a new, cleared instance.
    */
   public RoomUserNumInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         case 8:
            this.subRoomId = input.readUInt64();
            break;
         case 16:
            this.finalUserNum = input.readUInt64();
            break;
         case 24:
            this.userNum = input.readUInt64();
            break;
         case 40:
            // Tag 40 is field 5 (5 << 3) with varint wire type 0, matching the number fakeNum is
            // written under. A tag of 32, for field 4, would fall through to the default branch.
            this.fakeNum = input.readUInt64();
            break;
         case 48:
            this.errCode = input.readUInt64();
            break;
         case 56:
            this.realNum = input.readUInt64();
            break;
         case 64:
            this.robotNum = input.readUInt64();
            break;
         case 72:
            this.roomId = input.readUInt64();
            break;
         default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   public static RoomUserNumInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (RoomUserNumInfo)MessageNano.mergeFrom(new RoomUserNumInfo(), data);
   }

   public static RoomUserNumInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
      return (new RoomUserNumInfo()).mergeFrom(input);
   }
}
