/*
 * Resolves a request for on-demand video information into one VideoInfoCallback result by trying
 * three sources in turn: a locally resolved play URL through P2pTask, the shared TVKCacheMgr
 * entry, and finally an online CGI request. Online and P2P replies both land in
 * mCgiCallback.onXmlParsed, which either finishes the info or, for multi-clip results, starts
 * batched VKey requests handled by mVKeyCallback. The request fields are set by request() and then
 * read by these callbacks, so each instance serves a single request. setCacheCallback and
 * setConfig must be called before request(), because the first source and the CGI request read
 * them immediately.
 */
package com.tencent.qqlive.tvkplayer.vinfo.vod;

import android.text.TextUtils;

import com.tencent.qqlive.tvkplayer.api.TVKNetVideoInfo;
import com.tencent.qqlive.tvkplayer.tools.config.TVKMediaPlayerConfig;
import com.tencent.qqlive.tvkplayer.tools.log.LogContext;
import com.tencent.qqlive.tvkplayer.tools.log.Logger;
import com.tencent.qqlive.tvkplayer.tools.log.TagLogger;
import com.tencent.qqlive.tvkplayer.tools.utils.DefinitionUtils;
import com.tencent.qqlive.tvkplayer.tools.utils.HandlerThreadPool;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger2;
import com.tencent.qqlive.tvkplayer.vinfo.TVKPlayerFromType;
import com.tencent.qqlive.tvkplayer.vinfo.TVKVideoInfo;
import com.tencent.qqlive.tvkplayer.vinfo.callback.KeyValueResolver;
import com.tencent.qqlive.tvkplayer.vinfo.common.VideoInfoConverter;
import com.tencent.qqlive.tvkplayer.vinfo.dom.VKeyResponseListener;
import com.tencent.qqlive.tvkplayer.vinfo.dom.VideoInfoCallback;
import com.tencent.qqlive.tvkplayer.vinfo.dom.XmlResponseListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.w3c.dom.Document;

/**
 * 请求VideoInfo
 */
public class VideoInfoRequest {
    /**
     * Shared by every instance, so ids are unique per process; incrementAndGet means the first
     * request gets 2000001.
     */
    public static final AtomicInteger sRequestIdCounter = new AtomicInteger(2000000);
    public final Logger mLog = new TagLogger("TVKVideoInfoRequest");

    public int mRequestId;
    public JalmeRexManager mCgiRequest;
    public Component mVKeyRequest;
    public VideoInfoCallback mCallback;

    public CdnPicTester mRequestParams;
    public TVKCGIVideoInfo mVideoInfo;
    public TVKCGIVideoInfoBuilder mVideoInfoBuilder;

    public KeyValueResolver mCacheCallback;
    public boolean mUseP2p;
    public LogContext mConfig;

    /**
     * Receives the CGI or P2P reply for this request; mUseP2p, mRequestParams and
     * mVideoInfoBuilder must already be set by request().
     */
    public final XmlResponseListener mCgiCallback = new XmlResponseListener() {
        @Override
        public void onRequestFailed(String requestId, String vid, int errorCode) {
            // Failures are reported with error type 101 and the given vid.
            mCallback.onVideoError(mRequestId, vid, 101,
                    errorCode, null);
        }

        @Override
        public void onXmlParsed(String requestId, String vid, Document document,
                                Ipv6Status ipv6Status) {
            // The builder keeps state from this parse, and the later VKey rounds and URL assembly
            // read it.
            mVideoInfo = mVideoInfoBuilder.a(document);
            mVideoInfoBuilder.a(vid);
            // setExtraParam is true exactly when the n() parameter is empty.
            if (TextUtils.isEmpty(mRequestParams.n())) {
                mVideoInfo.setExtraParam(true);
            } else {
                mVideoInfo.setExtraParam(false);
            }
            mVideoInfo.setPreviewClipCount(mVideoInfoBuilder.d());
            if (mVideoInfoBuilder.f() != 0) {
                // 返回错误码
                int errorCode = mVideoInfoBuilder.f() + 1300000;
                final String tvkPrivateErrorCode =
                        String.format("%d;%d.%d", 101,
                                errorCode, mVideoInfoBuilder.g());
                mCallback.onVideoError(mRequestId, tvkPrivateErrorCode,
                        101, errorCode, vid);
                return;
            }
            // A P2P-sourced reply is finished at once: it skips the clip check, the cache write
            // and the higher-definition check, and is tagged FROM_TYPE_DL_PROXY.
            if (mUseP2p) {
                mVideoInfoBuilder.a(mVideoInfo, true, mRequestParams.n());
                mVideoInfo.setUrl(mVideoInfoBuilder.i());
                mVideoInfo.setVinfoXml(mVideoInfoBuilder.a());
                TVKVideoInfo tvkVideoInfo = VideoInfoConverter.convert(mVideoInfo);
                tvkVideoInfo.setIpv6Failure(ipv6Status.a());
                tvkVideoInfo.setFromType(TVKPlayerFromType.FROM_TYPE_DL_PROXY);
                mCallback.onVideoInfo(mRequestId, tvkVideoInfo);
                return;
            }
            // If a VKey round is started, the final result comes later from mVKeyCallback, so
            // nothing is delivered here.
            if (tryStartClipRequest()) {
                return;
            }
            mVideoInfoBuilder.a(mVideoInfo, false, mRequestParams.n());
            mVideoInfo.setUrl(mVideoInfoBuilder.i());
            mVideoInfo.setVinfoXml(mVideoInfoBuilder.a());

            // When w() is set and a higher local definition is found, that check has already
            // delivered its own result, so the server result is neither cached nor delivered.
            TVKVideoInfo tvkVideoInfo = VideoInfoConverter.convert(mVideoInfo);
            // 离线下载时cgi请求是cdn方式，要先看本地缓存有没有比服务器返回更高的clarity
            if (!(mRequestParams.w() && checkHigherDefinitionFromDlProxy(tvkVideoInfo))) {
                // 存入缓存
                if (null != mVideoInfo && TVKMediaPlayerConfig.PlayerConfig.is_use_cgi_cache_for_vod.getValue()) {
                    // The object passed to the cache has its IPv6 value set to 5 first; the live
                    // value from ipv6Status is applied only after caching.
                    tvkVideoInfo.setIpv6Failure(5);
                    TVKCacheMgr.getInstance().cacheCGIInfo(mRequestParams.a(), mRequestParams.j(), mRequestParams.c(),
                            mRequestParams.k(), mRequestParams.h(), mRequestParams.e() > 0, tvkVideoInfo);

                }
                tvkVideoInfo.setIpv6Failure(ipv6Status.a());
                tvkVideoInfo.setFromType(TVKPlayerFromType.FROM_TYPE_SERVER);
                mCallback.onVideoInfo(mRequestId, tvkVideoInfo);
            } else {
                mLog.a("server response, find higher definition from dl proxy");
            }
        }
    };

    /**
     * Handles each VKey batch reply; it may call startVKeyRequest again until all wanted clips are
     * covered.
     */
    public final VKeyResponseListener mVKeyCallback = new VKeyResponseListener() {
        @Override
        public void onRequestFailed(String requestId, String vkey, int errorCode) {
            // VKey failures use error type 103 instead of 101.
            mCallback.onVideoError(mRequestId, vkey, 103,
                    errorCode, null);
        }

        @Override
        public void onVKeyParsed(String requestId, String vid, Document document) {
            mVideoInfoBuilder.a(mVideoInfo, document);
            // Unlike the CGI check, only a positive f() counts as an error here; e.g. f() = 2
            // gives code 1300202.
            if (mVideoInfoBuilder.f() > 0) {
                int errorCode = mVideoInfoBuilder.f() + 1300200;
                final String tvkPrivateErrorCode =
                        String.format("%d;%d.%d", 103,
                                errorCode, mVideoInfoBuilder.g());
                mCallback.onVideoError(mRequestId, tvkPrivateErrorCode,
                        103, errorCode, null);
                return;
            }

            // The clip total uses the same rule as startVKeyRequest: e(mVideoInfo) when h() is 8,
            // otherwise d().
            int vkeyCount = (mVideoInfoBuilder.h() == 8) ?
                    mVideoInfoBuilder.e(mVideoInfo) : mVideoInfoBuilder.d();
            // When e() equals the total, the URL is assembled and delivered; otherwise another
            // batch of up to 10 clips is requested starting from e().
            if (vkeyCount == mVideoInfoBuilder.e()) {
                mVideoInfoBuilder.a(mVideoInfo, false, mRequestParams.n());
                mVideoInfo.setUrl(mVideoInfoBuilder.i());
                mVideoInfo.setVinfoXml(mVideoInfoBuilder.a());
                mCallback.onVideoInfo(mRequestId, VideoInfoConverter.convert(mVideoInfo));
            } else {
                startVKeyRequest();
            }
        }
    };

    public void setCacheCallback(KeyValueResolver callback) {
        mCacheCallback = callback;
    }

    /**
     * 请求接口
     *
     * @param params   参数
     * @param callback 回调
     * @return 请求ID
     */
    public int request(CdnPicTester params, VideoInfoCallback callback) {
        // The id is returned to the caller and passed to every callback, even when the result is
        // delivered synchronously during this call.
        mRequestId = sRequestIdCounter.incrementAndGet();
        mRequestParams = params;
        mCallback = callback;
        mVideoInfoBuilder = new TVKCGIVideoInfoBuilder();

        // Order matters: the P2P path claims the request whenever it applies, even if it then
        // fails, so the cache and online paths are skipped.
        if (tryOfflineP2p(params)) {
            return mRequestId;
        }

        // A true result means a cached or higher-definition result has been or will be delivered.
        if (handleCacheRequest(params)) {
            return mRequestId;
        }

        requestOnline(params);
        return mRequestId;
    }

    private void requestOnline(CdnPicTester params) {
        // Every request field is copied into the builder, plus this request's id as a string.
        SpeedTestManager manager = new SpeedTestManager.Builder(mRequestParams.a())
                .a(mRequestParams.b())
                .a(mRequestParams.c())
                .b(mRequestParams.d())
                .c(mRequestParams.e())
                .d(mRequestParams.f())
                .a(mRequestParams.g())
                .b(mRequestParams.h())
                .a(SpeedTestManager.Mode.of(mRequestParams.i()))
                .c(mRequestParams.j())
                .d(mRequestParams.k())
                .e(mRequestParams.o())
                .e(mRequestParams.l())
                .g(mRequestParams.m())
                .f(mRequestParams.p())
                .f(String.valueOf(mRequestId))
                .b(mRequestParams.n())
                .g(mRequestParams.q())
                .h(mRequestParams.r())
                .i(mRequestParams.s())
                .h(mRequestParams.t())
                .i(mRequestParams.v())
                .a();
        // mCgiCallback receives the reply; a(mConfig) is called before a() so the config is in
        // place before the request starts.
        mCgiRequest = new JalmeRexManager(manager, mCgiCallback);
        mCgiRequest.a(mConfig);
        mCgiRequest.a();
        mLog.a("CGI : video info process : online request. vid:" + params.a());
    }

    private boolean handleCacheRequest(CdnPicTester params) {
        // The cache is skipped when the config flag is off or m() is 1 or 3.
        boolean useCache = TVKMediaPlayerConfig.PlayerConfig.is_use_cgi_cache_for_vod.getValue() &&
                params.m() != 1;
        useCache = useCache && params.m() != 3;
        if (!useCache) {
            return false;
        }
        // The cache key is always the six values a(), j(), c(), k(), h() and whether e() > 0; the
        // same key is used for reading, writing and clearing.
        TVKVideoInfo tvkVideoInfo = TVKCacheMgr.getInstance().getCacheVideoInfo(mRequestParams.a(),
                mRequestParams.j(), mRequestParams.c(), mRequestParams.k(), mRequestParams.h(),
                        mRequestParams.e() > 0);
        // 缓存不存在
        if (tvkVideoInfo == null) {
            mLog.a("CGI : getCacheVideoInfo for vid:" + mRequestParams.a()
                            + " return null, has no cache");
            return false;
        }

        // 判断有没有更高的clarity可以用
        if (mRequestParams.w() && checkHigherDefinitionFromDlProxy(tvkVideoInfo)) {
            // The higher-definition check runs synchronously on the caller's thread, so its
            // callback fires before request() returns.
            mLog.a("CGI : dealCacheVInfoRequest, find higher definition and use it!");
            return true;
        }

        // isCacheUsable may also clear the entry, and a false result sends the request online.
        boolean usable = isCacheUsable(tvkVideoInfo);
        if (usable) {
            mLog.a("CGI : video info process : has cached record , use cached data. vid:"
                    + tvkVideoInfo.getVid());
            // 在线程池中回调缓存数据
            HandlerThreadPool.getInstance().d()
                    .execute(new Runnable() {
                        @Override
                        public void run() {
                            // The cache entry is read again on the pool thread, so if it has gone
                            // by then, onVideoInfo receives null.
                            if (mCallback != null) {
                                TVKVideoInfo tvkVideoInfoForCallback
                                        = TVKCacheMgr.getInstance().getCacheVideoInfo(mRequestParams.a(),
                                        mRequestParams.j(), mRequestParams.c(), mRequestParams.k(),
                                        mRequestParams.h(), mRequestParams.e() > 0);
                                if (tvkVideoInfoForCallback != null) {
                                    tvkVideoInfoForCallback.setFromType(TVKPlayerFromType.FROM_TYPE_CACHE);
                                }
                                mCallback.onVideoInfo(mRequestId, tvkVideoInfoForCallback);
                            }
                        }
                    });
        }
        return usable;
    }

    /**
     * Returns true only when a VKey round was started; both branches need c() == 1 and more than
     * one clip from d().
     */
    private boolean tryStartClipRequest() {
        // 分段式vinfo中包含多段，需要继续请求VKey
        if (1 == mVideoInfoBuilder.c()
                && mVideoInfoBuilder.d() > 1
                && mVideoInfoBuilder.h() != 8) {
            startVKeyRequest();
            return true;
        }
        // 当格式为5min_mp4且为试看时，判断是否需要继续请求vkey接口
        if (1 == mVideoInfoBuilder.c()
                && mVideoInfoBuilder.d() > 1
                && mVideoInfoBuilder.h() == 8) {
            // When h() is 8, d() alone is not enough: e(mVideoInfo) must also exceed 1, otherwise
            // the single clip is played as is.
            int clipCount = mVideoInfoBuilder.e(mVideoInfo);
            if (clipCount > 1) {
                mLog.a("CGI : onVInfoSuccess : 5min_mp4 and preview play, need play endclipeindex: "
                        + clipCount);
                startVKeyRequest();
                return true;
            }
            mLog.a("CGI : onVInfoSuccess : 5min_mp4 and preview play, need only one clip");
        }
        return false;
    }

    private boolean checkHigherDefinitionFromDlProxy(TVKVideoInfo tvkVideoInfo) {
        if (null == tvkVideoInfo) {
            mLog.a("CGI : checkHasHigherDefinitionFromDLProxy, tvkVideoInfo==null");
            mLog.a("CGI : checkHasHigherDefinitionFromDLProxy, did not use higher definition");
            return false;
        }

        // Returns true only when a higher-definition result was delivered through mCallback; every
        // other outcome returns false and leaves delivery to the caller.
        String curDefn = tvkVideoInfo.getCurDefinition().getDefn();
        // 获取本地缓存中更高的清晰度，如果找不到就返回空字符串
        String higherDefnition = getOfflineCacheDefinition(tvkVideoInfo.getVid(), curDefn);
        // An empty string means no higher definition is locally available, or there is no cache
        // callback.
        if (TextUtils.isEmpty(higherDefnition)) {
            return false;
        }

        boolean foundHigherDefinition = false;
        // The local definition is used only if the server's definition list also includes it.
        for (TVKNetVideoInfo.DefnInfo defnInfo : tvkVideoInfo.getDefinitionList()) {
            if (higherDefnition.equals(defnInfo.getDefn())) {
                foundHigherDefinition = true;
                break;
            }
        }

        // 提供了更高的definition，使用更高的definition来播放。走p2p拿到tvkNetVideoInfo
        if (foundHigherDefinition) {
            mLog.a("CGI : find higher def in DownloadProxy="
                    + higherDefnition
                    + " curDef="
                    + curDefn);
            if (mCacheCallback == null) {
                return false;
            }
            // 获取更高清晰度对应的离线地址
            String offlineUrl = mCacheCallback.resolveValue(mRequestParams.a(), higherDefnition);
            // Without a resolved URL for that definition the normal result is used.
            if (TextUtils.isEmpty(offlineUrl)) {
                return false;
            }

            mLog.a("CGI : video find vid=" + mRequestParams.a());
            // 启动解析任务
            P2pTask p2pTask = new P2pTask(offlineUrl);
            // The parse runs on the current thread, unlike the P2P path in tryOfflineP2p, which
            // uses the thread pool.
            p2pTask.parse();
            TVKCGIVideoInfo offlineVideoInfo = p2pTask.getCgiVideoInfo();
            if (offlineVideoInfo == null) {
                return false;
            }

            TVKVideoInfo offlineTvkVideoInfo = VideoInfoConverter.convert(offlineVideoInfo);
            offlineTvkVideoInfo.setFromType(TVKPlayerFromType.FROM_TYPE_DL_PROXY);
            mLog.a("CGI : offline play , use offline videoinfo, "
                    + "defn:" + offlineTvkVideoInfo.getCurDefinition().getDefn()
                    + ", cachePlayUrl: " + offlineTvkVideoInfo.getPlayUrl());
            // The result is tagged FROM_TYPE_DL_PROXY and replaces the cache or server result the
            // caller was holding.
            mCallback.onVideoInfo(mRequestId, offlineTvkVideoInfo);
            return true;
        }
        return false;
    }

    private boolean isCacheUsable(TVKVideoInfo tvkVideoInfo) {
        // 非分段类型无需其他判断
        if ((tvkVideoInfo.getDownloadType() != 4) &&
                (tvkVideoInfo.getDownloadType() != 5)) {
            // Entries whose download type is neither 4 nor 5 are used as is; e.g. type 3 returns
            // true at once.
            return true;
        }

        // Types 4 and 5 need a non-empty section list to be usable.
        if (tvkVideoInfo.getSectionList() != null && tvkVideoInfo.getSectionList().size() != 0) {
            return true;
        }
        // 是分段类型且分段列表为空，请求线上接口
        if (tvkVideoInfo.getSectionList() == null) {
            mLog.a(
                    "CGI : video info process : has cached record , but is mp4_min, section list " +
                            "is null, so changer online. vid:" + tvkVideoInfo.getVid());
        } else if (tvkVideoInfo.getSectionList().size() == 0) {
            mLog.a(
                    "CGI : video info process : has cached record , but is mp4_min, section size is" +
                            " 0, so changer online. vid:" + tvkVideoInfo.getVid());
        }
        // An unusable entry is removed so that a later request does not read it again.
        TVKCacheMgr.getInstance().clearCGIInfoCache(mRequestParams.a(),
                mRequestParams.j(), mRequestParams.c(), mRequestParams.k(),
                mRequestParams.h(), mRequestParams.e() > 0);
        return false;
    }

    private String getOfflineCacheDefinition(String vid, String curDef) {
        Logger2.c("TVKVideoInfoRequest", "CGI : getOfflineCacheDef, vid=" + vid + " curDef=" + curDef);
        // 获取比当前清晰度更高的所有清晰度
        List<String> higherDefnList = DefinitionUtils.getHigherDefinitions(curDef);
        // Returns the first definition, in list order, for which compareKeys gives a positive
        // result, or "" when none does.
        if (higherDefnList.isEmpty()) {
            return "";
        }

        if (mCacheCallback == null) {
            return "";
        }
        Logger2.c("TVKVideoInfoRequest", "CGI : getOfflineCacheDef,  higherDefnList: "
                + higherDefnList.toString());
        for (String target : higherDefnList) {
            if (mCacheCallback.compareKeys(vid, target) > 0) {
                return target;
            }
        }
        return "";
    }

    private void startVKeyRequest() {
        // Clip total: d() unless h() is 8, in which case e(mVideoInfo) is used.
        int clipCount = (mVideoInfoBuilder.h() != 8) ?
                mVideoInfoBuilder.d() : mVideoInfoBuilder.e(mVideoInfo);
        mLog.a("CGI : startRequestVKey : clipCount: " + clipCount);

        // 一次最多请求10段vkey
        int stepCount = 10;
        // Batches are capped at 10 clips: e.g. a total of 23 with e() = 0 requests clips 1 to 10;
        // with e() = 20 it requests 21 to 23, because the total is capped only when it is above
        // start plus 10.
        int startClip = mVideoInfoBuilder.e();
        int endClip = startClip + stepCount;
        if (endClip < clipCount) {
            clipCount = endClip;
        }

        // Only one VKey request is kept per instance; the earlier one has b() called and is
        // dropped before the replacement.
        if (mVKeyRequest != null) {
            mVKeyRequest.b();
            mVKeyRequest = null;
        }

        VKeyRequestParams.Builder builder = new VKeyRequestParams.Builder(
                mVideoInfoBuilder.b())
                .e(String.valueOf(mVideoInfoBuilder.j()))
                .g(String.valueOf(mVideoInfoBuilder.d(mVideoInfo)))
                .f(mRequestParams.k())
                .h(mRequestParams.l())
                .a(startClip + 1)
                .b(clipCount)
                .c(0)
                .i(String.valueOf(mRequestId))
                .d(0)
                .j(mVideoInfoBuilder.k())
                .a(mRequestParams.g())
                .e(mRequestParams.o())
                .k(mRequestParams.q())
                .f(mRequestParams.s())
                .a(VKeyRequestParams.Mode.of(mRequestParams.i()))
                .m(mRequestParams.t())
                .l(mRequestParams.u())
                .g(mRequestParams.r())
                .n(mRequestParams.v());

        VKeyRequestParams vKeyRequestParams;
        // The extra builder values from c(), a() and b() of the builder are added only when the
        // n() parameter is non-empty.
        if (!TextUtils.isEmpty(mRequestParams.n())) {
            vKeyRequestParams = builder.a(mRequestParams.n())
                    .b(mVideoInfoBuilder.c(mVideoInfo))
                    .c(mVideoInfoBuilder.a(mVideoInfo))
                    .d(mVideoInfoBuilder.b(mVideoInfo))
                    .a();
        } else {
            vKeyRequestParams = builder.a();
        }

        mVKeyRequest = new Component(vKeyRequestParams, mVKeyCallback);
        mVKeyRequest.a();
    }

    private boolean tryOfflineP2p(CdnPicTester params) {
        // P2P applies only when m() is 2, a() is non-empty and j() is non-empty and not "auto".
        mUseP2p = (params.m() == 2);
        mUseP2p = mUseP2p && !TextUtils.isEmpty(params.a());
        mUseP2p = mUseP2p && !TextUtils.isEmpty(params.j()) &&
                !"auto".equals(params.j());

        if (!mUseP2p) {
            return false;
        }

        // With no cache callback the URL stays empty and the request fails below instead of going
        // online.
        String cachePlayUrl = "";
        if (mCacheCallback != null) {
            cachePlayUrl = mCacheCallback.resolveValue(params.a(), params.j());
        } else {
            mLog.c("CGI : video info process : offline video , cachecallback is null. vid:"
                    + params.a());
        }
        if (!TextUtils.isEmpty(cachePlayUrl)) {
            // 启动解析任务
            final P2pTask p2pTask = new P2pTask(cachePlayUrl);
            mLog.a("CGI : video info process : offline video , use p2p method. vid:"
                    + params.a());
            // 在线程池中解析离线vinfo
            final String url = cachePlayUrl;
            // The parse runs on a pool thread, and its document is fed through onXmlParsed with an
            // IPv6 value of 4, just like a CGI reply.
            HandlerThreadPool.getInstance().d().execute(new Runnable() {
                @Override
                public void run() {
                    p2pTask.parse();
                    Ipv6Status ipv6Status = new Ipv6Status();
                    ipv6Status.a(4);
                    mCgiCallback.onXmlParsed(String.valueOf(mRequestId), url, p2pTask.getDocument(),
                            ipv6Status);
                }
            });
        } else { // 离线视频url为空
            // With an empty URL, s() decides the code: 1401024 unless s() is 1, else 1401025;
            // either way onVideoError receives "101.1401024" or "101.1401025" in its vid slot.
            if (params.s() != 1) {
                // 网络没wifi，但是离线视频url为空，直接报错
                mLog.a(
                        "CGI : video info process : offline video , use p2p method url is empty and " +
                                "" + "not wifi. so 1401024 error, vid:" + params.a());
                mCgiCallback.onRequestFailed(String.valueOf(mRequestId),
                        String.format("%d.%d", 101, 1401024),
                        1401024);
            } else {
                // 网络有wifi，但是离线视频url为空，改为在线请求播放
                mLog.a(
                        "CGI : video info process : offline video , use p2p method url is empty but " +
                                "" +
                                "is wifi. so 1401025 error, change to online request, vid:" + params
                                .a());
                mCgiCallback.onRequestFailed(String.valueOf(mRequestId),
                        String.format("%d.%d", 101, 1401025),
                        1401025);
            }
        }
        // Returning true here stops request() from trying the cache or the online path, including
        // after a failure.
        return true;
    }

    /**
     * Must be called before request(), since requestOnline passes mConfig to the CGI request.
     */
    public void setConfig(LogContext config) {
        mConfig = config;
        mLog.a(mConfig);
    }
}
