package com.tencent.falco.utils;

import com.tencent.falco.base.libapi.ntptime.NtpTime;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Simple NTP (SNTP, RFC 4330) client: asks a time server for the time, and on success stores the
 * measured clock offset in NtpTime.
 */
public class NtpUtil {
    /** Time server used by sync(). */
    public static final String DEFAULT_HOST = "pool.ntp.org";
    private static final int NTP_PORT = 123;
    private static final int NTP_PACKET_SIZE = 48;
    private static final int NTP_MODE_CLIENT = 3;
    private static final int NTP_VERSION = 3;
    private static final int RECEIVE_TIME_OFFSET = 32;
    private static final int TRANSMIT_TIME_OFFSET = 40;
    /** Seconds between 1900 (NTP epoch) and 1970 (Unix epoch). */
    private static final long OFFSET_1900_TO_1970 = ((365L * 70L) + 17L) * 24L * 60L * 60L;

    private long clockOffset;

    /**
     * Blocks for at most timeoutMs; run it off the main thread. Returns whether it succeeded.
     */
    public boolean requestTime(String host, int timeoutMs) {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(timeoutMs);
            InetAddress address = InetAddress.getByName(host);
            byte[] buffer = new byte[NTP_PACKET_SIZE];
            buffer[0] = NTP_MODE_CLIENT | (NTP_VERSION << 3);
            long requestTime = System.currentTimeMillis();
            writeTimeStamp(buffer, TRANSMIT_TIME_OFFSET, requestTime);
            socket.send(new DatagramPacket(buffer, buffer.length, address, NTP_PORT));
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseTime = System.currentTimeMillis();
            long receiveTime = readTimeStamp(buffer, RECEIVE_TIME_OFFSET);
            long transmitTime = readTimeStamp(buffer, TRANSMIT_TIME_OFFSET);
            clockOffset = ((receiveTime - requestTime) + (transmitTime - responseTime)) / 2;
            NtpTime.getInstance().setOffset(clockOffset);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public long getClockOffset() {
        return clockOffset;
    }

    /** Syncs with the default time server (blocks for at most timeoutMs). */
    public boolean sync(int timeoutMs) {
        return requestTime(DEFAULT_HOST, timeoutMs);
    }

    /** The current time by the server's clock: the local time corrected by the last measured offset. */
    public long getTime() {
        return System.currentTimeMillis() + clockOffset;
    }

    static long readTimeStamp(byte[] buffer, int offset) {
        long seconds = read32(buffer, offset);
        long fraction = read32(buffer, offset + 4);
        return ((seconds - OFFSET_1900_TO_1970) * 1000) + ((fraction * 1000L) / 0x100000000L);
    }

    static void writeTimeStamp(byte[] buffer, int offset, long time) {
        long seconds = time / 1000L;
        long milliseconds = time - seconds * 1000L;
        seconds += OFFSET_1900_TO_1970;
        buffer[offset++] = (byte) (seconds >> 24);
        buffer[offset++] = (byte) (seconds >> 16);
        buffer[offset++] = (byte) (seconds >> 8);
        buffer[offset++] = (byte) (seconds);
        long fraction = milliseconds * 0x100000000L / 1000L;
        buffer[offset++] = (byte) (fraction >> 24);
        buffer[offset++] = (byte) (fraction >> 16);
        buffer[offset++] = (byte) (fraction >> 8);
        buffer[offset] = (byte) (fraction);
    }

    private static long read32(byte[] buffer, int offset) {
        return ((buffer[offset] & 0xffL) << 24) | ((buffer[offset + 1] & 0xffL) << 16)
                | ((buffer[offset + 2] & 0xffL) << 8) | (buffer[offset + 3] & 0xffL);
    }
}
