package app.live.sdk.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a zip archive into a folder (the beauty resource and effect downloads).
 */
public class ZipUtils {

    /**
     * Writes every entry of the archive under dstDir, creating folders as needed. Returns 0 when
     * all entries were written, -1 when the archive is missing or cannot be read, and -2 when an
     * entry would land outside dstDir.
     */
    public static int unzip(String zipFilePath, String dstDir) {
        File zipFile = new File(zipFilePath);
        if (!zipFile.isFile()) {
            return -1;
        }
        byte[] buffer = new byte[8192];
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFile))) {
            File root = new File(dstDir).getCanonicalFile();
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(root, entry.getName()).getCanonicalFile();
                if (!target.getPath().startsWith(root.getPath() + File.separator)) {
                    return -2;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (OutputStream out = new FileOutputStream(target)) {
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
            }
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }
}
