// Stand-in for an outside animation library (a NineOldAndroids-style Animator API) that the app's
// code names under the obfuscated package e.k.a; written from its callers (ComboGiftAnimater's
// ZoomInTechnique). j_2 is the property animator, on android.animation.ObjectAnimator.
package e.k.a;

import android.animation.ObjectAnimator;

public class j_2 extends G {
    j_2(ObjectAnimator animator) {
        super(animator);
    }

    /** Animates the float property (e.g. "alpha", "scaleX") of target through values. */
    public static j_2 a(Object target, String propertyName, float... values) {
        return new j_2(ObjectAnimator.ofFloat(target, propertyName, values));
    }
}
