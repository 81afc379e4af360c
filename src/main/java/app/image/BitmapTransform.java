/*
 * Contract for a named operation that turns one Bitmap into a new Bitmap.
 */
package app.image;

import android.graphics.Bitmap;

public interface BitmapTransform {
    String getName();

    Bitmap transform(Bitmap source);
}
