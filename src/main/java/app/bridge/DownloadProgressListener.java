package app.bridge;

/**
 * Forwards download callbacks to the JS side with a stage code: 1 progress, 2 range, 3 complete.
 */
public class DownloadProgressListener implements DownloadController.ProgressListener {
    public final DownloadTask task;
    public final String pkgName;
    public final String savePath;

    public DownloadProgressListener(final DownloadTask task, final String pkgName, final String savePath) {
        this.task = task;
        this.pkgName = pkgName;
        this.savePath = savePath;
    }

   @Override
   public void onProgress(long progress) {
   JsApi.notifyProgress(this.task.host, this.task.method, this.pkgName, 1, 0.0f, progress, this.savePath);
}

    @Override
    public void onRange(final long progress, final long total) {
        // total is passed as a float, which holds whole numbers exactly only up to 16,777,216.
        JsApi.notifyProgress(this.task.host, this.task.method, this.pkgName, 2, total, progress, this.savePath);
    }


    @Override
    public void onComplete(final long result) {
        // Completion sends 100 as the float value and result in the progress slot.
        JsApi.notifyProgress(this.task.host, this.task.method, this.pkgName, 3, 100.0f, result, this.savePath);
    }
}
