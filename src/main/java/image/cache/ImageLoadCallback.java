/*
 * Gets either the loaded bitmap with its URL, or the failing URL.
 */
package image.cache;

/**
 * 图片加载回调
 */
public interface ImageLoadCallback {

	void onLoaded(BitmapResult bitmapResult);

	void onFailed(String url);
}
