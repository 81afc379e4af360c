/*
 * Shows the bitmap at once, then fades the view in from fully transparent to fully opaque over
 * mFadeDuration milliseconds on a decelerating curve.
 */
package app.image2;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

public class FadeInDisplayer implements BitmapDisplayer {
    public final int mFadeDuration;


    public FadeInDisplayer(int fadeDuration) {
        this.mFadeDuration = fadeDuration;
    }

    @Override
    public void display(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        fadeIn(imageView, mFadeDuration);
    }


    /**
     * A null view is skipped without error; this static helper can fade any View, not only the
     * displayer's ImageView.
     */
    public static void fadeIn(View view, int duration){
        if (view != null){
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);

            alphaAnimation.setDuration(duration);

            alphaAnimation.setInterpolator(new DecelerateInterpolator());

            view.startAnimation(alphaAnimation);
        }
    }
}
