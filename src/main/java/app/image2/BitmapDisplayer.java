/*
 * Puts a bitmap into an ImageView; each implementation decides how.
 */
package app.image2;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * 展示imageView
 */
public interface BitmapDisplayer {
    void display(ImageView imageView, Bitmap bitmap);
}
