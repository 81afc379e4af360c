/*
 * Turns an object recognition request into a RecognitionInfo whose box lies in the frame given by
 * its total width and height. The inner rect's type picks the path. Type 1 maps a rect given in
 * video pixels into view coordinates, with a mapper chosen by page index, and type 2 copies the
 * rect against a 1x1 total. Both paths reject zero sizes, take vid from the request label and set
 * time through adjustForAds. The clip mappers intersect the rect with the band of video space the
 * view covers, and they write an empty box when the two do not overlap.
 */
package com.tencent.qqlive.tvkplayer.recognition.task.rect;

import com.tencent.qqlive.tvkplayer.api.TVKNetVideoInfo;
import com.tencent.qqlive.tvkplayer.api.richmedia.request.TVKObjectRecognitionReqParam;
import com.tencent.qqlive.tvkplayer.api.richmedia.request.TVKRichMediaViewRect;
import com.tencent.qqlive.tvkplayer.recognition.model.RecognitionInfo;
import com.tencent.qqlive.tvkplayer.recognition.task.RichMediaRequest;
import com.tencent.qqlive.tvkplayer.vinfo.TVKVideoInfo;

public class RecognitionRectConverter {


    public static RecognitionInfo convert(RichMediaRequest request) {
        RecognitionInfo info = null;
        // Throws ClassCastException unless the parameter is a TVKObjectRecognitionReqParam; an
        // inner type other than 1 or 2 returns null.
        TVKObjectRecognitionReqParam param = (TVKObjectRecognitionReqParam)request.getParam();

        if (param.getParam().getType() == 1) {
            info = convertWithView(request);

        }else if (param.getParam().getType() == 2) {
            info = convertRect(request);
        }

        return info;
    }


    public static RecognitionInfo convertRect(RichMediaRequest request) {

        if (((TVKObjectRecognitionReqParam)request.getParam()).getParam().getWidth() == 0 || ((TVKObjectRecognitionReqParam)request.getParam()).getParam().getHeight() == 0) {
            throw new IllegalArgumentException("width or height is zero ");
        }

        RecognitionInfo info = new RecognitionInfo();
        info.setTime(adjustForAds(request.getInfo().getDuration(), request.getInfo().getNetVideoInfo()));
        info.setVid(request.getInfo().getLabel());

        RecognitionInfo.RecognitionBox box = new RecognitionInfo.RecognitionBox();
        info.setBox(box);
        TVKObjectRecognitionReqParam param = (TVKObjectRecognitionReqParam)request.getParam();

        box.setUpperLeftX(param.getParam().getUpperLeftX());
        box.setUpperLeftY(param.getParam().getUpperLeftY());
        box.setWidth(param.getParam().getWidth());
        box.setHeight(param.getParam().getHeight());

        box.setTotalWidth(1f);
        box.setTotalHeight(1f);
        return info;
    }

    public static RecognitionInfo  convertWithView(RichMediaRequest request) {

        // All six sizes feed divisions or aspect comparisons below, so a zero is rejected up
        // front; negative sizes are not checked here.
        if (request.getInfo().getViewWidth() == 0 || request.getInfo().getViewHeight() == 0 || request.getInfo().getVideoWidth() == 0 ||
                request.getInfo().getVideoHeight() == 0 || ((TVKObjectRecognitionReqParam)request.getParam()).getParam().getWidth() == 0 || ((TVKObjectRecognitionReqParam)request.getParam()).getParam().getHeight() == 0) {
            throw new IllegalArgumentException("video(view)'s width or height is zero ");
        }


        RecognitionInfo info = new RecognitionInfo();
        info.setTime(adjustForAds(request.getInfo().getDuration(), request.getInfo().getNetVideoInfo()));
        info.setVid(request.getInfo().getLabel());

        RecognitionInfo.RecognitionBox box = new RecognitionInfo.RecognitionBox();
        info.setBox(box);
        TVKObjectRecognitionReqParam param = (TVKObjectRecognitionReqParam) request.getParam();




        box.setTotalWidth(request.getInfo().getViewWidth());
        box.setTotalHeight(request.getInfo().getViewHeight());


        switch (request.getInfo().getPageIndex()){
            case 1: {
                applyStretch(request, info, param);
                break;
            }

            case 2: {
                applyClipFit(request, info, param);
                break;
            }

            case 6: {
                applyClipMixed(request, info, param);
                break;
            }

            default: {
                applyClipCover(request, info, param);
                break;
            }

        }

        return info;
    }

    public static void applyClipFit(RichMediaRequest request, RecognitionInfo info, TVKObjectRecognitionReqParam param) {
        // viewWidth*videoHeight > viewHeight*videoWidth compares aspect ratios without dividing
        // and is true when the view is wider than the video. In that case a wider view scales by
        // height, so the whole video fits with bands at the sides; otherwise it scales by width,
        // with bands above and below.
        if (request.getInfo().getViewWidth() * request.getInfo().getVideoHeight()
                > request.getInfo().getViewHeight() * request.getInfo().getVideoWidth()) {
            mapCenterXClip(info, param, request);
        }else {
            mapCenterYClip(info, param, request);
        }
    }

    public static void applyStretch(RichMediaRequest request, RecognitionInfo info, TVKObjectRecognitionReqParam param) {
        mapStretch(info, param, request);
    }

    public static void applyClipCover(RichMediaRequest request, RecognitionInfo info, TVKObjectRecognitionReqParam param) {
        // This is the opposite choice to applyClipFit: a wider view scales by width and crops top
        // and bottom, while a taller view scales by height and crops the sides. Example: a 960x240
        // view on 1920x1080 video gives 1,036,800 > 460,800, so mapCenterYClip runs.
        if (request.getInfo().getViewWidth() * request.getInfo().getVideoHeight()
                > request.getInfo().getViewHeight() * request.getInfo().getVideoWidth()) {
            mapCenterYClip(info, param, request);
        }else {
            mapCenterXClip(info, param, request);
        }
    }

    public static void applyClipMixed(RichMediaRequest request, RecognitionInfo info, TVKObjectRecognitionReqParam param) {
        // A wider view crops as in applyClipCover; otherwise mapCenterX shifts and scales by
        // height without intersecting, so the box is not trimmed to the view.
        if (request.getInfo().getViewWidth() * request.getInfo().getVideoHeight()
                > request.getInfo().getViewHeight() * request.getInfo().getVideoWidth()) {
            mapCenterYClip(info, param, request);
        }else {
            mapCenterX(info, param, request);
        }
    }

    public static void mapCenterYClip(RecognitionInfo info, TVKObjectRecognitionReqParam param, RichMediaRequest request) {
        // scale is video pixels per view pixel across the width, renderHeight is the view height
        // in video pixels truncated to an integer, and dy centres that band on the video. Example:
        // 1920x1080 video in a 960x240 view gives scale 2, renderHeight 480 and dy 300, so the
        // visible band runs from y 300 to y 780. A negative dy means the band is taller than the
        // video.
        double scale = request.getInfo().getVideoWidth() * 1.0 / request.getInfo().getViewWidth();
        double renderHeight = (int) (request.getInfo().getViewHeight() * scale);

        double dy = (request.getInfo().getVideoHeight() - renderHeight) / 2.0;

        TVKRichMediaViewRect videoRect = new TVKRichMediaViewRect();
        videoRect.setUpperLeftX(0);
        videoRect.setUpperLeftY(dy);
        videoRect.setWidth(request.getInfo().getVideoWidth());
        videoRect.setHeight(renderHeight);


        // Casts the inner rect to TVKRichMediaViewRect, so any other inner class throws
        // ClassCastException; rects that do not touch get an all-zero box.
        if (!rectsOverlap((TVKRichMediaViewRect) param.getParam(), videoRect)) {
            info.getBox().setUpperLeftX(0d);
            info.getBox().setUpperLeftY(0d);
            info.getBox().setWidth(0d);
            info.getBox().setHeight(0d);
            return;
        }

        double ox1 = Math.max(param.getParam().getUpperLeftX(), videoRect.getUpperLeftX());
        double oy1 = Math.max(param.getParam().getUpperLeftY(), videoRect.getUpperLeftY());

        double ox2 = Math.min(param.getParam().getUpperLeftX() + param.getParam().getWidth(),
                videoRect.getUpperLeftX() + videoRect.getWidth());

        double oy2 = Math.min(param.getParam().getUpperLeftY() + param.getParam().getHeight(),
                videoRect.getUpperLeftY() + videoRect.getHeight());


        // Continuing the example with a 200x200 rect at x 400, y 200: the overlap runs from x 400
        // to 600 and y 300 to 400. Removing dy and dividing by 2 gives a box at x 200, y 0, width
        // 100 and height 50.
        info.getBox().setUpperLeftX(ox1 / scale);
        info.getBox().setUpperLeftY((oy1 - dy) / scale);
        info.getBox().setWidth((ox2 - ox1) / scale);
        info.getBox().setHeight((oy2 - oy1) / scale);
    }

    /**
     * Example with video 1920x1080 and view 400x1000: scale = 1.08, renderWdith = 432, dx = 744.
     * Nothing is clipped, and a negative x after the shift is clamped to 0 by the setter.
     */
    public static void mapCenterX(RecognitionInfo info, TVKObjectRecognitionReqParam param, RichMediaRequest request) {

        double scale = request.getInfo().getVideoHeight() * 1.0 / request.getInfo().getViewHeight();
        double renderWdith = request.getInfo().getViewWidth() * scale;

        double dx = (request.getInfo().getVideoWidth() - renderWdith) / 2.0;

        info.getBox().setUpperLeftX((param.getParam().getUpperLeftX() - dx) / scale);
        info.getBox().setUpperLeftY(param.getParam().getUpperLeftY() / scale);
        info.getBox().setWidth(param.getParam().getWidth() / scale);
        info.getBox().setHeight(param.getParam().getHeight() / scale);
    }

    public static void mapCenterXClip(RecognitionInfo info, TVKObjectRecognitionReqParam param, RichMediaRequest request) {

        // This mirrors mapCenterYClip on the other axis: scale is video pixels per view pixel down
        // the height, and dx centres the visible band horizontally. Example: 1920x1080 video in a
        // 1920x540 view gives scale 2, renderWidth 3840 and dx -960, so the band spans x -960 to
        // 2880 and holds the whole video.
        double scale = request.getInfo().getVideoHeight() * 1.0 / request.getInfo().getViewHeight();
        double renderWidth = (int) (request.getInfo().getViewWidth() * scale);
        double dx = (request.getInfo().getVideoWidth() - renderWidth) / 2.0;

        TVKRichMediaViewRect videoRect = new TVKRichMediaViewRect();
        videoRect.setUpperLeftX(dx);
        videoRect.setUpperLeftY(0);
        videoRect.setWidth(renderWidth);
        videoRect.setHeight(request.getInfo().getVideoHeight());

        if (!rectsOverlap((TVKRichMediaViewRect) param.getParam(), videoRect)) {
            info.getBox().setUpperLeftX(0d);
            info.getBox().setUpperLeftY(0d);
            info.getBox().setWidth(0d);
            info.getBox().setHeight(0d);
            return;
        }

        double ox1 = Math.max(param.getParam().getUpperLeftX(), videoRect.getUpperLeftX());
        double oy1 = Math.max(param.getParam().getUpperLeftY(), videoRect.getUpperLeftY());

        double ox2 = Math.min(param.getParam().getUpperLeftX() + param.getParam().getWidth(),
                videoRect.getUpperLeftX() + videoRect.getWidth());

        double oy2 = Math.min(param.getParam().getUpperLeftY() + param.getParam().getHeight(),
                videoRect.getUpperLeftY() + videoRect.getHeight());

        // Continuing the example with a 200x200 rect at x 400, y 200: nothing is trimmed, and
        // subtracting dx gives a box at x 680, y 100, width 100 and height 100, inside the
        // 1920x540 view.
        info.getBox().setUpperLeftX((ox1 - dx) / scale);
        info.getBox().setUpperLeftY(oy1 / scale);
        info.getBox().setWidth((ox2 - ox1) / scale);
        info.getBox().setHeight((oy2 - oy1) / scale);
    }

    public static void mapStretch(RecognitionInfo info, TVKObjectRecognitionReqParam param, RichMediaRequest request) {

        // Each axis is scaled on its own, so proportions change when the aspect ratios differ.
        // Example: 1920x1080 video on a 960x720 view gives scaleX 2 and scaleY 1.5, so a rect at x
        // 400, y 300 lands at x 200, y 200.
        double scaleY = request.getInfo().getVideoHeight() * 1.0 / request.getInfo().getViewHeight();
        double scaleX = request.getInfo().getVideoWidth() * 1.0 / request.getInfo().getViewWidth();

        info.getBox().setUpperLeftX(param.getParam().getUpperLeftX() / scaleX);
        info.getBox().setUpperLeftY(param.getParam().getUpperLeftY() / scaleY);
        info.getBox().setWidth(param.getParam().getWidth() / scaleX);
        info.getBox().setHeight(param.getParam().getHeight() / scaleY);
    }


    public static boolean rectsOverlap(TVKRichMediaViewRect r1, TVKRichMediaViewRect r2) {

        double cx1 = r1.getUpperLeftX() + r1.getWidth() / 2.0;
        double cy1 = r1.getUpperLeftY() + r1.getHeight() / 2.0;

        double cx2 = r2.getUpperLeftX() + r2.getWidth() / 2.0;
        double cy2 = r2.getUpperLeftY() + r2.getHeight() / 2.0;


        // Two rects overlap when, on each axis, their centres are no further apart than half their
        // summed sizes. Because the test uses <=, rects that only share an edge count as
        // overlapping. For example, x 0 width 10 against x 10 width 10 gives centres 5 and 15 and
        // 10 <= 10, so the caller gets a zero-width box.
        boolean overlapX = Math.abs(cx1 - cx2) <= (r1.getWidth() + r2.getWidth()) / 2.0;
        boolean overlapY = Math.abs(cy1 - cy2) <= (r1.getHeight() + r2.getHeight()) / 2.0;

        return overlapX && overlapY;
    }

    /**
     * Removes the length of the pre-roll ads that start before the given position.
     */
    public static long adjustForAds(long originalMs, TVKNetVideoInfo info) {
        // The position comes back unchanged unless info is a TVKVideoInfo with ad info, a non-null
        // session id and a non-empty ad list, and the position is above zero.
        if (!(info instanceof TVKVideoInfo)) {
            return originalMs;
        }

        if (null == info.getAdInfo()) {
            return originalMs;
        }

        if (null != info.getAdInfo().getSessionId() && !info.getAdInfo().getPAdInfos().isEmpty()) {

            if (originalMs <= 0) {
                return originalMs;
            }

            long adMs = 0;

            // Ads are checked in list order. Each ad start, in seconds scaled to milliseconds, is
            // shifted by the ad time already counted. Example: ads at 0 s for 15 s and at 60 s for
            // 30 s with a position of 100000 give thresholds 0 and 75000; both are passed, so
            // 55000 is returned. At a position of 20000 only the first ad counts, giving 5000.
            for (TVKNetVideoInfo.PAdInfo adInfo : ((TVKVideoInfo)info).getAdInfo().getPAdInfos()) {
                double beginMs = adInfo.getStartTime() * 1000.0;
                if (originalMs >= beginMs + adMs) {
                    // The compound assignment truncates the double sum back to a whole number of
                    // milliseconds.
                    adMs += adInfo.getDuration() * 1000.0;
                }
            }

            originalMs = originalMs - adMs;
        }

        return originalMs;
    }
}
