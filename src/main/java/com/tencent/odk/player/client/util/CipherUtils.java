/*
 * Encrypts and decrypts the local event store's bytes with RC4 under a fixed built-in key. Each
 * call rebuilds the cipher state from the key, so every message starts at the same keystream
 * position.
 */
package com.tencent.odk.player.client.util;

import java.nio.charset.Charset;

/**
 * RC4 stream cipher of the player statistics SDK's local event store; encrypting and decrypting
 * are the same operation.
 */
public class CipherUtils {

    public static final byte[] KEY = "player.odk.store".getBytes(Charset.forName("UTF-8"));

    public static byte[] encrypt(byte[] data) {
        return crypt(data, KEY);
    }

    public static byte[] decrypt(byte[] data) {
        return crypt(data, KEY);
    }

    public static byte[] crypt(byte[] data, byte[] key) {
        if (data == null) {
            return null;
        }
        // Key scheduling: the permutation starts as the identity, then each of the 256 slots is
        // swapped with a position driven by the key bytes, with the key repeated cyclically.
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        for (int i = 0, j = 0; i < 256; i++) {
            j = (j + s[i] + (key[i % key.length] & 0xff)) & 0xff;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
        }
        byte[] out = new byte[data.length];
        // Keystream phase: each output byte is the input byte XORed with one permutation entry. A
        // null input returns null, and an empty input returns an empty array.
        for (int n = 0, i = 0, j = 0; n < data.length; n++) {
            i = (i + 1) & 0xff;
            j = (j + s[i]) & 0xff;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
            out[n] = (byte) (data[n] ^ s[(s[i] + s[j]) & 0xff]);
        }
        return out;
    }
}
