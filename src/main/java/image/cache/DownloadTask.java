package image.cache;

/**
 * Wraps downloadBitmap so the download runs on an executor thread.
 */
public class DownloadTask implements Runnable {
	private final ImageCache loader;
	private final ImageLoadCallback callback;
	private final String url;

	public DownloadTask(final ImageCache loader, final ImageLoadCallback callback, final String url) {
		this.loader = loader;
		this.callback = callback;
		this.url = url;
	}

	@Override
	public void run() {
		ImageCache.downloadBitmap(loader, callback, url);
	}
}
