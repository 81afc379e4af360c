/*
 * Adapts BitmapLoader's callback loads to the ImageLoader listener and ImageView API. Each load
 * puts its callback in loading through load, and each outcome goes through finish, which drops the
 * callback and runs the result on the main looper, posting it when called from another thread.
 * displayImageWithListener records the requested uri per view in viewUris, so a late success or
 * failure for an older uri is dropped. process applies the options' post-processor, when there is
 * one, to the bitmaps handed to views and listeners, and getDiskCacheFile asks the pipeline's main
 * file cache directly.
 */
package app.live.sdk.registry.builder.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;

import app.image.loader.BitmapLoader;
import app.image2.DisplayOptions;
import app.image2.ImageLoader;
import app.image2.ImageLoadingListener;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The live SDK's image loader over the app's image pipeline (BitmapLoader). Results reach views and
 * listeners on the main thread. A view shows only the image last asked for it; the options' loading
 * image is shown while loading and their empty image when the load fails.
 */
public class PipelineImageLoader implements ImageLoader {
    /**
     * finish posts results through this when a callback arrives off the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * BitmapLoader holds its callbacks weakly: they are kept here until they are called.
     */
    public final Set<BitmapLoader.BitmapCallback> loading = Collections.synchronizedSet(new HashSet<>());
    /**
     * Holds the last uri asked for each view. displayImageWithListener puts into it on its calling
     * thread and results read it on the main thread, hence the synchronized wrapper; the weak keys
     * let a view drop out once nothing else holds it.
     */
    public final Map<ImageView, String> viewUris = Collections.synchronizedMap(new WeakHashMap<>());

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onDestroy() {
        // Without this set, BitmapLoader's weak hold on pending callbacks is all that keeps them
        // alive, so their results may never arrive.
        loading.clear();
        // After this, a result that does arrive for a non-null uri fails the view check, because
        // the lookup gives null.
        viewUris.clear();
    }

    @Override
    public Bitmap getCachedBitmap(String uri) {
        // No post-processing here; loadBitmap is the variant that applies the options.
        return BitmapLoader.getCachedBitmap(uri);
    }

    @Override
    public void displayImage(String uri, ImageView view) {
        displayImageWithListener(uri, view, null, null);
    }

    @Override
    public void displayImageWithOptions(String uri, ImageView view, DisplayOptions options) {
        displayImageWithListener(uri, view, options, null);
    }

    @Override
    public void loadImage(String uri, ImageLoadingListener listener) {
        // With no options, the listener gets the bitmap as loaded.
        loadBitmapWithListener(uri, null, listener);
    }

    @Override
    public void loadBitmapWithListener(final String uri, final DisplayOptions options, final ImageLoadingListener listener) {
        // Started is reported on the caller's thread, before the load begins; the other listener
        // calls come later on the main thread.
        if (listener != null) {
            listener.onLoadingStarted(uri, null);
        }
        // The anonymous callback is kept in loading by load, and each outcome hands this same
        // instance to finish to take it out again.
        load(uri, new BitmapLoader.BitmapCallback() {
            @Override
            public void onSuccess(Bitmap bmp, String loadedUri) {
                finish(this, () -> {
                    if (listener != null) {
                        // The view argument is null because no view is involved, and the requested
                        // uri is reported rather than loadedUri.
                        listener.onLoadingComplete(uri, null, process(bmp, options));
                    }
                });
            }

            @Override
            public void onFailure(String loadedUri) {
                finish(this, () -> {
                    if (listener != null) {
                        listener.onLoadingFailed(uri, null, "load failed");
                    }
                });
            }

            @Override
            public void onCancel(String loadedUri) {
                finish(this, () -> {
                    if (listener != null) {
                        listener.onLoadingCancelled(uri, null);
                    }
                });
            }
        });
    }

    /**
     * Only from the memory cache; null when the image is not loaded yet.
     */
    @Override
    public Bitmap loadBitmap(String uri, DisplayOptions options) {
        Bitmap bitmap = getCachedBitmap(uri);
        // For example, a cache hit with a post-processor in the options returns what the
        // post-processor returns, and a miss returns null without starting a load.
        return bitmap == null ? null : process(bitmap, options);
    }

    @Override
    public void displayImageWithListener(final String uri, final ImageView view, final DisplayOptions options,
                                         final ImageLoadingListener listener) {
        if (view == null) {
            return;
        }
        // Recorded before the load, so asking for A and then B on one view leaves B shown even if
        // A finishes last.
        viewUris.put(view, uri);
        if (options != null) {
            // The loading drawable is set at once, on the calling thread.
            Drawable loadingDrawable = options.getLoadingDrawable(view.getResources());
            if (loadingDrawable != null) {
                view.setImageDrawable(loadingDrawable);
            }
        }
        if (listener != null) {
            listener.onLoadingStarted(uri, view);
        }
        load(uri, new BitmapLoader.BitmapCallback() {
            @Override
            public void onSuccess(Bitmap bmp, String loadedUri) {
                finish(this, () -> {
                    // Drops the result if the view has since been asked for another uri or
                    // viewUris was cleared; then neither the view nor the listener hears of it.
                    if (!TextUtils.equals(viewUris.get(view), uri)) {
                        return;
                    }
                    // When the options have a displayer, it gets the processed bitmap instead of
                    // setImageBitmap being called. The listener gets the same processed bitmap.
                    Bitmap bitmap = process(bmp, options);
                    if (options != null && options.getDisplayer() != null) {
                        options.getDisplayer().display(view, bitmap);
                    } else {
                        view.setImageBitmap(bitmap);
                    }
                    if (listener != null) {
                        listener.onLoadingComplete(uri, view, bitmap);
                    }
                });
            }

            @Override
            public void onFailure(String loadedUri) {
                finish(this, () -> {
                    if (!TextUtils.equals(viewUris.get(view), uri)) {
                        return;
                    }
                    // With no options or no empty drawable, the view keeps what it showed, such as
                    // the loading drawable.
                    if (options != null) {
                        Drawable emptyDrawable = options.getEmptyDrawable(view.getResources());
                        if (emptyDrawable != null) {
                            view.setImageDrawable(emptyDrawable);
                        }
                    }
                    if (listener != null) {
                        listener.onLoadingFailed(uri, view, "load failed");
                    }
                });
            }

            @Override
            public void onCancel(String loadedUri) {
                // A cancel skips the view check and only reaches the listener; the view is left as
                // it is.
                finish(this, () -> {
                    if (listener != null) {
                        listener.onLoadingCancelled(uri, view);
                    }
                });
            }
        });
    }

    /**
     * The file of the image in the pipeline's disk cache; null when it is not cached there.
     */
    @Override
    public File getDiskCacheFile(String uri) {
        // A null or empty uri returns null before the pipeline is touched.
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        // Builds the pipeline's encoded cache key for a plain request of this uri, with no caller
        // context, and looks it up in the main disk cache.
        BinaryResource resource = ImagePipelineFactory.getInstance().getMainFileCache().getResource(
                DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(ImageRequest.fromUri(Uri.parse(uri)), null));
        // Only a file-backed resource yields a File; a miss, or any other kind of resource, gives
        // null.
        return resource instanceof FileBinaryResource ? ((FileBinaryResource) resource).getFile() : null;
    }

    public void load(String uri, BitmapLoader.BitmapCallback callback) {
        // Added before the load starts. A callback that fires inside loadBitmap is then removed
        // after it was added; the other order would leave it in the set.
        loading.add(callback);
        BitmapLoader.loadBitmap(uri, callback);
    }

    public void finish(BitmapLoader.BitmapCallback callback, Runnable result) {
        // The strong reference is no longer needed once BitmapLoader has called back.
        loading.remove(callback);
        // On the main thread the result runs inline; elsewhere it is queued on mainHandler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            result.run();
        } else {
            mainHandler.post(result);
        }
    }

    public static Bitmap process(Bitmap bitmap, DisplayOptions options) {
        // A null options or a missing post-processor hands the bitmap back unchanged.
        if (options == null || options.getPostProcessor() == null) {
            return bitmap;
        }
        return options.getPostProcessor().process(bitmap);
    }
}
