/*
 * Outcome of a download action, a success flag plus an error code, which
 * AbstractDownloadListener.onActionResult receives. Both fields are public and can change after
 * construction, and toString labels it DownloadV2ActionResult.
 */
package download.core.params;

import com.tencent.videolite.android.download.v2.dl.meta.DownloadErrorCode;

public class DownloadResult {

    public boolean success;
    public DownloadErrorCode offlineErrorCode;

    public DownloadResult(boolean success, DownloadErrorCode code) {
        this.success = success;
        this.offlineErrorCode = code;
    }

    @Override
    public String toString() {
        return "DownloadV2ActionResult{" +
                "isSuccess=" + success +
                ", offlineErrorCode=" + offlineErrorCode +
                '}';
    }
}
