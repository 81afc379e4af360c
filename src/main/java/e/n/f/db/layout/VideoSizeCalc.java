/*
 * Turns a preset video resolution into a frame size with the screen's aspect ratio. calcFitSize
 * reads the display size and orders it short edge then long edge. It looks up the preset through
 * presetSize, keeps one preset edge and rescales the other, then swaps edges for portrait video.
 * Results come back as mutable Size2 pairs.
 */
package e.n.f.db.layout;

import android.content.Context;
import android.util.DisplayMetrics;

import app.common.DisplayUtils;

public class VideoSizeCalc {
    /**
     * 根据宽高比自适应大小
     *
     * @param presetType         指定视频大小
     * @param videoLandscape     视频是否横屏
     * @return 现在应有的大小
     */
    public static Size2 calcFitSize(Context context, int presetType, boolean videoLandscape) {
        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(context);
        int windowWidth = displayMetrics.widthPixels;
        int windowHeight = displayMetrics.heightPixels;
        // Swapping makes windowWidth the short edge and windowHeight the long one in either
        // orientation, so the test below compares long over short on both sides.
        boolean containerLandscape = windowWidth > windowHeight;
        if (containerLandscape) {
            int t = windowWidth;
            windowWidth = windowHeight;
            windowHeight = t;
        }
        Size2 presetSize = presetSize(presetType);
        Size2 result = new Size2();
        // A screen more elongated than the preset keeps the preset height and widens. Example: a
        // 1080x2400 screen with preset 2 (960x540) gives 2.22 > 1.78, so height is 540 and width
        // is 540/1080*2400 = 1200.
        if (windowHeight * 1.0f / windowWidth > presetSize.width * 1.0f / presetSize.height) {
            // 按高度缩
            result.height = presetSize.height;
            result.width = (int) (presetSize.height * 1.0f / windowWidth * windowHeight);
        } else {
            // 按宽度缩
            result.width = presetSize.width;
            // Otherwise the preset width stays and the height shrinks. A 1200x1600 screen with
            // preset 2 gives 1.33 < 1.78, so width is 960 and height is 960/1600*1200 = 720. The
            // int casts truncate any fraction.
            result.height = (int) (presetSize.width * 1.0f / windowHeight * windowWidth);
        }
        // Presets are landscape or square, so portrait video just swaps the edges, e.g. 1200x540
        // becomes 540x1200.
        if (!videoLandscape) {
            int t = result.width;
            result.width = result.height;
            result.height = t;
        }
        return result;
    }

    /**
     * 按类型取预设的视频大小
     */
    public static Size2 presetSize(int presetType) {
        final Size2 result;
        switch (presetType) {
            case 3:
                // 高清 720p
                result = new Size2(1280, 720);
                break;
            case 0:
                result = new Size2(480, 270);
                break;
            case 1:
                result = new Size2(640, 360);
                break;
            case 2:
                result = new Size2(960, 540);
                break;
            case 4:
                // 超清 1080p
                result = new Size2(1920, 1080);
                break;


            case 100:
                // 小窗口120x120
                result = new Size2(120, 120);
                break;
            case 101:
                // 小窗口160x160
                result = new Size2(160, 160);
                break;
            case 102:
                // 小窗口270x270
                result = new Size2(270, 270);
                break;
            case 103:
                // 小窗口480x480
                result = new Size2(480, 480);
                break;
            default:
                // Any code not listed throws rather than falling back to a default size.
                throw new IllegalStateException("Unexpected value: " + presetType);
        }
        return result;
    }

    /**
     * The no-arg constructor leaves both fields at 0 until they are set, as calcFitSize does.
     */
    public static class Size2 {
        public int width;
        public int height;

        public Size2(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public Size2() {
        }
    }
}
