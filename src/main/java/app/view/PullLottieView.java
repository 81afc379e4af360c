/*
 * Lottie view for pull-to-refresh that loads its animation from an asset named by the subclass,
 * then either plays it in a loop or scrubs it by pull progress. Every constructor starts the load.
 * Until CompositionListener applies the result and sets ready, startAnimation only queues a
 * PlayAnimationTask, and the other animation calls do nothing. Detaching from the window cancels
 * the load listener, so a composition that arrives later is dropped.
 */
package app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;

import com.airbnb.lottie.LottieAnimationView;

import com.airbnb.lottie.Cancellable;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.OnCompositionLoadedListener;

public abstract class PullLottieView extends LottieAnimationView {
    /**
     * Set by CompositionListener once the composition is applied; it gates every call that touches
     * the animation.
     */
    public boolean ready;
    /**
     * Holds at most one queued start: each startAnimation before ready replaces it, and
     * clearAnimation drops it.
     */
    public Runnable pendingAnimation;
    public AnimationListener listener;

    public PullLottieView(Context context) {
        super(context);
        setupComposition();
    }

    public PullLottieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupComposition();
    }

    public PullLottieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupComposition();
    }

    public void setTheme(boolean isNightMode) {
    }

    public abstract String getAssertJsonName();

    public void setupComposition() {
        // An IllegalStateException here is swallowed, and the view then stays not ready, so start
        // requests are only queued.
        try {
            // getAssertJsonName runs inside the constructor, before subclass field initializers
            // run, so it must not depend on subclass fields.
            listener = new AnimationListener(new CompositionListener(this));
            LottieCompositionFactory.fromAsset(getContext(), getAssertJsonName()).addListener(listener);
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (listener != null) {
            // Marks the listener cancelled and drops its reference to the CompositionListener, so
            // a result delivered after detach is ignored.
            listener.cancel();
        }
    }

    @Override
    public void startAnimation(Animation animation) {
        // The Animation argument is ignored; any call means start the looping Lottie playback.
        if (!ready) {
            pendingAnimation = new PlayAnimationTask(this);
        } else if (!isAnimating()) {
            loop(true);
            playAnimation();
        }
    }

    @Override
    public void clearAnimation() {
        pendingAnimation = null;
        if (ready && isAnimating()) {
            cancelAnimation();
        }
    }

    public void setPullProgress(float progress) {
        if (ready) {
            if (isAnimating()) {
                // A running loop is stopped first so that playback does not overwrite the progress
                // set below.
                cancelAnimation();
            }
            // only the fractional part of the pull progress is shown
            float f = progress - ((float) ((int) progress));
            // For example, 1.3 gives 0.3 and 2.0 gives 0. -0.4 gives -0.4, because the cast
            // truncates toward zero, and that is clamped to 0.
            if (f > 1.0f) {
                f = 1.0f;
            } else if (f < 0.0f) {
                f = 0.0f;
            }
            setProgress(f);
        }
    }

    /**
     * These static accessors let CompositionListener read and set the queued task and the ready
     * flag.
     */
    public static Runnable getPendingAnimation(PullLottieView view) {
        return view.pendingAnimation;
    }

    public static Runnable setPendingAnimation(PullLottieView view, Runnable r) {
        view.pendingAnimation = r;
        return r;
    }

    public static boolean setReady(PullLottieView view, boolean ready) {
        view.ready = ready;
        return ready;
    }

    /**
     * Wraps the delegate so that a load already requested can have its result discarded later.
     */
    private static final class AnimationListener implements LottieListener<LottieComposition>, Cancellable {
        public OnCompositionLoadedListener delegate;
        public boolean cancelled = false;

        public AnimationListener(OnCompositionLoadedListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void cancel() {
            this.cancelled = true;
            this.delegate = null;
        }

        @Override
        public void onResult(LottieComposition composition) {
            if (!cancelled) {
                if (this.delegate != null) {
                    delegate.onCompositionLoaded(composition);
                }
            }
        }
    }
}
