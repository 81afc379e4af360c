/*
 * Runs an AsyncTask on the serial executor, calling executeOnExecutor on Honeycomb and later and
 * plain execute on older versions.
 */
package e.n.e.s.util;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;

public class AsyncTaskCompat {

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static <Params, Progress, Result> void executeCompat(AsyncTask<Params, Progress, Result> task, Params ... params) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            task.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, params);
        } else {
            task.execute(params);
        }
    }
}
