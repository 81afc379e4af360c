/*
 * Uses the download URL as the task key, and the literal "none" when the params are null or the
 * URL is empty.
 */
package download.core.key;

import android.text.TextUtils;

import download.core.params.DownloadParams;

public class DefaultKeyGenerator implements KeyGenerator {

    @Override
    public String getKey(DownloadParams downloadParams) {
        if (downloadParams == null || TextUtils.isEmpty(downloadParams.downloadUrl())) {
            return "none";
        }
        return downloadParams.downloadUrl();
    }

}
