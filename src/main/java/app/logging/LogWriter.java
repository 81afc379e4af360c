/*
 * Shared contract for the logging backends: log one message at a numeric level, flush, and write
 * exported logs to a stream.
 */
package app.logging;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public interface LogWriter {
    void write(OutputStream out, boolean zip, long maxBytes, List<File> logs) throws IOException;
    void log(String module, String tag, String message, int level);
    boolean flush(long time);
}
