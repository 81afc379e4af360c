/*
 * Copies bitmaps and detects image formats from their first bytes. The File variant opens a
 * stream, passes it to the stream variant and closes it in every case. The stream variant reads
 * four bytes, turns them into hex text with bytesToHex and checks that text against the listed
 * signatures, returning "unknown" when none match or reading fails.
 */
package app.device.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.log.Logger2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtil {
    /**
     * 复制一份图片
     *
     * @param source 需要复制的图片
     * @return 复制后的新图
     */
    public static Bitmap copyBitmap(Bitmap source) {
        // The copy is always ARGB_8888 at the source's width and height, whatever the source's
        // config. Drawing at the origin with a null paint copies the pixels unscaled.
        Bitmap des = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(des);
        canvas.drawBitmap(source, 0, 0, null);
        return des;
    }
    /**
     * 获取图片类型
     *
     * @param file 图片文件
     *             jpg:FFD8FF
     *             png:89504E47
     *             gif:47494638
     *             bmp:424D
     *             webp:52494646
     * @return 图片类型字符串
     */
    public static String getImageType(File file) {
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            return getImageType(fileInputStream);
        } catch (FileNotFoundException e) {
            // A missing file gives "unknown" rather than an exception.
            return "unknown";
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException ignore) {
                }
            }
        }
    }

    /**
     * @see #getImageType(File)
     */
    public static String getImageType(InputStream is) {
        if (is == null) {
            return "unknown";
        }
        byte[] bytes = new byte[4];
        if (is.markSupported()) {
            // Marking here and resetting in finally puts a stream that supports marks back at its
            // start, so the caller can still decode it. Other streams are left up to four bytes
            // further on.
            is.mark(100);
        }
        try {
            // The count of bytes read is ignored, so on a short stream the unread slots stay zero.
            is.read(bytes, 0, bytes.length);
            String type = bytesToHex(bytes);
            if (type == null) {
                return "unknown";
            }
            type = type.toUpperCase();
            // Each check uses contains over the eight hex digits, in this order, so the first
            // signature found anywhere in them wins.
            if (type.contains("FFD8FF")) {
                return "jpg";
            } else if (type.contains("89504E47")) {
                return "png";
            } else if (type.contains("47494638")) {
                return "gif";
            } else if (type.contains("424D")) {
                return "bmp";
            } else if (type.contains("52494646")) {
                return "webp";
            }
        } catch (IOException e) {
            Logger2.error("BitmapUtil", e.getLocalizedMessage(), e);
        } finally {
            if (is.markSupported()) {
                try {
                    is.reset();
                } catch (IOException ignore) {
                }
            }
        }
        return "unknown";
    }

    public static String bytesToHex(byte[] src) {
        StringBuilder builder = new StringBuilder();
        // Null or empty input gives null, which getImageType turns into "unknown".
        if (src == null || src.length <= 0) {
            return null;
        }
        int pos = 0;
        for (int i = 0; i < src.length; i++) {
            // Masking with 0xFF maps a negative byte into 0..255, so -1 becomes "ff" rather than
            // "ffffffff". The padding below turns 0x0A into "0a", so {0x0A, -1} gives "0aff".
            pos = src[i] & 0xFF;
            String hex = Integer.toHexString(pos);
            if (hex.length() < 2) {
                builder.append(0);
            }
            builder.append(hex);
        }
        return builder.toString();
    }
}
