/*
 * A protocol-buffer nano message with two signed 64-bit varint fields. Field 1 is checkStatus and
 * field 2 is checkCode, so the Java field order differs from the wire order. Zero values are left
 * off the wire, so a zero field and an absent field decode the same. computeSerializedSize and
 * writeTo test the same conditions in the same order, so the precomputed size matches the bytes
 * written.
 */
package com.tencent.protobuf.iliveWordSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SkyBeatInfo extends MessageNano {
   public static volatile SkyBeatInfo[] _emptyArray;
   public long checkCode;
   public long checkStatus;

   public SkyBeatInfo() {
      this.clear();
   }

   public static SkyBeatInfo[] emptyArray() {
      if (_emptyArray == null) {
         synchronized(InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
               _emptyArray = new SkyBeatInfo[0];
            }
         }
      }

      return _emptyArray;
   }

   public static SkyBeatInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
      return (SkyBeatInfo)MessageNano.mergeFrom(new SkyBeatInfo(), bytes);
   }

   public static SkyBeatInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new SkyBeatInfo().mergeFrom(input);
   }

   public SkyBeatInfo clear() {
      // Resets both fields to their defaults; setting cachedSize to -1 forces a fresh size
      // computation.
      this.checkStatus = 0L;
      this.checkCode = 0L;
      this.cachedSize = -1;
      return this;
   }

   public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      long value = this.checkStatus;
      if (value != 0L) {
         // int64 encodes a negative value as a full 10-byte varint. For example, checkStatus -1
         // costs 1 tag byte + 10 = 11 bytes.
         size += CodedOutputByteBufferNano.computeInt64Size(1, value);
      }

      value = this.checkCode;
      int total = size;
      if (value != 0L) {
         total = size + CodedOutputByteBufferNano.computeInt64Size(2, value);
      }

      return total;
   }

   public SkyBeatInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         if (tag != 0) {
            // Tag 8 is field 1 as a varint and tag 16 is field 2 as a varint. parseUnknownField
            // skips any other tag. The loop ends on a false return from it (an end-group tag) or
            // on tag 0 at end of input.
            if (tag != 8) {
               if (tag != 16) {
                  if (WireFormatNano.parseUnknownField(input, tag)) {
                     continue;
                  }
               } else {
                  this.checkCode = input.readInt64();
                  continue;
               }
            } else {
               this.checkStatus = input.readInt64();
               continue;
            }
         }

         return this;
      }
   }

   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      long value = this.checkStatus;
      if (value != 0L) {
         output.writeInt64(1, value);
      }

      value = this.checkCode;
      if (value != 0L) {
         output.writeInt64(2, value);
      }

      super.writeTo(output);
   }
}
