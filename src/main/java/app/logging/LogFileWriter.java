package app.logging;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes exported log files to a stream: the attached files first, then the stored log files in the
 * order given (newest first) while their total size stays within maxBytes (0 or less: no cap).
 * With zip each file is one entry named after the file; without it the contents are written one
 * after another. Missing or unreadable files are skipped.
 */
public final class LogFileWriter {

    public static void write(OutputStream out, boolean zip, List<File> storedLogs, long maxBytes, List<File> attachments) throws IOException {
        List<File> files = new ArrayList<>();
        if (attachments != null) {
            for (File file : attachments) {
                if (file != null && file.isFile()) {
                    files.add(file);
                }
            }
        }
        if (storedLogs != null) {
            long total = 0;
            for (File file : storedLogs) {
                if (file == null || !file.isFile()) {
                    continue;
                }
                if (maxBytes > 0 && total + file.length() > maxBytes) {
                    break;
                }
                total += file.length();
                files.add(file);
            }
        }
        if (zip) {
            ZipOutputStream zipOut = new ZipOutputStream(out);
            for (File file : files) {
                zipOut.putNextEntry(new ZipEntry(file.getName()));
                copy(file, zipOut);
                zipOut.closeEntry();
            }
            zipOut.finish();
        } else {
            for (File file : files) {
                copy(file, out);
            }
        }
        out.flush();
    }

    static void copy(File file, OutputStream out) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (FileNotFoundException e) {
            // The file is missing or unreadable: skip it.
        }
    }
}
