// Stand-in for the outside ThumbPlayer download proxy (com.tencent.thumbplayer.core.downloadproxy),
// written from its callers.
package com.tencent.thumbplayer.core.downloadproxy.api;

/** The player side of a download: the proxy asks it about playback and tells it of events. */
public interface ITPPlayListener {
    int onStartReadData(int downloadType, String url, long offset, long size);

    int onReadData(int downloadType, String url, long offset, long size);

    int onStopReadData(int downloadType, String url, int errorCode);

    long getDataTotalSize(int downloadType, String url);

    long getCurrentPosition();

    long getAdvRemainTime();

    long getPlayerBufferLength();

    String getDataFilePath(int downloadType, String url);

    String getContentType(int downloadType, String url);

    Object getPlayInfo(long msgType);

    Object getPlayInfo(String msgType);

    int getCurrentPlayClipNo();

    void onDownloadStatusUpdate(int status);

    void onDownloadError(int module, int errorCode, String message);

    void onDownloadProgressUpdate(int preloadPercent, int playPercent, long downloadBytes, long playBytes, String extra);

    void onDownloadFinish();

    void onDownloadCdnUrlExpired(java.util.Map<String, String> params);

    void onDownloadCdnUrlUpdate(String url);

    void onDownloadProtocolUpdate(String protocol, String httpVersion);

    void onDownloadCdnUrlInfoUpdate(String url, String cdnIp, String userIp, String errorCode);

    /** An event of the download; code MESSAGE_PRELOAD with ext1 the preload event. */
    Object onPlayCallback(int messageCode, Object ext1, Object ext2, Object ext3, Object ext4);
}
