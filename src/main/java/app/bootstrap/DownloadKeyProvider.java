/*
 * Derives the key that identifies a download from its parameters.
 */
package app.bootstrap;

import android.text.TextUtils;

import com.tencent.videolite.android.apkmanager.api.ApkDownloadParams;

import download.core.key.KeyGenerator;
import download.core.params.DownloadParams;

public final class DownloadKeyProvider implements KeyGenerator {
    @Override
    public String getKey(DownloadParams params) {
        String key;
        // A null params object or an empty url yields "none", so all such requests share one key.
        // APK downloads are keyed by package name, so two urls for the same package share a key.
        // Everything else is keyed by its url.
        if (params == null || TextUtils.isEmpty(params.downloadUrl())) {
            key = "none";
        } else if (params instanceof ApkDownloadParams) {
            ApkDownloadParams apk = (ApkDownloadParams) params;
            key = apk.pkgName();
        } else {
            key = params.downloadUrl();
        }
        return key;
    }
}
