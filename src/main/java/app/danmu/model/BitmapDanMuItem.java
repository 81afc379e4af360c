/*
 * Adds one public Bitmap field, image, to DanMuItem and no behavior of its own.
 */
package app.danmu.model;

import android.graphics.Bitmap;

/**
 * 图片形式和文字结合的弹幕元素
 */

public class BitmapDanMuItem extends DanMuItem {
    public Bitmap image;
}
