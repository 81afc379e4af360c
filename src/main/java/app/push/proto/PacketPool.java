/*
 * Recycles packet holders through a static singly linked free list guarded by lock. obtain pops
 * the head, or allocates a new holder when the list is empty; recycle clears an instance and
 * pushes it back.
 */
package app.push.proto;

import com.google.protobuf.GeneratedMessageLite;

public class PacketPool {
   public static final Object lock = new Object();
   public static int poolSize = 0;
   public static PacketPool head;
   public GeneratedMessageLite message;
   public ProtoResponseHandler handler;
   public int type;
   /**
    * Set only when an instance is constructed; reuse through obtain keeps the earlier time.
    */
   public long timestamp = System.currentTimeMillis();
   public PacketPool next;
   public boolean pooled;

   public static PacketPool obtain() {
      synchronized (lock) {
         PacketPool obj;
         if (head != null && poolSize > 0) {
            obj = head;
            obj.reset();
            head = obj.next;
            obj.next = null;
            obj.pooled = false;
            --poolSize;
         } else {
            obj = new PacketPool();
         }

         return obj;
      }
   }

   public final void reset() {
      this.message = null;
      this.handler = null;
      this.type = 0;
      this.pooled = true;
   }

   public void recycle() {
      synchronized (lock) {
         this.reset();
         // The list holds at most 10 instances; once it is full, a recycled instance is cleared
         // and dropped.
         if (poolSize < 10) {
            this.next = head;
            head = this;
            poolSize++;
         }

      }
   }
}
