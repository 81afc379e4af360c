/*
 * Base for an image-load request: chained setters fill public fields, then a subclass's start runs
 * it. Static defaults choose the factory behind newRequest and the executor that getDefaultLoader
 * returns, and init can swap either one. loadWithScale turns a URL string into a Uri. The size,
 * rounding and border setters share sizeIsPixels, aspectRatio and resizeWidth, so the last of them
 * to run decides those values.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import app.common.thread.ExecutorProvider;

import app.task.TaskExecutor;

import app.base.framework.core.common.pattern.Provider;

@SuppressWarnings("unused")
public abstract class ImageRequest2 {

    /**
     * Starts as ImageRequestFactory, which hands out EmptyImageRequest objects whose start does
     * nothing, until init installs another factory.
     */
    public static Provider<ImageRequest2> defaultFactory = new ImageRequestFactory();
    public static ExecutorProvider defaultLoader = new TaskExecutor();

    public Uri uri;
    public ImageView target;

    public ImageView.ScaleType scaleType;

    public int overrideWidth;
    public int overrideHeight;

    public boolean sizeIsPixels;
    public int resizeWidth;
    public int resizeHeight;
    public float aspectRatio;

    public int errorRes;
    public ImageView.ScaleType errorScale;

    public int emptyRes;
    public ImageView.ScaleType emptyScale;

    public int placeholderRes;
    public ImageView.ScaleType placeholderScale;
    public Drawable placeholderDrawable;

    public ImageLoadCallback callback;
    public boolean circleCrop;
    public boolean fadeIn;
    public boolean skipCache;

    public BitmapTransform transform;

    /**
     * A null argument keeps the current default, so init(null, executor) replaces only the loader.
     */
    public static void init(Provider<ImageRequest2> factory, ExecutorProvider dispatcher) {
        if (factory != null) {
            defaultFactory = factory;
        }
        if (dispatcher != null) {
            defaultLoader = dispatcher;
        }
    }

    public static ImageRequest2 newRequest() {
        return defaultFactory.get();
    }

    public static ExecutorProvider getDefaultLoader() {
        return defaultLoader;
    }

    /**
     * Same as loadWithScale with a null scale, which keeps any scaleType set earlier.
     */
    public ImageRequest2 load(ImageView target, String url) {
        loadWithScale(target, url, null);
        return this;
    }

    public ImageRequest2 loadWithScale(ImageView target, String url, ImageView.ScaleType scale) {
        this.target = target;

        // A null URL is turned into an empty string, so uri is parsed from "" rather than from
        // null.
        if (url == null) {
            url = "";
        }

        // Absolute local paths become file URIs with the file name encoded
        if (url.startsWith("/")) {
            int fileSlash = url.lastIndexOf("/");
            if (fileSlash < (url.length() - 1)) {
                url = "file://" + url.substring(0, fileSlash + 1) + Uri.encode(url.substring(fileSlash + 1));
            }
        }

        this.uri = Uri.parse(url);

        // A null scale leaves the previous scaleType in place rather than clearing it.
        if (scale != null) {
            this.scaleType = scale;
        }

        return this;
    }

    public ImageRequest2 setSkipCache(boolean skipCache) {
        this.skipCache = skipCache;
        return this;
    }

    public ImageRequest2 setPlaceholder(int idRes, ImageView.ScaleType scaleType) {
        this.placeholderRes = idRes;

        // A null scale keeps any placeholderScale set before, as in loadWithScale.
        if (scaleType != null) {
            this.placeholderScale = scaleType;
        }

        return this;
    }

    public ImageRequest2 setOverrideSize(int width, int height) {
        this.overrideWidth = width;
        this.overrideHeight = height;
        return this;
    }

    /**
     * Sets sizeIsPixels to true, and setAspectRatioAndSize sets it to false, so whichever of the
     * two runs last decides the flag.
     */
    public ImageRequest2 setResizeSize(int width, int height) {
        this.sizeIsPixels = true;
        this.resizeWidth = width;
        this.resizeHeight = height;
        return this;
    }

    /**
     * Also resets both resize sizes to 0. For example, setResizeSize(100, 50).setAspectRatio(1.5f)
     * leaves 0 by 0 with sizeIsPixels false.
     */
    public ImageRequest2 setAspectRatio(float ratio) {
        return setAspectRatioAndSize(ratio, 0, 0);
    }

    public ImageRequest2 setAspectRatioAndSize(float ratio, int width, int height) {
        this.sizeIsPixels = false;
        this.aspectRatio = ratio;
        this.resizeWidth = width;
        this.resizeHeight = height;
        return this;
    }

    /**
     * Draws the image as a circle (the loader reads sizeIsPixels as round-as-circle); false goes
     * back to corner rounding by aspectRatio.
     */
    public ImageRequest2 setRounded(boolean rounded) {
        // Shares sizeIsPixels with the sizing setters, so a later setResizeSize sets it back to
        // true and a later setAspectRatio or setCornerRadius sets it to false.
        this.sizeIsPixels = rounded;
        return this;
    }

    /**
     * Rounds the corners by radius pixels (the loader reads aspectRatio as the corner radius when
     * not drawing a circle).
     */
    public ImageRequest2 setCornerRadius(float radius) {
        this.sizeIsPixels = false;
        // Overwrites any aspect ratio set earlier, because both values live in aspectRatio.
        this.aspectRatio = radius;
        return this;
    }

    /**
     * The colour of the border drawn round a rounded image (the loader reads resizeWidth as it);
     * 0 draws none.
     */
    public ImageRequest2 setBorderColor(int color) {
        // Shares resizeWidth with setResizeSize, so a later resize replaces the colour and this
        // call replaces any resize width set before.
        this.resizeWidth = color;
        return this;
    }

    /**
     * With the default factory the request is an EmptyImageRequest, whose start does nothing.
     */
    public abstract void start();

    /**
     * Sets both resize sizes to 0 and, by going through setResizeSize, also sets sizeIsPixels to
     * true.
     */
    public ImageRequest2 clearSize() {
        return setResizeSize(0, 0);
    }

    public static class ImageLoadInfo {

    }

    public static class ImageErrorInfo {

    }

    public interface ImageLoadCallback {
        void onLoadSucceeded(String uri, ImageErrorInfo error, ImageLoadInfo info,
                             Bitmap bitmap);

        void onLoadStarted(String uri, ImageErrorInfo info);

        void onLoadFailed(String uri, ImageErrorInfo error, ImageLoadInfo info);
    }
}
