package lib.common.video.app.business.common.image;

import android.text.TextUtils;
import android.util.Base64;

import app.device.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

/**
 * Saves an image that a web page hands over as base64 text (with or without a
 * "data:image/png;base64," prefix) into the app's Download folder, next to the images that the
 * page's save-image call downloads.
 */
public class Base64ImageUtils {

    /**
     * Returns the absolute path of the written file, or null when the text is empty, not base64 or
     * the file can't be written. Runs on the caller's thread (file I/O).
     */
    public static String saveToFile(String base64String) {
        if (TextUtils.isEmpty(base64String)) {
            return null;
        }
        String suffix = ".png";
        String data = base64String;
        int comma = data.indexOf(',');
        if (data.startsWith("data:") && comma > 0) {
            String header = data.substring(0, comma);
            if (header.contains("image/jpeg") || header.contains("image/jpg")) {
                suffix = ".jpg";
            } else if (header.contains("image/gif")) {
                suffix = ".gif";
            } else if (header.contains("image/webp")) {
                suffix = ".webp";
            }
            data = data.substring(comma + 1);
        }
        byte[] bytes;
        try {
            bytes = Base64.decode(data, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        File dir = new File(FileUtil.getFilesDirectory() + "/Download");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, new Date().getTime() + suffix);
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(file);
            output.write(bytes);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
