/*
 * Uploads one file on an executor thread. run() passes the file through
 * WnsUploader.prepareUploadFile, then uploads it synchronously with the file's name as title and
 * "uploadfile_" plus that name as category. There is no callback; failures are only logged.
 */
package e.n.H.upload;

import wns.log.WnsLogger;

import java.io.File;

/**
 * WNS文件上传任务
 */
public final class WnsFileUploadTask implements Runnable {
    
    public final File file;
    public final long uin;
    public final String server;
    public final String backupServer;
    public final long batchId;
    public final String attachInfo;
    
    /**
     * 构造函数
     */
    public WnsFileUploadTask(File file, long uin, String server, String backupServer, long batchId, String attachInfo) {
        this.file = file;
        this.uin = uin;
        this.server = server;
        this.backupServer = backupServer;
        this.batchId = batchId;
        this.attachInfo = attachInfo;
    }
    
    @Override
    public void run() {
        // 检查上传文件
        File checkedFile = WnsUploader.prepareUploadFile(file);
        // Null comes back only for a null file. An invalid file is swapped for an error-text file,
        // which is uploaded under the original file's name.
        if (checkedFile == null) {
            WnsLogger.error("WnsUploader", "prepare upload file fault.");
            return;
        }
        
        // 同步上传文件
        boolean success = WnsUploader.uploadFileSync(uin, server, checkedFile, file.getName(), "", "uploadfile_" + file.getName(), backupServer, batchId, attachInfo);
        
        if (!success) {
            WnsLogger.error("WnsUploader", "uplaod file fault.");
        }
    }
}
