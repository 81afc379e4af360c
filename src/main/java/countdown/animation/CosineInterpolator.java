/*
 * Eases progress along half a cosine wave that runs from 1 at x=0 through 0.5 at x=0.5 down to 0
 * at x=1, changing slowest at both ends.
 */
package countdown.animation;

import android.view.animation.Interpolator;

public class CosineInterpolator implements Interpolator{

    @Override
    public float getInterpolation(float x) {
        return 0.5f - (float)(Math.cos(Math.PI * (x + 1)) / 2);
    }
}
