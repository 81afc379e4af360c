/*
 * Creates any missing parent directories of the zip path, opens one ZipOutputStream on it and
 * hands it to add, which walks a directory depth first and writes one entry per file under its
 * relative path. A folder source starts with an empty name, so its contents sit at the top of the
 * archive; a single file keeps its own name. Empty directories get no entry.
 */
package app.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Packs a folder (or one file) into a zip file, entries named by their path under the folder.
 */
public class LogZipper {

    public static void zip(String srcPath, String zipPath) throws IOException {
        File src = new File(srcPath);
        if (!src.exists()) {
            throw new IOException("nothing to zip at " + srcPath);
        }
        File zipFile = new File(zipPath);
        File parent = zipFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            // For a folder logs holding a/b.txt, the entry becomes "a/b.txt", not "logs/a/b.txt".
            add(out, src, src.isDirectory() ? "" : src.getName());
        }
    }

    public static void add(ZipOutputStream out, File file, String name) throws IOException {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles gives null for an unreadable directory, which is then skipped without
            // error.
            if (children == null) {
                return;
            }
            for (File child : children) {
                add(out, child, name.isEmpty() ? child.getName() : name + "/" + child.getName());
            }
            return;
        }
        // Each entry must be opened before its bytes are written and closed afterwards, before the
        // next one starts.
        out.putNextEntry(new ZipEntry(name));
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        out.closeEntry();
    }
}
