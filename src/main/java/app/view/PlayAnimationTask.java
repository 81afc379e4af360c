package app.view;

/**
 * Deferred start for a PullLottieView, queued while its composition is still loading: it turns on
 * looping, then plays.
 */
public class PlayAnimationTask implements Runnable {
    public final PullLottieView view;

    public PlayAnimationTask(PullLottieView lottieView) {
        view = lottieView;
    }

    @Override
    public void run() {
        view.loop(true);
        view.playAnimation();
    }
}
