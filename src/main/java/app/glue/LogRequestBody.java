package app.glue;

import android.text.TextUtils;

import app.log.api.Logger2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * The "log" part of a log upload: a zip of the files in the log directory followed by the
 * attachments. The zip is written afresh on every writeTo, so a retried request sends it again.
 */
public class LogRequestBody extends RequestBody {
    public static final MediaType ZIP = MediaType.parse("application/zip");

    public final LogReporter reporter;
    public final List<File> attachments;

    public LogRequestBody(LogReporter reporter, List<File> attachments) {
        this.reporter = reporter;
        this.attachments = attachments;
    }

    @Override
    public MediaType contentType() {
        return ZIP;
    }

    public List<File> collectFiles() {
        List<File> files = new ArrayList<>();
        String logDir = Logger2.getLogDirectory();
        if (!TextUtils.isEmpty(logDir)) {
            File[] logs = new File(logDir).listFiles();
            if (logs != null) {
                for (File log : logs) {
                    if (log.isFile()) {
                        files.add(log);
                    }
                }
            }
        }
        if (attachments != null) {
            for (File attachment : attachments) {
                if (attachment != null && attachment.isFile()) {
                    files.add(attachment);
                }
            }
        }
        return files;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        ZipOutputStream zip = new ZipOutputStream(sink.outputStream());
        byte[] buffer = new byte[8192];
        for (File file : collectFiles()) {
            zip.putNextEntry(new ZipEntry(file.getName()));
            try (InputStream in = new FileInputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    zip.write(buffer, 0, read);
                }
            }
            zip.closeEntry();
        }
        // finish, not close: the sink belongs to the caller.
        zip.finish();
        zip.flush();
    }
}
