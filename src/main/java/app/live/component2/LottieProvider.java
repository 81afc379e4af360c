/*
 * Lottie-backed loading service. Views are LottieAnimationWrapper instances, and each composition
 * request returns a new, empty library composition wrapped in ResponseStreamAdapter, the type
 * LottieAnimationWrapper.setComposition casts to. The luxury-gift view is returned as null, and
 * the lifecycle callbacks do nothing.
 */
package app.live.component2;

import android.content.Context;

import app.live.api.lottie.ComponentView;
import app.live.api.lottie.LoadingService;
import app.live.api.lottie.LottieComposition;
import app.live.api.lottie.LuxuryGiftView;

public class LottieProvider implements LoadingService {

    @Override
    public ComponentView createView(Context context) {
        return new LottieAnimationWrapper(context);
    }

    @Override
    public LottieComposition getLottieComposition() {
        return new ResponseStreamAdapter(new com.airbnb.lottie.LottieComposition());
    }

    @Override
    public LuxuryGiftView getLuxuryGiftLottieView(Context context) {
        return null;
    }

    @Override
    public void onCreate(Context context) {

    }

    @Override
    public void onDestroy() {

    }
}
