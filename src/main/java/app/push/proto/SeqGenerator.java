/*
 * Hands out increasing sequence numbers from a synchronized class-wide counter, starting at one.
 */
package app.push.proto;

public class SeqGenerator {
   public static int SEQ;

   public static synchronized int nextSeq() {
      return ++SEQ;
   }
}
