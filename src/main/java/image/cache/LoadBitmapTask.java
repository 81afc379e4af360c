/*
 * Checks ImageCache's bitmap cache for the url. On a hit it notifies the callback with a new
 * BitmapResult; on a miss it hands the callback and url to the loader's loadAndDeliver.
 */
package image.cache;

import android.graphics.Bitmap;

public class LoadBitmapTask implements Runnable {
	private final ImageCache loader;
	private final String url;
	private final ImageLoadCallback callback;

	public LoadBitmapTask(final ImageCache loader, final String url, final ImageLoadCallback callback) {
		this.loader = loader;
		this.url = url;
		this.callback = callback;
	}

	@Override
	public void run() {
		// A cache hit is delivered directly. Otherwise it falls back to loadAndDeliver.
		final Bitmap bitmap = ImageCache.getBitmap(url);
		// A null bitmap counts as a miss.
		if (bitmap != null) {
			ImageCache.notifySuccess(callback, new BitmapResult(bitmap, url));
		} else {
			loader.loadAndDeliver(callback, url);
		}
	}
}
