/*
 * A protocol-buffer nano message holding two unsigned 64-bit varint fields, numbered 1 and 2.
 * clear() sets both to zero and marks the cached size invalid. computeSerializedSize and writeTo
 * both skip any zero field, so the counted size matches the bytes written. mergeFrom reads tags
 * until the end of input and overwrites the matching field.
 */
package com.tencent.protobuf.iliveWordSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SecurityExt extends MessageNano {
   /**
    * Shared zero-length array, created once under the library's lazy-init lock. It is volatile so
    * other threads see the finished array.
    */
   public static volatile SecurityExt[] _emptyArray;
   public long clientType;
   public long sourcePlatform;

   public SecurityExt() {
      this.clear();
   }

   public static SecurityExt[] emptyArray() {
      if (_emptyArray == null) {
         synchronized(InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
               _emptyArray = new SecurityExt[0];
            }
         }
      }

      return _emptyArray;
   }

   public static SecurityExt parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
      return (SecurityExt)MessageNano.mergeFrom(new SecurityExt(), bytes);
   }

   public static SecurityExt parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new SecurityExt().mergeFrom(input);
   }

   public SecurityExt clear() {
      this.clientType = 0L;
      this.sourcePlatform = 0L;
      // -1 marks the serialized size as not yet computed, so it is recomputed after a reset.
      this.cachedSize = -1;
      return this;
   }

   public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      long value = this.clientType;
      if (value != 0L) {
         // Counts one tag byte plus the varint. For example, clientType 300 costs 1 + 2 = 3 bytes.
         // A negative long counts as 10 bytes because it is treated as unsigned.
         size += CodedOutputByteBufferNano.computeUInt64Size(1, value);
      }

      value = this.sourcePlatform;
      int total = size;
      if (value != 0L) {
         total = size + CodedOutputByteBufferNano.computeUInt64Size(2, value);
      }

      return total;
   }

   public SecurityExt mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         if (tag != 0) {
            // Tag 8 is field 1 as a varint (1 << 3 | 0) and tag 16 is field 2. If a field appears
            // more than once, the last value read is kept.
            if (tag != 8) {
               if (tag != 16) {
                  if (WireFormatNano.parseUnknownField(input, tag)) {
                     continue;
                  }
               } else {
                  this.sourcePlatform = input.readUInt64();
                  continue;
               }
            } else {
               this.clientType = input.readUInt64();
               continue;
            }
         }

         return this;
      }
   }

   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      long value = this.clientType;
      if (value != 0L) {
         output.writeUInt64(1, value);
      }

      value = this.sourcePlatform;
      if (value != 0L) {
         output.writeUInt64(2, value);
      }

      super.writeTo(output);
   }
}
