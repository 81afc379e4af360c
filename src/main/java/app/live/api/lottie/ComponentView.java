package app.live.api.lottie;

import android.animation.Animator;

/**
 * A lottie animation view as the live SDK drives it.
 */
public interface ComponentView {
    void setAnimation(String assetName);

    /**
     * Loads the animation (lottie json or zip) from a url.
     */
    void setAnimationFromUrl(String url);

    void setRepeatMode(int mode);

    void setRepeatCount(int count);

    void playAnimation();

    void clearAnimation();

    void setVisibility(int visibility);

    void setComposition(LottieComposition composition);

    void setImageAssetDelegate(ImageAssetListener listener);

    void addAnimatorListener(Animator.AnimatorListener listener);
}
