package com.tencent.falco.base.libapi.ntptime;

/**
 * Network-corrected wall clock: the local clock plus the offset that the last successful NTP
 * request measured (0 until one succeeds).
 */
public final class NtpTime {
    private static final NtpTime INSTANCE = new NtpTime();

    private volatile long offsetMs;

    private NtpTime() {
    }

    public static NtpTime getInstance() {
        return INSTANCE;
    }

    public long getNtpTime() {
        return System.currentTimeMillis() + offsetMs;
    }

    public void setOffset(long offsetMs) {
        this.offsetMs = offsetMs;
    }
}
