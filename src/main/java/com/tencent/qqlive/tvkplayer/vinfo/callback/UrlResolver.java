/*
 * Declares mapping a non-null URL to an int code, and a listener for size and progress events
 * tagged by info type.
 */
package com.tencent.qqlive.tvkplayer.vinfo.callback;

import androidx.annotation.NonNull;

public interface UrlResolver {
    int resolveCode(@NonNull String url);

    void setListener(DownloadEventListener listener);

    interface DownloadEventListener {

        void onSizeReady(int infoType, String url, long sizeMs);
        void onProgress(int infoType, int downloadId, int progress);
    }

}
