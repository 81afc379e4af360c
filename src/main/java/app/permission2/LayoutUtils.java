/*
 * Static, stateless helpers for live-video layout: a bar size taken from the screen, a stream size
 * scaled into a 1080p reference frame, a 3:4 corner window inset from the bottom-right, and room
 * info as JSON.
 */
package app.permission2;

import android.content.Context;
import android.graphics.Rect;

import app.common.DisplayUtils;
import e.n.f.roomapi.RoomInfo2;

import org.json.JSONException;
import org.json.JSONObject;

public class LayoutUtils {

    public static int SMALL_PERCENT = 75;
    public static int FULL_PERCENT = 100;

    public static int REF_WIDTH = 1280;
    public static int REF_HEIGHT = 720;

    /**
     * The reference portrait window in dp (9:16) that the accompany crop compares with the stream.
     */
    public static int windowWidthDp = 360;
    public static int windowHeightDp = 640;

    /**
     * The anchor's portrait stream size when no video profile is known: VideoProfile's default
     * 1280x720 turned upright.
     */
    public static int defaultVideoWidth = REF_HEIGHT;
    public static int defaultVideoHeight = REF_WIDTH;

    /**
     * 屏幕较长边的五分之一
     */
    public static int getBarSize(Context context){
        int size = DisplayUtils.getScreenHeight(context);
        // Taking the max makes the result the same in either orientation, e.g. a 1080x2340 screen
        // gives 2340/5 = 468.
        int max = Math.max(size, DisplayUtils.getScreenWidth(context));
        return max/5;
    }

    /**
     * 支持竖屏排布算法
     */
    public static Rect fitRect(int size[]) {
        int refWidth = REF_WIDTH;
        int refHeight = REF_HEIGHT;
        // Width below height picks the portrait 1080x1920 frame; equal sides fall through to the
        // landscape 1920x1080 one.
        if (size[0] < size[1]) {
            refHeight = 1920;
            refWidth = 1080;
        }else {
            refWidth = 1920;
            refHeight = 1080;
        }
        double scale = 1;
        // A size wider than the frame's ratio is limited by width, otherwise by height, so the
        // result fits inside the frame with its ratio kept; e.g. 1000x1000 against 1920x1080 gives
        // scale 1.08 and 1080x1080.
        if ((size[0] * 1.0 / size[1]) > (refWidth * 1.0 / refHeight)) {
            scale = refWidth * 1.0 / size[0];
        } else {
            scale = refHeight * 1.0 / size[1];
        }
        // Only right and bottom are set, so the rect starts at 0,0.
        Rect rect = new Rect();
        rect.right = (int) (size[0] * scale);
        rect.bottom = (int) (size[1] * scale);
        return rect;
    }

    public static Rect getCornerRect(int size[]) {
        int width;
        int height;
        int screenWidth = size[0];
        int screenHeight = size[1];
        double base;
        // width:height = 3:4
        if (screenWidth < screenHeight) { // 竖屏
            base = screenHeight;
            height = (int) (0.25 * base);
            width = height * 3 / 4;
        } else { // 横屏
            base = screenWidth;
            width = (int) (0.2 * base);
            height = width * 4 / 3;
        }
        // Worked case, 1080x1920 portrait: height 480, width 360, padding (int)49.92 = 49, giving
        // left 671, top 1391, right 1031, bottom 1871.
        int padding = (int) (base * 0.026);
        Rect rect = new Rect();
        rect.bottom = screenHeight - padding;
        rect.top = rect.bottom - height;
        rect.right = screenWidth - padding;
        rect.left = rect.right - width;
        return rect;
    }

    public static String toJsonString(RoomInfo2 roomInfo) {
        JSONObject object = new JSONObject();
        try {
            object.put("film_title", roomInfo.title);
            object.put("film_type", roomInfo.type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }
}
