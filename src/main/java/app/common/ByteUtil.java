package app.common;

/**
 * Byte arrays as lower-case hex text, two digits a byte; null gives "".
 */
public class ByteUtil {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();

    public static String encode(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(DIGITS[(b >> 4) & 0xF]).append(DIGITS[b & 0xF]);
        }
        return builder.toString();
    }
}
