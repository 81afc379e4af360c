package wns.net.sdk.common.net;

import android.util.Base64;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.zip.CRC32;

/**
 * Conversions between IPv4 addresses, ints and bytes (network order), and the number, hex and
 * Base64 helpers that the network layer uses with them.
 */
public class IpUtil {

    public static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static int parseInt(String value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int parseIntOrDefault(String value, int defaultValue) {
        return parseInt(value, defaultValue);
    }

    /** The four bytes of value, high byte first. */
    public static byte[] toBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    /** The two bytes of value, high byte first (the frame's short length fields). */
    public static byte[] toBytes(short value) {
        return new byte[]{(byte) (value >>> 8), (byte) value};
    }

    public static byte[] intToBytes(int value) {
        return toBytes(value);
    }

    /** The int of the first four bytes, high byte first; 0 for fewer bytes. */
    public static int bytesToInt(byte[] bytes) {
        if (bytes == null || bytes.length < 4) {
            return 0;
        }
        return readInt(bytes, 0);
    }

    /** The int at offset, high byte first. */
    public static int readInt(byte[] bytes, int offset) {
        return ((bytes[offset] & 0xFF) << 24) | ((bytes[offset + 1] & 0xFF) << 16)
                | ((bytes[offset + 2] & 0xFF) << 8) | (bytes[offset + 3] & 0xFF);
    }

    /** "a.b.c.d" of the first four bytes; "" for fewer bytes. */
    public static String bytesToIp(byte[] bytes) {
        if (bytes == null || bytes.length < 4) {
            return "";
        }
        return (bytes[0] & 0xFF) + "." + (bytes[1] & 0xFF) + "." + (bytes[2] & 0xFF) + "." + (bytes[3] & 0xFF);
    }

    public static String toIpString(byte[] bytes) {
        return bytesToIp(bytes);
    }

    public static String toIpString(int ip) {
        return bytesToIp(toBytes(ip));
    }

    /** The four bytes of a dotted IPv4 address; null when it is not one. */
    public static byte[] ipToBytes(String ip) {
        if (ip == null) {
            return null;
        }
        String[] parts = ip.trim().split("\\.");
        if (parts.length != 4) {
            return null;
        }
        byte[] bytes = new byte[4];
        for (int i = 0; i < 4; i++) {
            int part = parseInt(parts[i], -1);
            if (part < 0 || part > 255) {
                return null;
            }
            bytes[i] = (byte) part;
        }
        return bytes;
    }

    /** The address of an IPv4 int; null if it cannot be made. */
    public static InetAddress toAddress(int ip) {
        try {
            return InetAddress.getByAddress(toBytes(ip));
        } catch (UnknownHostException e) {
            return null;
        }
    }

    /** The text form of an address, "" for none. */
    public static String toAddressString(InetAddress address) {
        return address == null ? "" : address.getHostAddress();
    }

    /** The bytes as UTF-8 text, "" for none. */
    public static String bytesToString(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, Charset.forName("UTF-8"));
    }

    /** Upper-case hex of the bytes, "" for none. */
    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[i * 2] = HEX[(bytes[i] >> 4) & 0x0F];
            out[i * 2 + 1] = HEX[bytes[i] & 0x0F];
        }
        return new String(out);
    }

    public static String toHexString(byte[] bytes) {
        return toHex(bytes);
    }

    public static String toBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /** The bytes of a Base64 text; null when it is not one. */
    public static byte[] fromBase64(String text) {
        try {
            return Base64.decode(text, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The check value sent with an id: the CRC-32 of its bytes, 0 for none. */
    public static long computeSign(byte[] id) {
        if (id == null) {
            return 0;
        }
        CRC32 crc = new CRC32();
        crc.update(id);
        return crc.getValue();
    }
}
