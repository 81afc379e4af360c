/*
 * Merges five callback contracts into one type; the duplicated onVideoInfo and onVideoError need
 * only one implementation each.
 */
package com.tencent.qqlive.tvkplayer.vinfo.callback;

public interface VideoInfoListener extends
        VideoInfoCallbacks.VideoInfoResultListener,
        UrlResolver.DownloadEventListener,
        LiveInfoRequester.LiveInfoListener,
        VodInfoCallbacks.VodInfoListener,
        KeyValueResolver
{
}
