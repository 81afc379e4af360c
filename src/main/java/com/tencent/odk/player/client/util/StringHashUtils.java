package com.tencent.odk.player.client.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * MD5 of a text as 32 lower-case hex digits (hash is the same value, used in file names).
 */
public class StringHashUtils {

    public static String md5(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (Throwable t) {
            OdkPlayerLogger.error("md5", t);
            return "";
        }
    }

    public static String hash(String text) {
        return md5(text);
    }
}
