package app.live.api.lottie;

import android.content.Context;

import app.live.api.LiveComponent;

/**
 * The live SDK's animation service, supplied by the host: makes lottie views for loading
 * animations and gift effects and the compositions that they play.
 */
public interface LoadingService extends LiveComponent {
    ComponentView createView(Context context);

    LottieComposition getLottieComposition();

    LuxuryGiftView getLuxuryGiftLottieView(Context context);
}
