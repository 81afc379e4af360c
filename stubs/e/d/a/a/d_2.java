// Stand-in for an outside view-animation library (an AndroidViewAnimations-style API) that the
// app's code names under the obfuscated package e.d.a.a; written from its callers (ComboGiftAnimater,
// combo/gift/ui/controller/*). d_2 starts a technique: d_2.a(technique) gives a composer whose
// a(long) sets the duration, a(b_2) the end callback, and a(View) plays it on the view.
package e.d.a.a;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;

public final class d_2 {
    /** Told when the animation has ended. */
    public interface b_2 {
        void a(e.k.a.a_2 animator);
    }

    private d_2() {
    }

    public static a_2 a(Techniques technique) {
        return new a_2(technique.getAnimator());
    }

    public static a_2 a(e.d.a.a.a_2 animator) {
        return new a_2(animator);
    }

    /** Composes one run of a technique. */
    public static final class a_2 {
        private final e.d.a.a.a_2 animator;
        private long duration = 1000;
        private b_2 callback;

        a_2(e.d.a.a.a_2 animator) {
            this.animator = animator;
        }

        public a_2 a(long duration) {
            this.duration = duration;
            return this;
        }

        public a_2 a(b_2 callback) {
            this.callback = callback;
            return this;
        }

        /** Plays the technique on target. */
        public void a(View target) {
            animator.animate(target, duration, callback);
        }
    }
}
