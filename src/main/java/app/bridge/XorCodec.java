/*
 * XOR transform of a string's UTF-8 bytes. encode and decode run the same loop, and XOR undoes
 * itself at the byte level. A null input gives null.
 */
package app.bridge;

import java.nio.charset.Charset;

public class XorCodec {
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
    public static byte[] XOR_KEY = new String("T#$").getBytes(UTF8_CHARSET);

    public static String xorEncode(String str) {
        if (str == null)
            return null;

        byte[] key = XOR_KEY;
        byte[] encodeBytes = str.getBytes(UTF8_CHARSET);
        int lenE = encodeBytes.length;
        for (int i = 0; i < lenE; i++) {
            int lenK = key.length;
            for (int j = 0; j < lenK; j++) {
                // The inner loop applies every key byte to the same input byte. Each byte
                // therefore ends up XORed with one combined value, the XOR of all key bytes, for
                // the whole string.
                encodeBytes[i] = (byte) (key[j] ^ encodeBytes[i]);
            }
        }
        // The result string is built with the platform default charset, not UTF8_CHARSET.
        return new String(encodeBytes);
    }

    public static String xorDecode(String str) {
        if (str == null)
            return null;

        byte[] key = XOR_KEY;
        byte[] encodeBytes = str.getBytes(UTF8_CHARSET);
        int lenE = encodeBytes.length;
        for (int i = 0; i < lenE; i++) {
            int lenK = key.length;
            for (int j = 0; j < lenK; j++) {
                encodeBytes[i] = (byte) (key[j] ^ encodeBytes[i]);
            }
        }
        return new String(encodeBytes);

    }
}
