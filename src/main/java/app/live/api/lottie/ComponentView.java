package app.live.api.lottie;

import android.animation.Animator;

/**
 * A lottie animation view as the live SDK drives it.
 */
public interface ComponentView {
    void setAnimation(String assetName);

    void setRepeatMode(int mode);

    void setRepeatCount(int count);

    void playAnimation();

    void clearAnimation();

    void setVisibility(int visibility);

    void setComposition(LottieComposition composition);

    void setImageAssetDelegate(ImageAssetListener listener);

    void addAnimatorListener(Animator.AnimatorListener listener);
}
