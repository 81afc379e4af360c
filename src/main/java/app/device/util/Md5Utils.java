/*
 * Computes MD5 digests of strings, byte arrays and files and renders them as lowercase hex. String
 * and byte input is hashed in one update, while fileMd5 streams the file through the digest in 4
 * KB chunks. Each of these passes its 16-byte result to toHex, which walks the bytes through
 * appendHexByte using the shared hexDigits table. isEqual is a separate null-tolerant string
 * comparison.
 */
package app.device.util;

import android.os.Looper;

import app.trace.Trace;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Md5 工具类
 *
 */
public class Md5Utils {

    /**
     * 数据的 Md5 值
     */
    public static String md5String(String data) {
        // getBytes() encodes with the platform default charset, so the hash of non-ASCII text
        // follows that charset; a null data throws NullPointerException.
        return md5Hex(data.getBytes());
    }

    public static String md5Hex(byte[] bytes) {

        String md5HexString;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");  // Need MD5 method
            md.update(bytes);
            byte[] md5 = md.digest();
            md5HexString = toHex(md5);
        } catch (NoSuchAlgorithmException e) {
            // A missing MD5 provider yields null instead of an exception, so callers must handle a
            // null hash.
            md5HexString = null;
            e.printStackTrace();
        }

        return md5HexString;
    }

    /**
     * 对比两个字符串是否相等
     */
    public static boolean isEqual(String str1, String str2) {

        // A null first argument gives false even when str2 is also null; a null str2 alone reaches
        // equals and also gives false.
        if (str1 == null) {
            return false;
        } else {
            return str1.equals(str2);
        }
    }

    /**
     * 计算文件的md5
     */
    public static String fileMd5(final File file) throws IOException {
        // Calling on the main thread is only reported through Trace; the hash is still computed.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Trace.traceIllegal("MD5Utils", "",
                    "call getFileMD5String must in sub thread : " + Thread.currentThread().getName()
                            + ", file : " + file);
        }
        MessageDigest digest;//MD5加密信息摘要类
        FileInputStream in = null;
        String md5Hex = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            byte[] buffer = new byte[4096];
            int len = 0;
            // read returns -1 at end of file, which ends the loop; an IOException from opening or
            // reading propagates after the finally block closes the stream.
            while ((len = in.read(buffer)) > 0) {
                digest.update(buffer, 0, len);
            }
            md5Hex = toHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            Trace.trace("MD5Utils", "", "getFileMD5String err : "
                    + e.getCause() + ", file : " + file);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }

        return md5Hex;
    }

    public static char[] hexDigits = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    public static String toHex(byte[] bytes) {
        return toHexRange(bytes, 0, bytes.length);
    }

    public static String toHexRange(byte[] bytes, int offset, int count) {
        // offset + count must stay within the array or indexing throws
        // ArrayIndexOutOfBoundsException; capacity is two chars per byte.
        StringBuffer hex = new StringBuffer(count * 2);
        int end = offset + count;
        for (int i = offset; i < end; i++) {
            appendHexByte(bytes[i], hex);
        }

        return hex.toString();
    }

    public static void appendHexByte(byte b, StringBuffer hex) {

        // Example: byte 0xA5 (-91) widens to 0xFFFFFFA5; masking with 0xf0 leaves 0xA0, which
        // shifts to 10 and gives 'a', and the low nibble 5 gives '5', so the output is "a5".
        // Masking before the shift keeps the sign bits out of the index.
        hex.append(hexDigits[(b & 0xf0) >> 4]);
        hex.append(hexDigits[b & 0x0f]);
    }
}
