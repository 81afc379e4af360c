/*
 * Runs one feedback-file upload off the calling thread. run() calls WnsUploader.uploadFileSync
 * with batch id 0, which that method replaces with the current time in seconds, and an empty
 * attach info. It then reports the outcome to the statistics channel and notifies the optional
 * callback.
 */
package e.n.H.upload;

import java.io.File;

/**
 * 异步文件上传任务
 */
public final class FileUploadTask implements Runnable {
    
    public final long uin;
    public final String server;
    public final File file;
    public final String feedbackTitle;
    public final String feedback;
    public final String category;
    public final String backupServer;
    public final UploadCallback callback;
    
    /**
     * 构造函数
     */
    public FileUploadTask(long uin, String server, File file, String feedbackTitle, 
                   String feedback, String category, String backupServer, 
                   UploadCallback callback) {
        this.uin = uin;
        this.server = server;
        this.file = file;
        this.feedbackTitle = feedbackTitle;
        this.feedback = feedback;
        this.category = category;
        this.backupServer = backupServer;
        this.callback = callback;
    }
    
    @Override
    public void run() {
        // 执行同步上传
        boolean success = WnsUploader.uploadFileSync(uin, server, file, feedbackTitle, feedback, category, backupServer, 0, "");
        
        // 报告上传结果
        if (success) {
            // Result code 0 marks success. On failure the code comes from WnsUploader's static
            // lastResultCode, which the most recent HTTP attempt sets.
            WnsUploader.reportUploadFailure(uin, 0);
        } else {
            WnsUploader.reportUploadFailure(uin, WnsUploader.getLastResultCode());
        }
        
        // 回调通知
        if (callback != null) {
            // The callback may be null; it runs on the executor thread after the report.
            callback.onUploadFinished(success);
        }
    }
}
