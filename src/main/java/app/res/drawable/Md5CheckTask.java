/*
 * Runs on a worker thread after a finished download. It hashes the file with Md5Utils and installs
 * it through ApkInstaller only when the hash equals the MD5 in the callback's UpgradeInfo.
 */
package app.res.drawable;

import app.device.util.Md5Utils;
import app.download.record.DownloadRecord;
import app.trace.Trace;

import java.io.File;

public class Md5CheckTask implements Runnable {
    public final DownloadCallback callback;
    public final File file;
    public final DownloadRecord listener;

    public Md5CheckTask(DownloadCallback callback, File file, DownloadRecord listener) {
        this.callback = callback;
        this.file = file;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // String.equals is case-sensitive, so both hashes must use the same letter case. A
            // mismatch is only traced, and nothing is installed.
            if (Md5Utils.fileMd5(file).equals(callback.info.getMd5())) {
                Trace.trace(UpgradeConstants.TAG, "", "start install");
                ApkInstaller.install(listener.getFilePath());
            } else {
                Trace.trace(UpgradeConstants.TAG, "", "md5 unequal upgrade md5 = " + callback.info.getMd5());
            }
        } catch (Exception e) {
            // Reached by any exception from hashing or installing, such as a null result from
            // fileMd5. It is traced, and the install does not happen.
            Trace.traceIllegal(UpgradeConstants.TAG, "", "md5 error : " + e.getMessage());
        }
    }
}
