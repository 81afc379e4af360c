/*
 * Describes one playable source for the player wrapper: a video info object, a URL with request
 * params and start time, a parcel file descriptor, or a media asset. sourceType tags which one it
 * is, and isValid checks that the field for that type is set. The source also carries download
 * details in tpVideoInfo, which three setters build; each setter replaces any earlier value, or
 * clears it to null when its input is unusable. After any constructor the params map is non-null,
 * and setParams refills it in place.
 */
package com.tencent.qqlive.tvkplayer.playerwrapper.player;

import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qqlive.tvkplayer.api.TVKNetVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKPlayerVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKUserInfo;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.diagnostics.DownloadParamBuilder;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger2;
import com.tencent.qqlive.tvkplayer.tools.utils.NumberParser;
import com.tencent.qqlive.tvkplayer.vinfo.TVKPlayerFromType;
import com.tencent.qqlive.tvkplayer.vinfo.TVKVideoInfo;
import com.tencent.thumbplayer.api.TPVideoInfo;
import com.tencent.thumbplayer.api.composition.ITPMediaAsset;
import com.tencent.thumbplayer.api.proxy.TPDownloadParamData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 视频源信息
 */
public class TVKMediaSource {
    public long startTime;
    // 0: vid, 1: url, 2: fd, 3: media asset
    public int sourceType;
    public String url;
    public Map<String, String> params;
    public ParcelFileDescriptor fileDescriptor;
    public TPVideoInfo tpVideoInfo;
    public TVKPlayerVideoInfo videoInfo;
    public ITPMediaAsset mediaAsset;
    public String[] backupUrls;
    public String cdnUrl;
    public String fileName;

    /**
     * Leaves sourceType at 0 with no videoInfo, so isValid returns false until the fields are
     * filled in directly.
     */
    public TVKMediaSource() {
        params = new HashMap<>();
    }

    public TVKMediaSource(@NonNull TVKPlayerVideoInfo videoInfo) {
        sourceType = 0;
        this.videoInfo = videoInfo;
        params = new HashMap<>(1);
    }


    /**
     * The given params map is stored as is, so later setParams calls clear and refill the caller's
     * own map; a null map is replaced by an empty one.
     */
    public TVKMediaSource(@NonNull String url, @Nullable Map<String, String> params) {
        sourceType = 1;
        this.url = url;
        this.params = params == null ? new HashMap<String, String>(1) : params;
    }


    public TVKMediaSource(@NonNull String url, long startTime, @Nullable Map<String, String> params) {
        sourceType = 1;
        this.url = url;
        this.startTime = startTime;
        this.params = params == null ? new HashMap<String, String>(1) : params;
    }


    public TVKMediaSource(@NonNull ParcelFileDescriptor fdMode) {
        sourceType = 2;
        this.fileDescriptor = fdMode;
        this.params = new HashMap<>(1);
    }

    public TVKMediaSource(@NonNull ITPMediaAsset mediaAsset, @Nullable Map<String, String> params) {
        sourceType = 3;
        this.mediaAsset = mediaAsset;
        this.params = params == null ? new HashMap<String, String>(1) : params;
    }


    /**
     * get sourceType
     *
     * @return sourceType
     */
    public int getSourceType() {
        return sourceType;
    }

    /**
     * get url.
     *
     * @return url of the video wants to play.
     */
    public String getUrl() {
        return url;
    }

    /**
     * @return the start time
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * get user param.
     *
     * @return user param for url request.
     */
    public Map<String, String> getParams() {
        return params;
    }


    /**
     * get FileDescriptor
     */
    public ParcelFileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    /**
     * get MediaAsset
     */
    public ITPMediaAsset getMediaAsset() {
        return mediaAsset;
    }

    /**
     * get cdnUrl, 此字段不一定有值.
     */
    public String getCdnUrl() {
        return cdnUrl;
    }

    /**
     * get tpVideoInfo, 此字段不一定有值
     */
    public TPVideoInfo getTpVideoInfo() {
        return tpVideoInfo;
    }

    public boolean isValid() {
        // Each type needs its own field: vid needs videoInfo, URL needs a non-empty url, fd needs
        // fileDescriptor and asset needs mediaAsset. For example, sourceType 1 with url "" is
        // invalid, and any sourceType outside 0 to 3 is invalid.
        boolean isUrlModeValid = sourceType == 0 && videoInfo != null
                || sourceType == 1 && !TextUtils.isEmpty(url);
        boolean fdModeValid = sourceType == 2 && fileDescriptor != null;
        boolean isMediaAssetValid = sourceType == 3 && mediaAsset != null;
        return isUrlModeValid || fdModeValid || isMediaAssetValid;
    }


    public void setCdnUrl(String cdnUrl) {
        this.cdnUrl = cdnUrl;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setBackupUrls(String[] backupUrls) {
        this.backupUrls = backupUrls;
    }

    public void setParams(Map<String, String> params) {
        // Replaces rather than merges: existing entries are dropped first, and a null argument
        // leaves the map empty.
        this.params.clear();
        if (params != null) {
            this.params.putAll(params);
        }
    }

    public void setTpVideoInfoFromFileId(String url, String fileIdStr) {
        // Without a url there is no download info. An explicit fileIdStr wins; otherwise the file
        // id is derived from the url itself.
        if (TextUtils.isEmpty(url)) {
            tpVideoInfo = null;
            return;
        }
        if (!TextUtils.isEmpty(fileIdStr)) {
            tpVideoInfo = new TPVideoInfo.Builder().fileId(fileIdStr).build();
        } else {
            tpVideoInfo = new TPVideoInfo.Builder().fileId(NumberParser.toFileId(url)).build();
        }
    }

    /**
     * 设置下载使用的fileId和downParamList
     */
    public void setTpVideoInfo(TVKPlayerVideoInfo videoInfo, TVKUserInfo userInfo, TVKNetVideoInfo videoInfoNetwork,
                        String definition, long startTime, long endTime) {
        // Without network video info, the previous download info is dropped. Offline is detected
        // only for a TVKVideoInfo whose from type is the download proxy; any other network info
        // stays online.
        if (videoInfoNetwork == null) {
            tpVideoInfo = null;
            return;
        }
        boolean offline = false;
        if (videoInfoNetwork instanceof TVKVideoInfo) {
            offline = videoInfoNetwork.getFromType() == TVKPlayerFromType.FROM_TYPE_DL_PROXY;
            Logger2.log("TVKMediaSource", "setTpVideoInfo offline = " + offline);
        }
        // DownloadParamBuilder derives both the file id and the download param list from the
        // network info and the definition. The request bundles the player, user and network info
        // with the start and end times.
        String fileId = DownloadParamBuilder.buildFileId(videoInfoNetwork, definition);
        DownloadParamBuilder.DownloadRequest request = new DownloadParamBuilder.DownloadRequest();
        request.videoInfo = videoInfo;
        request.userInfo = userInfo;
        request.netVideoInfo = videoInfoNetwork;
        request.definition = definition;
        request.startTime = startTime;
        request.endTime = endTime;
        ArrayList<TPDownloadParamData> downParamList = DownloadParamBuilder.buildDownloadParamList("TVKMediaSource", request);

        TPVideoInfo.Builder videoInfoBuilder = new TPVideoInfo.Builder();
        videoInfoBuilder.fileId(fileId);
        videoInfoBuilder.downloadParamList(downParamList);
        tpVideoInfo = videoInfoBuilder.build();

        // Offline marking happens after build, on each entry returned by getDownloadPraramList.
        // Each entry gets the offline flag and the player video info's extra request params.
        if (offline == true) {
            // 离线播放时设置离线标记和额外请求参数
            for (TPDownloadParamData data : tpVideoInfo.getDownloadPraramList()) {
                data.setOffline(true);
                data.setExtInfoMap(videoInfo.getExtraRequestParamsMap());
            }
        }
    }

    public void setDownloadInfo(String fileId, String cdnUrl, long ckeyVersion) {
        // Both a non-empty fileId and a positive ckeyVersion are required, otherwise tpVideoInfo
        // is cleared; for example, fileId "abc" with ckeyVersion 0 yields null.
        if (TextUtils.isEmpty(fileId) || ckeyVersion <= 0L) {
            tpVideoInfo = null;
            return;
        }
        // Builds a single download param from the given CDN url, with ckeyVersion stored as its tm
        // value and the format fixed to mp4.
        TPDownloadParamData tpDownloadParamData = new TPDownloadParamData();
        tpDownloadParamData.setDlType(9);
        tpDownloadParamData.setUrl(cdnUrl);
        tpDownloadParamData.setTm(ckeyVersion);
        tpDownloadParamData.setCurrentFormat("mp4");

        TPVideoInfo.Builder videoInfoBuilder = new TPVideoInfo.Builder();
        videoInfoBuilder.fileId(fileId);
        videoInfoBuilder.downloadParam(tpDownloadParamData);
        tpVideoInfo = videoInfoBuilder.build();
    }

}
