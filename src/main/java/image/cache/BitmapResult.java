/*
 * Pairs a loaded Bitmap with the URL it came from, for callbacks.
 */
package image.cache;

import android.graphics.Bitmap;

/**
 * 加载完成的Bitmap
 */
public class BitmapResult {

	public Bitmap bitmap;

	public String url;

	public BitmapResult(final Bitmap bitmap, final String url) {
		this.bitmap = bitmap;
		this.url = url;
	}
}
