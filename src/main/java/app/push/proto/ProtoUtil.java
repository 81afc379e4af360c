/*
 * Helpers for the binary protocol: reflective protobuf parsing that returns null instead of
 * throwing, byte-array concatenation, and Packet. Packet lays out a 16-byte big-endian header
 * before the body for sending.
 */
package app.push.proto;

import com.google.protobuf.GeneratedMessageLite;

import app.live.api.log.Logger2;

public class ProtoUtil {
   public static <T extends GeneratedMessageLite<T, ?>> T parseMessage(Class<T> clz, byte[] data) {
      GeneratedMessageLite result = null;

      try {
         // Calls the static parseFrom(byte[]) that generated protobuf classes provide. Any
         // failure, including a missing method or malformed data, is logged and null is returned.
         result = (GeneratedMessageLite)clz.getMethod("parseFrom", byte[].class).invoke(null, data);
      } catch (Exception e) {
         Logger2.error("ProtoUtil", "" + e);
      }

      return (T) result;
   }

   public static <T extends GeneratedMessageLite<T, ?>> T parseMessageSafe(Class<T> clz, byte[] data) {
      Object result = null;

      try {
         // parseMessage already catches its own exceptions, so this also returns null on failure.
         result = parseMessage(clz, data);
      } catch (Exception e) {
         Logger2.error("ProtoUtil", "" + e);
      }

      return (T) result;
   }

   /**
    * Sums the lengths first so that only one array is allocated, then copies the parts in order;
    * {1, 2} and {3} give {1, 2, 3}. A null part throws NullPointerException.
    */
   public static byte[] concat(byte[]... data) {
      int totalLen = 0;

      int index;
      for(index = 0; index < data.length; ++index) {
         totalLen += data[index].length;
      }

      byte[] packetBytes = new byte[totalLen];
      index = 0;

      for(int i = 0; i < data.length; ++i) {
         System.arraycopy(data[i], 0, packetBytes, index, data[i].length);
         index += data[i].length;
      }

      return packetBytes;
   }

   public static ProtoUtil.Packet newPacket(int op, int seq, int version, byte[] body) {
      return new ProtoUtil.Packet(op, seq, version, body);
   }

   public static final class Packet {
      /**
       * Not read by the constructor or by toBytes, which use the literal 16, so a change to the
       * header size must edit those too.
       */
      public final int headerSize = 16;
      public final int totalLength;
      public final int op;
      public final int seq;
      public final int version;
      public final byte[] body;

      public Packet(int op, int seq, int version, byte[] body) {
         this.body = body;
         this.op = op;
         this.seq = seq;
         this.version = version;
         // A 10-byte body gives 26; a null body counts as empty and gives 16.
         this.totalLength = 16 + (body != null ? body.length : 0);
      }

      // header: total length (4), header length (2), op (4), seq (4), version (2), then body
      public byte[] toBytes() {
         byte[] packetTotalLen = new byte[]{(byte)(this.totalLength >> 24 & 255), (byte)(this.totalLength >> 16 & 255), (byte)(this.totalLength >> 8 & 255), (byte)(this.totalLength >> 0 & 255)};
         byte[] packetHeaderLen = new byte[]{0, 16};
         byte[] packetOP = new byte[]{(byte)(this.op >> 24 & 255), (byte)(this.op >> 16 & 255), (byte)(this.op >> 8 & 255), (byte)(this.op >> 0 & 255)};
         byte[] packetSeq = new byte[]{(byte)(this.seq >> 24 & 255), (byte)(this.seq >> 16 & 255), (byte)(this.seq >> 8 & 255), (byte)(this.seq >> 0 & 255)};
         // Only the low 16 bits of version are written; an op of 7 is written as {0, 0, 0, 7}.
         byte[] packetVersion = new byte[]{(byte)(this.version >> 8 & 255), (byte)(this.version >> 0 & 255)};
         return ProtoUtil.concat(packetTotalLen, packetHeaderLen, packetOP, packetSeq, packetVersion, this.body != null ? this.body : new byte[0]);
      }
   }
}
