/*
 * Extracts every file entry of a zip archive into the directory that holds the archive, replacing
 * existing files. Entries are listed with a ZipInputStream, while their bytes are read from a
 * ZipFile on the same archive. Per-entry streams are closed after each entry, and both archive
 * readers are closed in the outer finally block.
 */
package app.download.rely;

import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class ZipUtils {
    public static void unzip(File zipFile) throws IOException {
        int BUFFER = 1024;
        // Output goes beside the archive, so /data/x/lib.zip extracts into /data/x.
        String outPath = zipFile.getParentFile().getPath();
        File file;
        ZipFile zipFile2 = null;
        InputStream is = null;
        OutputStream os = null;
        ZipInputStream zipInputStream = null;
        try {
            byte[] buf = new byte[BUFFER];

            zipFile2 = new ZipFile(zipFile);
            zipInputStream = new ZipInputStream(new FileInputStream(zipFile));

            ZipEntry zipEntry;
            // 读完时结束，跳过目录条目
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                // Directory entries produce nothing themselves; their folders are created through
                // mkdirs for the files inside them.
                if (zipEntry.isDirectory()) {
                    continue;
                }
                Log.i("Utils", "unzip file: " + zipEntry.getName());
                // 说明是文件
                String filePath = outPath + File.separator + zipEntry.getName();
                file = new File(filePath);
                // 拒绝解压到目标目录之外的条目
                if (!file.getCanonicalPath().startsWith(new File(outPath).getCanonicalPath() + File.separator)) {
                    throw new IOException("zip entry outside target dir: " + zipEntry.getName());
                }
                // When this throws partway, entries already extracted stay on disk.
                if (file.exists()) {
                    file.delete();
                }
                file.getParentFile().mkdirs();
                file.createNewFile();

                int len = 0;
                try {
                    os = new FileOutputStream(file);
                    is = zipFile2.getInputStream(zipEntry);
                    while ((len = is.read(buf)) != -1) {
                        os.write(buf, 0, len);
                    }
                } finally {
                    // Runs even if copying fails, so the entry and its streams are closed before
                    // the exception leaves the method.
                    zipInputStream.closeEntry();
                    closeQuietly(is);
                    closeQuietly(os);
                }
            }
            Log.i("Utils", "unzip file success...");

        } finally {
            closeQuietly(zipInputStream);
            closeQuietly(zipFile2);
        }
    }

    /**
     * Ignores null and logs and swallows IOException, so cleanup in a finally block cannot replace
     * an exception already in flight.
     */
    public static void closeQuietly(Closeable bin) {
        if (bin != null) {
            try {
                bin.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
