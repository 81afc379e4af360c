/*
 * A protocol-buffer nano message carrying one raw byte field, field 1, which is length-delimited.
 * An empty array is the default: clear() installs the library's shared empty array. Both the size
 * computation and writeTo skip the field when its content equals that array.
 */
package com.tencent.protobuf.iliveWordSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class TextElement extends MessageNano {
   public static volatile TextElement[] _emptyArray;
   public byte[] text;

   public TextElement() {
      this.clear();
   }

   public static TextElement[] emptyArray() {
      if (_emptyArray == null) {
         synchronized(InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
               _emptyArray = new TextElement[0];
            }
         }
      }

      return _emptyArray;
   }

   public static TextElement parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
      return (TextElement)MessageNano.mergeFrom(new TextElement(), bytes);
   }

   public static TextElement parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new TextElement().mergeFrom(input);
   }

   public TextElement clear() {
      this.text = WireFormatNano.EMPTY_BYTES;
      this.cachedSize = -1;
      return this;
   }

   public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      int total = size;
      // Compared by content, so any zero-length array is omitted, not only the shared instance. A
      // 5-byte text costs 1 tag + 1 length + 5 = 7 bytes.
      if (!Arrays.equals(this.text, WireFormatNano.EMPTY_BYTES)) {
         total = size + CodedOutputByteBufferNano.computeBytesSize(1, this.text);
      }

      return total;
   }

   public TextElement mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         if (tag != 0) {
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). readBytes takes the length-prefixed
            // payload and replaces any earlier value.
            if (tag != 10) {
               if (WireFormatNano.parseUnknownField(input, tag)) {
                  continue;
               }
            } else {
               this.text = input.readBytes();
               continue;
            }
         }

         return this;
      }
   }

   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!Arrays.equals(this.text, WireFormatNano.EMPTY_BYTES)) {
         output.writeBytes(1, this.text);
      }

      // The field is written before whatever the base class contributes, in the same place
      // computeSerializedSize counts it.
      super.writeTo(output);
   }
}
