/*
 * Wraps a single protobuf map<string,string> at field 1 in a protobuf-nano message. The map starts
 * out null, and while it stays null nothing is sized or written. mergeFrom allocates the map
 * through the library's map factory only when the first entry arrives, then adds each decoded key
 * and value pair to it.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Map;

public final class MsgString extends MessageNano {
   public static volatile MsgString[] _emptyArray;
   public Map<String, String> m;

   public static MsgString[] emptyArray() {
      if (_emptyArray == null) {
         Object lock = InternalNano.LAZY_INIT_LOCK;
         synchronized(lock) {
            if (_emptyArray == null) {
               _emptyArray = new MsgString[0];
            }
         }
      }

      return _emptyArray;
   }

   public MsgString() {
      this.clear();
   }

   public MsgString clear() {
      // Null, not an empty map, is the cleared state, so callers must check for null before
      // reading entries.
      this.m = null;
      this.cachedSize = -1;
      return this;
   }

   public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.m != null) {
         // The arguments are field number 1 with key and value types of 9, the protobuf descriptor
         // code for string. writeTo passes the same arguments, so the computed size matches the
         // bytes written.
         size += InternalNano.computeMapFieldSize(this.m, 1, 9, 9);
      }

      return size;
   }

   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.m != null) {
         InternalNano.serializeMapField(output, this.m, 1, 9, 9);
      }

      super.writeTo(output);
   }

   public MsgString mergeFrom(CodedInputByteBufferNano input) throws IOException {
      MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();

      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         case 10:
            // Each entry is its own length-delimited record under tag 10. Inside it the key is
            // read under tag 10 and the value under tag 18, and null is passed because the value
            // is not a message.
            this.m = InternalNano.mergeMapEntry(input, this.m, mapFactory, 9, 9, null, 10, 18);
            break;
         default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   public static MsgString parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (MsgString)MessageNano.mergeFrom(new MsgString(), data);
   }

   public static MsgString parseFrom(CodedInputByteBufferNano input) throws IOException {
      return (new MsgString()).mergeFrom(input);
   }
}
