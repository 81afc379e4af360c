// Stand-in for an outside animation library (a NineOldAndroids-style Animator API) that the app's
// code names under the obfuscated package e.k.a; written from its callers (the view animators of
// e.d.a.a, whose b() hands it out). It plays animators together, on android.animation.AnimatorSet;
// callers never name this type.
package e.k.a;

import android.animation.Animator;
import android.animation.AnimatorSet;

public class AnimatorGroup extends a_2 {
    private final AnimatorSet set = new AnimatorSet();

    @Override
    Animator platform() {
        return set;
    }

    /** Plays the given animators at the same time. */
    public void a(a_2... animators) {
        Animator[] items = new Animator[animators.length];
        for (int i = 0; i < animators.length; i++) {
            items[i] = animators[i].platform();
        }
        set.playTogether(items);
    }
}
