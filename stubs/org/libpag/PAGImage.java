// Stand-in for the outside PAG animation SDK (org.libpag), written from its callers: files are found
// and timed, text layers are kept, but nothing is drawn.
package org.libpag;

import android.graphics.Bitmap;

/** A picture to put into an image layer. */
public class PAGImage {
    private final Bitmap bitmap;

    private PAGImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static PAGImage FromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new PAGImage(bitmap);
    }

    public int width() {
        return bitmap.getWidth();
    }

    public int height() {
        return bitmap.getHeight();
    }
}
