/*
 * Holds a list of uint64 room ids (repeated field 1) and two strings, serviceName (field 2) and
 * target (field 3), as a protobuf-nano message. The ids are written unpacked, one tag per value,
 * and the size computation counts them the same way. mergeFrom accepts both the unpacked and the
 * packed encoding of field 1, and it appends what it reads to any ids already held.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class RoomidRouteConfig extends MessageNano {
   public static volatile RoomidRouteConfig[] _emptyArray;
   public long[] roomIds;
   public String serviceName;
   public String target;

   public static RoomidRouteConfig[] emptyArray() {
      if (_emptyArray == null) {
         Object lock = InternalNano.LAZY_INIT_LOCK;
         synchronized(lock) {
            if (_emptyArray == null) {
               _emptyArray = new RoomidRouteConfig[0];
            }
         }
      }

      return _emptyArray;
   }

   public RoomidRouteConfig() {
      this.clear();
   }

   public RoomidRouteConfig clear() {
      // The shared empty array keeps roomIds non-null after a reset, and the size and write paths
      // also treat a null array as empty.
      this.roomIds = WireFormatNano.EMPTY_LONG_ARRAY;
      this.serviceName = "";
      this.target = "";
      this.cachedSize = -1;
      return this;
   }

   public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.roomIds != null && this.roomIds.length > 0) {
         int dataSize = 0;

         for(int i = 0; i < this.roomIds.length; ++i) {
            dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.roomIds[i]);
         }

         size += dataSize;
         // This adds one tag byte per element, because field 1 with the varint wire type fits in a
         // single byte. For ids {5, 300}, dataSize is 1 + 2 = 3 and this line adds 2, giving 5.
         size += 1 * this.roomIds.length;
      }

      // serviceName and target must not be null when the message is sized or written, because
      // equals is called on them.
      if (!this.serviceName.equals("")) {
         size += CodedOutputByteBufferNano.computeStringSize(2, this.serviceName);
      }

      if (!this.target.equals("")) {
         size += CodedOutputByteBufferNano.computeStringSize(3, this.target);
      }

      return size;
   }

   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.roomIds != null && this.roomIds.length > 0) {
         for(int i = 0; i < this.roomIds.length; ++i) {
            output.writeUInt64(1, this.roomIds[i]);
         }
      }

      if (!this.serviceName.equals("")) {
         output.writeString(2, this.serviceName);
      }

      if (!this.target.equals("")) {
         output.writeString(3, this.target);
      }

      super.writeTo(output);
   }

   public RoomidRouteConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         case 8: {
            // Counts how many consecutive tag-8 values follow, the current one included, without
            // consuming them, so the array grows only once; existing ids are copied to the front.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
            int i = this.roomIds == null ? 0 : this.roomIds.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
               System.arraycopy(this.roomIds, 0, newArray, 0, i);
            }

            while(true) {
               // The last value is read without a following readTag, which leaves the next tag for
               // the outer loop. Every earlier value is followed by readTag, which consumes the
               // tag 8 in front of the next id.
               if (i >= newArray.length - 1) {
                  newArray[i] = input.readUInt64();
                  this.roomIds = newArray;
                  break;
               }

               newArray[i] = input.readUInt64();
               input.readTag();
               ++i;
            }
            break;
         }
         case 10: {
            // packed encoding: count the values first, then read them into the grown array
            int limit = input.pushLimit(input.readRawVarint32());
            int startPosition = input.getPosition();

            int arrayLength;
            for(arrayLength = 0; input.getBytesUntilLimit() > 0; ++arrayLength) {
               input.readUInt64();
            }

            // Rewinding is needed because the counting loop has already consumed the values. For a
            // packed payload holding 5 and 300, arrayLength is 2 and both values are then read
            // into the array.
            input.rewindToPosition(startPosition);
            int i = this.roomIds == null ? 0 : this.roomIds.length;
            long[] newArray = new long[arrayLength + i];
            if (i != 0) {
               System.arraycopy(this.roomIds, 0, newArray, 0, i);
            }

            while(i < newArray.length) {
               newArray[i] = input.readUInt64();
               ++i;
            }

            this.roomIds = newArray;
            // Restores the outer message's limit, so later tags are read past the end of the
            // packed block.
            input.popLimit(limit);
            break;
         }
         case 18:
            this.serviceName = input.readString();
            break;
         case 26:
            this.target = input.readString();
            break;
         default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   public static RoomidRouteConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (RoomidRouteConfig)MessageNano.mergeFrom(new RoomidRouteConfig(), data);
   }

   public static RoomidRouteConfig parseFrom(CodedInputByteBufferNano input) throws IOException {
      return (new RoomidRouteConfig()).mergeFrom(input);
   }
}
