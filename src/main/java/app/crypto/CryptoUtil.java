/*
 * Provides RC4 stream ciphering, HMAC-SHA1 signing and hex encoding, with keys taken from
 * KeyManager. The three default and secondary wrappers all run the same RC4 keystream over the
 * input with the session key, so any of them reverses any other; HMAC uses the master key instead.
 * Both RC4 bodies build a 256-entry state from the key, then XOR each input byte with one
 * keystream byte, so the output length always equals the input length.
 */
package app.crypto;

import com.tencent.omgid.exception.IllegalParamException;

import app.util2.KeyManager;
import app.util2.AlverexLogger;
import alverex.AlverexManager;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {

    /**
     * RC4 is symmetric, so passing the result back through encryptDefault or decryptDefault with
     * the same session key restores the original bytes.
     */
    public static byte[] encryptDefault(byte[] input) {
        return rc4Decrypt(input, KeyManager.getInstance().getSessionKey());
    }
    public static byte[] decryptDefault(byte[] input) {
        return rc4Encrypt(input, KeyManager.getInstance().getSessionKey());
    }

    public static byte[] encryptSecondary(byte[] input) {
        return rc4Process(input, KeyManager.getInstance().getSessionKey());
    }

    /**
     * Returns the lowercase hex of the 20-byte HMAC-SHA1 digest, which is 40 characters. Any
     * failure, such as a missing master key, is logged and reported to AlverexManager with code
     * 810, and the method then returns an empty string instead of throwing.
     */
    public static String hmacSha1Hex(byte[] input) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            SecretKeySpec sks = new SecretKeySpec(KeyManager.getInstance().getMasterKey(), mac.getAlgorithm());
            mac.init(sks);
            byte[]bs = mac.doFinal(input);
            return  toHex(bs);
        } catch (Exception e) {
            AlverexLogger.logErrorWithThrowable("getHMacSignature",e);
            IllegalParamException ex = new IllegalParamException(810, "HMAC error msg="
                    +e.toString());
            ex.setSourceThrowable(e);
            AlverexManager.getInstance(). onError(ex);
        }
        return "";
    }

    /**
     * Each byte is masked to 0..255 before formatting so negative bytes don't sign-extend, then
     * padded to two digits. For example, {0x0A, (byte)0xFF} gives "0a" + "ff" = "0aff". An empty
     * array yields "".
     */
    public static String toHex(byte[] src) {
        String result = "";
        for (int i = 0; i < src.length; i++) {
            String part = Integer.toHexString(src[i] & 0xFF);
            if (part.length() == 1) {
                part = "0" + part;
            }
            result += part;
        }
        return result;
    }

    public static byte[] rc4Encrypt(byte[] data, byte[] key) {
        int[] sBox = new int[256];
        int[] iKeyState = new int[256];
        byte[] strOut = null;

        // A null key throws NullPointerException here. An empty key or one longer than 256 bytes
        // is rejected before any state is built.
        int iKeyLen = key.length;
        if (iKeyLen < 1 || iKeyLen > 256) {
            throw new IllegalArgumentException(
                    "key must be between 1 and 256 bytes");
        } else {
            for (int i = 0; i < 256; i++) {
                sBox[i] = i;
                // Key bytes stay signed, so 0xFF becomes -1. The & 255 in the next loop masks j,
                // so the result still matches the unsigned-byte key schedule.
                iKeyState[i] = (int) key[i % iKeyLen];
            }

            for (int i = 0, j = 0; i < 256; i++) {
                j = (j + sBox[i] + iKeyState[i]) & 255;
                int tmp = sBox[i];
                sBox[i] = sBox[j];
                sBox[j] = tmp;
            }

            strOut = new byte[data.length];
            for (int x = 0, i = 0, j = 0; x < data.length; x++) {
                i = (i + 1) % 256;
                j = (j + sBox[i]) & 255;
                int tmp = sBox[i];
                sBox[i] = sBox[j];
                sBox[j] = tmp;
                // Using % 256 here and & 255 in rc4Decrypt gives the same value, because both
                // operands are already in 0..255.
                int t = (sBox[i] + sBox[j]) % 256;
                int k = sBox[t];
                strOut[x] = (byte) ((data[x] ^ k) & 255);
            }
        }

        return strOut;
    }

    public static byte[] rc4Decrypt(byte[] data, byte[] key) {
        int[] sBox = new int[256];
        int[] iKeyState = new int[256];
        byte[] strOut = null;

        int iKeyLen = key.length;
        if (iKeyLen < 1 || iKeyLen > 256) {
            throw new IllegalArgumentException(
                    "key must be between 1 and 256 bytes");
        } else {
            for (int i = 0; i < 256; i++) {
                sBox[i] = i;
                iKeyState[i] = (int) key[i % iKeyLen];
            }

            for (int i = 0, j = 0; i < 256; i++) {
                j = (j + sBox[i] + iKeyState[i]) & 255;
                int tmp = sBox[i];
                sBox[i] = sBox[j];
                sBox[j] = tmp;
            }

            strOut = new byte[data.length];
            for(int x = 0, i = 0, j = 0; x < data.length; x++) {
                i = (i+1) & 255;
                j = (j + sBox[i]) & 255;
                int tmp = sBox[i];
                sBox[i] = sBox[j];
                sBox[j] = tmp;
                int t = (sBox[i] + sBox[j]) & 255;
                int k = sBox[t];
                strOut[x] = (byte) (data[x] ^ k);
            }
        }

        return strOut;
    }

    /**
     * Delegates to rc4Decrypt, so its output equals rc4Encrypt's for the same data and key.
     */
    public static byte[] rc4Process(byte[] data, byte[] key) {
        return rc4Decrypt(data, key);
    }

}
