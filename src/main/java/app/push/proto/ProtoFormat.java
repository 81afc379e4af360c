/*
 * Splits an incoming binary frame into op, seq and body, using the header layout that
 * ProtoUtil.Packet writes. It logs the op and seq and passes all three to ProtoDispatcher. Errors
 * go to the dispatcher's failAllRequests.
 */
package app.push.proto;

import com.tencent.ilivesdk.roompushservice.impl.wspush.proto.ProtoDispatcher;

import app.live.api.log.Logger2;

import okio.ByteString;

public class ProtoFormat {
   public void dispatch(ByteString byteString) {
      // Frames must be at least 14 bytes long, since op and seq sit at fixed offsets 6 to 13 and
      // okio's substring rejects ranges past the end.
      ByteString body = ProtoFormat.ProtoHeader.getBody(byteString);
      int op = ProtoFormat.ProtoHeader.getOp(byteString);
      int seq = ProtoFormat.ProtoHeader.getSeq(byteString);
      Logger2.info("ProtoFormat", "op=" + op + " seq=" + seq);
      ProtoDispatcher.getInstance().onPacket(op, seq, body);
   }

   public void onError(int reason, String msg) {
      Logger2.info("ProtoFormat", "onError code=" + reason + " reason=" + msg);
      ProtoDispatcher.getInstance().failAllRequests(reason, msg);
   }

   private static final class ProtoHeader {
      public static int getHeaderLength(ByteString byteString) {
         return bytesToInt(byteString.substring(4, 6).toByteArray());
      }

      public static int getOp(ByteString byteString) {
         return bytesToInt(byteString.substring(6, 10).toByteArray());
      }

      public static ByteString getBody(ByteString string) {
         int headerLen = getHeaderLength(string);
         // The body starts after the header length read from bytes 4 and 5. A 20-byte frame with
         // header length 16 gives a 4-byte body, and a frame no longer than its header gives an
         // empty one.
         return string.size() > headerLen ? string.substring(headerLen) : ByteString.of("".getBytes());
      }

      public static int getSeq(ByteString byteString) {
         return bytesToInt(byteString.substring(10, 14).toByteArray());
      }

      // big-endian 4- or 2-byte value; -1 for any other length
      public static int bytesToInt(byte[] arr) {
         int result = -1;
         int len = arr.length;
         if (len == 4) {
            // For example, {0, 0, 1, 2} gives 258.
            result = ((arr[3] & 255) << 0) + ((arr[2] & 255) << 8) + ((arr[1] & 255) << 16) + ((arr[0] & 255) << 24);
         }

         if (len == 2) {
            result = ((arr[1] & 255) << 0) + ((arr[0] & 255) << 8);
         }

         return result;
      }
   }
}
