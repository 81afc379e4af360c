/*
 * Implements AdManager by forwarding each call to currentManager, which is either a real-ad
 * manager or a no-ad manager. The constructor builds the real one and makes it current. Event
 * 10005 picks the manager: if the video's "ad_close" config equals "true" ignoring case, the no-ad
 * manager is created on first need and used; otherwise the real one is used. Each manager is
 * created at most once and kept, so switching back reuses the same object. Volume, video view and
 * log context are pushed to every existing manager; every other call reaches only the current one.
 */
package com.tencent.qqlive.tvkplayer.ad.impl;

import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.tencent.qqlive.tvkplayer.ad.manager.AdEventListener;
import com.tencent.qqlive.tvkplayer.ad.manager.AdInfo;
import com.tencent.qqlive.tvkplayer.ad.manager.AdManager;
import com.tencent.qqlive.tvkplayer.ad.manager.AdManagerFactory;
import com.tencent.qqlive.tvkplayer.api.ITVKVideoViewBase;
import com.tencent.qqlive.tvkplayer.api.TVKPlayerVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKUserInfo;
import com.tencent.qqlive.tvkplayer.plugin.PluginEvents;
import com.tencent.qqlive.tvkplayer.tools.log.LogContext;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger2;

public class SwitchableAdManager implements AdManager {
    /**
     * logContext replaces this with a tag built from the log context. onAdEvent uses it for its
     * creation messages.
     */
    public String logTag = "TVKPlayer-AD[TVKAdManager.java]";
    /**
     * These four are kept so that onAdEvent can build a missing manager later with the same
     * arguments. setVideoView updates videoView, so a manager built later gets the newest view.
     */
    public Context context;
    public ITVKVideoViewBase videoView; // 用作 RealAdManager 的构造参数
    public AdEventListener adListener; // 用作 RealAdManager 的构造参数
    public Looper looper; // 用作 RealAdManager 的构造参数
    /**
     * The target of every forwarded call. It starts as realAdManager and changes only in onAdEvent
     * on event 10005.
     */
    public AdManager currentManager;
    public AdManager realAdManager; // 专用 ad 流程
    public AdManager noAdManager; // ad_close 为 true 时使用，不播放广告

    public SwitchableAdManager(
            @NonNull Context context,
            @NonNull ITVKVideoViewBase videoView,
            @NonNull AdEventListener listener,
            @NonNull Looper looper) {
        this.context = context;
        this.videoView = videoView;
        this.adListener = listener;
        this.looper = looper;

        // The factory returns a NoAdManager here too when the is_ad_on config is off, so
        // realAdManager does not always hold a RealAdManager.
        this.realAdManager = AdManagerFactory.createAdManager(context, videoView, listener, looper, true);
        // 当前使用 real ad manager
        this.currentManager = realAdManager;
    }

    @Override
    public void setUserInfo(TVKUserInfo info) {
        // Setters reach only the current manager. A manager switched in later has not seen earlier
        // values such as user info.
        currentManager.setUserInfo(info);
    }

    @Override
    public boolean isAdShowing() {
        return currentManager.isAdShowing();
    }

    @Override
    public void prepareAd() {
        currentManager.prepareAd();
    }

    @Override
    public boolean isLoading() {
        return currentManager.isLoading();
    }

    @Override
    public void stopAd() {
        currentManager.stopAd();
    }

    @Override
    public long getAdDuration() {
        return currentManager.getAdDuration();
    }

    @Override
    public int getAdCount() {
        return currentManager.getAdCount();
    }

    @Override
    public int getAdProgress() {
        return currentManager.getAdProgress();
    }

    @Override
    public boolean isAdReady() {
        return currentManager.isAdReady();
    }

    @Override
    public boolean isAdCompleted() {
        return currentManager.isAdCompleted();
    }

    @Override
    public boolean isAdEnded() {
        return currentManager.isAdEnded();
    }

    @Override
    public void logContext(LogContext context) {
        // Every existing manager gets the context. A manager first created later in onAdEvent is not
        // given it here.
        logTag = LogContext.buildTag(
                context.getInstanceId(),
                context.getPlayerId(),
                context.getSessionTag(),
                "TVKAdManager");

        // Managers other than the current one are updated first. The current one is updated last
        // and exactly once, even when it is the same object as realAdManager or noAdManager.
        if (realAdManager != null && realAdManager != currentManager) {
            realAdManager.logContext(context);
        }
        if (noAdManager != null && noAdManager != currentManager) {
            noAdManager.logContext(context);
        }
        currentManager.logContext(context);
    }

    @Override
    public void setVideoView(ITVKVideoViewBase view) {
        this.videoView = view;
        if (realAdManager != null && realAdManager != currentManager) {
            realAdManager.setVideoView(view);
        }
        if (noAdManager != null && noAdManager != currentManager) {
            noAdManager.setVideoView(view);
        }
        currentManager.setVideoView(view);
    }

    @Override
    public boolean hasAdOfType(int type) {
        return currentManager.hasAdOfType(type);
    }

    @Override
    public long getAdTimeAt(int type) {
        return currentManager.getAdTimeAt(type);
    }

    @Override
    public AdInfo.StateInfo getAdStateInfo() {
        return currentManager.getAdStateInfo();
    }

    @Override
    public void setAdMode(int mode) {
        currentManager.setAdMode(mode);
    }

    @Override
    public void setAdEnabled(boolean enabled) {
        currentManager.setAdEnabled(enabled);
    }

    @Override
    public void setVolume(float volume) {
        // Idle managers also get the volume, so a manager switched in later already plays at it.
        if (realAdManager != null && realAdManager != currentManager) {
            realAdManager.setVolume(volume);
        }
        if (noAdManager != null && noAdManager != currentManager) {
            noAdManager.setVolume(volume);
        }
        currentManager.setVolume(volume);
    }

    @Override
    public boolean handleTouchEvent(View view, MotionEvent event) {
        return currentManager.handleTouchEvent(view, event);
    }

    @Override
    public boolean handleKeyEvent(KeyEvent event) {
        return currentManager.handleKeyEvent(event);
    }

    @Override
    public void updateAdParam(int key, Object value) {
        currentManager.updateAdParam(key, value);
    }

    @Override
    public void onAdEvent(int what, int arg1, int arg2, String extra, Object obj) {
        switch (what) {
            case 10005: {
                // 视频配置 ad_close 为 true 时切换到无广告的管理器
                PluginEvents.OpenMediaEvent openMediaEvent = (PluginEvents.OpenMediaEvent) obj;
                TVKPlayerVideoInfo info = openMediaEvent.videoInfo;
                // A null videoInfo, or a missing key that falls back to "false", selects the
                // real-ad path. "TRUE" also counts as true.
                if (info != null && "true".equalsIgnoreCase(info.getConfigMapValue("ad_close", "false"))) {
                    if (noAdManager == null) {
                        Logger2.log(logTag, "create NoAdManager");
                        // Passing false as enable makes the factory return a NoAdManager whatever
                        // is_ad_on says.
                        noAdManager = AdManagerFactory.createAdManager(context, videoView, adListener, looper, false);
                    }
                    currentManager = noAdManager;
                } else {
                    if (realAdManager == null) {
                        Logger2.log(logTag, "create RealAdManager");
                        realAdManager = AdManagerFactory.createAdManager(context, videoView, adListener, looper, true);
                    }
                    currentManager = realAdManager;
                }

                break;
            }
            default:
                break;
        }

        // Runs after the switch, so the newly chosen manager receives the 10005 event itself.
        // Other events go to whichever manager is current.
        currentManager.onAdEvent(what, arg1, arg2, extra, obj);
    }
}
