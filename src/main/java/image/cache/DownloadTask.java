package image.cache;

/**
 * Wraps loadAndDeliver so the download runs on an executor thread.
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
		loader.loadAndDeliver(callback, url);
	}
}
