/*
 * Sends log calls to android.util.Log according to a numeric level, and exports without any xlog
 * file list; flush does nothing and reports success.
 */
package app.logging;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class AndroidLogWriter implements LogWriter {
    @Override
    public void log(String module, String tag, String message, int level) {
        // Levels 1 to 4 map to debug, info, warn and error; any other value, such as 0 or 5, is
        // logged as verbose.
        switch (level) {
            case 1:
                Log.d(tag, message);
                return;
            case 2:
                Log.i(tag, message);
                return;
            case 3:
                Log.w(tag, message);
                return;
            case 4:
                Log.e(tag, message);
                return;
            default:
                Log.v(tag, message);
                return;
        }
    }

    @Override
    public void write(OutputStream out, boolean zip, long maxBytes, List<File> logs) throws IOException {
        // The caller's zip and maxBytes are not passed on; instead this passes true, a null file
        // list and 0.
        LogFileWriter.write(out, true, null, 0, logs);
    }

    @Override
    public boolean flush(long time) {
        return true;
    }
}
