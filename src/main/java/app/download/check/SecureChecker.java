/*
 * Verifies downloaded dependency files against an expected value, either the file length or its
 * MD5 hex, and runs the whole list on a new thread. startCheck hands itself to
 * SecureCheckRunnable, which calls verifyWith for each RelyInfo and reports to the given
 * ResultListener.
 */
package app.download.check;

import app.common.Md5Utils;
import app.download3.DownloadOptions;
import app.download3.RelyInfo;
import app.download3.ResultListener;
import app.live.api.log.Logger3;

import java.io.File;
import java.util.List;

public class SecureChecker extends RelyCheckContext {

    public SecureChecker(List<RelyInfo> relies, DownloadOptions downloadDir, Logger3 logger) {
        super(relies, downloadDir, logger);
    }

    /**
     * Returns at once; the result arrives later from the worker thread, not on the caller's
     * thread.
     */
    public void startCheck(ResultListener resultListener) {
        if (!isIntegrityChecked()) {
            resultListener.onCheckResult(false, "file Integrity not checked!");
            return;
        }

        new Thread(new SecureCheckRunnable(this, resultListener)).start();
    }

    public final boolean verifyRelyFile(RelyInfo relyInfo) {
        // 检查下载文件是否合法
        File relyOutput = new File(downloadDir.downloadPath, relyInfo.fileName);
        // hashType 2 compares the expected string with the file's byte length in decimal; for
        // example, a 1048576-byte file matches hash "1048576". A missing file has length 0.
        if (relyInfo.hashType == 2) {
            logger.i("SecureChecker", "length check...");
            // length
            if (relyInfo.hash.equalsIgnoreCase(String.valueOf(relyOutput.length()))) {
                logger.i("SecureChecker", "length match!");
                return true;
            } else {
                logger.i("SecureChecker", "lenth not match: " + relyOutput.length() + ", expect: " + relyInfo.hash);
            }
        } else if (relyInfo.hashType == 0) {
            // hashType 0 compares case-insensitively with the MD5 hex of the file, so upper- or
            // lower-case expected values both match.
            logger.i("SecureChecker", "md5 check...");
            String md5 = Md5Utils.fileMd5Hex(relyOutput.getAbsolutePath());
            if (relyInfo.hash.equalsIgnoreCase(md5)) {
                logger.i("SecureChecker", "md5 match!");
                return true;
            } else  {
                logger.i("SecureChecker", "md5 not match: " + md5 + ", expect: " + relyInfo.hash);
            }
        }
        // Any other hashType skips both branches and fails here.
        logger.i("SecureChecker", "hash check fail...");
        return false;
    }

    /**
     * Static entry used by SecureCheckRunnable; verifyRelyFile is final, so subclasses cannot
     * change the rule it applies.
     */
    public static boolean verifyWith(SecureChecker context, RelyInfo relyInfo) {
        return context.verifyRelyFile(relyInfo);
    }
}
