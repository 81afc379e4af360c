/*
 * Abstract download backend that creates requests, starts them, answers whether a url is
 * downloading, and keeps listeners per url.
 */
package app.download.request;

import androidx.annotation.NonNull;

import app.download.listener.DownloadListener;

/**
 * 下载接口抽象
 */
public abstract class DownloadService {

    /**
     * Same as DownloadRequest.fromUrl, so DownloadModule.init must have run first.
     */
    public DownloadRequest createRequest(@NonNull String url) {
        return DownloadRequest.fromUrl(url);
    }


    public abstract int start(@NonNull DownloadRequest request);

    public abstract boolean isDownloading(@NonNull String url);

    /**
     * Listeners are keyed by url, the same key isDownloading uses.
     */
    public abstract void addListener(@NonNull String url, @NonNull DownloadListener listener);

    public abstract void removeListener(@NonNull String url, @NonNull DownloadListener listener);
}
