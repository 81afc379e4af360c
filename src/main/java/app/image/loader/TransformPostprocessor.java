/*
 * Adapts the owning loader's transform to Fresco's Postprocessor. The name and cache key both come
 * from the transform's name, and process hands the transformed bitmap to Fresco's bitmap factory,
 * which returns a closeable reference that Fresco then manages.
 */
package app.image.loader;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.request.Postprocessor;

public class TransformPostprocessor implements Postprocessor {
    public final FrescoImageLoader owner;

    public TransformPostprocessor(final FrescoImageLoader loader) {
        owner = loader;
    }

    @Override
    public String getName() {
        return FrescoImageLoader.getTransform(owner).getName();
    }

    @Override
    public CacheKey getPostprocessorCacheKey() {
        // An empty or null name gives a null key, which tells Fresco not to cache the result.
        // Equal names share one cache key, so different transforms need distinct names.
        if (TextUtils.isEmpty(FrescoImageLoader.getTransform(owner).getName())) {
            return null;
        }
        return new SimpleCacheKey(FrescoImageLoader.getTransform(owner).getName());
    }

    @Override
    public CloseableReference<Bitmap> process(Bitmap sourceBitmap, PlatformBitmapFactory bitmapFactory) {
        return bitmapFactory.createBitmap(FrescoImageLoader.getTransform(owner).transform(sourceBitmap));
    }
}
