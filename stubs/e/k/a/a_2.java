// Stand-in for an outside animation library (a NineOldAndroids-style Animator API) that the app's
// code names under the obfuscated package e.k.a; written from its callers (combo gift banner:
// com/tencent/ilive/uicomponent/combogiftcomponent/ComboGiftAnimater, combo/gift/ui/controller/*).
// It runs for real on android.animation. a_2 is the Animator: a(long) sets the duration, a(a_3)
// adds a listener, b() starts.
package e.k.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public abstract class a_2 {
    /** Animator listener: a = started, b = cancelled, c = ended. */
    public interface a_3 {
        void a(a_2 animator);

        void b(a_2 animator);

        void c(a_2 animator);
    }

    /** The platform animator doing the work. */
    abstract Animator platform();

    /** Sets the duration in milliseconds. */
    public a_2 a(long duration) {
        platform().setDuration(duration);
        return this;
    }

    public void a(final a_3 listener) {
        platform().addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.a(a_2.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.b(a_2.this);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.c(a_2.this);
            }
        });
    }

    /** Starts the animation. */
    public void b() {
        platform().start();
    }
}
