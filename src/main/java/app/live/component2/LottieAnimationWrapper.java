/*
 * Lottie animation view that also serves as the app's ComponentView. It converts the app's
 * composition and image-asset types into the library's types before passing them to the base view.
 */
package app.live.component2;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import app.live.api.lottie.ComponentView;
import app.live.api.lottie.ImageAsset;
import app.live.api.lottie.ImageAssetListener;
import app.live.api.lottie.LottieComposition;

public class LottieAnimationWrapper extends LottieAnimationView implements ComponentView {
    public LottieAnimationWrapper(Context context) {
        super(context);
    }

    @Override
    public void setComposition(LottieComposition composition) {
        // The cast expects a ResponseStreamAdapter, the wrapper LottieProvider returns; any other
        // LottieComposition implementation throws ClassCastException here.
        super.setComposition(
                ((ResponseStreamAdapter) composition).getDelegate()
        );
    }

    @Override
    public void setImageAssetDelegate(ImageAssetListener wrapper) {
        super.setImageAssetDelegate(
                layer -> wrapper.fetchBitmap(new ImageAsset(
                        layer.getId(),
                        layer.getFileName(),
                        layer.getDirName(),
                        layer.getWidth(),
                        layer.getHeight()))
        );
    }
}
