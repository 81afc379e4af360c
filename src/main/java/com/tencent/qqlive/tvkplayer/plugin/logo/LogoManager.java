/*
 * Keeps at most one logo renderer for a view container and switches between a static and a dynamic
 * renderer according to the logo config it is given. The status moves from not started to started
 * in init and to released in release. A renderer created while started is started at once, and
 * init starts one created earlier. Most public methods pass the call to the renderer only when one
 * exists, so calls made before any logo info arrives do nothing.
 */
package com.tencent.qqlive.tvkplayer.plugin.logo;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.tencent.qqlive.tvkplayer.plugin.logo.model.LogoModel.LogoConfig;
import com.tencent.qqlive.tvkplayer.plugin.logo.renderer.DynamicLogoRenderer;
import com.tencent.qqlive.tvkplayer.plugin.logo.renderer.LogoRenderer;
import com.tencent.qqlive.tvkplayer.plugin.logo.renderer.StaticLogoRenderer;
import com.tencent.qqlive.tvkplayer.tools.utils.TVKLogcatUtil;

public class LogoManager
{
    /**
     * Passed to each new renderer when it is built; setDisplayMode changes only this value, while
     * onDisplayModeChanged updates the live renderer.
     */
    public int           displayMode = 0;
    public ViewGroup     container   = null;
    public Context       context     = null;
    public LogoRenderer  renderer    = null;
    // 100 = not started, 101 = started, 102 = released
    public int           status      = 100;
    // 200 = none, 201 = static logo, 202 = dynamic logo
    public int           logoType    = 200;

    public LogoManager(Context context, ViewGroup container)
    {
        this.context = context;
        this.container = container;
        TVKLogcatUtil.log("TVKPlayer", "TVKPlayer[TVKLogoMgr]TVKLogoMgr=" + this);
    }

    public void setDisplayMode(int mode)
    {
        displayMode = mode;
    }

    /**
     * View size is not passed to the renderer; the plugin still asks for a redraw after calling
     * this.
     */
    public void onSizeChanged(int width, int height)
    {

    }

    public void onVideoSizeChanged(int width, int height)
    {
        if (renderer != null)
        {
            renderer.onVideoSizeChanged(width, height);
        }
    }

    public void refresh()
    {
        if (renderer != null)
        {
            renderer.refresh();
        }
    }

    public void onDisplayModeChanged(int mode)
    {
        if (renderer != null)
        {
            renderer.onDisplayModeChanged(mode);
        }
    }

    public void init()
    {
        if (renderer != null)
        {
            TVKLogcatUtil.log("TVKPlayer", "TVKPlayer[TVKLogoMgr]init");
            renderer.start();
        }
        // Set even when no renderer exists yet, so a renderer that setLogoInfo creates later is
        // started immediately.
        status = 101;
    }

    public boolean isReady()
    {
        // Having nothing to draw, or not running, counts as ready, which lets the plugin's retry
        // loop stop.
        if (status == 100 || status == 102 || renderer == null)
        {
            return true;
        }
        return renderer.isReady();
    }

    public void release()
    {
        // Status changes first, so a renderer created after this is not started.
        status = 102;
        if (renderer != null)
        {
            renderer.stop();
            renderer.release();
            renderer = null;
        }
    }

    public void onTimeChanged(long msec)
    {
        if (renderer != null)
        {
            renderer.onTimeChanged(msec);
        }
    }

    public void setContainer(ViewGroup container)
    {
        this.container = container;
        if (renderer != null)
        {
            renderer.setContainer(container);
        }
    }

    /**
     * logoType still holds the previous kind here because setLogoInfo updates it only after this
     * call; a dynamic renderer that already exists is reused, and a static one is torn down first.
     */
    private void createDynamicRenderer()
    {
        if (logoType == 201)
        {
            if (renderer != null)
            {
                renderer.stop();
                renderer.release();
                renderer = null;
            }
        }
        if (renderer == null)
        {
            renderer = new DynamicLogoRenderer(context, container, displayMode);
            if (status == 101)
            {
                TVKLogcatUtil.log("TVKPlayer", "TVKPlayer[TVKLogoMgr]dynamics nit");
                renderer.start();
            }
        }
    }

    /**
     * Mirrors createDynamicRenderer: an existing static renderer is kept, and a dynamic one (202)
     * is stopped and released before a new one is built.
     */
    private void createStaticRenderer()
    {
        if (logoType == 202)
        {
            if (renderer != null)
            {
                renderer.stop();
                renderer.release();
                renderer = null;
            }
        }
        if (renderer == null)
        {
            renderer = new StaticLogoRenderer(context, container, displayMode);
            if (status == 101)
            {
                TVKLogcatUtil.log("TVKPlayer", "TVKPlayer[TVKLogoMgr]static init");
                renderer.start();
            }
        }
    }

    public void setLogoInfo(LogoConfig info)
    {
        // Null info clears the logo: the renderer gets null, is stopped and dropped, and logoType
        // keeps its last value.
        if (info == null)
        {
            if (renderer != null)
            {
                renderer.setLogoInfo(null);
                renderer.stop();
                renderer = null;
            }
            return;
        }

        // Example: a non-empty animation, or a non-null frames list even if the animation is
        // empty, picks the dynamic renderer; otherwise the static one is used.
        if (!TextUtils.isEmpty(info.animation) || info.frames != null)
        {
            createDynamicRenderer();
            logoType = 202;
        }
        else
        {
            createStaticRenderer();
            logoType = 201;
        }

        // Both create paths leave a renderer in place, so this call is reached with one set.
        renderer.setLogoInfo(info);
    }
}
