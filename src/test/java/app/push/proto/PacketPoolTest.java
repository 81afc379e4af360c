/*
 * Tests reach into PacketPool's static free list (head and poolSize, guarded by lock) and exercise
 * obtain and recycle directly.
 */
package app.push.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Before;
import org.junit.Test;

/** Packets of the room push channel are pooled: at most 10 kept, cleared before reuse. */
public class PacketPoolTest {

    @Before
    public void emptyPool() {
        // The pool is static, so each test first empties it while holding PacketPool.lock.
        synchronized (PacketPool.lock) {
            PacketPool.head = null;
            PacketPool.poolSize = 0;
        }
    }

    @Test
    public void recycledPacketIsReusedCleared() {
        PacketPool p = PacketPool.obtain();
        p.type = 7;
        p.recycle();
        // The packet recycled last comes back with its fields reset, and poolSize drops back to 0.
        PacketPool again = PacketPool.obtain();
        assertSame(p, again);
        assertEquals(0, again.type);
        assertNull(again.message);
        assertFalse(again.pooled);
        assertEquals(0, PacketPool.poolSize);
    }

    @Test
    public void keepsAtMostTenPackets() {
        // Twelve fresh packets are recycled: ten are kept and the last two are not counted.
        for (int i = 0; i < 12; i++) {
            new PacketPool().recycle();
        }
        assertEquals(10, PacketPool.poolSize);
    }
}
