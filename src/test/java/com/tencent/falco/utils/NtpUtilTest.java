package com.tencent.falco.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NtpUtilTest {
    @Test
    public void ntpTimestampKeepsUnixMillis() {
        byte[] buffer = new byte[48];
        long now = 1765771234567L;
        NtpUtil.writeTimeStamp(buffer, 40, now);
        // The fraction is cut to whole milliseconds on the way back.
        assertEquals(now, NtpUtil.readTimeStamp(buffer, 40), 1);
    }
}
