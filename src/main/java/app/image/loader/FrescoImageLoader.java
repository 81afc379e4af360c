/*
 * Implements ImageRequest2's start() on Fresco by turning the inherited request fields into an
 * ImageRequest, a drawee hierarchy and a controller, then installing them on the target
 * SimpleDraweeView. A view tag remembers the last URI, so repeated starts for the same URI return
 * early. A TransformPostprocessor and an ImageControllerListener are attached only when a
 * transform or callback is set, and both read those fields back through the static getters. The
 * constructor fills in defaults, and scaleTypeMap translates ImageView scale types wherever Fresco
 * needs one.
 */
package app.image.loader;

import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.image.BitmapTransform;
import app.image.ImageRequest2;
import app.res2.ViewIds;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.HashMap;

public class FrescoImageLoader extends ImageRequest2 {
    /**
     * Covers all eight ImageView.ScaleType values, so a lookup with a non-null scale type never
     * misses. MATRIX has no direct counterpart and maps to FOCUS_CROP, and a null key returns
     * null.
     */
    public static HashMap<ImageView.ScaleType, ScalingUtils.ScaleType> scaleTypeMap = new HashMap<ImageView.ScaleType, ScalingUtils.ScaleType>();

    static {
        scaleTypeMap.put(ImageView.ScaleType.CENTER, ScalingUtils.ScaleType.CENTER);
        scaleTypeMap.put(ImageView.ScaleType.CENTER_CROP, ScalingUtils.ScaleType.CENTER_CROP);
        scaleTypeMap.put(ImageView.ScaleType.CENTER_INSIDE, ScalingUtils.ScaleType.CENTER_INSIDE);
        scaleTypeMap.put(ImageView.ScaleType.FIT_CENTER, ScalingUtils.ScaleType.FIT_CENTER);
        scaleTypeMap.put(ImageView.ScaleType.FIT_XY, ScalingUtils.ScaleType.FIT_XY);
        scaleTypeMap.put(ImageView.ScaleType.FIT_START, ScalingUtils.ScaleType.FIT_START);
        scaleTypeMap.put(ImageView.ScaleType.FIT_END, ScalingUtils.ScaleType.FIT_END);
        scaleTypeMap.put(ImageView.ScaleType.MATRIX, ScalingUtils.ScaleType.FOCUS_CROP);
    }

    public FrescoImageLoader() {
        // fadeDuration is static, so every new loader, including each one from
        // FrescoLoaderFactory, resets the shared value to 300 for all loaders.
        fadeDuration = 300;
        scaleType = ImageView.ScaleType.CENTER_CROP;

        placeholderRes = ColorResources.defaultColor;
        placeholderScale = ImageView.ScaleType.CENTER_CROP;
        errorScale = ImageView.ScaleType.CENTER_CROP;
        emptyScale = ImageView.ScaleType.CENTER_CROP;

        fadeIn = true;
    }

    /**
     * Shared by all instances; start() passes it to Fresco only when it is above zero, so zero or
     * a negative value leaves the builder's own default in place.
     */
    public static int fadeDuration;

    // 供同包的后处理器和监听器读取父类字段
    public static BitmapTransform getTransform(FrescoImageLoader loader) {
        // Reads the inherited field at call time, so the postprocessor sees whatever transform the
        // loader holds when Fresco invokes it.
        return loader.transform;
    }

    public static ImageRequest2.ImageLoadCallback getCallback(FrescoImageLoader loader) {
        return loader.callback;
    }

    @Override
    public void start() {
        SimpleDraweeView draweeView;
        // A null target and a view of another type both end in the same SecurityException, so
        // callers cannot tell them apart by exception type.
        if (target != null) {
            if (target instanceof SimpleDraweeView) {
                draweeView = (SimpleDraweeView) target;
            } else {
                throw new SecurityException("not a SimpleDraweeView!");
            }
        } else {
            throw new SecurityException("not a SimpleDraweeView!");
        }

        // A null URI is replaced by a parsed empty string, so the tag comparison and request
        // builder below always get a non-null Uri.
        if (uri == null) {
            uri = Uri.parse("");
        }
        Object tag = target.getTag(ViewIds.image_loader_source_id);
        // If a second start() on the same view uses the same URI, it returns here even when scale,
        // placeholder or other options have changed. The tag is written before loading, so a load
        // that later fails still counts as done for that URI.
        if (tag != null && tag.equals(uri.toString())) {
            return;
        } else {
            target.setTag(ViewIds.image_loader_source_id, uri.toString());
        }

        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri)
                                                                     .setAutoRotateEnabled(true);
        // Explicit overrides win only when both are positive. For example, 200x100 gives
        // ResizeOptions(200, 100), while 200x0 falls back to the layout params. MATCH_PARENT (-1)
        // and WRAP_CONTENT (-2) fail the > 0 test, so such views get no resize at all.
        if (overrideWidth > 0 && overrideHeight > 0) {
            imageRequestBuilder.setResizeOptions(new ResizeOptions(overrideWidth, overrideHeight));
        } else {
            ViewGroup.LayoutParams layoutParams = draweeView.getLayoutParams();
            if (layoutParams != null && layoutParams.width > 0 && layoutParams.height > 0) {
                imageRequestBuilder.setResizeOptions(new ResizeOptions(layoutParams.width, layoutParams.height));
            }
        }
        // skipCache is what forces static decoding here, so animated sources show a single frame
        // when it is set.
        imageRequestBuilder.setImageDecodeOptions(new ImageDecodeOptionsBuilder().setForceStaticImage(skipCache)
                                                                                 .setDecodePreviewFrame(true)
                                                                                 .build());
        if (transform != null) {
            imageRequestBuilder.setPostprocessor(new TransformPostprocessor(this));
        }

        RoundingParams roundingParams;

        // sizeIsPixels selects circular rounding. Otherwise aspectRatio is used as the corner
        // radius, and on API 19 and lower the view is switched to a software layer.
        if (sizeIsPixels) {
            roundingParams = RoundingParams.asCircle();
            roundingParams.setRoundAsCircle(true);
        } else {
            roundingParams = RoundingParams.fromCornersRadius(aspectRatio);
            roundingParams.setRoundAsCircle(false);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                target.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }
        // resizeWidth feeds the border color and resizeHeight the border width. Only a zero color
        // is skipped, so opaque colors, which are negative ints such as 0xFF000000, still apply,
        // while a width of zero or less is skipped.
        if (resizeWidth != 0) {
            roundingParams.setBorderColor(resizeWidth);
        }
        if (resizeHeight > 0) {
            roundingParams.setBorderWidth(resizeHeight);
        }

        GenericDraweeHierarchyBuilder genericDraweeHierarchyBuilder = new GenericDraweeHierarchyBuilder(draweeView.getResources())
                .setActualImageScaleType(scaleTypeMap.get(scaleType))
                .setRoundingParams(roundingParams);
        if (fadeDuration > 0) {
            genericDraweeHierarchyBuilder.setFadeDuration(fadeDuration);
        }
        // 设置停靠图和失败图
        if (emptyRes != 0) {
            // A non-zero emptyRes sets both the placeholder and the failure image to the same
            // resource and scale, and placeholderRes and errorRes are then ignored.
            genericDraweeHierarchyBuilder.setPlaceholderImage(emptyRes, scaleTypeMap.get(emptyScale));
            genericDraweeHierarchyBuilder.setFailureImage(emptyRes, scaleTypeMap.get(emptyScale));
        } else {
            // Without emptyRes, the placeholder and failure images are set independently. Because
            // of the constructor default, a placeholder is present unless a caller sets
            // placeholderRes to zero.
            if (placeholderRes != 0) {
                genericDraweeHierarchyBuilder.setPlaceholderImage(placeholderRes, scaleTypeMap.get(placeholderScale));
            }
            if (errorRes != 0) {
                genericDraweeHierarchyBuilder.setFailureImage(errorRes, scaleTypeMap.get(errorScale));
            }
        }
        if (circleCrop) {
            // circleCrop decides whether placeholderDrawable is used as the pressed-state overlay.
            genericDraweeHierarchyBuilder.setPressedStateOverlay(placeholderDrawable);
        }

        // Passing the view's current controller lets Fresco reuse it rather than allocate a new
        // one for each bind.
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
                                                                  .setImageRequest(imageRequestBuilder.build())
                                                                  .setOldController(draweeView.getController());
        // fadeIn here turns on automatic playback of animated images.
        if (fadeIn) {
            controllerBuilder.setAutoPlayAnimations(true);
        }
        if (callback != null) {
            // The listener is created only when a callback exists at this point, yet
            // ImageControllerListener still checks for null on each event.
            controllerBuilder.setControllerListener(new ImageControllerListener(this));
        }
        // A fresh hierarchy is built and set on every start(), replacing the view's earlier
        // placeholder, rounding and scale settings before the new controller starts loading.
        draweeView.setHierarchy(genericDraweeHierarchyBuilder.build());
        draweeView.setController(controllerBuilder.build());
    }
}
