/*
 * Shows subtitles for a player by reacting to player events and driving a single SubtitleRenderer.
 * onPlayerEvent maps each handled event id to one private handler and posts it as a Runnable on
 * the HandlerThreadPool executor, so the work runs off the caller's thread. The renderer is built
 * by whichever of updateInfo or addSubtitle runs first while none exists. Later events only
 * forward sizes, views, text, language or stop to it, and release drops it so a later info or add
 * event can build a new one.
 */
package com.tencent.qqlive.tvkplayer.plugin.subtitle;

import android.content.Context;
import android.view.ViewGroup;

import com.tencent.qqlive.tvkplayer.api.TVKNetVideoInfo;
import com.tencent.qqlive.tvkplayer.plugin.PlayerPlugin;
import com.tencent.qqlive.tvkplayer.plugin.PluginEvents.StartEvent;
import com.tencent.qqlive.tvkplayer.plugin.PluginEvents.VideoInfoEvent;
import com.tencent.qqlive.tvkplayer.plugin.subtitle.view.SubtitleRenderer;
import com.tencent.qqlive.tvkplayer.tools.log.LogContext;
import com.tencent.qqlive.tvkplayer.tools.log.Logger2;
import com.tencent.qqlive.tvkplayer.tools.log.TagLogger;
import com.tencent.qqlive.tvkplayer.tools.utils.HandlerThreadPool;
import com.tencent.thumbplayer.api.TPSubtitleData;

/**
 * 字幕插件
 *
 */
public class SubtitlePlugin implements PlayerPlugin {
    // log
    public final Logger2 logger = new TagLogger("TVKSubTitlePlugin.java");

    /**
     * Handed to each SubtitleRenderer this plugin creates; updateView replaces container.
     */
    public Context context;
    public ViewGroup container;
    /**
     * Null until updateInfo or addSubtitle builds it; every forwarding handler skips its work
     * while it is null.
     */
    public SubtitleRenderer renderer = null;

    public SubtitlePlugin(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    /**
     * A non-null context is wrapped in a new LogContext carrying this plugin's tag; null reaches
     * the logger unchanged.
     */
    @Override
    public void logContext(LogContext logContext) {
        if(logContext != null) {
            logContext =  new LogContext(logContext, "TVKSubTitlePlugin.java");
        }
        logger.setLogContext(logContext);
    }

    /**
     * Expects a TVKNetVideoInfo.SubTitle and builds the renderer only when none exists, so a
     * second add does not replace the current subtitle.
     */
    private void addSubtitle(Object object) {
        logger.info("onAddSubtitle");
        if (object != null && renderer == null) {
            TVKNetVideoInfo.SubTitle subTitle = (TVKNetVideoInfo.SubTitle)object;
            renderer = new SubtitleRenderer(context, container);
            renderer.setSubtitle(subTitle);
        }
    }

    /**
     * Acts only on a StartEvent whose first flag is set; null, other types and later starts just
     * log and return.
     */
    private void start(Object object) {
        logger.info("onStart");
        if (object == null){
            logger.info("object == null");
            return;
        }

        if (!(object instanceof StartEvent)) {
            return;
        }

        StartEvent player = (StartEvent) object;
        if (!player.first){
            logger.info("onStart return direct,no first!");
            return;
        }

        // With no renderer built yet, the first start initialises nothing.
        if (renderer != null) {
            logger.info("onStart, init");
            renderer.init();
            // Sending empty subtitleData right after init clears any text the renderer still
            // shows.
            TPSubtitleData tpSubtitleData = new TPSubtitleData();
            tpSubtitleData.subtitleData = "";
            renderer.updateSubtitleData(tpSubtitleData);
        }
    }

    /**
     * Only a ViewGroup is accepted; it is stored even without a renderer, so a renderer built
     * later uses the new container.
     */
    private void updateView(Object object) {
        logger.info("onUpdateView");
        if (object != null && object instanceof ViewGroup) {
            container = (ViewGroup) object;
            if (renderer != null) {
                renderer.updateContainer(container);
            }
        }
    }

    /**
     * Other object types, or a missing renderer, drop the subtitle data silently.
     */
    private void updateSubtitle(Object object) {
        logger.info("onUpdateSubtitle");
        if (object != null && object instanceof TPSubtitleData) {
            if (renderer != null) {
                renderer.updateSubtitleData((TPSubtitleData) object);
            }
        }
    }

    /**
     * Expects a VideoInfoEvent; a renderer is built only if none exists and the video info lists
     * at least one subtitle, seeded with getCurSubtitle.
     */
    private void updateInfo(Object object) {
        logger.info("onUpdateInfo");
        if (object != null && renderer == null) {
            VideoInfoEvent player = (VideoInfoEvent) object;
            if (null != player.videoInfo){
                if(null != player.videoInfo.getSubTitleList() && player.videoInfo.getSubTitleList().size() > 0) {
                    renderer = new SubtitleRenderer(context, container);
                    TVKNetVideoInfo.SubTitle subTitle = player.videoInfo.getCurSubtitle();
                    renderer.setSubtitle(subTitle);
                }
            }
        }
    }

    /**
     * Each listed eventId posts one handler and returns at once; ids not listed are ignored. The
     * parameters are final so the anonymous Runnables can capture them.
     */
    @Override
    public void onPlayerEvent(final int eventId, final int arg1, final int arg2, final String str, final Object object) {
        switch (eventId) {
            case 10103:
                HandlerThreadPool.getInstance().getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        start(object);
                    }
                });
                break;
            case 11000:
                HandlerThreadPool.getInstance().getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        release();
                    }
                });
                break;
            case 10107:
                HandlerThreadPool.getInstance().getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        stop();
                    }
                });
                break;
            // arg1 and arg2 reach the renderer as video width and height.
            case 13003:
                HandlerThreadPool.getInstance().getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        videoSizeChange(arg1, arg2);
                    }
                });
                break;
            // arg1 and arg2 reach the renderer as view width and height.
            case 13000:
                HandlerThreadPool.getInstance().getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        viewSizeChange(arg1, arg2);
                    }
                });
                break;
            case 13002:
                HandlerThreadPool.getInstance().getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        updateView(object);
                    }
                });
                break;
            case 10201:
                HandlerThreadPool.getInstance().getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        updateInfo(object);
                    }
                });
                break;
            case 15200:
                HandlerThreadPool.getInstance().getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        updateSubtitle(object);
                    }
                });
                break;
            case 16702:
                HandlerThreadPool.getInstance().getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        addSubtitle(object);
                    }
                });
                break;
            case 16700:
                HandlerThreadPool.getInstance().getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        selectTrack(object);
                    }
                });
                break;
        }
    }

    private void viewSizeChange(int width, int height) {
        logger.info("onViewSizeChange");
        if (renderer != null) {
            renderer.updateViewSize(width, height);
        }
    }

    /**
     * Only a TVKNetVideoInfo.SubTitle is used, and only its getmLang value is passed on.
     */
    private void selectTrack(Object object) {
        logger.info("onSelectTrack");
        if (object != null && object instanceof TVKNetVideoInfo.SubTitle) {
            if (renderer != null) {
                renderer.selectLanguage(((TVKNetVideoInfo.SubTitle)object).getmLang());
            }
        }
    }

    /**
     * Calls nothing on the renderer; stopping it is left to stop.
     */
    private void release() {
        logger.info("onRelease");
        renderer = null;
    }

    private void videoSizeChange(int width, int height) {
        logger.info("onVideoSizeChange");
        if (renderer != null) {
            renderer.updateVideoSize(width, height);
        }
    }

    private void stop() {
        logger.info("onStop");

        if (renderer != null) {
            renderer.stop();
        }
    }

}
