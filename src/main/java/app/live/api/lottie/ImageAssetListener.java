package app.live.api.lottie;

import android.graphics.Bitmap;

/**
 * Supplies the bitmaps of a lottie animation's images.
 */
public interface ImageAssetListener {
    Bitmap fetchBitmap(ImageAsset asset);
}
