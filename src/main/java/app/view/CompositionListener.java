package app.view;

import e.a.a.I;
import e.a.a.i_2;

/**
 * Receives the loaded composition and runs any start that was queued.
 */
public class CompositionListener implements I {
    public final PullLottieView view;

    public CompositionListener(PullLottieView lottieView) {
        view = lottieView;
    }

    @Override
    public void a(i_2 composition) {
        // The composition is set and ready raised before the queued start runs.
        view.setComposition(composition);
        PullLottieView.setReady(view, true);
        // play an animation that was requested before the composition was loaded
        if (PullLottieView.getPendingAnimation(view) != null) {
            PullLottieView.getPendingAnimation(view).run();
            PullLottieView.setPendingAnimation(view, null);
        }
    }
}
