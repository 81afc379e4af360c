/*
 * Static helpers that decide which logo images appear over a playing video, where they go and how
 * they are put on screen. getLogoInfoFromVideoInfo pulls the logo settings out of an on-demand or
 * live video info object. getCurrentShowInfos then picks the logo entries for the current
 * resolution through matchDefinition, getDefinitionName and adjustDefinition. calculateStaticLogos
 * and calculateDynamicLogo scale logo coordinates from video pixels into view pixels and produce
 * LogoDrawInfo records. addLogoViews or drawLogos then attach or paint those records, and both
 * treat x as the distance from the right edge. No state is shared; the parse methods build
 * animation keyframes from JSON and rethrow any failure unchecked.
 */
package com.tencent.qqlive.tvkplayer.plugin.logo.calc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.qqlive.tvkplayer.api.TVKNetVideoInfo;
import com.tencent.qqlive.tvkplayer.plugin.logo.model.entity.DefinitionInfo;
import com.tencent.qqlive.tvkplayer.plugin.logo.model.entity.LogoAnimation;
import com.tencent.qqlive.tvkplayer.plugin.logo.model.entity.LogoConfig;
import com.tencent.qqlive.tvkplayer.plugin.logo.model.entity.LogoDrawInfo;
import com.tencent.qqlive.tvkplayer.plugin.logo.model.entity.LogoEntry;
import com.tencent.qqlive.tvkplayer.plugin.logo.model.entity.LogoKeyframe;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger2;
import com.tencent.qqlive.tvkplayer.tools.utils.HandlerThreadPool;
import com.tencent.qqlive.tvkplayer.vinfo.TVKLiveVideoInfo;
import com.tencent.qqlive.tvkplayer.vinfo.TVKVideoInfo;
import com.tencent.qqlive.tvkplayer.vinfo.common.TVKLogoInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Logo 工具类
 */
public class LogoUtils
{
    /**
     * 计算logo在view上的位置
     */
    public static LogoDrawInfo calculateDynamicLogo(TVKLogoInfo logo, int ratio, int viewWidth, int viewHeight,
            int videoWidth, int videoHeight, int videoWidthOrHeightLimit)
    {
        // The result object is created before validation, but null logo info or a non-positive
        // video size returns null. View size and the limit are not checked, so a zero limit makes
        // the float scale infinite.
        LogoDrawInfo dynamicLogoInfo = new LogoDrawInfo();
        if (logo == null || videoWidth <= 0 || videoHeight <= 0) {
            return null;
        }
        float logoW, logoH, x, y;
        float scale;
        // Per-axis view-to-video factors; a 1920x1080 view over a 1280x720 video gives 1.5 for
        // both, which falls to the width branch below.
        float ratiow = (float) viewWidth / videoWidth;
        float ratioh = (float) viewHeight / videoHeight;
        // Scale is the video's shorter side over the limit, so a 1280x720 or a 720x1280 video with
        // limit 720 both give 1.0 and logo units follow the short side.
        if (videoHeight > videoWidth) {
            scale = (float) videoWidth / videoWidthOrHeightLimit;
        } else {
            scale = (float) videoHeight / videoWidthOrHeightLimit;
        }
        // The view is relatively wider than the video, so height decides the fit; the 0.0001
        // tolerance sends nearly equal ratios to the width branch.
        if ((ratiow - ratioh) > 0.0001) {
            // 按高度比例计算
            if (ratio == 6) {
                // This simplifies to videoHeight / videoWidth whenever viewHeight is non-zero; a
                // 1280x720 video gives 0.5625 whatever the view height.
                float ratioRatio = viewHeight / ((videoWidth / (float) videoHeight) * viewHeight);
                logoW = logo.getWidth() * ratioh * scale * ratioRatio;
                logoH = logo.getHeight() * ratioh * scale * ratioRatio;
                // Half the unused width is added to x. For a 2000x720 view and 1280x720 video:
                // ratioh 1.0, ratioRatio 0.5625, scaled width 720, so the offset is (2000 - 720) /
                // 2 = 640.
                x = logo.getX() * ratioh * scale * ratioRatio + (viewWidth - videoWidth * ratioh * ratioRatio) / 2;
                y = logo.getY() * ratioh * scale * ratioRatio;

            } else if (ratio == 2) {
                // Type 2 scales by the width factor even though the view is relatively wider, so
                // no horizontal offset is added.
                logoW = logo.getWidth() * ratiow * scale;
                logoH = logo.getHeight() * ratiow * scale;
                x = logo.getX() * ratiow * scale;
                y = logo.getY() * ratiow * scale;
            } else {
                // Default height fit; unlike the matching branch in calculateStaticLogos, x gets
                // no horizontal offset here.
                logoW = logo.getWidth() * ratioh * scale;
                logoH = logo.getHeight() * ratioh * scale;
                x = logo.getX() * ratioh * scale;
                y = logo.getY() * ratioh * scale;
            }
        } else {
            // 按宽度比例计算
            logoW = logo.getWidth() * ratiow * scale;
            logoH = logo.getHeight() * ratiow * scale;
            x = logo.getX() * ratiow * scale;
            // Width branch, reached whatever the ratio type; y gets half the unused height. A
            // 1080x1920 view over 1280x720 gives ratiow 0.84375, scaled height 607.5 and offset
            // (1920 - 607.5) / 2 = 656.25.
            y = logo.getY() * ratiow * scale + (viewHeight - videoHeight * ratiow) / 2;
        }

        // A zero alpha is not copied, so the LogoDrawInfo keeps its own default alpha.
        if (logo.getAlpha() != 0) {
            dynamicLogoInfo.alpha = logo.getAlpha();
        }
        dynamicLogoInfo.height = logoH;
        dynamicLogoInfo.width = logoW;
        dynamicLogoInfo.x = x;
        dynamicLogoInfo.y = y;
        dynamicLogoInfo.show = logo.getShow();

        Logger2.info("TVKPlayer",
                "dynamic logo calculate, logoW=" + logoW + "::logoH" + logoH + "x=" + x + "y=" + y
                        + ", mAlpha:" + logo.getAlpha());
        return dynamicLogoInfo;
    }

    /**
     * 计算静态转码图的logo
     */
    public static ArrayList<LogoDrawInfo> calculateStaticLogos(int viewWidth, int viewHeight, int videoWidth,
            int videoHeight, int ratio, ArrayList<LogoEntry> staticLogos) {
        // Invalid sizes or a null list return null rather than this empty list; an empty input
        // list passes and returns an empty list.
        ArrayList<LogoDrawInfo> logoList = new ArrayList<>();
        if (isInvalidLogoInput(viewWidth, viewHeight, videoWidth, videoHeight, staticLogos)) {
            Logger2.warn("TVKPlayer", "calculateStaticLogo,videow=" + videoWidth + "videoH=" + videoHeight);
            return null;
        }

        LogoDrawInfo logoDrawInfo;
        // Null entries and entries without logo info are skipped, so the output can be shorter
        // than the input and its indexes need not match it.
        for (int i = 0; i < staticLogos.size(); i++) {
            TVKLogoInfo logo = null;
            if (staticLogos.get(i) == null) {
                continue;
            }
            logo = staticLogos.get(i).logoInfo;
            if (logo == null) {
                continue;
            }
            float ratioh, ratiow, x, y, logoW, logoH;
            ratiow = (float) viewWidth / videoWidth;
            ratioh = (float) viewHeight / videoHeight;
            // Same branch choice as calculateDynamicLogo, but without the short-side scale: logo
            // coordinates are taken as video pixels.
            if ((ratiow - ratioh) > 0.0001) {
                // 按高度比例计算
                if (ratio == 6) {
                    // Equals videoHeight / videoWidth, as in calculateDynamicLogo.
                    float ratioRatio = viewHeight / ((videoWidth / (float) videoHeight) * viewHeight);
                    logoW = logo.getWidth() * ratioh * ratioRatio;
                    logoH = logo.getHeight() * ratioh * ratioRatio;
                    x = logo.getX() * ratioh * ratioRatio + (viewWidth - videoWidth * ratioh * ratioRatio) / 2;
                    y = logo.getY() * ratioh * ratioRatio;

                } else if (ratio == 2) {
                    logoW = logo.getWidth() * ratiow;
                    logoH = logo.getHeight() * ratiow;
                    x = logo.getX() * ratiow;
                    y = logo.getY() * ratiow;
                } else {
                    logoW = logo.getWidth() * ratioh;
                    logoH = logo.getHeight() * ratioh;
                    // Here the default height fit does center horizontally: a 2000x720 view over a
                    // 1280x720 video gives ratioh 1.0 and x offset (2000 - 1280) / 2 = 360.
                    x = logo.getX() * ratioh + (viewWidth - videoWidth * ratioh) / 2;
                    y = logo.getY() * ratioh;
                }
            } else {
                // 按宽度比例计算
                logoW = logo.getWidth() * ratiow;
                logoH = logo.getHeight() * ratiow;
                x = logo.getX() * ratiow;
                // Vertical letterbox offset: a 1280x1000 view over 1280x720 gives ratiow 1.0 and y
                // offset (1000 - 720) / 2 = 140.
                y = logo.getY() * ratiow + (viewHeight - videoHeight * ratiow) / 2;
            }

            logoDrawInfo = new LogoDrawInfo();
            if (logo.getAlpha() != 0) {
                logoDrawInfo.alpha = logo.getAlpha();
            }
            Logger2.info("TVKPlayer", "calculateStaticLogo,videow=" + videoWidth + "videoH=" + videoHeight);
            Logger2.info("TVKPlayer", "calculateStaticLogo,viewW=" + viewWidth + "viewH=" + viewHeight);
            Logger2.info("TVKPlayer", "calculateStaticLogo,type=" + ratio);
            Logger2.info("TVKPlayer",
                    "logoW=" + logoW + "::logoH" + logoH + "::x=" + x + "::y=" + y + "::isshow=" + logo.getShow()
                            + "::alpha=" + logo.getAlpha());
            logoDrawInfo.height = logoH;
            logoDrawInfo.width = logoW;
            logoDrawInfo.x = x;
            logoDrawInfo.y = y;
            logoDrawInfo.show = logo.getShow();
            // The view travels with the geometry so addLogoViews and drawLogos can reach its
            // bitmap.
            logoDrawInfo.logoView = staticLogos.get(i).logoView;
            logoList.add(logoDrawInfo);

        }
        return logoList;
    }

    /**
     * 判断输入的logo和视频等各种数据是不是有效
     */
    public static boolean isInvalidLogoInput(int viewWidth, int viewHeight, int videoWidth, int videoHeight,
            ArrayList<LogoEntry> staticLogos) {
        // True when any of the four sizes is zero or negative or the list is null; an empty list
        // counts as valid.
        return (videoWidth <= 0 || videoHeight <= 0 || viewWidth <= 0 || viewHeight <= 0 || staticLogos == null);
    }

    /**
     * 根据视频宽高找到当前清晰度下需要显示的logo列表
     */
    public static ArrayList<LogoEntry> getCurrentShowInfos(HashMap<String, DefinitionInfo> defnInfoList,
            int videoWidth, int videoHeight) {
        ArrayList<LogoEntry> currentShowInfos = new ArrayList<>();
        // A null or empty map returns null, which also keeps matchDefinition from being handed a
        // null map.
        if (defnInfoList == null || defnInfoList.size() <= 0) {
            Logger2.warn("TVKPlayer", "defnInfoList == null,or size =0");
            return null;
        }
        String key = matchDefinition(defnInfoList, videoWidth, videoHeight);
        // The key is empty when no entry lies within tolerance and the pixel area maps to no
        // definition name, for example a zero or negative size.
        if (TextUtils.isEmpty(key)) {
            Logger2.warn("TVKPlayer", "currentShowInfos == null,key=" + key);
            return null;
        }
        // A name taken from the area fallback can still be absent from the map, for example shd,
        // so a missing entry is checked here.
        if (defnInfoList.get(key) == null) {
            Logger2.warn("TVKPlayer", "defnInfoList.get(key) == null,key=" + key);
            return null;
        }
        // The entries are copied into a new list, so changes to the returned list leave the map's
        // list alone.
        currentShowInfos.addAll(defnInfoList.get(key).logoList);
        return currentShowInfos;
    }

    /**
     * 匹配定义类型视频宽高对应的定义，例如hd和mp4对应的都是高清1280*720，此时又无法知道具体有哪些logo
     */
    public static String matchDefinition(HashMap<String, DefinitionInfo> defnInfoList, int videoWidth, int videoHeight) {
        // The map must not be null. The first entry within 24 pixels on both axes wins; a 1280x704
        // video matches a 1280x720 entry. HashMap order is unspecified, so when two entries are
        // both close, which one wins is not fixed.
        String defn = "";
        for (DefinitionInfo definitionInfo: defnInfoList.values()) {
            if (definitionInfo.width > 0 && definitionInfo.height > 0
                    && Math.abs(videoWidth - definitionInfo.width) < 25
                    && Math.abs(videoHeight - definitionInfo.height) < 25) {
                // +-25的误差作为判断
                defn = definitionInfo.definition;
                break;
            }
        }
        // With no size match, including entries with an empty definition, the name comes from the
        // pixel area and is then adjusted to what the map holds.
        if (TextUtils.isEmpty(defn)) {
            defn = getDefinitionName(videoWidth, videoHeight);
            defn = adjustDefinition(defn, defnInfoList);
        }
        return defn;
    }

    /**
     * 检查并矫正specDef清晰度串
     */
    public static String adjustDefinition(String specDef, HashMap<String, DefinitionInfo> defnInfoList) {
        // Only hd, fhd and sd are replaced, and only when that key is absent; the replacement
        // itself is not checked against the map.
        if ("hd".equals(specDef) && !(defnInfoList.containsKey(specDef))) {
            specDef = "mp4";
        } else if ("fhd".equals(specDef) && !(defnInfoList.containsKey(specDef))) {
            specDef = "dolby";
        } else if ("sd".equals(specDef) && !(defnInfoList.containsKey(specDef))) {
            specDef = "msd";
        }
        return specDef;
    }

    /**
     * 获取匹配的清晰度名字
     */
    public static String getDefinitionName(int videoWidth, int videoHeight)
    {
        // Buckets by pixel area, upper bounds inclusive: 960x540 = 518400 gives hd, 1280x720 =
        // 921600 gives shd, 1920x1080 = 2073600 gives fhd, and anything larger gives dolby. The
        // two hd ranges join, so hd covers 172801 to 518400. An area of zero or less returns an
        // empty string.
        int videoDefinition = videoWidth * videoHeight;
        String definition;
        if (videoDefinition > 0 && videoDefinition <= 172800) {
            definition = "sd";
        } else if ((videoDefinition > 172800 && videoDefinition <= 419904)
                || (videoDefinition > 419904 && videoDefinition <= 518400)) {
            definition = "hd";
        } else if (videoDefinition > 518400 && videoDefinition <= 921600) {
            definition = "shd";
        } else if (videoDefinition > 921600 && videoDefinition <= 2073600) {
            definition = "fhd";
        } else if (videoDefinition > 2073600) {
            definition = "dolby";
        } else {
            definition = "";
        }
        return definition;
    }

    /**
     * 从VideoInfo中解析logo相关配置
     */
    public static LogoConfig getLogoInfoFromVideoInfo(TVKNetVideoInfo videoInfo) {
        // On-demand info yields a config only when hasVodLogo holds and otherwise null. Live info
        // always yields a config, possibly with no logo list. Any other type yields null.
        LogoConfig logoConfig = null;
        if (videoInfo instanceof TVKVideoInfo) {
            Logger2.info("TVKPlayer", "getLogoInfoFromVideoInfo 点播 TVKVideoInfo");
            TVKVideoInfo vodinfo = (TVKVideoInfo) videoInfo;
            if (hasVodLogo(vodinfo)) {
                logoConfig = new LogoConfig();
                // A null current definition leaves the definition null instead of throwing.
                logoConfig.definition = vodinfo.getCurDefinition() != null ? vodinfo.getCurDefinition().getDefn() : null;
                logoConfig.logoList = vodinfo.getLogoList();
                logoConfig.width = vodinfo.getWidth();
                logoConfig.height = vodinfo.getHeight();
                logoConfig.vid = vodinfo.getVid();
                logoConfig.actionUrl = vodinfo.getVodLogoActionUrl();
                return logoConfig;
            }
        } else if (videoInfo instanceof TVKLiveVideoInfo) {
            Logger2.info("TVKPlayer", "getLogoInfoFromVideoInfo 直播 TVKLiveVideoInfo");
            TVKLiveVideoInfo livevInfo = (TVKLiveVideoInfo) videoInfo;
            logoConfig = new LogoConfig();
            if (hasLiveLogo(livevInfo)) {
                logoConfig.definition = livevInfo.getCurDefinition() != null ? livevInfo.getCurDefinition().getDefn()
                        : null;
                logoConfig.logoList = livevInfo.getLogoList();
                logoConfig.vid = livevInfo.getVid();
            }
            // The dynamic logo is set whether or not static logos exist, so a live config can
            // carry only a dynamic logo.
            if (livevInfo.getDynamicLogo() != null) {
                logoConfig.dynamicLogo = livevInfo.getDynamicLogo();
            }
            return logoConfig;
        } else {
            Logger2.info("TVKPlayer", "getLogoInfoFromVideoInfo nothing!");
        }
        return logoConfig;
    }

    /**
     * 有点播logo？
     */
    public static boolean hasVodLogo(TVKVideoInfo vodinfo)
    {
        // An action URL alone is enough, so the resulting config may carry a null or empty logo
        // list.
        return (vodinfo.getLogoList() != null && vodinfo.getLogoList().size() > 0)
                || !TextUtils.isEmpty(vodinfo.getVodLogoActionUrl());
    }

    /**
     * 有直播logo？
     */
    public static boolean hasLiveLogo(TVKLiveVideoInfo livevInfo)
    {
        return (livevInfo.getLogoList() != null && livevInfo.getLogoList().size() > 0);
    }

    /**
     * 解析逐帧动画参数
     */
    public static LogoAnimation parseAnimation(String str) {
        // A null string returns null; malformed JSON or a missing scenes array throws
        // JSONException, which is rethrown unchanged below.
        JSONObject jsonObject;
        try {
            if (str != null) {
                jsonObject = new JSONObject(str);
            } else {
                return null;
            }
            JSONArray jsonArray = jsonObject.getJSONArray("scenes");
            if (jsonArray == null) {
                return null;
            }

            LogoAnimation animation = new LogoAnimation();
            // Each field is written only when its key is present, so absent keys keep
            // LogoAnimation's defaults.
            if (jsonObject.has("runmod")) {
                animation.runMode = jsonObject.optInt("runmod", 0);
            }
            if (jsonObject.has("duration")) {
                animation.duration = jsonObject.optInt("duration", 0);
            }
            if (jsonObject.has("start")) {
                animation.start = jsonObject.optInt("start", 0);
            }
            if (jsonObject.has("rw")) {
                animation.rw = jsonObject.optInt("rw", 0);
            }
            if (jsonObject.has("repeat")) {
                animation.repeat = jsonObject.optInt("repeat", 0);
            }

            animation.keyframes = parseFrames(jsonArray);
            return animation;
        } catch (Throwable ex) {
            // Rethrows the original exception without wrapping, so callers can receive a checked
            // JSONException that this method does not declare.
            throw sneakyThrow(ex);
        }
    }

    /**
     * 解析帧动画的每一帧
     */
    public static ArrayList<LogoKeyframe> parseFrames(JSONArray jsonArray) {
        // Each array element becomes one keyframe, in array order; an element that is not a JSON
        // object throws.
        ArrayList<LogoKeyframe> logoKeyframeArrayList = new ArrayList<>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                LogoKeyframe keyframe = new LogoKeyframe();
                if (jsonArray.getJSONObject(i).has("in")) {
                    keyframe.inTime = jsonArray.getJSONObject(i).optInt("in", 0);
                }
                if (jsonArray.getJSONObject(i).has("out")) {
                    keyframe.outTime = jsonArray.getJSONObject(i).optInt("out", 0);
                }
                if (jsonArray.getJSONObject(i).has("start")) {
                    keyframe.startTime = jsonArray.getJSONObject(i)
                            .optInt("start");
                }
                if (jsonArray.getJSONObject(i).has("end")) {
                    keyframe.endTime = jsonArray.getJSONObject(i).optInt("end");
                }
                JSONArray wiArray;
                TVKLogoInfo tvkLogoInfo;
                // All images listed under wi are folded into a single TVKLogoInfo by
                // parseLogoInfo.
                if (jsonArray.getJSONObject(i).has("wi")) {
                    wiArray = jsonArray.getJSONObject(i).getJSONArray("wi");
                    tvkLogoInfo = parseLogoInfo(wiArray);
                    keyframe.logoInfo = tvkLogoInfo;
                }
                logoKeyframeArrayList.add(keyframe);
            }
            return logoKeyframeArrayList;
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * 解析每一帧动画里每一张图的属性
     */
    public static TVKLogoInfo parseLogoInfo(JSONArray jsonArray) {
        try {
            // Every element writes into the same object, so with several images each field ends
            // with the last element that has that key.
            TVKLogoInfo tvkLogoInfo = new TVKLogoInfo();
            for (int i = 0; i < jsonArray.length(); i++) {
                if (jsonArray.getJSONObject(i).has("id")) {
                    tvkLogoInfo.setId(jsonArray.getJSONObject(i).optInt("id",
                            0));
                }
                if (jsonArray.getJSONObject(i).has("x")) {
                    tvkLogoInfo.setX(jsonArray.getJSONObject(i).optInt("x", 0));
                }
                if (jsonArray.getJSONObject(i).has("y")) {
                    tvkLogoInfo.setY(jsonArray.getJSONObject(i).optInt("y", 0));
                }
                if (jsonArray.getJSONObject(i).has("w")) {
                    tvkLogoInfo.setWidth(jsonArray.getJSONObject(i).optInt("w", 0));
                }
                if (jsonArray.getJSONObject(i).has("h")) {
                    tvkLogoInfo.setHeight(jsonArray.getJSONObject(i).optInt("h", 0));
                }
                if (jsonArray.getJSONObject(i).has("a")) {
                    // The default of 100 applies only when a key is present but not numeric,
                    // because absent keys are not read at all.
                    tvkLogoInfo.setAlpha(jsonArray.getJSONObject(i).optInt("a", 100));
                }
                if (jsonArray.getJSONObject(i).has("md5")) {
                    tvkLogoInfo.setMd5(jsonArray.getJSONObject(i).getString("md5"));
                }
                if (jsonArray.getJSONObject(i).has("url")) {
                    tvkLogoInfo.setLogoUrl(jsonArray.getJSONObject(i).getString("url"));
                }
                // An empty array returns an info object on which setShow was never called.
                tvkLogoInfo.setShow(true);
            }

            return tvkLogoInfo;
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * 添加Logo视图，并为每个视图启动定时任务
     */
    public static boolean addLogoViews(ArrayList<LogoDrawInfo> logoList, ViewGroup group) {
        // A null or empty list returns false; otherwise the result is true even if every entry is
        // skipped.
        int j = 0;
        if (logoList == null || logoList.size() <= 0) {
            Logger2.error("TVKPlayer", "imageview,logo info is null or empty");
            return false;
        }

        for (j = 0; j < logoList.size(); j++) {
            LogoDrawInfo logodetail = logoList.get(j);
            // Entries without a bitmap or marked hidden get no view and no frame task.
            if (logodetail.logoView.getBitmap() == null || !logodetail.show) {
                continue;
            }

            // Float sizes are truncated to whole pixels, so 120.9 becomes 120.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (logodetail.width),
                    (int) (logodetail.height));
            // With RIGHT and TOP gravity the right margin is x, so x counts from the right edge,
            // as it does in drawLogos.
            params.setMargins(0, (int) (logodetail.y), (int) (logodetail.x), 0);
            params.gravity = Gravity.RIGHT | Gravity.TOP;

            // Each shown logo gets a task run on the shared scheduled executor every 20 ms from
            // now on; the returned handle is passed back to the task through setFuture.
            LogoFrameTask frameTask = new LogoFrameTask(logodetail.logoView, logodetail.alpha);
            ScheduledFuture<?> handle = HandlerThreadPool.instance().getScheduledExecutor()
                    .scheduleAtFixedRate(frameTask, 0, 20, TimeUnit.MILLISECONDS);
            frameTask.setFuture(handle);
            Logger2.info("TVKPlayer", "logoW=" + logodetail.width + "::logoH" + logodetail.height + "x="
                    + logodetail.x + "y=" + logodetail.y);

            // An Android view can have only one parent, so the view is removed from any current
            // parent before being added to the group.
            if (logodetail.logoView.getParent() != null) {
                ((ViewGroup) logodetail.logoView.getParent()).removeView(logodetail.logoView);
                group.addView(logodetail.logoView, params);
            } else {
                group.addView(logodetail.logoView, params);
            }
        }
        return true;
    }

    /**
     * 清除画板
     */
    public static void clearCanvas(Canvas canvas) {
        // On API 18 the canvas is cleared with drawColor in CLEAR mode; other versions paint a
        // full-canvas CLEAR paint.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR2) {
            final int background = 0;
            canvas.drawColor(background, PorterDuff.Mode.CLEAR);
        } else {
            Paint emptyPaint = new Paint();
            emptyPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawPaint(emptyPaint);
            // 清除画布后再设置回 SRC
            emptyPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        }
    }

    /**
     * 绘制图片
     */
    public static boolean drawLogos(Canvas canvas, int viewWidth, int videoHeight, ArrayList<LogoDrawInfo> logoList) {
        // The canvas is cleared even for an empty list, so calling with no logos erases earlier
        // ones and returns false.
        boolean result = true;
        try {

            clearCanvas(canvas);
            if (logoList == null || logoList.size() <= 0) {
                Logger2.error("TVKPlayer", "draw canvas,logo info is null or empty");
                result = false;
                return result;
            }

            for (int j = 0; j < logoList.size(); j++) {
                LogoDrawInfo logodetail = logoList.get(j);
                Bitmap mapLogoDetail = logodetail.logoView.getBitmap();
                // A skipped entry makes the result false while later entries are still drawn.
                if (mapLogoDetail == null || !logodetail.show) {
                    result = false;
                    continue;
                }

                // On API 18 only, a logo whose top is at or below the video height is not drawn.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR2 && videoHeight <= logodetail.y) {
                    result = false;
                    continue;
                }

                // The whole bitmap is scaled into a right-anchored box: viewWidth 1920, x 40,
                // width 200, y 30, height 60 gives dst (1680, 30, 1880, 90).
                Rect src = new Rect(0, 0, mapLogoDetail.getWidth(), mapLogoDetail.getHeight());
                Rect dst = new Rect((int) (viewWidth - logodetail.x - logodetail.width), (int) (logodetail.y),
                        (int) (viewWidth - logodetail.x), (int) (logodetail.y + logodetail.height));
                Logger2.info("TVKPlayer",
                        "logoW=" + (int) (viewWidth - logodetail.x - logodetail.width) + "::logoH="
                                + (int) (logodetail.y) + "HH=" + (int) (viewWidth - logodetail.x) + "ww="
                                + (int) (logodetail.y + logodetail.height) + "canvas=" + canvas);
                Paint p = new Paint();
                // Alpha is a 0 to 100 percentage mapped to Paint's 0 to 255 range with integer
                // math: 80 becomes 204.
                p.setAlpha(logodetail.alpha * 255 / 100);
                p.setFilterBitmap(true);

                canvas.drawBitmap(logodetail.logoView.getBitmap(), src, dst, p);
            }
        } catch (Exception e) {
            // Exceptions are logged and swallowed, and the result keeps whatever value it had,
            // which may still be true.
            Logger2.error("TVKPlayer", "draw canvas,error!");
        }
        return result;
    }

    /**
     * 不声明受检异常地重新抛出
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves unchanged; T is inferred as
        // unchecked at each call, and the RuntimeException return type lets callers write throw so
        // the compiler sees the path end.
        throw (T) thrown;
    }
}
