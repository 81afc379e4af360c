/*
 * Runnable that writes the selected logs into an in-memory byte array through
 * LogExporter.writeLogs. It reports exactly one result to the callback: either the bytes with a
 * null error, or null with the caught Throwable.
 */
package app.logging;

import java.io.ByteArrayOutputStream;
import java.util.List;

public final class LogExportTask implements Runnable {
    public final boolean compress;
    public final LogExporter.ExportCallback callback;
    /**
     * The list is handed unchanged to writeLogs and may be null, as the short export overload
     * passes.
     */
    public final List files;
    public final long sizeLimit;

    public LogExportTask(boolean compress, long sizeLimit, List files, LogExporter.ExportCallback callback) {
        this.compress = compress;
        this.sizeLimit = sizeLimit;
        this.files = files;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            LogExporter.writeLogs(out, this.compress, this.sizeLimit, this.files);
            this.callback.onResult(out.toByteArray(), null);
        } catch (Throwable t) {
            this.callback.onResult(null, t);
        }
    }
}
