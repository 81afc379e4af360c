package app.util2;

/**
 * Key followed by iv forms the 32-byte RC4 key for KeyManager's session key.
 */
public class CryptoKeys {
    public static final byte[] key;
    public static final byte[] iv;

    static {
        // Placeholder key bytes
        key = new byte[16];
        iv = new byte[16];
    }
}
