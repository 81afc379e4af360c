package app.glue;

import app.logging.LogExporter;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * The "log" part of a log upload: a zip of the attachments followed by the app's stored logs.
 * The zip is written afresh on every writeTo, so a retried request sends it again.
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

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The app's own exporter, with LogExporter.export's cap; it finishes the zip, not closes
        // it: the sink belongs to the caller.
        LogExporter.writeLogs(sink.outputStream(), true, 6291456, attachments);
    }
}
