/*
 * Sets up image loading: Fresco gets an OkHttp-backed pipeline with downsampling, whose timeouts
 * depend on the network type at this moment, and ImageRequest2 gets FrescoLoaderFactory and the
 * executor provider. Must run before any load.
 */
package app.image.loader;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;

import app.image.ImageOptions;
import app.image.ImageRequest2;

import app.core.AppContext;
import app.common.thread.ExecutorProvider;

public class FrescoInitializer {

    public static void initialize(ImageOptions imageOptions, ExecutorProvider executorProvider, NetworkState networkState) {
        Context context = AppContext.getContext();
        Fresco.initialize(context, OkHttpImagePipelineConfigFactory.newBuilder(context,
                OkHttpClientFactory.createClient(imageOptions, networkState)).setDownsampleEnabled(true).build());
        ImageRequest2.init(new FrescoLoaderFactory(), executorProvider);
    }
}
