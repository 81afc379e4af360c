/*
 * Takes the loaded Lottie composition for a PullLottieView, applies it, marks the view ready, then
 * runs any play request that startAnimation queued while loading.
 */
package app.view;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.OnCompositionLoadedListener;

public class CompositionListener implements OnCompositionLoadedListener {
    public final PullLottieView view;

    public CompositionListener(PullLottieView lottieView) {
        view = lottieView;
    }

    @Override
    public void onCompositionLoaded(LottieComposition composition) {
        view.setComposition(composition);
        PullLottieView.setReady(view, true);
        // play an animation that was requested before the composition was loaded
        if (PullLottieView.getPendingAnimation(view) != null) {
            PullLottieView.getPendingAnimation(view).run();
            // Clearing the task after it runs ensures the queued animation starts only once.
            PullLottieView.setPendingAnimation(view, null);
        }
    }
}
