/*
 * Measures a cache directory and asks ImageCache to trim it once the total size of its entries
 * reaches 10 MB.
 */
package image.cache;

import java.io.File;

public final class CacheTrimTask implements Runnable {

	private final String cacheDir;

	public CacheTrimTask(final String cacheDir) {
		this.cacheDir = cacheDir;
	}

	@Override
	public void run() {
		// Trim cache if needed
		final String root = ImageCache.getCachePath(cacheDir);
		if (root == null) {
			return;
		}
		final File cacheRoot = new File(root);
		if (!cacheRoot.exists()) {
			return;
		}
		// listFiles gives null when the path is not a directory or cannot be read. Only direct
		// entries are summed.
		final File[] files = cacheRoot.listFiles();
		if (files != null) {
			long currentSize = 0;
			for (File file : files) {
				currentSize += file.length();
			}
			// 10 MB
			if (currentSize >= 10485760L) {
				ImageCache.trimCache(files);
			}
		}
	}
}
