/*
 * Entry points for log export. Export queues a LogExportTask on ThreadManager, so the result
 * arrives later through ExportCallback. WriteLogs writes synchronously through the current
 * LogFacade delegate. ReadLogcat captures the device logcat buffer as text.
 */
package app.logging;

import com.tencent.qqlive.utils.ThreadManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.List;

public class LogExporter {

    public interface ExportCallback {
        void onResult(byte[] data, Throwable error);
    }

    public static void export(ExportCallback callback, boolean compress) {
        // The default limit 6291456 is 6 × 1048576 bytes, or 6 MiB, and the file list is null.
        export(callback, compress, 6291456, null);
    }

    public static void export(ExportCallback callback, boolean compress, long maxBytes, List<File> files) {
        // With a null callback nothing is scheduled, since the result would have nowhere to go.
        if (callback != null) {
            ThreadManager.getInstance().execute(new LogExportTask(compress, maxBytes, files, callback));
        }
    }

    public static String readLogcat(boolean verbose) throws IOException {
        // The -d option dumps the buffer and exits, so the read loop stops at end of stream;
        // threadtime adds thread ids to the timestamps.
        Process process = Runtime.getRuntime().exec(verbose ? "logcat -d -v threadtime" : "logcat -d -v time");
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        StringBuilder stringBuilder = new StringBuilder();
        while (true) {
            String readLine = bufferedReader.readLine();
            if (readLine == null) {
                break;
            }
            stringBuilder.append(readLine).append("\n");
        }
        bufferedReader.close();
        return stringBuilder.toString();
    }

    public static void writeLogs(OutputStream out, boolean zip, long maxBytes, List<File> logs) throws IOException {
        LogFacade.getInstance().write(out, zip, maxBytes, logs);
    }
}
