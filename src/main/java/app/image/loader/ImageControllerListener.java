/*
 * Forwards Fresco controller events to the owning loader's callback. Submission, final image and
 * failure map to load started, succeeded and failed, each passing Fresco's controller id and null
 * for the remaining arguments. Intermediate images and release are ignored.
 */
package app.image.loader;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

public class ImageControllerListener implements ControllerListener<ImageInfo> {

    public final FrescoImageLoader owner;

    public ImageControllerListener(final FrescoImageLoader loader) {
        owner = loader;
    }

    @Override
    public void onSubmit(String id, Object callerContext) {
        // The callback is looked up again on each event, so it follows later changes to the
        // loader's field.
        if (FrescoImageLoader.getCallback(owner) != null) {
            FrescoImageLoader.getCallback(owner).onLoadStarted(id, null);
        }
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        if (FrescoImageLoader.getCallback(owner) != null) {
            FrescoImageLoader.getCallback(owner).onLoadSucceeded(id, null, null, null);
        }
    }

    @Override
    public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
    }

    @Override
    public void onIntermediateImageFailed(String id, Throwable throwable) {
    }

    @Override
    public void onRelease(String id) {
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        if (FrescoImageLoader.getCallback(owner) != null) {
            FrescoImageLoader.getCallback(owner).onLoadFailed(id, null, null);
        }
    }
}
