/*
 * Runs in the background after a download completes to move the temp file to its final path and
 * derive a result code. 0 means success; a missing temp file, a final path without a parent, a
 * parent directory that cannot be created, or a failed rename each give -5006. The code is posted
 * to the main thread as a ReportResultTask.
 */
package app.download.client;

import android.text.TextUtils;

import com.tencent.halley.downloader.DownloaderTask;

import app.common.TaskScheduler;
import app.device.util.FileUtil;

import java.io.File;

public class FileCheckTask implements Runnable {
    public final DownloadTaskListener listener;
    public final DownloaderTask task;

    public FileCheckTask(DownloadTaskListener downloadTaskListener,DownloaderTask downloaderTask){
        this.listener = downloadTaskListener;
        this.task = downloaderTask;
    }

    @Override
    public void run() {
        int code = 0;
        if (new File(HalleyDownloader.getTempPath(listener.downloader)).exists()) {
            // getParent returns null for a path with no directory part, which TextUtils.isEmpty
            // treats as empty.
            String fullPath = new File(HalleyDownloader.getFilePath(listener.downloader)).getParent();
            if (!TextUtils.isEmpty(fullPath)) {
                File fullPathFile = new File(fullPath);
                if (fullPathFile.exists() || fullPathFile.mkdirs()) {

                } else {
                    code = -5006;
                }
            } else {
                code = -5006;
            }
        } else {
            code = -5006;
        }
        if (code == 0) {
            // check success, rename temp file to the expect file
            boolean renamesuccess = FileUtil.renameFile(HalleyDownloader.getTempPath(listener.downloader), HalleyDownloader.getFilePath(listener.downloader));
            if (renamesuccess) {

            } else {
                code = -5006;
            }
        }
        TaskScheduler.postToMain(new ReportResultTask(FileCheckTask.this, code));
    }


}
