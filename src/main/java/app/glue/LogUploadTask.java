/*
 * Runnable queued by LogReporter.reportAsync: it uploads the logs with the given error code,
 * optionally shows the result as a toast, and logs it.
 */
package app.glue;

import com.tencent.videolite.android.basicapi.BasicApplication;

import app.log.api.Logger2;
import toast.ui.ToastUtils;

public final class LogUploadTask implements Runnable {
    public final int errorCode;
    public final boolean showToast;

    public LogUploadTask(int errorCode, boolean showToast) {
        this.errorCode = errorCode;
        this.showToast = showToast;
    }

    @Override
    public void run() {
        // Blocks for the whole upload, up to two attempts with 10-second timeouts, which is why it
        // runs on a ThreadManager thread.
        boolean result = LogReporter
                .getInstance()
                .reportError(this.errorCode);

        if (this.showToast) {
            // The toast says the log upload succeeded or failed, depending on the returned
            // boolean.
            ToastUtils.showText(BasicApplication.getApplication(), "日志上传" + (result ? "成功" : "失败"));
        }

        Logger2.logInfo(TAG, "upload log result = " + result);
    }

    private static final String TAG = "LogReporter";
}
