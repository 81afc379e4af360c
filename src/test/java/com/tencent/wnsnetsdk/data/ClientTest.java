/*
 * Checks that Client's toString and its string constructor round-trip. Fields are written in
 * order, each followed by a semicolon, and the constructor reads them back. Malformed numbers and
 * a missing business field fall back to defaults.
 */
package com.tencent.wnsnetsdk.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The client info string the WNS client hands to its service: written by toString, read by parse. */
public class ClientTest {

    @Test
    public void parseReadsBackWhatToStringWrote() {
        Client written = new Client(1000123, 2, "kaibo", "1.2.3", "android", 5, Const$BusinessType.IM);

        Client read = new Client(written.toString());

        // IM is written as 1 in the seventh place, and every field, the last included, ends with a
        // semicolon.
        assertEquals("1000123;2;kaibo;1.2.3;android;5;1;", written.toString());
        assertEquals(1000123, read.getClientId());
        assertEquals(2, read.getClientType());
        assertEquals("kaibo", read.getClientName());
        assertEquals("1.2.3", read.getClientVersion());
        assertEquals("android", read.getClientOs());
        assertEquals(5, read.clientFlags);
        assertEquals(Const$BusinessType.IM, read.getBusinessType());
    }

    @Test
    public void sixFieldsMeanSimpleAndBadNumbersBecomeZero() {
        // Only six fields and no trailing semicolon. The non-numeric id, type and flags become 0,
        // and the missing business field yields SIMPLE.
        Client read = new Client("x;y;name;ver;os;z");

        assertEquals(0, read.getClientId());
        assertEquals(0, read.getClientType());
        assertEquals(0, read.clientFlags);
        assertEquals(Const$BusinessType.SIMPLE, read.getBusinessType());
    }

    @Test
    public void unknownBusinessOrdinalGivesNoType() {
        // 9 in the business position matches no type, so getBusinessType returns null.
        assertNull(new Client("1;0;n;v;o;0;9;").getBusinessType());
    }
}
