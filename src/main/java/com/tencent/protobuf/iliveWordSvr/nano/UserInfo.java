/*
 * A protocol-buffer nano message describing a user, with two unsigned 64-bit varints (fields 1 and
 * 6) and four strings (fields 2 to 5). clear() sets every field to its zero or empty default, and
 * these defaults are exactly what computeSerializedSize and writeTo leave out. mergeFrom
 * dispatches on the raw tag, so each field must arrive with its expected wire type. A field whose
 * tag does not match is skipped as unknown rather than read.
 */
package com.tencent.protobuf.iliveWordSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UserInfo extends MessageNano {
   /**
    * Lazily created shared zero-length array, guarded by the library-wide lock through
    * double-checked locking.
    */
   public static volatile UserInfo[] _emptyArray;
   public String businessUid;
   public String logo;
   public String nickName;
   public String qunNick;
   public long sourcePlatform;
   public long uid;

   public UserInfo() {
      this.clear();
   }

   public static UserInfo[] emptyArray() {
      if (_emptyArray == null) {
         synchronized(InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
               _emptyArray = new UserInfo[0];
            }
         }
      }

      return _emptyArray;
   }

   public static UserInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
      return (UserInfo)MessageNano.mergeFrom(new UserInfo(), bytes);
   }

   public static UserInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new UserInfo().mergeFrom(input);
   }

   public UserInfo clear() {
      this.uid = 0L;
      this.nickName = "";
      this.logo = "";
      this.qunNick = "";
      this.businessUid = "";
      this.sourcePlatform = 0L;
      // Invalidates the cached size so it is recomputed for the reset values.
      this.cachedSize = -1;
      return this;
   }

   public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      long value = this.uid;
      // size and total take turns as the running sum. Each step adds a field only when it differs
      // from its default.
      int total = size;
      if (value != 0L) {
         total = size + CodedOutputByteBufferNano.computeUInt64Size(1, value);
      }

      size = total;
      if (!this.nickName.equals("")) {
         // String size counts the UTF-8 byte length. For example, nickName "abc" costs 1 tag + 1
         // length + 3 = 5 bytes.
         size = total + CodedOutputByteBufferNano.computeStringSize(2, this.nickName);
      }

      total = size;
      if (!this.logo.equals("")) {
         total = size + CodedOutputByteBufferNano.computeStringSize(3, this.logo);
      }

      size = total;
      if (!this.qunNick.equals("")) {
         size = total + CodedOutputByteBufferNano.computeStringSize(4, this.qunNick);
      }

      total = size;
      if (!this.businessUid.equals("")) {
         total = size + CodedOutputByteBufferNano.computeStringSize(5, this.businessUid);
      }

      value = this.sourcePlatform;
      size = total;
      if (value != 0L) {
         // Field 6 uses tag 48 (6 << 3 | 0), which is still one tag byte because it is below 128.
         size = total + CodedOutputByteBufferNano.computeUInt64Size(6, value);
      }

      return size;
   }

   public UserInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         if (tag != 0) {
            // Tags 8 and 48 are varints for fields 1 and 6; tags 18, 26, 34 and 42 are
            // length-delimited strings for fields 2 to 5. A later occurrence of a field overwrites
            // an earlier one.
            if (tag != 8) {
               if (tag != 18) {
                  if (tag != 26) {
                     if (tag != 34) {
                        if (tag != 42) {
                           if (tag != 48) {
                              // Unknown fields are skipped. A false return (an end-group tag)
                              // stops parsing, just as tag 0 does.
                              if (WireFormatNano.parseUnknownField(input, tag)) {
                                 continue;
                              }
                           } else {
                              this.sourcePlatform = input.readUInt64();
                              continue;
                           }
                        } else {
                           this.businessUid = input.readString();
                           continue;
                        }
                     } else {
                        this.qunNick = input.readString();
                        continue;
                     }
                  } else {
                     this.logo = input.readString();
                     continue;
                  }
               } else {
                  this.nickName = input.readString();
                  continue;
               }
            } else {
               this.uid = input.readUInt64();
               continue;
            }
         }

         return this;
      }
   }

   /**
    * The write order matches computeSerializedSize, so the bytes written equal the computed size.
    */
   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      long value = this.uid;
      if (value != 0L) {
         output.writeUInt64(1, value);
      }

      if (!this.nickName.equals("")) {
         output.writeString(2, this.nickName);
      }

      if (!this.logo.equals("")) {
         output.writeString(3, this.logo);
      }

      if (!this.qunNick.equals("")) {
         output.writeString(4, this.qunNick);
      }

      if (!this.businessUid.equals("")) {
         output.writeString(5, this.businessUid);
      }

      value = this.sourcePlatform;
      if (value != 0L) {
         output.writeUInt64(6, value);
      }

      super.writeTo(output);
   }
}
