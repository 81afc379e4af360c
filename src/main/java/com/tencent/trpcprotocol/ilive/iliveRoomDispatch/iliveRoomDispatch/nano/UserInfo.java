/*
 * Holds a user record as a protobuf-nano message: two uint64 values (uid and enterTs), a uint32
 * clientType and five strings, at field numbers 1, 2, 5 to 9 and 12. Sizing and writing walk the
 * fields in the same order and skip zero numbers and empty strings. mergeFrom maps each tag back
 * to its field and skips tags it does not recognise. Fields 3, 4, 10 and 11 are not handled, so
 * tags for them are skipped on input.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UserInfo extends MessageNano {
   public static volatile UserInfo[] _emptyArray;
   public long uid;
   public String faceUrl;
   public int clientType;
   public String nick;
   public long enterTs;
   public String businessData;
   public String logo;
   public String businessUid;

   public static UserInfo[] emptyArray() {
      if (_emptyArray == null) {
         Object lock = InternalNano.LAZY_INIT_LOCK;
         synchronized(lock) {
            if (_emptyArray == null) {
               _emptyArray = new UserInfo[0];
            }
         }
      }

      return _emptyArray;
   }

   public UserInfo() {
      this.clear();
   }

   /**
    * The strings reset to empty rather than null because the size and write paths call equals on
    * them; setting any of them to null makes those calls throw.
    */
   public UserInfo clear() {
      this.uid = 0L;
      this.faceUrl = "";
      this.clientType = 0;
      this.nick = "";
      this.enterTs = 0L;
      this.businessData = "";
      this.logo = "";
      this.businessUid = "";
      this.cachedSize = -1;
      return this;
   }

   public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.uid != 0L) {
         size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uid);
      }

      if (!this.faceUrl.equals("")) {
         size += CodedOutputByteBufferNano.computeStringSize(2, this.faceUrl);
      }

      if (this.clientType != 0) {
         // clientType is an int sent as uint32. With clientType = 2 this adds 1 tag byte and 1
         // value byte, for 2 in total.
         size += CodedOutputByteBufferNano.computeUInt32Size(5, this.clientType);
      }

      if (!this.nick.equals("")) {
         size += CodedOutputByteBufferNano.computeStringSize(6, this.nick);
      }

      if (this.enterTs != 0L) {
         size += CodedOutputByteBufferNano.computeUInt64Size(7, this.enterTs);
      }

      if (!this.businessData.equals("")) {
         size += CodedOutputByteBufferNano.computeStringSize(8, this.businessData);
      }

      if (!this.logo.equals("")) {
         size += CodedOutputByteBufferNano.computeStringSize(9, this.logo);
      }

      if (!this.businessUid.equals("")) {
         // The tag for field 12 is (12 << 3) | 2 = 98, which is still under 128, so like the other
         // fields it needs only one tag byte.
         size += CodedOutputByteBufferNano.computeStringSize(12, this.businessUid);
      }

      return size;
   }

   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.uid != 0L) {
         output.writeUInt64(1, this.uid);
      }

      if (!this.faceUrl.equals("")) {
         output.writeString(2, this.faceUrl);
      }

      if (this.clientType != 0) {
         output.writeUInt32(5, this.clientType);
      }

      if (!this.nick.equals("")) {
         output.writeString(6, this.nick);
      }

      if (this.enterTs != 0L) {
         output.writeUInt64(7, this.enterTs);
      }

      if (!this.businessData.equals("")) {
         output.writeString(8, this.businessData);
      }

      if (!this.logo.equals("")) {
         output.writeString(9, this.logo);
      }

      if (!this.businessUid.equals("")) {
         output.writeString(12, this.businessUid);
      }

      super.writeTo(output);
   }

   /**
    * Scalars take the last value read for their tag, and absent fields keep their current values.
    * Reusing an instance therefore mixes old and new data unless clear() is called first.
    */
   public UserInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         case 8:
            this.uid = input.readUInt64();
            break;
         case 18:
            this.faceUrl = input.readString();
            break;
         case 40:
            this.clientType = input.readUInt32();
            break;
         case 50:
            this.nick = input.readString();
            break;
         case 56:
            this.enterTs = input.readUInt64();
            break;
         case 66:
            this.businessData = input.readString();
            break;
         case 74:
            this.logo = input.readString();
            break;
         // 98 decodes to field 12 with wire type 2 (length-delimited), the number businessUid is
         // written under.
         case 98:
            this.businessUid = input.readString();
            break;
         default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   /**
    * Parses a whole byte array into a new, cleared instance; malformed input surfaces as
    * InvalidProtocolBufferNanoException.
    */
   public static UserInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (UserInfo)MessageNano.mergeFrom(new UserInfo(), data);
   }

   public static UserInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
      return (new UserInfo()).mergeFrom(input);
   }
}
