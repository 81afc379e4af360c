/*
 * Routes player events to a LogoManager through a handler thread taken from a pool. onEvent maps
 * player event codes to internal message codes and posts them, and LogoHandler makes every manager
 * call on that thread. Many handlers post a refresh (1003), which schedules a draw (1004) after a
 * delay that depends on the scene; the draw checks readiness and posts another refresh, up to
 * maxRetryCount times. The release message returns the thread to the pool and clears handler and
 * manager, and any later messages are dropped. The logoOpen flag filters incoming events;
 * info-change property 9 sets it, and a dynamic logo forces it on.
 */
package com.tencent.qqlive.tvkplayer.plugin.logo;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.tencent.qqlive.tvkplayer.api.TVKNetVideoInfo;
import com.tencent.qqlive.tvkplayer.plugin.PlayerEvent;
import com.tencent.qqlive.tvkplayer.plugin.PlayerPlugin;
import com.tencent.qqlive.tvkplayer.plugin.logo.calc.LogoUtils;
import com.tencent.qqlive.tvkplayer.plugin.logo.model.LogoModel;
import com.tencent.qqlive.tvkplayer.tools.log.LogContext;
import com.tencent.qqlive.tvkplayer.tools.log.Logger2;
import com.tencent.qqlive.tvkplayer.tools.log.TagLogger;
import com.tencent.qqlive.tvkplayer.tools.utils.HandlerThreadPool;

import java.util.HashMap;
import java.util.Map;

public class LogoPlugin implements PlayerPlugin
{

    public final Logger2                  logger         = new TagLogger("TVKLogoPlugin.java");

    /**
     * Static, so shared by every plugin instance; limits how many not-ready draws in a row trigger
     * another refresh.
     */
    public static int                     maxRetryCount  = 5;

    /**
     * Stays null if the pool gives nothing back; handler and logoManager then stay null too, and
     * onEvent posts nothing.
     */
    public HandlerThread                  handlerThread  = null;

    public LogoHandler                    handler        = null;

    public LogoManager                    logoManager    = null;

    /**
     * Comes from info-change property 8; 1 gives a 10 ms draw delay, any other value 300 ms.
     */
    public int                            scene          = 0;

    // Player event code -> logo message code
    public static final Map<Integer, Integer> messageCodeMap = new HashMap<Integer, Integer>();

    /**
     * Counts draws in a row that were not ready; cleared only when the manager reports ready.
     */
    public int                            retryCount     = 0;

    /**
     * While false, onEvent passes on only info updates and release.
     */
    public boolean                        logoOpen       = true;

    static
    {
        // Codes 1003 and 1004 are absent because they are posted only from inside the plugin;
        // three player events share reset realtime (1011).
        messageCodeMap.put(10201, 1002); // update info
        messageCodeMap.put(10103, 1001); // start
        messageCodeMap.put(12001, 1005); // reset
        messageCodeMap.put(13001, 1006); // set display mode
        messageCodeMap.put(11000, 1013); // release
        messageCodeMap.put(13002, 1008); // update view
        messageCodeMap.put(16550, 1009); // info change
        messageCodeMap.put(13003, 1007); // video size change
        messageCodeMap.put(13000, 1010); // view size change
        messageCodeMap.put(10110, 1011); // reset realtime
        messageCodeMap.put(10901, 1011); // reset realtime
        messageCodeMap.put(10802, 1011); // reset realtime
        messageCodeMap.put(16000, 1012); // time changed
    }

    public LogoPlugin(Context context, ViewGroup container)
    {
        try
        {
            // OutOfMemoryError is caught so that construction still finishes, leaving the plugin
            // inactive.
            handlerThread = HandlerThreadPool.instance().acquire();
        }
        catch (OutOfMemoryError e)
        {
            logger.log(e.toString());
        }
        if (handlerThread == null)
        {
            logger.log("TVKLogoPlugin.javacreate HandlerThread Failed!");
            return;
        }

        handler = new LogoHandler(handlerThread.getLooper());
        logoManager = new LogoManager(context, container);
    }

    @Override
    public void logContext(LogContext context)
    {
        LogContext realContext = null;
        if (context != null)
        {
            // A null context clears the logger's context instead of wrapping it.
            realContext = new LogContext(context, "TVKLogoPlugin.java");
        }
        logger.setLogContext(realContext);
    }

    @Override
    public void onEvent(int eventType, int param1, int param2, String param3, Object param4)
    {
        Message message = Message.obtain();
        // While the logo is closed only info updates and release get through
        if (eventType != 10201 && eventType != 11000 && !logoOpen)
        {
            return;
        }
        if (messageCodeMap.containsKey(eventType))
        {
            message.what = messageCodeMap.get(eventType);
        }
        else
        {
            return;
        }
        message.arg1 = param1;
        message.arg2 = param2;
        // param3 is not forwarded; handlers that need data read obj, for example display mode
        // (1006) and time (1012) unbox it.
        message.obj = param4;
        if (handler != null)
        {
            handler.sendMessage(message);
        }
    }

    /**
     * Refreshes the renderer, then asks for a redraw.
     */
    private void resetRealtime()
    {
        logoManager.refresh();
        handler.sendEmptyMessage(1003);
    }

    private void reset()
    {
        if (logoManager != null)
        {
            logoManager.release();
        }
    }

    /**
     * Removing any pending draw first merges a burst of refreshes into one draw: three refreshes
     * within 300 ms at scene 0 give a single draw 300 ms after the last one.
     */
    private void scheduleDraw()
    {
        handler.removeMessages(1004);
        if (scene == 1)
        {
            handler.sendEmptyMessageDelayed(1004, 10);
        }
        else
        {
            handler.sendEmptyMessageDelayed(1004, 300);
        }
    }

    /**
     * Only checks readiness; with the default limit of 5, five not-ready checks in a row stop the
     * loop, and later draws do not retry until a ready check resets the count.
     */
    private void drawLogo()
    {
        if (logoManager.isReady())
        {
            retryCount = 0;
        }
        else
        {
            if (retryCount < maxRetryCount)
            {
                retryCount++;
                handler.sendEmptyMessage(1003);
            }
        }
    }

    private void releaseThread()
    {
        // The handler goes back with the thread; clearing logoManager makes handleMessage drop
        // everything still queued.
        HandlerThreadPool.instance().release(handlerThread, handler);
        handler = null;
        logoManager = null;
    }

    private void onStart(Object obj)
    {
        if (obj == null)
        {
            return;
        }
        if (obj instanceof PlayerEvent.StartEvent)
        {
            PlayerEvent.StartEvent event = (PlayerEvent.StartEvent) obj;
            // Only the first start event initializes the manager and triggers a draw.
            if (!event.first)
            {
                logger.log("TVKLogoPlugin.javaonStart return direct,no first!");
                return;
            }
            logoManager.init();
            handler.sendEmptyMessage(1003);
        }
    }

    private void onLogoInfoUpdated(PlayerEvent.VideoInfoEvent event)
    {
        TVKNetVideoInfo videoInfo = event.videoInfo;
        if (videoInfo == null)
        {
            logger.log("TVKLogoPlugin.javaonDownload obj is null");
            return;
        }
        try
        {
            // A null result means the video carries no logo, and any existing renderer is left as
            // it is.
            LogoModel.LogoConfig info = LogoUtils.getLogoInfoFromVideoInfo(videoInfo);
            if (info == null)
            {
                logger.log("TVKLogoPlugin.javaonDownload no logo info");
                return;
            }

            // A static logo is applied only while the logo is open, while a dynamic logo reopens
            // it.
            if (TextUtils.isEmpty(info.animation) && info.frames == null)
            {
                logger.log("TVKLogoPlugin.javastatic logo isLogoOpen=" + logoOpen);
                if (logoOpen)
                {
                    logoManager.setLogoInfo(info);
                }
            }
            else
            {
                logoOpen = true;
                logoManager.setLogoInfo(info);
                logger.log("TVKLogoPlugin.javaDynamic logo isLogoOpen=" + logoOpen);
            }
        }
        catch (Exception e)
        {
            // Failures from extraction or from setting up the renderer are logged and swallowed,
            // so the handler thread keeps running.
            logger.log("TVKLogoPlugin.javaonDownload " + e.toString());
        }
    }

    private void onVideoSizeChanged(int width, int height)
    {
        logoManager.onVideoSizeChanged(width, height);
        handler.sendEmptyMessage(1003);
    }

    private void onViewSizeChanged(int width, int height)
    {
        logoManager.onSizeChanged(width, height);
        handler.sendEmptyMessage(1003);
    }

    private void setDisplayMode(int mode)
    {
        logoManager.onDisplayModeChanged(mode);
        handler.sendEmptyMessage(1003);
    }

    private void updateView(Object obj)
    {
        // A non-null object that is not a ViewGroup is ignored; null detaches the container
        // without a redraw.
        if (obj != null && obj instanceof ViewGroup)
        {
            logoManager.setContainer((ViewGroup) obj);
            handler.sendEmptyMessage(1003);
        }
        else if (obj == null)
        {
            logoManager.setContainer(null);
        }
    }

    // property 8 carries the logo scene, property 9 whether the logo is open
    private void onInfoChanged(Object obj, int property)
    {
        logger.log("TVKLogoPlugin.javaPLAYER_STATE_REAL_TIME_INFO_CHANGE:" + property);
        if (property == 8)
        {
            try
            {
                if (obj != null && obj instanceof Integer)
                {
                    // The scene also becomes the display mode for renderers created later; the
                    // current renderer is not updated here.
                    scene = (int) obj;
                    logger.log("LogoScene:" + scene);
                    logoManager.setDisplayMode(scene);
                }
            }
            catch (Exception e)
            {
                logger.logError("real time info change:" + e.toString());
            }
        }
        else if(property==9)
        {
            if (obj != null && obj instanceof Boolean)
            {
                // Only a Boolean changes the flag; any other object leaves it as it was.
                logoOpen = (boolean)obj;
            }
        }
    }

    private void onTimeChanged(long msec)
    {
        if (logoManager != null)
        {
            logoManager.onTimeChanged(msec);
        }
    }

    private class LogoHandler extends Handler
    {

        public LogoHandler(Looper looper)
        {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg)
        {
            // logoManager is null once releaseThread has run; later messages are dropped.
            if (logoManager == null)
            {
                return;
            }
            switch (msg.what)
            {
            case 1001:
                logger.log("TVKLogoPlugin.javaLOGO_START");
                onStart(msg.obj);
                return;
            case 1003:
                logger.log("TVKLogoPlugin.javaLOGO_REFRESH");
                scheduleDraw();
                return;
            case 1004:
                logger.log("TVKLogoPlugin.javaLOGO_DRAW");
                drawLogo();
                return;
            case 1005:
                logger.log("TVKLogoPlugin.javaLOGO_RESET");
                reset();
                return;
            case 1006:
                logger.log("TVKLogoPlugin.javaLOGO_SET_DISPLAY_MODE");
                // Reads the mode from obj (param4), not from arg1, and expects an Integer there.
                setDisplayMode((int) msg.obj);
                return;
            case 1007:
                logger.log("TVKLogoPlugin.javaLOGO_VIDEO_SIZE_CHANGE");
                onVideoSizeChanged(msg.arg1, msg.arg2);
                return;
            case 1010:
                logger.log("TVKLogoPlugin.javaLOGO_VIEW_SIZE_CHANGE");
                onViewSizeChanged(msg.arg1, msg.arg2);
                return;
            case 1011:
                logger.log("TVKLogoPlugin.javaLOGO_RESET_REALTIME");
                resetRealtime();
                return;
            case 1002:
                logger.log("TVKLogoPlugin.javaLOGO_UPDATE_INFO");
                onLogoInfoUpdated((PlayerEvent.VideoInfoEvent) msg.obj);
                return;
            case 1013:
                logger.log("TVKLogoPlugin.javaLOGO_RELASE");
                releaseThread();
                return;
            case 1012:
                // The time comes from obj as a boxed Long.
                onTimeChanged((long) msg.obj);
                return;
            case 1008:
                logger.log("TVKLogoPlugin.javaLOGO_UPDATE_VIEW");
                updateView(msg.obj);
                return;
            case 1009:
                logger.log("TVKLogoPlugin.javaLOGO_INFO_CHANGE");
                onInfoChanged(msg.obj, msg.arg1);
                return;
            default:
                return;
            }
        }
    }

}
