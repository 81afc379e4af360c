/*
 * Hands out caller-owned copies of decoded bitmaps from the Fresco pipeline, either synchronously
 * from the memory bitmap cache or asynchronously through a subscriber. The String overloads reject
 * empty input and parse the rest into a Uri before calling the Uri overloads. The synchronous path
 * returns null on any miss and releases the data source and image reference before it returns. The
 * asynchronous path wraps the callback in a BitmapSubscriber whose methods run on an executor
 * taken from ImageRequest2's default loader. Fresco must be initialized first, because both paths
 * call ImagePipelineFactory.getInstance().
 */
package app.image.loader;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.ImageRequest2;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.request.ImageRequest;

import java.lang.ref.WeakReference;

/**
 * 将Bitmap接口加载图片, 外部使用{@link ImageRequest2}请求一般的用例, 只有对图片需要二次处理才会用到这个API
 * {@link BitmapCallback#onSuccess}返回的是图片副本, 使用完成后, 需要手动调用{@link Bitmap#recycle()}释放图片
 */
public final class BitmapLoader {
    //获取内存缓存中的图片
    public static Bitmap getCachedBitmap(@NonNull String source) {
        // An empty or null string returns null without touching the pipeline, since
        // TextUtils.isEmpty covers both cases.
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        return getCachedBitmap(Uri.parse(source));
    }

    //获取内存缓存中的图片
    public static Bitmap getCachedBitmap(@NonNull Uri source) {
        // Only a hit in the decoded bitmap memory cache can produce a result; nothing is fetched
        // from disk or network here.
        ImagePipeline imagePipeline = ImagePipelineFactory.getInstance().getImagePipeline();
        //内存中没有缓存时直接返回null
        if (!imagePipeline.isInBitmapMemoryCache(source)) {
            return null;
        }
        ImageRequest imageRequest = ImageRequest.fromUri(source);
        //由于内存缓存中的图片为未编码的原始图片，所以这里从bitmap缓存中获取数据
        DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchImageFromBitmapCache(imageRequest, null);
        CloseableReference<CloseableImage> imageReference = null;
        try {
            //由于内存缓存机制，这里能得到原始图片
            imageReference = dataSource.getResult();
            // Animated or other non-static images fall through to the final return null, as does a
            // null result.
            if (imageReference != null && imageReference.get() instanceof CloseableStaticBitmap) {
                // 原图由Fresco管理, 返回副本
                Bitmap bitmap = ((CloseableStaticBitmap) imageReference.get()).getUnderlyingBitmap();
                // The copy is a separate Bitmap the caller owns, while the underlying one stays
                // with the cache and its reference is closed in the finally block.
                return bitmap.copy(bitmap.getConfig(), bitmap.isMutable());
            }
        } finally {
            // Runs on every exit, including the return of the copy, so this method never leaves
            // the cache entry held.
            dataSource.close();
            if (imageReference != null) {
                //释放引用
                imageReference.close();
            }
        }
        return null;
    }

    //异步加载图片
    public static void loadBitmap(@NonNull String source, @NonNull BitmapLoader.BitmapCallback callback) {
        // With empty input the failure is reported synchronously on the calling thread, and
        // onFailure receives the same empty or null string instead of a parsed URI.
        if (TextUtils.isEmpty(source)) {
            if (callback != null) {
                callback.onFailure(source);
            }
            return;
        }
        loadBitmap(Uri.parse(source), callback);
    }

    //异步加载图片
    public static void loadBitmap(@NonNull Uri source, @NonNull BitmapLoader.BitmapCallback callback) {
        ImageRequest imageRequest = ImageRequest.fromUri(source);
        DataSource<CloseableReference<CloseableImage>> dataSource = ImagePipelineFactory.getInstance()
                                                                                        .getImagePipeline()
                                                                                        .fetchDecodedImage(imageRequest, null);
        BitmapSubscriber dataProcess = new BitmapSubscriber(source, callback);
        // The subscriber holds the callback only weakly, so the caller must keep its own reference
        // until a result arrives; if the callback is collected first, nothing is reported.
        dataSource.subscribe(dataProcess, ImageRequest2.getDefaultLoader().getExecutor(1));
    }

    static class BitmapSubscriber extends BaseBitmapDataSubscriber {

        /**
         * Weak so that a pending load does not keep the callback, or anything it captures, alive.
         */
        public WeakReference<BitmapCallback> callbackRef;
        public Uri uri;

        public BitmapSubscriber(@NonNull Uri uri, @NonNull BitmapCallback callback) {
            callbackRef = new WeakReference<>(callback);
            this.uri = uri;
        }

        @Override
        public void onCancellation(DataSource<CloseableReference<CloseableImage>> dataSource) {
            BitmapCallback callback = callbackRef.get();
            if (callback != null && uri != null) {
                callback.onCancel(uri.toString());
            }
        }

        @Override
        public void onFailureImpl(DataSource dataSource) {
            BitmapCallback callback = callbackRef.get();
            if (callback != null && uri != null) {
                callback.onFailure(uri.toString());
            }
        }

        @Override
        public void onNewResultImpl(@Nullable Bitmap bitmap) {
            BitmapCallback callback = callbackRef.get();
            // The bitmap passed in is only valid during this call, so it is copied before being
            // handed on. A null or recycled bitmap produces no callback at all, not even
            // onFailure.
            if (callback != null && uri != null && bitmap != null && !bitmap.isRecycled()) {
                // 原图由Fresco管理, 回调中交出副本
                callback.onSuccess(bitmap.copy(bitmap.getConfig(), bitmap.isMutable()), uri.toString());
            }
        }

    }

    /**
     * Every method receives the request URI as a string; for empty input, onFailure gets the
     * original string.
     */
    public interface BitmapCallback {
        void onSuccess(Bitmap bmp, String uri);

        void onFailure(String uri);

        void onCancel(String uri);

    }
}
